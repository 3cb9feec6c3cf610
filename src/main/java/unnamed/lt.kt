package unnamed

import kotlin.coroutines.CoroutineContext

/** Coroutine context element. */
interface lt : CoroutineContext.Element
