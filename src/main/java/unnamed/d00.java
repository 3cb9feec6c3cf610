package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Dispatchers holder: a is the default dispatcher. */
public final class d00 {
    public static final hx a = new hx(Dispatchers.getDefault());
}
