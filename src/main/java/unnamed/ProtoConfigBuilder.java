package unnamed;

/** Builder of ProtoConfig: edits a fresh instance made from the default one. */
public final class ProtoConfigBuilder {
    public final ProtoConfig defaultInstance;
    public ProtoConfig instance;

    public ProtoConfigBuilder(ProtoConfig defaultInstance) {
        this.defaultInstance = defaultInstance;
        instance = (ProtoConfig) defaultInstance.dynamicMethod(4, null);
    }
}
