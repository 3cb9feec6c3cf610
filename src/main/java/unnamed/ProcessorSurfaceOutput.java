package unnamed;

/** Surface output of a surface processor. */
public interface ProcessorSurfaceOutput {
    void close();
}
