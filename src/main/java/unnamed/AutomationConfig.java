package unnamed;

/** Automation settings: commands are accepted only while enabled and with this token. */
public final class AutomationConfig {
    public final boolean enabled;
    public final String token;

    public AutomationConfig(boolean enabled, String token) {
        this.enabled = enabled;
        this.token = token;
    }
}
