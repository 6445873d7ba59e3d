/*
 * Wraps an HMS location-updates request together with the callback that receives its results. It
 * exposes the request's ids and priority and turns that priority into an Android LocationManager
 * provider name. The no-argument constructor starts from an empty request, and the callback stays
 * null until setCallback is called.
 */
package unnamed;

import android.location.LocationManager;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

public class LocationUpdateRequestWrapper {
    private RequestLocationUpdatesRequest mLocationUpdateRequest;
    private LocationCallback mLocationCallback;

    public LocationUpdateRequestWrapper() {
        this(new RequestLocationUpdatesRequest());
    }

    public LocationUpdateRequestWrapper(RequestLocationUpdatesRequest request) {
        this.mLocationUpdateRequest = request;
    }

    public String getTid() {
        return mLocationUpdateRequest.getTid();
    }

    /**
     * Returns -1 when the request carries no LocationRequest, otherwise its raw priority.
     */
    public int getPriority() {
        LocationRequest locationRequest = mLocationUpdateRequest.getLocationRequest();
        if (locationRequest == null) {
            return -1;
        }
        return locationRequest.getPriority();
    }

    /**
     * Gives an empty string when there is no LocationRequest or the priority is not mapped; for
     * example, priority 104 gives the network provider and 400 the fused provider.
     */
    public String getProviderName() {
        LocationRequest locationRequest = mLocationUpdateRequest.getLocationRequest();
        if (locationRequest == null) {
            return "";
        }
        String providerName = "";
        // maps the request priority value to a location provider name
        switch (locationRequest.getPriority()) {
            case 105:
                providerName = LocationManager.PASSIVE_PROVIDER;
                break;
            case 200:
                providerName = LocationManager.GPS_PROVIDER;
                break;
            case 102:
            case 104:
            case 300:
                providerName = LocationManager.NETWORK_PROVIDER;
                break;
            case 100:
            case 400:
                providerName = LocationManager.FUSED_PROVIDER;
                break;
            default:
                break;
        }
        return providerName;
    }

    public LocationRequest getLocationRequest() {
        return mLocationUpdateRequest.getLocationRequest();
    }

    public String getUuid() {
        return mLocationUpdateRequest.getUuid();
    }

    /**
     * Returns the wrapped request itself, so changes made through it are seen by the other
     * getters.
     */
    public RequestLocationUpdatesRequest getRequest() {
        return mLocationUpdateRequest;
    }

    public LocationCallback getCallback() {
        return mLocationCallback;
    }

    public void setCallback(LocationCallback callback) {
        this.mLocationCallback = callback;
    }
}
