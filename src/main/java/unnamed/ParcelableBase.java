package unnamed;

import android.os.Parcelable;

/** Base of the field-numbered parcelables. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
