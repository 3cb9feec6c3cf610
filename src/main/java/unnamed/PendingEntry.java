package unnamed;

/** Value kept across a suspension of Downloader.download. */
public interface PendingEntry {
}
