package unnamed;

/**
 * Empty marker interface: it declares no members for implementers to provide.
 */
public interface FlowModule {
}
