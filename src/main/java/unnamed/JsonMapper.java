package unnamed;

import com.google.gson.Gson;

/** Gson context handed to an adapter factory; no factory here reads it. */
public final class JsonMapper {
    public JsonMapper(Gson gson) {}
}
