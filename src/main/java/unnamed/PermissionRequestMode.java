/*
 * Lists the two request modes, REQUEST_PERMISSIONS and START_ACTIVITY.
 */
package unnamed;

public enum PermissionRequestMode {
    REQUEST_PERMISSIONS, START_ACTIVITY
}
