package unnamed;

import java.util.Objects;

public final class j33 {
    public static void b(Object value) {
        Objects.requireNonNull(value);
    }
}
