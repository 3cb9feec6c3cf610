/*
 * Lite protocol message with two nested info messages and five string fields, all strings
 * defaulting to empty. A single default instance is built and registered when the class loads.
 * dynamicMethod hands the framework that instance, a builder, a fresh instance, schema info or an
 * initialized marker, chosen by an integer code. The nested getters never return null.
 */
package unnamed;

public final class ClientInfoProto extends LiteProtoMessage implements ProtoMessageView {
    private static final ClientInfoProto DEFAULT_INSTANCE;
    private int bitField0_;
    private NestedInfoProto packageInformation_;
    private NestedInfoProto signatureInformation_;
    private String name_ = "";
    private String version_ = "";
    private String packageName_ = "";
    private String signatureHash_ = "";
    private String languageCode_ = "";

    static {
        ClientInfoProto defaultInstance = new ClientInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        LiteProtoMessage.registerDefaultInstance(ClientInfoProto.class, defaultInstance);
    }

    public static ClientInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final LiteProtoMessage argument) {
        // Cases are keyed on n minus one, so n of 5 reaches case 4 and returns a builder, while
        // any n outside 1, 3, 4, 5 and 6 returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ClientInfoProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ClientInfoProtoBuilder(ClientInfoProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ClientInfoProto();
            }
            case 2: {
                return new ProtoSchemaInfo(ClientInfoProto.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            case 0: {
                // For n of 1 it always returns 1.
                return (byte)1;
            }
        }
    }
    
    public final NestedInfoProto getSecondaryInfo() {
        NestedInfoProto info;
        // If the field was never set, the shared default from NestedInfoProto is returned instead
        // of null.
        if ((info = this.signatureInformation_) == null) {
            info = NestedInfoProto.getDefaultInstance();
        }
        return info;
    }
    
    public final NestedInfoProto getPrimaryInfo() {
        NestedInfoProto info;
        if ((info = this.packageInformation_) == null) {
            info = NestedInfoProto.getDefaultInstance();
        }
        return info;
    }
    
    public final String getVersion() {
        return this.version_;
    }
    
    public final String getPackageName() {
        return this.packageName_;
    }
    
    /**
     * Returns the value of signatureHash_.
     */
    public final String getPlatform() {
        return this.signatureHash_;
    }
    
    public final String getLocale() {
        return this.languageCode_;
    }
    
    public final String getName() {
        return this.name_;
    }
}
