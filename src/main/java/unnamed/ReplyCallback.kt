/*
 * Alias letting Kotlin code name ChannelReply as ReplyCallback.
 */
package unnamed

typealias ReplyCallback = ChannelReply
