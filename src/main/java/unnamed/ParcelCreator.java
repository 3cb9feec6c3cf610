/*
 * Reads and writes two records in a tagged-field parcel layout: an object header, then fields that
 * each carry an id and a size. The type byte chosen at construction decides what createFromParcel
 * and newArray produce: 0 gives ServiceRequest, any other value gives CallRecord.
 * writeServiceRequest is the writing side for ServiceRequest, and its field ids match the ids read
 * in case 0. The readers loop until the object's end offset, so fields can arrive in any order,
 * unknown ids are skipped, and missing fields keep their defaults.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final byte type;

    public ParcelCreator(byte b) {
        this.type = b;
    }

    /**
     * Writes the fields in ascending id order, 1 to 8 and then 10 to 15, with no id 9. Ints and
     * booleans each get a header with size 4 and then the value, with booleans written as 1 or 0.
     * A null binder or null extras leaves that field out entirely instead of writing it empty.
     */
    public static void writeServiceRequest(ServiceRequest request, Parcel parcel, int flags) {
        // The start position returned here goes to finishHeader at the very end, so every field
        // must be written between these two calls.
        int objectStart = ParcelWriter.beginHeader(20293, parcel);
        int version = request.version;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = request.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = request.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        IBinder binder = request.accountBinder;
        if (binder != null) {
            // The binder is wrapped in its own begin and finish pair so the reader's readSize gets
            // a size it can use to skip past the binder.
            int binderStart = ParcelWriter.beginHeader(5, parcel);
            parcel.writeStrongBinder(binder);
            ParcelWriter.finishHeader(binderStart, parcel);
        }
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        Bundle extras = request.extras;
        if (extras != null) {
            int extrasStart = ParcelWriter.beginHeader(7, parcel);
            parcel.writeBundle(extras);
            ParcelWriter.finishHeader(extrasStart, parcel);
        }
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        int connectionless = request.connectionless ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(connectionless);
        int requestType = request.requestType;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestType);
        int telemetryEnabled = request.telemetryEnabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(telemetryEnabled);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        ParcelWriter.finishHeader(objectStart, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // Returns the offset where this object's fields end; the loop below reads fields
                // until the position reaches it.
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = new Bundle();
                // Defaults for fields missing from the parcel: shared empty arrays, zero, false,
                // null, and a new empty Bundle.
                Scope[] scopes = ServiceRequest.EMPTY_SCOPES;
                ApiFeature[] defaultFeatures = ServiceRequest.EMPTY_FEATURES;
                // apiFeatures starts as the same shared empty array as defaultFeatures.
                ApiFeature[] apiFeatures = defaultFeatures;
                int requestType = 0;
                boolean telemetryEnabled = false;
                String callingPackage = null;
                int clientVersion = 0;
                int serviceId = 0;
                int version = 0;
                Account account = null;
                IBinder binder = null;
                String attributionTag = null;
                boolean connectionless = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header choose the field: a header of 65541 casts
                    // to 5 and reads the binder.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            callingPackage = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            int size = ParcelReader.readSize(header, parcel);
                            int position = parcel.dataPosition();
                            // Size 0 means a null binder. Otherwise the position is set to the
                            // start plus the size, so the next header is read from the right place
                            // no matter how much readStrongBinder consumed.
                            if (size != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(position + size);
                                break;
                            } else {
                                binder = null;
                                break;
                            }
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            int bundleSize = ParcelReader.readSize(header, parcel);
                            int bundlePosition = parcel.dataPosition();
                            // A missing field 7 leaves the new empty Bundle, but a present one
                            // with size 0 gives null. So extras written as null, which the writer
                            // omits, come back as an empty Bundle.
                            if (bundleSize != 0) {
                                bundle = parcel.readBundle();
                                parcel.setDataPosition(bundlePosition + bundleSize);
                                break;
                            } else {
                                bundle = null;
                                break;
                            }
                        // The char literals in this switch are ids 8, 10, 12 and 13, matching the
                        // writer's ids.
                        case '\b':
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            defaultFeatures = (ApiFeature[]) ParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (ApiFeature[]) ParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case '\f':
                            connectionless = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            requestType = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            telemetryEnabled = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            attributionTag = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            // Ids with no case here, including 9, are skipped, so a parcel with
                            // extra fields still reads.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, bundle, account, defaultFeatures, apiFeatures, connectionless, requestType, telemetryEnabled, attributionTag);
            default:
                // CallRecord ids: 1 methodKey, 2 resultCode, 3 connectionResultCode, 4 and 5 the
                // start and end times as longs, 6 moduleId, 7 entryPoint, 8 callServiceId, 9
                // latency.
                int callEnd = ParcelReader.validateObjectHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                String moduleId = null;
                String entryPoint = null;
                int resultCode = 0;
                int connectionResultCode = 0;
                int callServiceId = 0;
                // latency is the only field that defaults to -1 instead of 0 when field 9 is
                // missing.
                int latency = -1;
                int methodKey = 0;
                while (parcel.dataPosition() < callEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            methodKey = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case 3:
                            connectionResultCode = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case 4:
                            startTime = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case 5:
                            endTime = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case 6:
                            moduleId = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        case 7:
                            entryPoint = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        case '\b':
                            callServiceId = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case '\t':
                            latency = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(callEnd, parcel);
                return new CallRecord(methodKey, resultCode, connectionResultCode, startTime, endTime, moduleId, entryPoint, callServiceId, latency);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must pick the same class as createFromParcel for the same type byte: 0 gives
        // ServiceRequest arrays and any other value gives CallRecord arrays.
        switch (type) {
            case 0:
                return new ServiceRequest[i];
            default:
                return new CallRecord[i];
        }
    }
}
