package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface wt extends CoroutineScope {
    default nt1 f() {
        return new nt1(getCoroutineContext());
    }

    static wt of(CoroutineScope scope) {
        return scope::getCoroutineContext;
    }
}
