// Stand-in for the Flutter engine's back-gesture channel: method calls are kept in order for the Dart side to read.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Flutter engine handle holding the back-gesture channel. */
public final class EngineHandle {
    public final BackGestureChannel backGestureChannel = new BackGestureChannel();

    public static final class BackGestureChannel {
        public final Channel channel = new Channel();
    }

    /** Method channel: each call is kept as {method, arguments, result callback}. */
    public static final class Channel {
        public final List<Object[]> calls = new ArrayList<>();

        public synchronized void invokeMethod(String method, Object arguments, Object result) {
            calls.add(new Object[] {method, arguments, result});
        }
    }
}
