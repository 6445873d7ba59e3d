/*
 * Resolves a device identifier for the signed-in user by trying several sources in turn: a UDID,
 * then a cached or freshly requested VUDID from the TSS client, then IMEI1. In guest mode it
 * returns INVALID_DEVICE_ID_INFO. The singleton warms the value on an RxJava io thread at
 * construction unless in guest mode. The result is cached in the volatile deviceIdInfo, and
 * needRequestFromTss turns false once a result makes further TSS requests unneeded. A TSS request
 * parks the caller for up to PARK_SECONDS until a success or failure callback stores any result
 * and unparks it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.appgallery.base.os.BuildExHelper;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.tss.GetDeviceIdRequ;
import com.huawei.hms.support.api.entity.tss.GetDeviceIdResp;
import com.huawei.hms.support.api.tss.HmsTss;
import com.huawei.mycenter.accountkit.bean.DeviceInfo;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/**
 * device id service
 *
 */
@RouterService
public class DeviceIdService implements DeviceIdProvider {
    private static final String TAG = "DeviceIdService";

    /**
     * getVUDID skips the TSS request entirely when the installed HMS version is below this number.
     */
    private static final int TSS_SUPPORT_HMS_VERSION = 60100000;
    private static final int TSS_RESULT_CODE_SUCCESS = 0;
    /**
     * A response with this return code carries a value that onGetVudidSuccess stores with id type
     * 0, the same type used for IMEI fallbacks.
     */
    private static final int TSS_RESULT_CODE_IMEI = 201029;
    /**
     * DeviceInfo ids with this device type are accepted by getUDID and rejected by getIMEI1, so
     * one source never answers both.
     */
    private static final String UDID_DEVICE_ID_TYPE = "9";
    /**
     * Placeholder returned in guest mode and on non-matching devices; INVALID_DEVICE_ID_INFO pairs
     * it with id type -1.
     */
    private static final String INVALID_DEVICE_ID_VALUE = "*";
    private static final String NULL = "NULL";

    private static final int PARK_SECONDS = 15; // hold for 15s

    private static final DeviceIdInfo INVALID_DEVICE_ID_INFO = new DeviceIdInfo(
            INVALID_DEVICE_ID_VALUE, -1);

    /**
     * Written by the getDeviceId paths and by TSS callbacks on another thread, hence volatile.
     */
    private volatile DeviceIdInfo deviceIdInfo;

    /**
     * Set just before a TSS request and cleared by notifyLock, so if it is still true after
     * parking, the wait timed out.
     */
    private volatile boolean isVUDIDGetting = false;

    private volatile boolean needRequestFromTss = true;

    /**
     * Only InstanceHolder calls this; the warm-up runs getDeviceId off the main thread, where it
     * may park for up to 15 s without blocking class initialization.
     */
    private DeviceIdService() {
        if (!AccountUtils.isGuestMode()) {
            io.reactivex.rxjava3.schedulers.Schedulers.io().scheduleDirect(this::getDeviceId);
        }
    }

    @RouterProvider
    public static DeviceIdService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get device id with vudid
     *
     * @return device id with type
     */
    @Override
    @NonNull
    public DeviceIdInfo getDeviceId() {
        // The main thread takes the forced path, which never parks and returns any cached value.
        // Other threads serialize on this, so at most one of them requests TSS at a time.
        if (ThreadUtil.isMainThread()) {
            return getDeviceId(true);
        }
        synchronized (this) {
            return getDeviceId(false);
        }
    }

    @NonNull
    private DeviceIdInfo getDeviceId(boolean isForceGetDeviceIdInfo) {
        if (AccountUtils.isGuestMode()) {
            return INVALID_DEVICE_ID_INFO;
        }
        // device id exists and no need to update from tss
        if (this.deviceIdInfo != null && (!needRequestFromTss || isForceGetDeviceIdInfo)) {
            return this.deviceIdInfo;
        }

        // get device id with udid first
        String udid = getUDID();
        if (!TextUtils.isEmpty(udid)) {
            // Type 9 matches what realTypeToMemberType yields for a TSS id of type 6.
            this.deviceIdInfo = new DeviceIdInfo(udid, 9);
            needRequestFromTss = false;
            MyCenterLog.info(TAG, "getDeviceId from udid.");
            return this.deviceIdInfo;
        }

        // otherwise get device id with vudid
        return getVUDID(isForceGetDeviceIdInfo);
    }

    @Override
    public String getUDID2() {
        return getUDID();
    }

    /**
     * getUDID
     *
     * @return UDID, or null if it cannot be obtained
     */
    public static String getUDID() {
        // Guest mode yields the non-empty placeholder rather than null, so getDeviceId treats it
        // as a UDID.
        if (AccountUtils.isGuestMode()) {
            return INVALID_DEVICE_ID_VALUE;
        }
        // get udid
        Object harmonyUdid = ReflectUtil.invokeStatic("com.huawei.android.os.BuildEx", "getHarmonyUDID");
        // Sources are tried in order: the reflected BuildEx method, BuildExHelper.getUdid, then
        // the account service's DeviceInfo. Only a non-empty string ends the search.
        if (harmonyUdid instanceof String) {
            String udid = (String) harmonyUdid;
            boolean isEmpty = TextUtils.isEmpty(udid);
            MyCenterLog.info(TAG, "getUDID from BuildEx getHarmonyUDID, isEmpty: " + isEmpty);
            if (!isEmpty) {
                return udid;
            }
        }
        String oobeUdid = BuildExHelper.getUdid();
        MyCenterLog.info(TAG, "getUDID from BuildEx getUDID");
        if (!TextUtils.isEmpty(oobeUdid)) {
            return oobeUdid;
        }
        DeviceInfo deviceInfo = AccountService.getInstance().getDeviceInfo();
        MyCenterLog.info(TAG, "getUDID, hms sdk getUDID, deviceInfo is null: " + (deviceInfo == null));
        // A missing DeviceInfo and a DeviceInfo of another type both report under code "m4", with
        // different messages, and return null.
        if (deviceInfo != null) {
            if (UDID_DEVICE_ID_TYPE.equals(deviceInfo.getDeviceType())) {
                MyCenterLog.debug(TAG, "getUDID from hms sdk", false);
                return deviceInfo.getDeviceID();
            }
        } else {
            report("getUDID", "m4", "getUDID");
            return null;
        }
        report("getUDID", "m4", "hms sdk getUDID");
        return null;
    }

    /**
     * get IMEI1
     *
     * @return if get imei1 failed return null, else will get a string
     */
    public static String getIMEI1() {
        return getIMEI1(false);
    }

    /**
     * get IMEI1
     *
     * @return if get imei1 failed return null, else will get a string
     */
    public static String getIMEI1(boolean isGetIMEI1WhenDeviceInfoNotAgree) {
        // Unlike getIMEI2, which returns an empty string in this case, this returns the
        // placeholder.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.info(TAG, "getIMEI1, not huawei device has not imei1");
            return INVALID_DEVICE_ID_VALUE;
        }
        // The consent check is bypassed only when the caller passes true.
        if (!isGetIMEI1WhenDeviceInfoNotAgree && !DeviceNotifyCache.getInstance().isDeviceInfoNotifyAgreed()) {
            return INVALID_DEVICE_ID_VALUE;
        }
        String imei1 = PhoneDeviceInfo.getImei(0);
        String getImeiWay = "imei1";
        if (!PhoneDeviceInfo.isValidImei(imei1)) {
            DeviceInfo deviceInfo = AccountService.getInstance().getDeviceInfo();
            MyCenterLog.info(
                    TAG, "getIMEI1, hms sdk getIMEI1, deviceInfo is null: " + (deviceInfo == null));
            // Falls back to the DeviceInfo id only when it is not a UDID; the literal string
            // "NULL" counts as missing, just as null does.
            if (deviceInfo != null && !UDID_DEVICE_ID_TYPE.equals(deviceInfo.getDeviceType())) {
                imei1 = deviceInfo.getDeviceID();
                if (!NULL.equals(imei1) && imei1 != null) {
                    getImeiWay = "getIMEI1 from  hms sdk ";
                } else {
                    report("getIMEI1", "m5", "hms sdk getIMEI1");
                    MyCenterLog.debug(TAG, "getIMEI1, get imei1 is null", false);
                    return null;
                }
            } else {
                report("getIMEI1", "m5", "getIMEI1");
                return null;
            }
        }
        MyCenterLog.debug(TAG, getImeiWay, false);
        return imei1;
    }

    /**
     * get IMEI2.
     *
     * @return if get imei2 failed return null, else will get a string
     */
    public static String getIMEI2() {
        return getIMEI2(false);
    }

    /**
     * get IMEI2.
     *
     * @return if get imei2 failed return null, else will get a string
     */
    public static String getIMEI2(boolean isGetIMEI2WhenDeviceInfoNotAgree) {
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.info(TAG, "getIMEI2, not huawei device has not imei2");
            return "";
        }
        if (!isGetIMEI2WhenDeviceInfoNotAgree
                && !DeviceNotifyCache.getInstance().isDeviceInfoNotifyAgreed()) {
            return INVALID_DEVICE_ID_VALUE;
        }
        String imei2 = PhoneDeviceInfo.getImei(1);
        // An invalid IMEI2 falls back to DeviceInfo's second id, with "m14" reports when nothing
        // usable is found.
        if (PhoneDeviceInfo.isValidImei(imei2)) {
            return imei2;
        }
        DeviceInfo deviceInfo = AccountService.getInstance().getDeviceInfo();
        MyCenterLog.info(TAG, "getIMEI2, hms sdk getIMEI2, deviceInfo is null: " + (deviceInfo == null));
        if (deviceInfo != null) {
            String deviceId2 = deviceInfo.getDeviceID2();
            if (NULL.equals(deviceId2) || deviceId2 == null) {
                report("getIMEI2", "m14", "hms sdk getIMEI2");
                MyCenterLog.debug(TAG, "getIMEI2, hms sdk getIMEI2 is null", false);
                return null;
            }
            return deviceId2;
        }
        report("getIMEI2", "m14", "getIMEI2");
        return null;
    }

    /**
     * Every failure goes out with report type 3; the error code tells the methods apart.
     */
    private static void report(String methodName, String errorCode, String errorMsg) {
        ReportManager.getInstance().report(methodName, 3, errorCode, errorMsg);
    }

    @NonNull
    public DeviceIdInfo getVUDID(boolean isForceGetDeviceIdInfo) {
        // if have vudid cache, then get it from cache sp
        String vudid = CommonOnceCache.getInstance().getString("vudid", "");
        if (!TextUtils.isEmpty(vudid)) {
            needRequestFromTss = false;
            this.deviceIdInfo = new DeviceIdInfo(vudid, 21);
            MyCenterLog.info(TAG, "getVUDID from cache.");
            return this.deviceIdInfo;
        }

        // check tss server support this hms version
        int hmsVersion = HmsPackageHelper.getHmsVersion(AppContext.getContext());
        // The flag stays false afterwards, so later calls reuse any cached value instead of asking
        // TSS again.
        if (hmsVersion < TSS_SUPPORT_HMS_VERSION) {
            needRequestFromTss = false;
            MyCenterLog.info(TAG, "getVUDID hms version low.");
        }

        // request vudid from tss and wait for the result
        if (needRequestFromTss && !isForceGetDeviceIdInfo) {
            isVUDIDGetting = true;
            getVUDID(Thread.currentThread());
            // park until the tss callback arrives or the wait times out
            lock();
            if (isVUDIDGetting) {
                MyCenterLog.info(TAG, "get vudid, thread has blocked 15s, get vudid timeout!");
                isVUDIDGetting = false;
            }
        }

        // Example: TSS times out and nothing is cached, so IMEI1 is used. Forced calls return it
        // without caching, while others cache it as type 0.
        if (deviceIdInfo == null) {
            MyCenterLog.info(TAG, "getVUDID failed. Trying to get from imei.");
            String imei1 = getIMEI1();
            if (!TextUtils.isEmpty(imei1)) {
                if (isForceGetDeviceIdInfo) {
                    return new DeviceIdInfo(imei1, 0);
                } else {
                    deviceIdInfo = new DeviceIdInfo(imei1, 0);
                    return deviceIdInfo;
                }
            }
        } else if (deviceIdInfo.getIdType() != -1) {
            return deviceIdInfo;
        }
        // Callers get a non-null object with a null value and type -1 when no id was found.
        return new DeviceIdInfo(null, -1);
    }

    /**
     * Asynchronous: both listeners run later and each ends by unparking the given waiting thread.
     */
    private void getVUDID(Thread thread) {
        MyCenterLog.info(TAG, "getVUDID start.");
        HmsTss.getTssClient(ApplicationManager.getInstance().getApplicationContext())
                .getDeviceId(new GetDeviceIdRequ())
                .addOnSuccessListener(resp -> onGetVudidSuccess(thread, resp))
                .addOnFailureListener(exception -> onGetVudidFailure(thread, exception));
    }

    private void onGetVudidSuccess(Thread thread, GetDeviceIdResp resp) {
        MyCenterLog.info(
                TAG,
                "getVUDID success: "
                        + resp.getRtnCode()
                        + " idType: "
                        + resp.getIdType()
                        + " errorReason: "
                        + resp.getErrorReason());
        // A value is stored only when it is non-empty. With return code 0 and a mapped type, it
        // also stops further requests. Type 21 is additionally persisted, so later getVUDID calls
        // hit the cache. The IMEI code stores type 0 but keeps needRequestFromTss true.
        if (!TextUtils.isEmpty(resp.getIdValue())) {
            if (resp.getRtnCode() == TSS_RESULT_CODE_SUCCESS) {
                int idType = realTypeToMemberType(resp.getIdType());
                if (idType != -1) {
                    MyCenterLog.info(TAG, "getVUDID success idType: " + idType);
                    needRequestFromTss = false;
                    deviceIdInfo = new DeviceIdInfo(resp.getIdValue(), idType);
                    if (idType == 21) {
                        // if get device id from vudid, then write device id value into shared preference
                        CommonOnceCache.getInstance().putStringSync("vudid", resp.getIdValue());
                        MyCenterLog.info(TAG, "getVUDID success. save to sp.");
                    }
                }
            } else if (resp.getRtnCode() == TSS_RESULT_CODE_IMEI) {
                deviceIdInfo = new DeviceIdInfo(resp.getIdValue(), 0);
            }
        }
        // The waiter is unparked whatever the outcome, so it never has to sit out the full timeout
        // after a response.
        notifyLock(thread);
    }

    private void onGetVudidFailure(Thread thread, Exception exception) {
        if (exception instanceof ApiException) {
            ApiException e = (ApiException) exception;
            MyCenterLog.info(
                    TAG,
                    "TSS getVUDID failed statusCode: "
                            + e.getStatusCode()
                            + "message: "
                            + e.getLocalizedMessage());
        } else {
            MyCenterLog.error(TAG, "TSS getVUDID failed.", exception.getLocalizedMessage());
        }
        // Failures store nothing; waking the waiter lets it fall through to the IMEI fallback at
        // once.
        notifyLock(thread);
    }

    /**
     * Idtype real type to SDK type transform
     *
     * @param realType idType
     * @return if not match will return -1
     */
    private int realTypeToMemberType(int realType) {
        // Example: TSS type 6 becomes 9, 11 becomes 21, 0 stays 0, and anything else becomes -1,
        // which onGetVudidSuccess discards.
        int result;
        switch (realType) {
            case 0:
                result = 0;
                break;
            case 6:
                result = 9;
                break;
            case 11:
                result = 21;
                break;
            default:
                result = -1;
        }
        return result;
    }

    // hold thread
    private void lock() {
        // parkNanos can also return early on unpark, on a pending permit or spuriously, so the
        // caller checks isVUDIDGetting rather than assuming a timeout.
        LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(PARK_SECONDS));
    }

    // notify hold thread
    private void notifyLock(Thread thread) {
        // The flag is cleared before unparking so the woken thread reads false and does not log a
        // timeout.
        isVUDIDGetting = false;
        LockSupport.unpark(thread);
    }

    // inner utility class used to hold singleton instance
    static class InstanceHolder {
        /**
         * The holder idiom gives lazy, thread-safe creation on the first getInstance call, which
         * also starts the background fetch.
         */
        static final DeviceIdService INSTANCE = new DeviceIdService();
    }
}
