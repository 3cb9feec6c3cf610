/*
 * Holds one CameraRegistry reference, fixed at construction.
 */
package unnamed;

public final class CameraRepositoryHolder {
    public final CameraRegistry repository;

    public CameraRepositoryHolder(CameraRegistry repository) {
        this.repository = repository;
    }
}
