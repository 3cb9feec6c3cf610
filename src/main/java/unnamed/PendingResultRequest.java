/*
 * Immutable pair that keeps a who string in V and a request code in W.
 */
package unnamed;

public final class PendingResultRequest {
    public final String V;
    public final int W;

    public PendingResultRequest(String who, int requestCode) {
        this.V = who;
        this.W = requestCode;
    }
}
