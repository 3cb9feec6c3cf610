package unnamed;

/** Output config of a surface processor node: f is the target bit set. */
public final class ProcessorNodeOutputConfig {
    public final byte f;

    public ProcessorNodeOutputConfig(byte f) {
        this.f = f;
    }
}
