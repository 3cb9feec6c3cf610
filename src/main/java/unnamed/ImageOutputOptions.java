/*
 * Declares the config option keyed camerax.core.imageOutput.resolutionSelector, and validate
 * throws NullPointerException when given null settings.
 */
package unnamed;

import java.util.Objects;

public final class ImageOutputOptions {
    public static final ConfigOption RESOLUTION_SELECTOR = new ConfigOption("camerax.core.imageOutput.resolutionSelector", ResolutionChoice.class, null);

    public static void validate(Object settings) {
        Objects.requireNonNull(settings);
    }
}
