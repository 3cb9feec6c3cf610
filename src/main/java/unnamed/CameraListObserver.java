package unnamed;

/** Observer of the camera list: each update, or an error from the source. */
public interface CameraListObserver {
    void onUpdate(Object value);

    void onError(Throwable error);
}
