/*
 * Alias: StateRepository is another name for ProcessOwner, the same type.
 */
package unnamed

typealias StateRepository = ProcessOwner
