package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.util.List;

public final class AccessFilterChain {
    /** The first filter that decides for the class wins, ALLOW when none does. */
    public static AccessFilterVerdict checkFilters(List<ReflectionAccessFilter> filters, Class<?> cls) {
        for (ReflectionAccessFilter filter : filters) {
            AccessFilterVerdict result = AccessFilterVerdict.valueOf(filter.check(cls).name());
            if (result != AccessFilterVerdict.INDECISIVE) {
                return result;
            }
        }
        return AccessFilterVerdict.ALLOW;
    }
}
