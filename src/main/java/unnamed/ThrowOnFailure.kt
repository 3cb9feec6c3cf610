// Result.Failure is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Throws the exception of a failed raw coroutine result; any other value passes. */
fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
}

/** Receiver form of [throwOnFailure] for raw results typed Any?. */
@JvmName("throwOnFailureOf")
fun Any?.throwOnFailure() = throwOnFailure(this)
