package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Gson factory answering by raw type; null when it does not handle the type. */
public interface AdapterFactory extends TypeAdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeDescriptor type);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return (TypeAdapter<T>) create(new JsonMapper(gson), new TypeDescriptor(type.toString(), type.getRawType()));
    }
}
