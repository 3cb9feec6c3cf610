package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Field-numbered parcels: header (size << 16 | id), or 0xFFFF0000 | id and a size int; nulls left out. */
public final class ParcelWriter {
    /** Returns the position the field's data starts at. */
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the data size of the field begun at start. */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    private static void field(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginHeader(id, parcel);
            write.run();
            finishHeader(start, parcel);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        field(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        field(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        field(parcel, id, values, () -> parcel.writeTypedArray(values, flags));
    }
}
