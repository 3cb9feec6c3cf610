package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.util.List;

public final class qc3 {
    /**
     * The first filter that decides wins, ALLOW when none does. The caller passes no class, so
     * filters are asked about Object.
     */
    public static uj1 a(List<ReflectionAccessFilter> filters) {
        for (ReflectionAccessFilter filter : filters) {
            uj1 result = uj1.valueOf(filter.check(Object.class).name());
            if (result != uj1.INDECISIVE) {
                return result;
            }
        }
        return uj1.ALLOW;
    }
}
