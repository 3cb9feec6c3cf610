package unnamed;

/** Camera characteristics as CameraX reads them. */
public interface CameraCharacteristicsSource {}
