package unnamed;

/** LoaderViewModel: the shared model of a LoaderManager; c is its factory. */
public final class oy0 extends ViewModelHolder {
    public static final ModelFactory c = new ModelFactory() {
        @Override
        public ViewModelHolder create(Class<?> modelClass) {
            return new oy0();
        }
    };
}
