package unnamed;

/** Future chain: W is the completer attached to it. */
public class CompleterFutureChain {
    public CameraListCallback W;
}
