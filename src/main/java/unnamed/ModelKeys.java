package unnamed;

/** CreationExtras keys. */
public final class ModelKeys {
    /** The key the model is stored under in the ViewModelStore. */
    public static final Object viewModelKey = new Object();

    private ModelKeys() {
    }
}
