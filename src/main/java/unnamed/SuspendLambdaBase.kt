// Result.value (the raw result handed to invokeSuspend) is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda under the stdlib member names: [create] copies the lambda for one run,
 * [invokeSuspend] runs its body with the raw result; a resume runs the body again, then
 * completes [completion].
 */
abstract class SuspendLambdaBase(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun create(value: Any?, continuation: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(value: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
