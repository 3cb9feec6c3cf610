/*
 * Holds a content string and a callback together as one immutable pair of references.
 */
package unnamed;

public final class PendingExport {
    public final String content;
    public final CallbackFunction callback;

    public PendingExport(String content, CallbackFunction callback) {
        this.content = content;
        this.callback = callback;
    }
}
