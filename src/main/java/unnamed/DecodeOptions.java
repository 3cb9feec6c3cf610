package unnamed;

/** Options of one image decode. */
public final class DecodeOptions {
}
