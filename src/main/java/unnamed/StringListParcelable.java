/*
 * Parcelable holding a string list and a label, with a SharedParcelCreator built with selector 26.
 * writeToParcel puts the list in field 1 and the label in field 2, inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcelable> CREATOR = new SharedParcelCreator((byte) 26);

    public final ArrayList stringList;

    public final String label;

    public StringListParcelable(ArrayList list, String label) {
        this.stringList = list;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ArrayList list = this.stringList;
        // A null list writes no field 1 at all, so a reader finds it absent rather than empty.
        if (list != null) {
            int listStart = ParcelWriter.beginHeader(1, parcel);
            parcel.writeStringList(list);
            ParcelWriter.finishHeader(listStart, parcel);
        }
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishHeader(start, parcel);
    }
}
