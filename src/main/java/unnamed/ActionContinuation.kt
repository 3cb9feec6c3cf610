// throwOnFailure is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure

/**
 * A two-argument suspend block that, when invoked with a scope, makes a fresh instance for the
 * same owner and runs it. The first call of m runs owner.runAction(this) and passes on
 * COROUTINE_SUSPENDED if it suspends. A later resume only rethrows a failed result and ends with
 * Unit. j keeps variant 0 and maps every other byte to 1.
 */
class ActionContinuation(
    @JvmField val owner: VpnController,
    continuation: Continuation<*>?,
    @JvmField val variant: Byte,
) : BaseSuspendLambda(2, continuation), SuspendBlock {
    @JvmField
    var started: Boolean = false

    override fun e(scope: Any?, continuation: Any?): Any? {
        return (j(scope as WrappedCoroutineScope, continuation as Continuation<*>) as ActionContinuation).m(Unit)
    }

    override fun j(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (variant) {
            0.toByte() -> ActionContinuation(owner, continuation, 0)
            else -> ActionContinuation(owner, continuation, 1)
        }
    }

    override fun m(result: Any?): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Set before runAction so that a resume after suspension takes the first branch and
            // does not run the action a second time.
            started = true
            if (owner.runAction(this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
