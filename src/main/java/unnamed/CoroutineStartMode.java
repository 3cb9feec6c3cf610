package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** Coroutine start mode; k() is the kotlinx one. */
public enum CoroutineStartMode {
    UNDISPATCHED;

    public CoroutineStart k() {
        return CoroutineStart.valueOf(name());
    }
}
