/*
 * Writes a body to a stream: protobuf messages in wire form, byte arrays as they are, and anything
 * else as the UTF-8 bytes of its toString, so null becomes the text "null".
 */
package unnamed

import com.google.protobuf.MessageLite
import java.io.OutputStream

fun writeTo(body: Any?, out: OutputStream) {
    when (body) {
        is MessageLite -> body.writeTo(out)
        is ByteArray -> out.write(body)
        else -> out.write(body.toString().toByteArray())
    }
}
