@file:JvmName("ResultBoxing")

package unnamed

/** Boxes a raw Result value (a plain value, or a Result.Failure, which stays a failure) as a kotlin.Result. */
fun box(raw: Any?): Any = Result.success(raw)

/** A boxed failed Result. */
fun failure(error: Throwable): Any = Result.failure<Any?>(error)

/** The failure held by a boxed Result, or null for a success. */
fun errorOf(boxed: Any?): Throwable? = (boxed as Result<*>).exceptionOrNull()
