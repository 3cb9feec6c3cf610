package unnamed;

import java.util.LinkedHashMap;

/** ViewModelStore: models by key. */
public final class ModelStore {
    public final LinkedHashMap<String, Object> models = new LinkedHashMap<>();
}
