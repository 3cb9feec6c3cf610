/*
 * Parcelable record of one service call with nine fields. writeToParcel opens a header, writes
 * each field behind a header that carries the field number and the value's byte size, and then
 * closes the header from its start position. Strings use writeString with their number instead.
 * Field numbers 1 to 9 follow the constructor's order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Record of one service method call (telemetry); fields 1-9 in constructor order. */
public final class CallRecord extends ParcelableBase {
    /**
     * Android looks up the CREATOR field to rebuild a CallRecord from a Parcel.
     */
    public static final Parcelable.Creator<CallRecord> CREATOR = new ParcelCreator((byte) 1);

    public final int methodKey;
    public final int resultCode;
    public final int connectionResultCode;
    public final long startTime;
    public final long endTime;
    public final String moduleId;
    public final String entryPoint;
    public final int serviceId;
    public final int latency;

    public CallRecord(int methodKey, int resultCode, int connectionResultCode, long startTime, long endTime,
            String moduleId, String entryPoint, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.resultCode = resultCode;
        this.connectionResultCode = connectionResultCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keeps the position that beginHeader returns, so finishHeader can close this same header.
        int start = ParcelWriter.beginHeader(20293, parcel);
        int[] ints = {methodKey, resultCode, connectionResultCode};
        // Fields 1 to 3 are the three ints in constructor order, each with a 4-byte size header.
        for (int i = 0; i < 3; i++) {
            ParcelWriter.writeHeader(parcel, i + 1, 4);
            parcel.writeInt(ints[i]);
        }
        // A long takes 8 bytes, so the headers for fields 4 and 5 give size 8.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        // writeString takes the field number itself, so no manual header comes before fields 6 and
        // 7.
        ParcelWriter.writeString(parcel, 6, moduleId);
        ParcelWriter.writeString(parcel, 7, entryPoint);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(serviceId);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(latency);
        // Runs after every field so the header opened at start covers all of them.
        ParcelWriter.finishHeader(start, parcel);
    }
}
