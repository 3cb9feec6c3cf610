/*
 * Final holder exposing the PreferredSize given at construction.
 */
package unnamed;

public final class ResolutionChoice {
    public final PreferredSize preferred;

    public ResolutionChoice(AspectRatioPolicy policy, PreferredSize preferred) {
        this.preferred = preferred;
    }
}
