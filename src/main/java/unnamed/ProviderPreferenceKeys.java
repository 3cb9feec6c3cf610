/*
 * Holds a single shared PrefKey constant built from the name "list::Providers".
 */
package unnamed;

public final class ProviderPreferenceKeys {
    public static final PrefKey PROVIDERS = new PrefKey("list::Providers");
}
