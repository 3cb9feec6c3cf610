/*
 * Loading this class fetches the extension registry holder's instance once.
 */
package unnamed;

public final class ExtensionRegistryInitializer implements RegistryMarker {
    static {
        ExtensionRegistryHolder.getInstance();
    }
}
