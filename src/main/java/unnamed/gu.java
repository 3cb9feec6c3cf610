package unnamed;

import java.util.LinkedHashMap;

/** CreationExtras: values by key; b is the empty instance. */
public class gu {
    public static final gu b = new gu();
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
}
