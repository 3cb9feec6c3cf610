@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration

object DurationParsing {
    /** Raw stdlib value of an ISO-8601 duration; IllegalArgumentException on bad text. */
    @JvmStatic
    fun parseIso(text: String): Long = Duration.parseIsoString(text).rawValue
}
