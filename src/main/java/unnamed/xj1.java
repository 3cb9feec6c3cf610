package unnamed;

import java.lang.reflect.AccessibleObject;

public final class xj1 {
    public static final xj1 a = new xj1();

    public boolean a(Object target, AccessibleObject member) {
        return member.canAccess(target);
    }
}
