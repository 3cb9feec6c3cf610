/*
 * Uses AccessibleObject.canAccess, so a static member needs a null target.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class MemberAccessChecker {
    public static final MemberAccessChecker INSTANCE = new MemberAccessChecker();

    public boolean a(Object target, AccessibleObject member) {
        return member.canAccess(target);
    }
}
