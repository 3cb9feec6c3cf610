package unnamed;

/** Connection a download runs over. */
public interface DownloadConnection {
}
