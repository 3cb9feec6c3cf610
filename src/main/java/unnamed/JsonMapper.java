package unnamed;

import com.google.gson.Gson;

/** The Gson instance an adapter factory is asked from. */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }
}
