/*
 * Alias letting Kotlin code name ReplaySharedFlow as ReplayBuffer.
 */
package unnamed

typealias ReplayBuffer = ReplaySharedFlow
