@file:JvmName("ResultUnboxing")

package unnamed

/** The value of a boxed kotlin.Result: the success value, or null for a failure (see ResultBoxing.errorOf). */
fun successValue(boxed: Any?): Any? = (boxed as Result<*>).getOrNull()
