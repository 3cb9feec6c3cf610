// Stand-in for libXray's ListenerController (gomobile): protects the sockets Xray listens on.
package libXray;

public interface ListenerController {
    boolean protectFd(long fd);
}
