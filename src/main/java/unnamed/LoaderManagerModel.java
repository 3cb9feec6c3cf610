package unnamed;

/** LoaderViewModel: the shared model of a LoaderManager; c is its factory. */
public final class LoaderManagerModel extends ViewModelHolder {
    public static final ModelFactory FACTORY = new ModelFactory() {
        @Override
        public ViewModelHolder create(Class<?> modelClass) {
            return new LoaderManagerModel();
        }
    };
}
