package unnamed

import kotlin.coroutines.ContinuationInterceptor

/** Interceptor element of a context, usable as a context itself. */
class InterceptorContextElement(val a: ContinuationInterceptor) : CoroutineContextElement, ContinuationInterceptor by a
