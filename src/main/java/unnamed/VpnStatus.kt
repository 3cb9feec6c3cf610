/*
 * Kotlin alias that lets ConnectionState also be written as VpnStatus, with no new type.
 */
package unnamed

typealias VpnStatus = ConnectionState
