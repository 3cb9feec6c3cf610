package unnamed;

import kotlin.jvm.functions.Function0;

/** Initializer of a LazyValue; kind 13 builds the cached serializer. */
public final class LazyInitializer implements Function0<Object> {
    public LazyInitializer(byte kind) {
    }

    @Override
    public Object invoke() {
        return ModelSerializer.INSTANCE;
    }
}
