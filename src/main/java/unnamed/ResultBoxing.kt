@file:JvmName("ResultBoxing")

package unnamed

/** Boxes a raw Result value (a Result.Failure stays a failure). */
fun box(raw: Any?): Any = Result.success(raw)

fun failure(error: Throwable): Any = Result.failure<Any?>(error)

fun errorOf(boxed: Any?): Throwable? = (boxed as Result<*>).exceptionOrNull()
