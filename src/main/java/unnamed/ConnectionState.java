package unnamed;

/** VPN connection state pushed to the Flutter side. */
public enum ConnectionState {
    CONNECTED, CONNECTING, DISCONNECTING, DISCONNECTED
}
