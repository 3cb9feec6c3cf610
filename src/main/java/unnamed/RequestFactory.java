package unnamed;

/**
 * A factory for creating Request instances.
 */
public interface RequestFactory {
    /**
     * Creates a new Request instance.
     */
    Request create(RequestConfig conf);
}
