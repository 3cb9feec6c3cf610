package unnamed;

/** DataStore data: the value, its hash and the version it was read or written at. */
public final class ProcessResult {
    public final String value;
    public final int hash;
    public final int version;

    public ProcessResult(String value, int hash, int version) {
        this.value = value;
        this.hash = hash;
        this.version = version;
    }
}
