package unnamed;

public final class ResolutionChoice {
    public final AspectRatioPolicy policy;
    public final PreferredSize preferred;

    public ResolutionChoice(AspectRatioPolicy policy, PreferredSize preferred) {
        this.policy = policy;
        this.preferred = preferred;
    }
}
