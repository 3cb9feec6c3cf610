package unnamed;

/** Builder of ProtoConfig: edits a fresh instance made from the default one. */
public final class ProtoConfigBuilder {
    public ProtoConfig instance;

    public ProtoConfigBuilder(ProtoConfig defaultInstance) {
        instance = (ProtoConfig) defaultInstance.dynamicMethod(4, null);
    }
}
