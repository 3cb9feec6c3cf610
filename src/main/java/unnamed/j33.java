package unnamed;

import java.util.Objects;

/** Null check of a value read before it is used. */
public final class j33 {
    public static void b(Object value) {
        Objects.requireNonNull(value);
    }
}
