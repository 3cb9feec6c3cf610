package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Protobuf output: a is the field writer over it; o writes a tag, q a varint, h raw bytes. */
public final class ProtoOutputAdapter {
    public ProtoFieldWriter a;
    public final CodedOutputStream out;

    public ProtoOutputAdapter(CodedOutputStream out) {
        this.out = out;
    }

    public void o(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void q(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void h(byte[] bytes, int offset, int length) {
        try {
            out.write(bytes, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
