package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class d00 {
    public static final hx a = new hx(Dispatchers.getDefault());
}
