/*
 * Caps notification text at 5120 characters; null or shorter text comes back unchanged, while 6000
 * characters come back as the first 5120.
 */
package unnamed;

/** NotificationCompat.Builder text limit. */
public final class NotificationBuilder {
    private NotificationBuilder() {
    }

    public static CharSequence limitText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
