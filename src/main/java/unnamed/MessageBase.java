/*
 * Marker for messages, adding nothing to protobuf's MessageLite.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageBase extends MessageLite {
}
