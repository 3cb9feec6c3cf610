/*
 * Permission kinds; the pigeon codec writes one as byte 130 followed by its ordinal.
 */
package unnamed;

public enum PermissionKind {
    ANDROID_VPN
}
