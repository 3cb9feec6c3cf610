/*
 * Marker type that lets CoroutineContextHolder.v tell these elements apart from bare interceptors.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineContextElement : CoroutineContext.Element
