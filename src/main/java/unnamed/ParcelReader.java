package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

/** Reads what ParcelWriter writes; a bad header, a wrong size or an over-read throws. */
public final class ParcelReader {
    public static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Checks the object header (id 20293) and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int end = readSize(header, parcel) + parcel.dataPosition();
        if ((char) header != 20293 || end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Bad object header 0x" + Integer.toHexString(header) + " end=" + end);
        }
        return end;
    }

    private static Parcel sized(int header, Parcel parcel, int size) {
        if (readSize(header, parcel) != size) {
            throw new IllegalArgumentException("Expected size " + size);
        }
        return parcel;
    }

    public static int readInt(int header, Parcel parcel) {
        return sized(header, parcel, 4).readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        return sized(header, parcel, 8).readLong();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    /** Reads a variable-size field with read; null when the field is empty. */
    public static Object readField(int header, Parcel parcel, Function<Parcel, Object> read) {
        int size = readSize(header, parcel);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = read.apply(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static String readString(int header, Parcel parcel) {
        return (String) readField(header, parcel, Parcel::readString);
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Object[]) readField(header, parcel, p -> p.createTypedArray(creator));
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readField(header, parcel, creator::createFromParcel);
    }

    public static void skipField(int header, Parcel parcel) {
        // The size first: a long-form size int moves the position.
        parcel.setDataPosition(readSize(header, parcel) + parcel.dataPosition());
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
