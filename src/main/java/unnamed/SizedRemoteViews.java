package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class SizedRemoteViews {
    /** RemoteViews that picks one of the views by widget size (API 31). */
    @SuppressWarnings("unchecked")
    public static RemoteViews create(Map<?, ?> sizes) {
        return new RemoteViews((Map<SizeF, RemoteViews>) sizes);
    }
}
