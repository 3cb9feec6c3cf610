/*
 * Pairs a back handler with its priority, which BackDispatcher.findTarget matches against.
 */
package unnamed;

public final class BackTarget {
    public final BackHandlerImpl handler;
    public final int priority;

    public BackTarget(BackHandlerImpl handler, int priority) {
        this.handler = handler;
        this.priority = priority;
    }
}
