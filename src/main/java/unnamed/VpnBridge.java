package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** VPN globals shared by the controller and the service. */
public final class VpnBridge {
    /** Text of the last start or stop failure. */
    public static volatile String lastError;
    /** Last start sequence handed out; sequences only rise. */
    public static final AtomicLong commandClock = new AtomicLong();
}
