/*
 * A call to createForClass unwraps jClass and goes to createWithExtras, which drops the extras and
 * goes to create. The base create always throws, so an implementation must override at least one
 * form.
 */
package unnamed;

/** ViewModelProvider.Factory; each form defaults to the narrower one. */
public interface ModelFactory {
    default ViewModelHolder createForClass(JavaClassReference modelClass, MutableExtras extras) {
        return createWithExtras(modelClass.jClass, extras);
    }

    default ViewModelHolder createWithExtras(Class<?> modelClass, MutableExtras extras) {
        return create(modelClass);
    }

    /**
     * This is reached only when no overriding form handled the call.
     */
    default ViewModelHolder create(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
