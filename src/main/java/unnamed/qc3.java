package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.util.List;

public final class qc3 {
    /** The first filter that decides for the class wins, ALLOW when none does. */
    public static uj1 a(List<ReflectionAccessFilter> filters, Class<?> cls) {
        for (ReflectionAccessFilter filter : filters) {
            uj1 result = uj1.valueOf(filter.check(cls).name());
            if (result != uj1.INDECISIVE) {
                return result;
            }
        }
        return uj1.ALLOW;
    }
}
