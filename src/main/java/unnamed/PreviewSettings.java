/*
 * Preview settings type built from a ConfigSnapshot; PreviewUseCase takes one in its constructor.
 */
package unnamed;

public final class PreviewSettings {
    public PreviewSettings(ConfigSnapshot snapshot) {
    }
}
