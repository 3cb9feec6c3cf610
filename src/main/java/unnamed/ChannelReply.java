/*
 * Single-method callback that receives one reply object.
 */
package unnamed;

public interface ChannelReply {
    void onKeyEventHandled(Object reply);
}
