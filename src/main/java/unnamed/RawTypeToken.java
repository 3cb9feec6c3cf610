/*
 * Keeps a Type in b and its raw Class in a, resolved through Gson's TypeToken.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class RawTypeToken<T> {
    public final Class a;
    public final Type b;

    public RawTypeToken(Type type) {
        this.b = type;
        // For a List<String> type, a becomes List.class while b keeps the full parameterized type.
        this.a = TypeToken.get(type).getRawType();
    }
}
