/*
 * Keeps the name from a model descriptor's identity.
 */
package unnamed;

public final class ModelNameHolder {
    public final String modelName;

    public ModelNameHolder(ModelDescriptor remoteModel) {
        this.modelName = remoteModel.identity.name;
    }
}
