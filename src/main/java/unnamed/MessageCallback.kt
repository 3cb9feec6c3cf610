/*
 * MessageCallback is another name for ChannelHandler; both denote one type.
 */
package unnamed

typealias MessageCallback = ChannelHandler
