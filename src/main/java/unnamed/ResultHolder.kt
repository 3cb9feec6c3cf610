/*
 * Alias for a kotlinx FlowCollector that accepts Source values.
 */
package unnamed

typealias ResultHolder = kotlinx.coroutines.flow.FlowCollector<Source>
