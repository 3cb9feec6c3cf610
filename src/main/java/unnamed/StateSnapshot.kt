/*
 * Alias: StateSnapshot names ProcessResult; values of either name are interchangeable.
 */
package unnamed

typealias StateSnapshot = ProcessResult
