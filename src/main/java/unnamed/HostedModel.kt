/*
 * Gives ViewModelHolder the second name HostedModel; both denote one type.
 */
package unnamed

typealias HostedModel = ViewModelHolder
