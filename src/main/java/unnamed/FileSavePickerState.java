package unnamed;

import android.net.Uri;

/** File picker save state: V activity, c0 bytes, d0 directory, e0 file name; result answers the pending call. */
public final class FileSavePickerState {
    public FragmentHostActivity V;
    public byte[] c0;
    public Object d0;
    public Object e0;
    public MethodChannelReply result;

    /** The save succeeded: the call gets the file path. */
    public void a(Uri saved) {
        MethodChannelReply r = result;
        result = null;
        if (r != null) {
            r.c(saved.getPath());
        }
    }

    public void b(Exception error) {
        MethodChannelReply r = result;
        result = null;
        if (r != null) {
            r.b("unknown_path", error.getMessage(), null);
        }
    }
}
