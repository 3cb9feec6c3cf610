package unnamed;

import java.util.Objects;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }
}
