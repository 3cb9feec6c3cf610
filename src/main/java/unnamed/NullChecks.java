package unnamed;

import java.util.Objects;

public final class NullChecks {
    public static void b(Object value) {
        Objects.requireNonNull(value);
    }
}
