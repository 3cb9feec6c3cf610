package unnamed;

/** The file-export host API; FileExporter implements it. */
public interface Exporter {}
