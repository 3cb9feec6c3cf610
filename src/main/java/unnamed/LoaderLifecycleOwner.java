package unnamed;

/** Lifecycle owner (of a LoaderManager). */
public interface LoaderLifecycleOwner {
}
