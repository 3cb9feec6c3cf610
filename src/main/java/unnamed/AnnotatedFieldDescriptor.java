package unnamed;

import java.util.Map;

/** Field descriptor: its annotations by annotation type. */
public final class AnnotatedFieldDescriptor {
    public final Map properties;

    public AnnotatedFieldDescriptor(Map properties, String name) {
        this.properties = properties;
    }
}
