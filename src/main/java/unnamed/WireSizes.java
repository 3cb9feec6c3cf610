/*
 * Thin static wrappers over protobuf's CodedOutputStream size functions. Each returns how many
 * bytes a field tag, an unsigned 32- or 64-bit varint, or a length-prefixed UTF-8 string takes on
 * the wire, without writing anything.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class WireSizes {
    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeVarint32Size(int value) {
        // The int is read as unsigned, so any negative value takes five bytes; for example, -1
        // gives 5.
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeVarint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public static int computeStringSize(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }
}
