package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class o72<T> {
    public final Class a;
    public final Type b;

    public o72(Type type) {
        this.b = type;
        this.a = TypeToken.get(type).getRawType();
    }
}
