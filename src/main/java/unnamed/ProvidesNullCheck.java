/*
 * Hands a null value to Failures.nullValue with a fixed message; non-null passes silently.
 */
package unnamed;

public abstract class ProvidesNullCheck {

    public static void checkNotNull(Object t) {
        if (t == null) {
            Failures.nullValue("Cannot return null from a non-@Nullable @Provides method");
        }

    }
}
