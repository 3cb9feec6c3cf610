package unnamed

import kotlin.coroutines.ContinuationInterceptor

/** Interceptor element of a context, usable as a context itself. */
class pt(val a: ContinuationInterceptor) : lt, ContinuationInterceptor by a
