/*
 * Alias that gives TaggedHolder the second name CallbackBridge.
 */
package unnamed

typealias CallbackBridge = TaggedHolder
