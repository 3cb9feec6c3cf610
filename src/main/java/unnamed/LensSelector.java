package unnamed;

/** CameraSelector by lens facing (0 front, 1 back, 2 external). */
public final class LensSelector {
    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
