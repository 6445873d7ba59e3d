package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.location.LocationSubscriber;
import com.huawei.mycenter.util.SafeLiveData;

/**
 * Publishes area changes through a LiveData and remembers the last published area. Permission
 * results go to the subscriber made in bindLocationCallback.
 */
public class HomeLocationViewModel extends ViewModel implements LocationListener {
    private SafeLiveData<AreaJson> areaLiveData;

    private LocationSubscriber locationSubscriber;
    private LocationListener boundLocationCallback;
    private AreaJson selectedArea = null;

    public HomeLocationViewModel() {
        areaLiveData = new SafeLiveData<>();
    }

    public SafeLiveData<AreaJson> getAreaLiveData() {
        return areaLiveData;
    }

    /**
     * Reports the account state first. Then it feeds the cached selected area through
     * onLocationChanged, so observers get it at once if it passes the filter there.
     */
    public void startLocation(boolean hasAddressRight, boolean needUpdateAddress) {
        LocationObservers.handleAccountState(hasAddressRight, needUpdateAddress);
        AreaJson areaJson = AreaCacheManager.getSelectedArea("BaseHomeLocationViewModel");
        onLocationChanged(areaJson);
    }

    /**
     * Does nothing until bindLocationCallback has set a subscriber.
     */
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults) {
        if (locationSubscriber != null) {
            locationSubscriber.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void bindLocationCallback(LocationListener locationCallback) {
        boundLocationCallback = locationCallback;
        locationSubscriber = LocationObservers.subscribe(locationCallback);
    }

    public void startLocation() {
        if (!AccountUtils.isGuestMode() && locationSubscriber != null) {
            locationSubscriber.startLocation();
        }
    }

    /**
     * The location tip's start: unlike startLocation, it also runs for a guest and asks for the
     * permissions.
     */
    public void startTipLocation() {
        if (locationSubscriber != null) {
            locationSubscriber.startTipLocation();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LocationObservers.unsubscribe(this);
        if (boundLocationCallback != null) {
            LocationObservers.unsubscribe(boundLocationCallback);
        }
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson area) {
        // only areas in state 1 are published, and only when they differ from the current one
        if (area.getState() != 1) {
            return;
        }
        // selectedArea is null until the first area is published, so the first area in state 1
        // always gets through.
        if (selectedArea != null && LocationUtil.isAreaMatch(area, selectedArea.getAreaID())) {
            return;
        }
        // Stored before posting, so a repeat of the same area is dropped.
        selectedArea = area;
        // postValue may be called off the main thread; observers get the value later on the main
        // thread.
        areaLiveData.postValue(area);
        getAreaLiveData().postValue(area);
    }

}
