@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda base: create is j, invokeSuspend is m; W is the caller's coroutine context. */
abstract class BaseSuspendLambda(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?) {
    @JvmField
    val W: CoroutineContextHolder = CoroutineContextHolder(completion?.context ?: EmptyCoroutineContext)

    abstract fun j(value: Any?, continuation: Continuation<*>): Continuation<*>

    abstract fun m(result: Any?): Any?

    /** SuspendBlock.e of the subclasses: a copy for the receiver, run at once. */
    open fun e(receiver: Any?, completion: Any?): Any? = (j(receiver, completion as Continuation<*>) as BaseSuspendLambda).m(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        j(if (value is CoroutineScope && value !is WrappedCoroutineScope) WrappedCoroutineScope.of(value) else value, completion) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = m(result.value)
}
