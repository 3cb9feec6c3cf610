/*
 * Capture update kinds; DEFAULT is the only value.
 */
package unnamed;

public enum CaptureUpdateType {
    DEFAULT
}
