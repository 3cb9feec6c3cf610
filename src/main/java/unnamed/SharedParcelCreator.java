/*
 * Reads a StringListParcelable from a safe-parcel. The object header gives the end position.
 * Within that span, the low 16 bits of each field header pick the field: 1 is read as a string
 * list, 2 as a string, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creator by kind; kind 26 reads a StringListParcelable (1 string list, 2 label). */
public final class SharedParcelCreator implements Parcelable.Creator<StringListParcelable> {
    /**
     * kind is ignored; every instance reads the same layout.
     */
    public SharedParcelCreator(byte kind) {
    }

    @Override
    public StringListParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        String label = null;
        // Fields may arrive in any order. A repeated id keeps its last value, and an absent field
        // stays null in the result.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits; for example, a header of 0x00080001
            // selects field 1.
            if ((char) header == 1) {
                list = SafeParcelReader.createStringList(parcel, header);
            } else if ((char) header == 2) {
                label = ParcelReader.readString(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new StringListParcelable(list, label);
    }

    @Override
    public StringListParcelable[] newArray(int size) {
        return new StringListParcelable[size];
    }
}
