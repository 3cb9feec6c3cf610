package unnamed;

import java.util.Map;

/** Field descriptor: its annotations by annotation type. */
public final class i60 {
    public final Map properties;

    public i60(Map properties, String name) {
        this.properties = properties;
    }
}
