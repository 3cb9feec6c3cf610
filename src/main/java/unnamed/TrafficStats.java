/*
 * Immutable traffic sample; withRates returns a new instance that keeps these byte totals with the
 * given rates and leaves this one unchanged, so a sample can be read first and get its rates
 * later.
 */
package unnamed;

/** Traffic sample: cumulative bytes and, when known, rates in bytes per second. */
public final class TrafficStats {
    public final long downloadedBytes;
    public final long uploadedBytes;
    /**
     * Null means the rate is not known, as readTrafficStats leaves it.
     */
    public final Long downloadSpeed;
    public final Long uploadSpeed;

    public TrafficStats(long downloadedBytes, long uploadedBytes, Long downloadSpeed, Long uploadSpeed) {
        this.downloadedBytes = downloadedBytes;
        this.uploadedBytes = uploadedBytes;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    public TrafficStats withRates(Long download, Long upload) {
        return new TrafficStats(downloadedBytes, uploadedBytes, download, upload);
    }
}
