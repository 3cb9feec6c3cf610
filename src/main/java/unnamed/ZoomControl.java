package unnamed;

public interface ZoomControl {
    void setZoomRatio(float ratio);
}
