package unnamed;

import kotlin.coroutines.Continuation;

/** Receives the VPN status (suspending; may return COROUTINE_SUSPENDED). */
public interface VpnStatusObserver {
    Object onStatus(ConnectionState status, Continuation<?> continuation);
}
