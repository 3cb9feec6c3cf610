package unnamed

import com.google.protobuf.MessageLite
import java.io.OutputStream

/** DataStore serializer step: protobuf messages in wire format, byte arrays as is, anything else as UTF-8 text. */
fun writeTo(body: Any?, out: OutputStream) {
    when (body) {
        is MessageLite -> body.writeTo(out)
        is ByteArray -> out.write(body)
        else -> out.write(body.toString().toByteArray())
    }
}
