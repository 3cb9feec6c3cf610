package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
