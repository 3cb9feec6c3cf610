package unnamed

import kotlin.coroutines.CoroutineContext

interface lt : CoroutineContext.Element
