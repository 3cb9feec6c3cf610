/*
 * Immutable triple of a kind, a state and a string c. toString prints all three, and with no
 * equals defined, two statuses compare by identity.
 */
package unnamed;

public final class PermissionStatus {
    public final PermissionKind a;
    public final PermissionState b;
    public final String c;

    public PermissionStatus(PermissionKind a, PermissionState b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "PermissionStatus(" + a + ", " + b + ", " + c + ")";
    }
}
