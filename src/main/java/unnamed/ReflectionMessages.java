/*
 * Builds text for reflection error messages: a constructor signature, and a pointer to Gson's
 * troubleshooting guide for Java's InaccessibleObjectException.
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Reflection helpers for constructor messages. */
public final class ReflectionMessages {
    public static final RecordReflectionAccessor RECORD_ACCESSOR = new RecordReflectionAccessor();

    public static String constructorToString(Constructor<?> constructor) {
        // Uses the full class name but simple parameter names: a constructor of a.b.Foo taking int
        // and String gives "a.b.Foo(int, String)", and one with no parameters gives "a.b.Foo()".
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }

    public static String troubleshootingSuffix(Exception e) {
        // Matching by name rather than instanceof works on runtimes that lack that class. Only the
        // exact class matches, not its subclasses, and any other exception gets an empty string.
        return e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")
                ? "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible" : "";
    }
}
