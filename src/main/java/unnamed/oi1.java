package unnamed;

import java.util.List;

/** The quirks that apply to this device; b finds the one of a class. */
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
