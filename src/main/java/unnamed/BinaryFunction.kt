/*
 * Alias for the two-argument Kotlin function type over nullable Any.
 */
package unnamed

typealias BinaryFunction = Function2<Any?, Any?, Any?>
