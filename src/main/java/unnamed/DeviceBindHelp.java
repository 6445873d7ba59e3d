/*
 * Gathers device identifiers and key-store material to fill device bind requests, and keeps the
 * bind result in DevicePreferences. A caller runs setBaseParams before setSignParams, because
 * setSignParams reads the serial number, device id and salt back from the request to build the
 * signature input, attestation chain and digest. Signing falls back to a secret digest when no
 * key, chain or signature is available. saveBindResult, isSuccessBind and removeLocalBindResult
 * share two preference keys.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkapikit.bean.request.BaseDeviceRequest;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.LogTimeUtil;
import com.huawei.secure.android.common.util.SafeBase64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class DeviceBindHelp {
    private static final String TAG = "DeviceBindHelp";

    @NonNull
    public static Observable<KeyPair> createKeyPairObservable(final String tag) {
        // Generates the key pair on the subscribing thread and emits one value. A null result
        // becomes a KeyPair with null keys, so subscribers still get a value to check.
        return Observable.create(emitter -> {
            long timeStart = System.nanoTime();
            KeyPair keyPair = DeviceKeyStoreHelper.generateKeyPair();
            if (keyPair == null) {
                MyCenterLog.error(tag, "DeviceBindHelp generateKeyPair result is null");
                keyPair = new KeyPair(null, null);
            }
            // Emission is skipped after disposal, but generation has already run and the time is
            // still logged.
            if (!emitter.isDisposed()) {
                emitter.onNext(keyPair);
            }
            LogTimeUtil.logElapsedTime(tag, "DeviceBindHelp generateKeyPair time: ", timeStart);
        });
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static String getMeid(Context context) {
        // Returns null, in this order, for an unsupported device, guest mode, READ_PHONE_STATE not
        // granted to the given context, no TelephonyManager, API level below O, or a
        // SecurityException.
        boolean isSupported = HuaweiDeviceChecker.isSupported();
        if (!isSupported) {
            MyCenterLog.error(TAG, "getMEID, not huawei device has not MEID");
            return null;
        }

        boolean isGuestMode = AccountUtils.isGuestMode();
        if (isGuestMode) {
            MyCenterLog.error(TAG, "getMEID, guest mode has not MEID");
            return null;
        }
        // The TelephonyManager comes from the application context, while the permission check uses
        // the passed context.
        TelephonyManager telephonyManager = (TelephonyManager) ApplicationManager
                .getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PermissionChecker.PERMISSION_GRANTED) {
            MyCenterLog.warn(TAG, "getMEID, meid is null ", false);
            return null;
        }
        String mMeid = null;
        try {
            if (telephonyManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mMeid = telephonyManager.getMeid();
            }
        } catch (SecurityException ex) {
            MyCenterLog.error(TAG, "getMEID SecurityException");
        }
        return mMeid;
    }

    public static <T extends BaseDeviceRequest> void setBaseParams(final String tag, T request) {
        long timeStart = System.nanoTime();
        DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo();
        request.setDeviceId1(deviceIdInfo.getIdValue());
        request.setDeviceType(String.valueOf(deviceIdInfo.getIdType()));
        String serialNumber = PhoneDeviceInfo.getSerialNumber();
        // The serial number is kept only in the China region. Elsewhere sn is null, and
        // setSignParams then writes it as the text null.
        serialNumber = RegionHelper.getInstance().isChina() ? serialNumber : null;
        request.setSn(serialNumber);
        request.setTerminalType(PhoneDeviceInfo.getModel());
        // setSignParams reads this salt back, so it must be set first.
        request.setSalt(DeviceKeyStoreHelper.generateSalt());
        LogTimeUtil.logElapsedTime(tag, "DeviceBindHelp request setBaseParams time: ", timeStart);
    }

    public static <T extends BaseDeviceRequest> void setSignParams(final String tag, Context context, T request) {
        long timeStart = System.nanoTime();
        KeyStore.Entry entry = DeviceKeyStoreHelper.getKeyStoreEntry();
        Certificate[] certificates = DeviceKeyStoreHelper.getCertificateChain(entry);
        // The key is the first certificate alone; the chain is the whole array serialized as one
        // object. An empty array leaves key null and forces the old method.
        String key = certificates.length > 0 ? objectToBase64(certificates[0]) : null;
        String cerChain = objectToBase64(certificates);
        // Concatenating the null literal yields the text null. Example: sn A1 and deviceId1 D9
        // give A1_D9_null, and a null sn gives null_D9_null.
        String inputString = request.getSn() + "_" + request.getDeviceId1() + "_" + null;
        String sign = DeviceKeyStoreHelper.sign(entry, inputString);
        // Requested with the salt while it is still set, since the new-method branch clears it.
        X509Certificate[] attestationCertificateChain =
                DeviceKeyStoreHelper.getAttestationCertificateChain(context, request.getSalt());
        if (attestationCertificateChain != null) {
            request.setIdCerChain(objectToBase64(attestationCertificateChain));
        }
        int signType = 0;
        // Any missing piece selects the old method: type 1, verify type 1, sign type 0, plus a
        // digest of the salt and secret device id and the EmmcId.
        if (key == null || cerChain == null || sign == null) {
            MyCenterLog.error(tag, "DeviceBindHelp createRequestObservable, certificate is null, use old authentication method");
            DeviceIdInfo deviceIdInfo = getSecretDeviceId();
            request.setSecretDigest(DeviceKeyStoreHelper.getSecretDigest(request.getSalt(), deviceIdInfo.getIdValue()));
            request.setEmmcId(DeviceKeyStoreHelper.getEmmcId());
            request.setSecretDeviceType(deviceIdInfo.getIdType());
            request.setType(String.valueOf(1));
            request.setVerifyType(1);
        } else {
            MyCenterLog.info(tag, "DeviceBindHelp createRequestObservable, has certificate, use new authentication method");
            // New method: type 2, verify type 2, sign type 1. The salt is cleared, and the chain,
            // key and signature are sent instead.
            request.setType(String.valueOf(2));
            request.setVerifyType(2);
            request.setCerChain(cerChain);
            request.setKey(key);
            request.setSalt(null);
            request.setSign(sign);
            signType = 1;
        }
        request.setSignType(signType);
        LogTimeUtil.logElapsedTime(tag, "DeviceBindHelp request set sign params time: ", timeStart);
    }

    /**
     * 获取安全的deviceId
     */
    @NonNull
    public static DeviceIdInfo getSecretDeviceId() {
        MyCenterLog.debug(TAG, "getSecretDeviceID ", false);
        String secureDeviceId = DeviceIdService.getUDID();
        String imei = PhoneDeviceInfo.getSerialNumber();
        DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo();
        // With a non-empty UDID, a non-empty serial number is returned with type 8, otherwise the
        // UDID with type 9. Without a UDID, the provider's value is returned with 21 if its type
        // is 21 and with 0 otherwise.
        if (!TextUtils.isEmpty(secureDeviceId)) {
            if (!TextUtils.isEmpty(imei)) {
                return new DeviceIdInfo(imei, 8);
            } else {
                return new DeviceIdInfo(secureDeviceId, 9);
            }
        } else {
            if (deviceIdInfo.getIdType() == 21) {
                return new DeviceIdInfo(deviceIdInfo.getIdValue(), 21);
            } else {
                return new DeviceIdInfo(deviceIdInfo.getIdValue(), 0);
            }
        }
    }

    /**
     * 判断是否绑设备成功
     * @return boolean
     */
    public static boolean isSuccessBind(String tag) {
        String bindResult = DevicePreferences.getInstance().getString("key_device_bind_result_v2", "");
        int bindVersion = DevicePreferences.getInstance().getInt("key_device_bind_version_code", 0);
        MyCenterLog.error(tag, "DeviceBindHelp isSuccessBind: " + bindResult + ",bindVersion: " + bindVersion);
        // The stored hash must equal the current hashed device id and the stored version must be
        // at least 1. The defaults, empty string and 0, make a never-saved state false.
        return (!TextUtils.isEmpty(bindResult) && bindResult.equals(PhoneDeviceInfo.getHashedDeviceId()))
                && bindVersion >= 1;
    }

    /**
     * Java-serializes the object and Base64-encodes it with default flags; returns null on IOException.
     */
    public static String objectToBase64(Object objectOrigin) {
        MyCenterLog.debug(TAG, "objectToBase64 ", false);
        String objectCode = null;
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream writeObject = null;
        try {
            writeObject = new ObjectOutputStream(byteOutputStream);
            writeObject.writeObject(objectOrigin);
            objectCode = SafeBase64.encodeToString(byteOutputStream.toByteArray(), Base64.DEFAULT);
            byteOutputStream.flush();
        } catch (IOException e) {
            MyCenterLog.warn(TAG, "objectToBase64 IOException...", false);
        } finally {
            // Both streams are closed whether or not writing failed. writeObject is still null if
            // the ObjectOutputStream constructor threw.
            IoUtils.closeQuietly(TAG, byteOutputStream, writeObject);
        }
        return objectCode;
    }

    /**
     * 保存绑设备成功的结果
     */
    public static void saveBindResult() {
        String hashedDeviceId = PhoneDeviceInfo.getHashedDeviceId();
        // An empty hash is not stored, so any earlier value stays, yet the version is still set to
        // 1.
        if (!TextUtils.isEmpty(hashedDeviceId)) {
            DevicePreferences.getInstance().putString("key_device_bind_result_v2", hashedDeviceId);
        }
        DevicePreferences.getInstance().putInt("key_device_bind_version_code", 1);
    }

    /**
     * Forgets the saved bind result, so that the device is bound again.
     */
    public static void removeLocalBindResult() {
        // With both keys gone, isSuccessBind reads its defaults and returns false.
        DevicePreferences.getInstance().remove("key_device_bind_result_v2");
        DevicePreferences.getInstance().remove("key_device_bind_version_code");
    }
}
