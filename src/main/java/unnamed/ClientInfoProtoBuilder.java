package unnamed;

/** Builder of ClientInfoProto: edits a fresh instance made from the default one. */
public final class ClientInfoProtoBuilder {
    public ClientInfoProto instance;

    public ClientInfoProtoBuilder(ClientInfoProto defaultInstance) {
        instance = (ClientInfoProto) defaultInstance.dynamicMethod(4, null);
    }
}
