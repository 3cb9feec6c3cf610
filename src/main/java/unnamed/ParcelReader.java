/*
 * Forwards each read to play-services' SafeParcelReader, taking the header before the parcel.
 * Reading an object follows the library's order: validateObjectHeader gives the end position, then
 * each field header is passed to one typed read or to skipField, and ensureAtEnd(end) throws if
 * the parcel stops anywhere other than that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** play-services' SafeParcelReader, header first: reads what ParcelWriter writes; a bad header, a wrong size or an over-read throws. */
public final class ParcelReader {
    public static int readSize(int header, Parcel parcel) {
        // The size is the header's upper 16 bits, or the next int in the parcel when those bits
        // are 0xFFFF, which matches how ParcelWriter.writeHeader writes it.
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Checks the object header (id 20293) and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String readString(int header, Parcel parcel) {
        // createString gives null for a field of size 0.
        return SafeParcelReader.createString(parcel, header);
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void skipField(int header, Parcel parcel) {
        // Moves the position past the field's data by its size, so an unknown id does not misalign
        // the next header.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
