/*
 * Holds an analyzer callback, its executor and a lock object for frame handling.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FrameHandler {
    public final Object lock = new Object();
    public MultiCallback analyzer;
    public Executor executor;
}
