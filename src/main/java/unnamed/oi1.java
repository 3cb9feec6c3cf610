package unnamed;

import java.util.List;

public final class oi1 {
    public final List quirks;

    public oi1(List quirks) {
        this.quirks = quirks;
    }

    public Object b(Class type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return quirk;
            }
        }
        return null;
    }
}
