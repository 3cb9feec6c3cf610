// Stand-in for Flutter's accessibility message handler (io.flutter.view.a): holds the accessibility bridge it drives.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public final class a {
    public Bridge a;

    /** The accessibility bridge of the Flutter view {@code a}. */
    public static final class Bridge {
        public View a;

        /** Sends an accessibility event of this type for the virtual node. */
        public void h(int virtualViewId, int eventType) {
            AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
            event.setPackageName(a.getContext().getPackageName());
            event.setSource(a, virtualViewId);
            ViewParent parent = a.getParent();
            if (parent != null) {
                parent.requestSendAccessibilityEvent(a, event);
            }
        }
    }
}
