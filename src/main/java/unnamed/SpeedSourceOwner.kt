/*
 * Alias giving ScreenStateMonitor a second name; both names denote one type.
 */
package unnamed

typealias SpeedSourceOwner = ScreenStateMonitor
