/*
 * Resolves the process-wide registry holder lazily with double-checked locking on the volatile
 * globalInstance. The first call reflectively invokes the static getEmptyRegistry on
 * RegistryClassLookup.registryClass. If that class is absent, the call throws or it returns null,
 * emptyInstance is used instead. The chosen value is stored once and returned by every later call
 * without resolving it again.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder emptyInstance;
    public static volatile ExtensionRegistryHolder globalInstance;

    static {
        ExtensionRegistryHolder holder = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = holder;
    }

    public static ExtensionRegistryHolder getInstance() {
        Object dataElement;
        MessageSchemas schemas = MessageSchemas.INSTANCE;
        ExtensionRegistryHolder instance = globalInstance;
        // This unsynchronized read is the fast path; the second read inside the lock stops two
        // racing threads from both resolving and overwriting the instance.
        if (instance == null) {
            synchronized (ExtensionRegistryHolder.class) {
                ExtensionRegistryHolder created;
                instance = globalInstance;
                if (instance == null) {
                    Class registryClass = RegistryClassLookup.registryClass;
                    dataElement = null;
                    if (registryClass != null) {
                        try {
                            // A failed lookup or invocation is swallowed, and so is a
                            // ClassCastException from a result of the wrong type; each leaves
                            // dataElement null, so emptyInstance is used.
                            dataElement = (ExtensionRegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception ignored) {
                        }
                    }
                    if (dataElement != null) {
                        created = (ExtensionRegistryHolder) dataElement;
                    } else {
                        created = emptyInstance;
                    }
                    globalInstance = created;
                    instance = created;
                }
            }
        }
        return instance;
    }
}
