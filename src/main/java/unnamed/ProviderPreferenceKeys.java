package unnamed;

public final class ProviderPreferenceKeys {
    public static final PrefKey g = new PrefKey("list::Providers");
}
