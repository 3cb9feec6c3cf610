@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** A kotlin.time.Duration kept as its raw stdlib encoding; the helpers read it through stdlib. */
class DurationValue(@JvmField val rawValue: Long) {
    companion object : ProtoFactoryHolder() {
        /** A raw value no parsed duration has. */
        const val INVALID = Long.MIN_VALUE

        @JvmStatic
        fun inWholeUnits(raw: Long, unit: DurationUnit): Long = Duration(raw).toLong(unit)

        @JvmStatic
        fun isInfinite(raw: Long): Boolean = Duration(raw).isInfinite()

        @JvmStatic
        fun nanosecondsComponent(raw: Long): Int = Duration(raw).nanosecondsComponent

        /** Appends whole[.fraction]unit; ISO mode pads the fraction to groups of three digits. */
        @JvmStatic
        fun appendFractional(sb: StringBuilder, whole: Int, fraction: Int, size: Int, unit: String, isoZeroes: Boolean) {
            sb.append(whole)
            if (fraction != 0) {
                val digits = fraction.toString().padStart(size, '0')
                val used = digits.indexOfLast { it != '0' } + 1
                sb.append('.').append(digits, 0, if (!isoZeroes && used < 3) used else (used + 2) / 3 * 3)
            }
            sb.append(unit)
        }
    }
}
