package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;

/** Runnable by kind: 1 VPN consent screen, 2 event map to a holder's sink, 18 surface output registration, 19/20 file save result. */
public final class ValueHandoffRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final byte kind;

    public ValueHandoffRunnable(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((Activity) ((VpnPermissionController) a).c).startActivityForResult((Intent) b, VpnPermissionController.REQUEST_CODE);
                break;
            case 2: {
                TaggedHolder holder = (TaggedHolder) a;
                // Tag 1 keeps events in first until a sink is attached in second.
                Object sink = holder.tag == 1 ? holder.second : holder.first;
                if (sink != null) {
                    ((ValueSink) sink).send(b);
                } else if (holder.tag == 1) {
                    ((ArrayList) holder.first).add((Map) b);
                }
                break;
            }
            case 18:
                ((GlSurfaceProcessor) a).a((ProcessorSurfaceOutput) b);
                break;
            case 19:
                ((FileSavePickerState) a).a((Uri) b);
                break;
            default:
                ((FileSavePickerState) a).b((Exception) b);
        }
    }
}
