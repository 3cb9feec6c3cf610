package unnamed;

import kotlin.jvm.functions.Function1;

public interface jf0 extends Function1<Object, Object> {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
