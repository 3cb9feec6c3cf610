package unnamed;

import java.util.LinkedHashMap;

/** CreationExtras: values by key; b is the empty instance. */
public class ExtrasBase {
    public static final ExtrasBase EMPTY = new ExtrasBase();
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
}
