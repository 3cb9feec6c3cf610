/*
 * Computes the wire size of one protobuf map entry: a key field with tag 1 plus a value field with
 * tag 2, each counted as tag bytes plus payload bytes. Both switches use the same per-type rules.
 * Fixed-width types count 4 or 8 bytes and BOOL 1, varint types go through WireSizes, and
 * length-delimited types add a varint length prefix to their payload length. The constructor
 * bundles key type, value type and map info into a TaggedTuple; computeMapEntrySize reads the two
 * wire types from the primary and secondary fields of such a tuple.
 */
package unnamed;

/** Utility class to calculate size of fields encoded with protobuf format. */
public final class FieldSizer {
  public final TaggedTuple descriptor;

  public FieldSizer(WireFieldType keyType, WireFieldType valueType, MapValueInfo mapType) {
    descriptor = new TaggedTuple(keyType, valueType, mapType, (byte) 20);
  }

  /**
   * Computes the number of bytes that would be needed to store a map entry's key (field 1) and
   * value (field 2), including the tags of both fields.
   *
   * @return the number of bytes that would be needed to store the entry.
   */
  public static int computeMapEntrySize(TaggedTuple metadata, Object key, Object value) {
    // metadata.primary is read as the key's wire type and metadata.secondary as the value's.
    WireFieldType keyType = (WireFieldType) metadata.primary;
    int unusedState = ProtoRuntimeState.flags;
    int computedSize;
    int length;

    // Key is always encoded first.
    int tagSize = WireSizes.computeTagSize(1);
    if (keyType == WireFieldType.GROUP) {
      // Groups are framed by a start tag and an end tag, so the tag size counts twice.
      tagSize <<= 1;
    }

    switch (keyType) {
      case DOUBLE:
        ((Double) key).getClass();
        // The cast and getClass only require a non-null Double; a double always takes 8 bytes,
        // whatever its value.
        computedSize = 8;
        break;
      case FLOAT:
        ((Float) key).getClass();
        computedSize = 4;
        break;
      case INT64:
        computedSize = WireSizes.computeVarint64Size((Long) key);
        break;
      case UINT64:
        computedSize = WireSizes.computeVarint64Size((Long) key);
        break;
      case INT32:
        // INT32 uses the 64-bit varint size because negative values are sign-extended on the wire,
        // so -1 takes 10 bytes rather than 5.
        computedSize = WireSizes.computeVarint64Size(((Integer) key).intValue());
        break;
      case FIXED64:
        ((Long) key).getClass();
        computedSize = 8;
        break;
      case FIXED32:
        ((Integer) key).getClass();
        computedSize = 4;
        break;
      case BOOL:
        ((Boolean) key).getClass();
        computedSize = 1;
        break;
      case GROUP:
        // A group payload has no length prefix, unlike MESSAGE below.
        computedSize = ((ProtoMessageBase) (ProtoMessage) key).serializedSize(null);
        break;
      case MESSAGE:
        length = ((ProtoMessageBase) (ProtoMessage) key).serializedSize(null);
        // For example, a 300-byte message needs a 2-byte length varint, giving 302.
        computedSize = length + WireSizes.computeVarint32Size(length);
        break;
      case STRING:
        // A ByteSequence is sized directly; any other STRING key must be a String and is sized by
        // computeStringSize.
        if (key instanceof ByteSequence) {
          length = ((ByteSequence) key).size();
          computedSize = length + WireSizes.computeVarint32Size(length);
          break;
        }
        computedSize = WireSizes.computeStringSize((String) key);
        break;
      case BYTES:
        if (key instanceof ByteSequence) {
          length = ((ByteSequence) key).size();
          computedSize = length + WireSizes.computeVarint32Size(length);
          break;
        }
        // A BYTES key that is not a ByteSequence must be a byte[].
        length = ((byte[]) key).length;
        computedSize = length + WireSizes.computeVarint32Size(length);
        break;
      case UINT32:
        computedSize = WireSizes.computeVarint32Size((Integer) key);
        break;
      case SFIXED32:
        ((Integer) key).getClass();
        computedSize = 4;
        break;
      case SFIXED64:
        ((Long) key).getClass();
        computedSize = 8;
        break;
      case SINT32:
        {
          // Zigzag encoding.
          int intValue = (Integer) key;
          // For example, -1 maps to 1 and 1 maps to 2, so small negative numbers take one byte.
          computedSize = WireSizes.computeVarint32Size(intValue << 1 ^ intValue >> 31);
          break;
        }
      case SINT64:
        {
          // Zigzag encoding.
          long longValue = (Long) key;
          computedSize = WireSizes.computeVarint64Size(longValue << 1 ^ longValue >> 63);
          break;
        }
      case ENUM:
        // ENUM is sized like INT32, so a negative enum value also takes the 10-byte width.
        computedSize = WireSizes.computeVarint64Size(((Integer) key).intValue());
        break;
      default:
        // Any unmatched type logs through ErrorLog and returns 0 for the whole entry.
        ErrorLog.report("There is no way to get here, but the compiler thinks otherwise.");
        return 0;
    }

    // For example, INT32 key 150 takes 2 varint bytes plus a 1-byte tag, giving 3.
    int keySize = computedSize + tagSize;

    // Value is encoded after the key.
    WireFieldType valueType = (WireFieldType) metadata.secondary;
    tagSize = WireSizes.computeTagSize(2);
    if (valueType == WireFieldType.GROUP) {
      tagSize <<= 1;
    }

    // The value switch mirrors the key switch, using tag 2.
    switch (valueType) {
      case DOUBLE:
        ((Double) value).getClass();
        computedSize = 8;
        break;
      case FLOAT:
        ((Float) value).getClass();
        computedSize = 4;
        break;
      case INT64:
        computedSize = WireSizes.computeVarint64Size((Long) value);
        break;
      case UINT64:
        computedSize = WireSizes.computeVarint64Size((Long) value);
        break;
      case INT32:
        computedSize = WireSizes.computeVarint64Size(((Integer) value).intValue());
        break;
      case FIXED64:
        ((Long) value).getClass();
        computedSize = 8;
        break;
      case FIXED32:
        ((Integer) value).getClass();
        computedSize = 4;
        break;
      case BOOL:
        ((Boolean) value).getClass();
        computedSize = 1;
        break;
      case GROUP:
        computedSize = ((ProtoMessageBase) (ProtoMessage) value).serializedSize(null);
        break;
      case MESSAGE:
        length = ((ProtoMessageBase) (ProtoMessage) value).serializedSize(null);
        computedSize = WireSizes.computeVarint32Size(length) + length;
        break;
      case STRING:
        if (value instanceof ByteSequence) {
          length = ((ByteSequence) value).size();
          computedSize = WireSizes.computeVarint32Size(length) + length;
          break;
        }
        computedSize = WireSizes.computeStringSize((String) value);
        break;
      case BYTES:
        if (value instanceof ByteSequence) {
          length = ((ByteSequence) value).size();
          computedSize = WireSizes.computeVarint32Size(length) + length;
          break;
        }
        length = ((byte[]) value).length;
        computedSize = WireSizes.computeVarint32Size(length) + length;
        break;
      case UINT32:
        computedSize = WireSizes.computeVarint32Size((Integer) value);
        break;
      case SFIXED32:
        ((Integer) value).getClass();
        computedSize = 4;
        break;
      case SFIXED64:
        ((Long) value).getClass();
        computedSize = 8;
        break;
      case SINT32:
        {
          int intValue = (Integer) value;
          computedSize = WireSizes.computeVarint32Size(intValue << 1 ^ intValue >> 31);
          break;
        }
      case SINT64:
        {
          long longValue = (Long) value;
          computedSize = WireSizes.computeVarint64Size(longValue << 1 ^ longValue >> 63);
          break;
        }
      case ENUM:
        computedSize = WireSizes.computeVarint64Size(((Integer) value).intValue());
        break;
      default:
        ErrorLog.report("There is no way to get here, but the compiler thinks otherwise.");
        // As with the key, an unmatched value type makes the whole entry size 0.
        return 0;
    }

    int valueSize = computedSize + tagSize;

    // Return the final cumulative size.
    return valueSize + keySize;
  }
}
