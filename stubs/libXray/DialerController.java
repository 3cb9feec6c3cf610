// Stand-in for libXray's DialerController (gomobile): protects the sockets Xray dials out on.
package libXray;

public interface DialerController {
    boolean protectFd(long fd);
}
