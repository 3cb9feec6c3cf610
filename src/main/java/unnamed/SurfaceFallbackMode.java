/*
 * Three fallback modes, whose order sets their ordinals.
 */
package unnamed;

public enum SurfaceFallbackMode {
    TEXTURE_WITH_VIRTUAL_FALLBACK,
    TEXTURE_WITH_HYBRID_FALLBACK,
    HYBRID_ONLY;

    SurfaceFallbackMode() {
    }
}
