package unnamed;

/** Future chain: W is the completer attached to it. */
public class kg0 {
    public CameraListCallback W;
}
