/*
 * Gives CoroutineLauncher a second name, Launcher; both denote one type.
 */
package unnamed

typealias Launcher = CoroutineLauncher
