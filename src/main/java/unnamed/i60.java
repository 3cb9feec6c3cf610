package unnamed;

import java.util.Map;

/** Field descriptor: a name and its annotations by annotation type. */
public final class i60 {
    public final Map properties;
    public final String name;

    public i60(Map properties, String name) {
        this.properties = properties;
        this.name = name;
    }
}
