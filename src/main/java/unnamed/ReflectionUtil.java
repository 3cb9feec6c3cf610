/*
 * Formats constructors as text and holds one shared RecordSupport instance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.stream.Collectors;

public final class ReflectionUtil {
    public static final RecordSupport RECORD_SUPPORT = new RecordSupport();

    /** Declaring class, then #SimpleName(parameter types). */
    public static String describeConstructor(Constructor c) {
        Class d = c.getDeclaringClass();
        // Parameter types use full names: a constructor of a.b.Foo taking int and String gives
        // "a.b.Foo#Foo(int, java.lang.String)".
        return d.getName() + "#" + d.getSimpleName() + Arrays.stream(c.getParameterTypes()).map(Class::getName).collect(Collectors.joining(", ", "(", ")"));
    }
}
