/*
 * Permission states; the pigeon codec writes one as byte 131 followed by its ordinal.
 */
package unnamed;

public enum PermissionState {
    GRANTED, DENIED, AWAITING_USER_APPROVAL
}
