/*
 * Immutable request for a Google Play services service. The constructor stores all fourteen values
 * exactly as given. writeToParcel hands the whole object to ParcelCreator.writeServiceRequest, so
 * the field order and ids of the parcel are decided there, not in this class.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/** Request for a Play services service; parcelled by ParcelCreator type 0. */
public final class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator((byte) 0);
    /**
     * A zero-length array holds no elements to change, so one shared instance can stand for an
     * empty scope list.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    /**
     * Shared zero-length feature array, reusable for the same reason as EMPTY_SCOPES.
     */
    public static final ApiFeature[] EMPTY_FEATURES = new ApiFeature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ApiFeature[] defaultFeatures;
    public final ApiFeature[] apiFeatures;
    public final boolean connectionless;
    public final int requestType;
    public final boolean telemetryEnabled;
    public final String attributionTag;

    /**
     * Arrays, the Bundle and the binder are kept by reference, not copied, so later changes the
     * caller makes to them show through this request.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountBinder,
            Scope[] scopes, Bundle extras, Account account, ApiFeature[] defaultFeatures, ApiFeature[] apiFeatures,
            boolean connectionless, int requestType, boolean telemetryEnabled, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionless = connectionless;
        this.requestType = requestType;
        this.telemetryEnabled = telemetryEnabled;
        this.attributionTag = attributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed through unchanged, so the shared writer sees the same write flags the
        // platform gave.
        ParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
