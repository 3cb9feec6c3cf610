/*
 * Writes protobuf fields to a CodedOutputStream. Each write turns an IOException into an
 * UncheckedIOException, so callers need no throws clause. writer holds the field writer that
 * nested messages are written through.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Protobuf wire output; writer is the field writer that nested messages are written through. */
public final class CodedOutput {
    public final CodedOutputStream out;
    public Object writer;

    public CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    public void writeBytes(int field, ByteChunk value) {
        try {
            out.writeBytes(field, value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeTag(int field, int wireType) {
        try {
            // Field number and wire type are packed into one varint; for example, field 1 with
            // length-delimited wire type 2 is written as byte 0x0A.
            out.writeTag(field, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
