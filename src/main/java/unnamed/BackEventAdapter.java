/*
 * Wraps a BackGestureEvent and builds a platform BackEvent from it on demand.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventAdapter {
    public final BackGestureEvent event;

    public BackEventAdapter(BackGestureEvent event) {
        this.event = event;
    }

    public BackEvent toBackEvent() {
        // Arguments follow the BackEvent constructor order: x, y, progress, edge.
        return new BackEvent(event.touchX, event.touchY, event.progress, event.swipeEdge);
    }
}
