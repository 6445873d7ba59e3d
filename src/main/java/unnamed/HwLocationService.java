/*
 * Obtains one device location through the HMS fused location client, turns it into an area
 * description and hands that to a listener as an AreaJson. The caller runs init first, which
 * builds the request, client and callback. setListener then starts the location request and a
 * 15-second timeout, and release stops the timer and drops the client, listener and context. The
 * nested callback takes the newest fix and geocodes it on a background thread. It then looks up
 * area details by city code, through AreaHelper or a static cache, and delivers a record with
 * state 1. Failures and the timeout deliver state 2 instead.
 */
package unnamed;

import com.huawei.mycenter.util.ThreadUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.GetFromLocationRequest;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.location.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HwLocationService implements UpdateController {
    private FusedLocationProviderClient fusedClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Held weakly so the service does not keep a context alive; geocoding checks it and reports
     * failure once it is cleared.
     */
    private WeakReference<Context> contextRef;
    private Disposable timeoutSubscription;
    private AreaHelper areaResolver;
    @Nullable
    private LocationListener listener;
    /**
     * Static, so cached areas outlive each instance and are shared by all of them until
     * clearCache.
     */
    @NonNull
    private static final Map<String, AreaInfo> areaCache = new HashMap<>(2);

    HwLocationService() {
    }

    @Override
    public void init(Context context) {
        // Without a context nothing is built. fusedClient stays null, so a later setListener only
        // logs an error, and its timeout later reports failure.
        if (context == null) {
            MyCenterLog.error("HwLocationKitService", "context is null.");
            return;
        }
        MyCenterLog.debug("HwLocationKitService", "onCreate...");
        this.contextRef = new WeakReference<>(context);
        this.areaResolver = new AreaHelper();
        createLocationRequest();
        this.fusedClient = LocationServices.getFusedLocationProviderClient(this.contextRef.get());
        this.locationCallback = new HwLocationCallback(this);
    }

    /**
     * Runs only when the current Activity is a FragmentActivity, since the dialog needs its
     * support fragment manager; otherwise it only logs.
     */
    private static void jumpToAppMarket() {
        Activity curActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (!(curActivity instanceof FragmentActivity)) {
            MyCenterLog.info("HwLocationKitService", "jump2AppMarket, curActivity not FragmentActivity");
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_download_hms);
        builder.setConfirmButtonTextRes(R.string.mc_download_hms_agree);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        // Not cancelable, so the user has to choose one of the two buttons.
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info("HwLocationKitService", "gotoAppMarket, cancel");
            }

            @Override
            public void onPositiveClick(View view) {
                JumpUtil.gotoAppMarketDetail(view.getContext(), "com.huawei.hwid", true, false);
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.show(((FragmentActivity) curActivity).getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void createLocationRequest() {
        this.locationRequest = new LocationRequest();
        this.locationRequest.setPriority(100);
        // Asks for a single fix; the request ends after one update.
        this.locationRequest.setNumUpdates(1);
        // Language and country here also form the Locale used for geocoding, so changing them
        // changes the locale of geocoder results.
        this.locationRequest.setLanguage("zh");
        this.locationRequest.setCountryCode("CN");
    }

    @Override
    public void setListener(LocationListener listener) {
        // A null argument keeps any listener set earlier rather than clearing it.
        if (listener != null) {
            this.listener = listener;
        }
        // The timer runs on the main thread, and onStartTimeout reports failure if no area arrives
        // within 15000 ms. It is cancelled on successful delivery, on release, or after it fires.
        this.timeoutSubscription = Observable.timer(15000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> onStartTimeout(aLong));
        if (this.fusedClient != null) {
            MyCenterLog.info("HwLocationKitService", "onStartLocation...");
            try {
                // Updates arrive on the main looper through HwLocationCallback; the success
                // listener only confirms the request was accepted, not that a fix came back.
                this.fusedClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper())
                        .addOnSuccessListener(aVoid -> MyCenterLog.info("HwLocationKitService", "startLocation success"))
                        .addOnFailureListener(e -> onStartFailure(e));
            } catch (Exception e) {
                // A synchronous exception from the client gets the same failure report as an
                // asynchronous failure.
                MyCenterLog.error("HwLocationKitService", "onStartLocation Exception:" + e.getMessage());
                notifyLocationFailed();
            }
        } else {
            MyCenterLog.error("HwLocationKitService", "onStartLocation, fusedLocationProviderClient is null. first init onCreate()");
        }
    }

    @Override
    public void release() {
        cancelTimeout();
        if (this.fusedClient != null) {
            // The client is disabled and then dropped, so after release init must run again before
            // setListener can start a request.
            this.fusedClient.disableBackgroundLocation();
            this.fusedClient = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.contextRef != null) {
            this.contextRef = null;
        }
    }

    private void onStartFailure(Exception e) {
        MyCenterLog.error("HwLocationKitService", "onStartLocation failure " + e.getMessage());
        notifyLocationFailed();
    }

    private void onStartTimeout(Long aLong) throws Throwable {
        MyCenterLog.warn("HwLocationKitService", "onStartLocation timeout 15000ms.");
        notifyLocationFailed();
        cancelTimeout();
    }

    private void cancelTimeout() {
        if (this.timeoutSubscription != null && !this.timeoutSubscription.isDisposed()) {
            this.timeoutSubscription.dispose();
            this.timeoutSubscription = null;
        }
    }

    /**
     * Does nothing once the listener is gone. Otherwise it sends an AreaJson with state 2 as its
     * only value, and it does not cancel the timer.
     */
    private void notifyLocationFailed() {
        if (this.listener == null) {
            return;
        }
        MyCenterLog.error("HwLocationKitService", "onLocationFailed...");
        AreaJson areaJson = new AreaJson();
        areaJson.setState(2);
        this.listener.onLocationChanged(areaJson);
    }

    /**
     * Holds the service only weakly, so the location client's hold on this callback does not keep
     * the service alive. Each step re-reads the reference and stops once it is cleared.
     */
    private static class HwLocationCallback extends LocationCallback {
        private final WeakReference<HwLocationService> serviceRef;

        HwLocationCallback(HwLocationService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void onLocationResult(LocationResult result) {
            if (result == null) {
                MyCenterLog.error("HwLocationKitService", "LocationCallback, LocationResult is null.");
                notifyFailure();
                return;
            }
            MyCenterLog.info("HwLocationKitService", "onLocationResult...");
            List<HWLocation> locationList = result.getHWLocationList();
            if (locationList == null || locationList.isEmpty()) {
                MyCenterLog.error("HwLocationKitService", "LocationCallback, LocationResult is empty.");
                notifyFailure();
                return;
            }
            // The last entry is taken as the newest fix; for a list of three fixes, index 2 is
            // used.
            HWLocation location = locationList.get(locationList.size() - 1);
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            // Geocoding runs on a background thread, not on the main looper that delivers this callback.
            ThreadUtil.runOrScheduleBackground(new Runnable() {
                @Override
                public void run() {
                    requestArea(longitude, latitude);
                }
            });
        }

        private void requestArea(double longitude, double latitude) {
            HwLocationService h = this.serviceRef.get();
            if (h == null) {
                MyCenterLog.error("HwLocationKitService", "onFromLocationRequest, HwLocationKitService weakReference is null.");
                return;
            }
            // Takes latitude before longitude, the reverse of this method's parameter order.
            GetFromLocationRequest request = new GetFromLocationRequest(latitude, longitude, 1);
            Locale locale = new Locale(h.locationRequest.getLanguage(), h.locationRequest.getCountryCode());
            if (h.contextRef == null || h.contextRef.get() == null) {
                MyCenterLog.error("HwLocationKitService", "onFromLocationRequest, helper.weakContext is null or helper.weakContext.get() is null.");
                notifyFailure();
                return;
            }
            // A geocoding failure only logs here and may show the update dialog, so the
            // still-running 15-second timeout is what reports it to the listener.
            LocationServices.getGeocoderService(h.contextRef.get(), locale).getFromLocation(request).addOnSuccessListener(list -> 
                onGeocodeResult(list))
                .addOnFailureListener( e -> {
                String message = e.getMessage();
                MyCenterLog.error("HwLocationKitService", "onFromLocationRequest Exception:" + e.getMessage());
                // An outdated location kit asks the user to update HMS Core
                if (message != null && message.contains("need update kit")) {
                    jumpToAppMarket();
                }
            });
        }

        private void onGeocodeResult(List<HWLocation> list) {
            if (list == null || list.isEmpty()) {
                MyCenterLog.error("HwLocationKitService", "onHwArea2GaodeArea, listHwLocation is empty");
                notifyFailure();
                return;
            }
            HWLocation location = list.get(list.size() - 1);
            HwLocationService h = this.serviceRef.get();
            if (h == null) {
                MyCenterLog.error("HwLocationKitService", "onHwArea2GaodeArea, HwLocationKitService weakReference is null.");
                return;
            }
            // Both a cached and a freshly resolved area reach onAreaJsonReady through this
            // callback.
            convertHwLocation(h, location, areaJson -> this.onAreaJsonReady(areaJson));
        }

        private void onAreaJsonReady(AreaJson json) {
            if (json == null) {
                MyCenterLog.error("HwLocationKitService", "onPostAreaJson, location last step error: areaJson is null.");
                notifyFailure();
                return;
            }
            MyCenterLog.infoWithValue("HwLocationKitService", "onPostAreaJson, location last step success:", json.getAreaID());
            HwLocationService h = this.serviceRef.get();
            if (h == null) {
                MyCenterLog.error("HwLocationKitService", "onPostAreaJson, HwLocationKitService weakReference is null.");
                return;
            }
            if (h.listener != null) {
                // Cancelling just before delivery stops the timer from sending a failure after
                // this success.
                h.cancelTimeout();
                h.listener.onLocationChanged(json);
            }
        }

        private void convertHwLocation(@NonNull HwLocationService h, @NonNull HWLocation hwLocation, @NonNull AreaJsonCallback callback) {
            MyCenterLog.info("HwLocationKitService", "onHwLocation2AreaJson...");
            double longitude = hwLocation.getLongitude();
            double latitude = hwLocation.getLatitude();
            Map<String, Object> mapExtraInfo = hwLocation.getExtraInfo();
            if (mapExtraInfo == null) {
                MyCenterLog.error("HwLocationKitService", "onHwLocation2AreaJson, mapExtraInfo is null");
                callback.accept(null);
                return;
            }
            // String.valueOf turns a missing map value into the four-letter string "null", which
            // is then used as the lookup key.
            String cityCode = String.valueOf(mapExtraInfo.get("hw-address-citycode"));
            // A cached entry is used only when its value is non-null; a null value or no entry
            // goes on to AreaHelper.
            if (HwLocationService.areaCache.containsKey(cityCode)) {
                AreaInfo areaInfo = HwLocationService.areaCache.get(cityCode);
                if (areaInfo != null) {
                    MyCenterLog.info("HwLocationKitService", "onHwLocation2AreaJson, get cache AreaInfo.");
                    deliverAreaJson(areaInfo, longitude, latitude, callback);
                    return;
                }
            } else if(TextUtils.isEmpty(cityCode)){
                MyCenterLog.errorWithValue("HwLocationKitService", "cityCode is null, mapExtraInfo:", mapExtraInfo.toString());
            }
            // AreaHelper answers through a callback, and onAreaInfo passes its area on with the
            // coordinates captured here.
            h.areaResolver.getSpecificAreaInfo(cityCode, (areaCode, areaInfo) ->
                onAreaInfo(longitude, latitude, callback, areaCode, areaInfo));
        }

        private void onAreaInfo(double longitude, double latitude, AreaJsonCallback callback, String cityCode, AreaInfo areaInfo) {
            resolveArea(areaInfo, longitude, latitude, callback);
        }

        private void resolveArea(@Nullable AreaInfo areaInfo, double longitude, double latitude, @NonNull AreaJsonCallback callback) {
            // A null area fails the chain; a found area is delivered first and then cached under
            // the city code it carries.
            if (areaInfo == null) {
                callback.accept(null);
                notifyFailure();
            } else {
                deliverAreaJson(areaInfo, longitude, latitude, callback);
                HwLocationService.areaCache.put(areaInfo.getCityCode(), areaInfo);
            }
        }

        private void notifyFailure() {
            HwLocationService h = this.serviceRef.get();
            if (h == null) {
                MyCenterLog.error("HwLocationKitService", "onPostAreaJson, HwLocationKitService weakReference is null.");
                return;
            }
            h.notifyLocationFailed();
        }

        @NonNull
        private AreaJson buildAreaJson(@NonNull AreaInfo areaInfo, double longitude, double latitude) {
            AreaJson areaJson = new AreaJson();
            areaJson.setLatitude(latitude);
            areaJson.setLongitude(longitude);
            areaJson.setAreaCodeStandard("4");
            areaJson.setAreaID(areaInfo.getId());
            areaJson.setCityCode(areaInfo.getCityCode());
            areaJson.setAreaName(areaInfo.getName());
            areaJson.setState(1);
            return areaJson;
        }

        private void deliverAreaJson(@NonNull AreaInfo areaInfo, double longitude, double latitude, @NonNull AreaJsonCallback callback) {
            AreaJson areaJson = buildAreaJson(areaInfo, longitude, latitude);
            callback.accept(areaJson);
        }

        private interface AreaJsonCallback {
            void accept(@Nullable AreaJson areaJson);
        }
    }

    /**
     * Uses the package-private constructor; init still has to be called on the result.
     */
    public static HwLocationService create() {
        return new HwLocationService();
    }

    /**
     * Empties the shared cache, so the next lookup for every city code goes through AreaHelper
     * again.
     */
    public static void clearCache() {
        areaCache.clear();
    }
}
