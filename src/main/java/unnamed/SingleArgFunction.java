/*
 * Lets any implementation of the single method f act as a Kotlin Function1, because invoke
 * forwards to f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
