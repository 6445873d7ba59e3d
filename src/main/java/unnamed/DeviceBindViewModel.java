/*
 * Runs device binding and growth-value collection for the UI and reports results through two
 * SafeLiveData fields. A bind starts in deviceBindWithScene: ParamProducer builds key material on
 * the IO scheduler, BindObserver hands the three strings to completeDeviceBind, which picks
 * certificate mode ("2") or secret-digest mode ("1") and sends through requestDeviceBind, whose
 * response onDeviceBindResponse handles. The growth flow goes queryGrowthValueAvailable,
 * onGrowthValueAvailable, then receiveGrowthValueAvailable, which reuses the same key pipeline
 * with ReceiveObserver and requestDeviceReceive. Each entry method creates its API object before
 * the pipeline starts, because the request methods read those fields. Subscriptions go into one
 * static CompositeDisposable that reset disposes.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkapikit.bean.DeviceBindingResultInfo;
import com.huawei.mycenter.networkapikit.bean.UserDeviceGrowthValue;
import com.huawei.mycenter.networkapikit.bean.response.DeviceBindResponse;
import com.huawei.mycenter.networkapikit.bean.response.IsGrowthValueAvailableResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReceiveDeviceGrowthValueResponse;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import com.huawei.mycenter.util.SafeLiveData;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class DeviceBindViewModel extends AndroidViewModel {
    private static final String TAG = "DeviceBindViewModel";

    /**
     * Gets the stored growth value after a receive with a positive new growth value, null after a
     * failed receive, or a new value carrying only delayDay after a bind that reports a delay.
     */
    private final SafeLiveData<UserDeviceGrowthValue> growthValueLiveData = new SafeLiveData<>();

    /**
     * Gets 1 after a successful bind (bindStatus 0 or result code "100003") and 2 after a receive
     * with a positive new growth value.
     */
    private final SafeLiveData<Integer> bindStatusLiveData = new SafeLiveData<>();

    /**
     * Set by onGrowthValueAvailable before it starts the receive flow;
     * onReceiveGrowthValueResponse dereferences it on status "0", so it must be set before a
     * receive request completes.
     */
    private UserDeviceGrowthValue growthValue;

    /**
     * Replaced on each receiveGrowthValueAvailable call; requestDeviceReceive sends through
     * whichever instance is current when the key pipeline finishes.
     */
    private ReceiveDeviceGrowthValueTask receiveService;

    /**
     * Static, so it is shared by every instance of this view model; addDisposable creates it
     * lazily and clearDisposable disposes and nulls it.
     */
    private static CompositeDisposable sDisposable;

    /**
     * Only written through reset and setBindInProgress; nothing here acts on it, callers read it
     * through isBindInProgress.
     */
    private boolean bindInProgress;

    private DeviceBindApi bindService;

    public DeviceBindViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Disposing the shared container cancels pending key-generation subscriptions from every
     * instance, not only this one.
     */
    public void reset() {
        bindInProgress = false;
        clearDisposable();
    }

    private void clearDisposable() {
        if (sDisposable != null) {
            sDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added later, so nulling it makes
            // the next addDisposable build a fresh container.
            sDisposable = null;
        }
    }

    private void addDisposable(Disposable disposable) {
        if (sDisposable == null) {
            sDisposable = new CompositeDisposable();
        }
        sDisposable.add(disposable);
    }

    public void deviceBind() {
        // Scene 0 is the default scene, sent as-is in the bind request.
        deviceBindWithScene(0);
    }

    /**
     * Key generation and signing run on the IO scheduler. bindService is replaced on every call.
     * requestDeviceBind later reads this field.
     */
    public void deviceBindWithScene(int scene) {
        MyCenterLog.log(TAG, "deviceBind, scene: " + scene, false);
        bindService = new DeviceBindApi();
        DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo();
        String deviceSn = PhoneDeviceInfo.getSerialNumber();
        // Outside the China region the serial number is dropped, so ParamProducer signs with a
        // null serial.
        if (!RegionHelper.getInstance().isChina()) {
            deviceSn = null;
        }
        // There is no observeOn, so BindObserver.onNext, completeDeviceBind and the sendRequest
        // call all run on the IO thread; results reach the UI through postValue.
        Observable.create(new ParamProducer(deviceSn, deviceIdInfo)).subscribeOn(Schedulers.io())
                .subscribe(new BindObserver(deviceIdInfo, scene));
    }

    public SafeLiveData<Integer> getBindStatusLiveData() {
        return bindStatusLiveData;
    }

    public SafeLiveData<UserDeviceGrowthValue> getGrowthValueLiveData() {
        return growthValueLiveData;
    }

    public boolean isBindInProgress() {
        return bindInProgress;
    }

    public void queryDeviceBinding() {
        // isSuccessBind reflects the result saved by saveBindResult in onDeviceBindResponse, so
        // once a bind succeeds, later calls only log.
        if (!DeviceBindHelp.isSuccessBind(TAG)) {
            deviceBind();
        } else {
            MyCenterLog.info(TAG, "queryDeviceBinding() has bind");
        }
    }

    /**
     * Carries the device ID info and scene captured when the bind started; the serial number is
     * read again in onNext and completeDeviceBind applies the region rule to it once more.
     */
    private class BindObserver implements Observer<List<String>> {
        private final DeviceIdInfo deviceInfo;

        private final int scene;

        private BindObserver(DeviceIdInfo deviceInfo, int scene) {
            this.deviceInfo = deviceInfo;
            this.scene = scene;
        }

        @Override
        public void onNext(@NonNull List<String> result) {
            String deviceSN = PhoneDeviceInfo.getSerialNumber();
            MyCenterLog.log(TAG, "Base64Observable : onNext", false);
            completeDeviceBind(scene, result, deviceSN, deviceInfo, "bind");
        }

        /**
         * A failure in ParamProducer only logs here; no LiveData value is posted, so observers see
         * no result for that bind.
         */
        @Override
        public void onError(Throwable e) {
            MyCenterLog.log(TAG, "Base64Observable : onError", false);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Registering the subscription lets reset cancel a key generation that is still
            // running.
            addDisposable(disposable);
        }

        @Override
        public void onComplete() {
            MyCenterLog.warn(TAG, "Base64Observable : onComplete", false);
        }
    }

    public void queryGrowthValueAvailable() {
        MyCenterLog.log(TAG, "queryGrowthValueAvailable, start ", false);
        IsGrowthValueAvailableApi service = new IsGrowthValueAvailableApi();
        // The first lambda fills the request and the second handles the response; unlike the bind
        // and receive flows, the serial number is sent here whatever the region.
        service.sendRequest(request -> {
            DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo();
            String deviceSn = PhoneDeviceInfo.getSerialNumber();
            String emmcId = DeviceKeyStoreHelper.getEmmcId();
            String terminalType = PhoneDeviceInfo.getModel();
            request.setEmmcId(emmcId);
            request.setDeviceType(String.valueOf(deviceIdInfo.getIdType()));
            request.setSn(deviceSn);
            request.setDeviceId1(deviceIdInfo.getIdValue());
            request.setTerminalType(terminalType);
        }, response -> {
            onGrowthValueAvailable(response);
        });
    }

    public void receiveGrowthValueAvailable() {
        MyCenterLog.log(TAG, "receiveGrowthValueAvailable ", false);
        // A fresh task per call; it must be assigned before the pipeline reaches
        // requestDeviceReceive.
        receiveService = new ReceiveDeviceGrowthValueTask();
        DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo();
        String deviceSN = PhoneDeviceInfo.getSerialNumber();
        if (!RegionHelper.getInstance().isChina()) {
            deviceSN = null;
        }
        Observable.create(new ParamProducer(deviceSN, deviceIdInfo)).subscribeOn(Schedulers.io())
                .subscribe(new ReceiveObserver(deviceIdInfo));
    }

    /**
     * Always calls completeDeviceBind with scene 0 and identity "receive"; requestDeviceReceive
     * ignores the scene.
     */
    private class ReceiveObserver implements Observer<List<String>> {
        private final DeviceIdInfo deviceInfo;

        public ReceiveObserver(DeviceIdInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void onNext(@NonNull List<String> result) {
            MyCenterLog.info(TAG, "ParamObserver onNext");
            String deviceSN = PhoneDeviceInfo.getSerialNumber();
            completeDeviceBind(0, result, deviceSN, deviceInfo, "receive");
        }

        @Override
        public void onError(Throwable e) {
            MyCenterLog.log(TAG, "ParamObserver onError", false);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            addDisposable(disposable);
        }

        @Override
        public void onComplete() {
            MyCenterLog.warn(TAG, "ParamObserver onComplete", false);
        }
    }

    private void onGrowthValueAvailable(IsGrowthValueAvailableResponse response) {
        // The receive flow starts only when the status is "0" and a growth value is present; on
        // any other outcome it only logs and posts nothing.
        if ("0".equals(response.getStatusCode())) {
            UserDeviceGrowthValue deviceGrowthValue = response.getDeviceGrowthValue();
            if (deviceGrowthValue == null) {
                MyCenterLog.log(TAG, "userDeviceGrowthValue is null", false);
                return;
            }
            growthValue = deviceGrowthValue;
            receiveGrowthValueAvailable();
        } else {
            MyCenterLog.log(TAG, "GrowthValueAvailable onFailed, start query upgrade change", false);
            MyCenterLog.log(TAG, "statue code is not 0", false);

        }
    }

    private void onReceiveGrowthValueResponse(ReceiveDeviceGrowthValueResponse response) {
        // A non-"0" status posts null so observers can clear any value they show.
        if (!"0".equals(response.getStatusCode())) {
            growthValueLiveData.postValue(null);
            MyCenterLog.error(TAG, "requestDeviceBind() response statusCode:" + response.getStatusCode());
            return;
        }
        int growthValues = growthValue.getNewGrowthValue();
        // Example: a new growth value of 5 posts status 2 and the stored value; 0 or less posts
        // nothing at all.
        if (growthValues > 0) {
            bindStatusLiveData.postValue(2);
            growthValueLiveData.postValue(growthValue);
        }
    }

    /**
     * Same fields as requestDeviceBind, but without a scene or sign type.
     */
    private void requestDeviceReceive(String secretDigest, String salt, String deviceSn,
                                      DeviceIdInfo deviceIdInfo, String type, String certificateChain, String key,
                                      String sign, String terminalType, String emmcId, int secretDeviceType, String idCerChain) {
        MyCenterLog.info(TAG, "requestDeviceBind()");
        // receiveService was set by receiveGrowthValueAvailable before the key pipeline started.
        receiveService.sendRequest(request -> {
            request.setSn(deviceSn);
            request.setDeviceId1(deviceIdInfo.getIdValue());
            request.setDeviceType(String.valueOf(deviceIdInfo.getIdType()));
            request.setType(type);
            // String.valueOf(2) is "2", certificate mode, which sends only the chain, leaf and
            // signature; type "1" sends the salt, digest, eMMC ID and secret device type instead.
            if (String.valueOf(2).equals(type)) {
                request.setCerChain(certificateChain);
                request.setKey(key);
                request.setSign(sign);
            } else {
                request.setSecretDigest(secretDigest);
                request.setSalt(salt);
                request.setEmmcId(emmcId);
                request.setSecretDeviceType(secretDeviceType);
            }
            request.setTerminalType(terminalType);
            // The attestation chain is sent in both modes and is an empty string when none was
            // obtained.
            request.setIdCerChain(idCerChain);
        }, response -> {
            onReceiveGrowthValueResponse(response);
        });
    }

    /**
     * Turns the key pipeline's output into request fields and sends a bind or a receive request,
     * chosen by identity.
     */
    private void completeDeviceBind(int scene, @NonNull List<String> result, String deviceSN, DeviceIdInfo deviceInfo,
                                     String identity) {
        MyCenterLog.debug(TAG, "completeDeviceBind()");
        String key = null;
        String certificateChain = null;
        String sign = null;
        // result holds the leaf certificate, the certificate chain and the signature
        if (null != result && result.size() == 3) {
            key = result.get(0);
            certificateChain = result.get(1);
            sign = result.get(2);
        }

        // Callers pass a freshly read serial number, so the region rule is applied again here.
        if (!RegionHelper.getInstance().isChina()) {
            deviceSN = null;
        }
        String type;
        String terminalType = PhoneDeviceInfo.getModel();
        int secretDeviceType;
        String emmcId = null;
        String secretDigest = null;
        // A new salt per call; the same salt feeds the attestation chain request and the secret
        // digest, and is sent as well in type "1".
        String salt = DeviceKeyStoreHelper.generateSalt();
        X509Certificate[] deviceCertsChain = DeviceKeyStoreHelper.getAttestationCertificateChain(ApplicationManager.getInstance()
                .getApplicationContext(), salt);
        String idCerChain = deviceCertsChain != null ? DeviceBindHelp.objectToBase64(deviceCertsChain) : "";

        // If any of the three strings is missing, digest mode is used even when the others are
        // present; ParamProducer still computes a signature when no certificate was produced.
        if (key == null || certificateChain == null || sign == null) {
            secretDeviceType = -1;
            DeviceIdInfo secretDeviceInfo = DeviceBindHelp.getSecretDeviceId();
            MyCenterLog.warn(TAG, "completeDeviceBind, certificate is null ", false);
            secretDigest = DeviceKeyStoreHelper.getSecretDigest(salt, secretDeviceInfo.getIdValue());
            emmcId = DeviceKeyStoreHelper.getEmmcId();
            type = "1";
            // Replaces the -1 set above with the secret device ID's own type.
            secretDeviceType = secretDeviceInfo.getIdType();
        } else {
            secretDeviceType = -1;
            // In certificate mode -1 is only logged; the request methods send secretDeviceType
            // only in digest mode.
            type = "2";
        }

        MyCenterLog.log(TAG, "type: " + type + " deviceType: " + deviceInfo.getIdType() + " secretDeviceType: " + secretDeviceType, false);
        MyCenterLog.log(TAG, "completeDeviceBind, device bind identity: " + identity, false);
        // Any identity other than "bind" or "receive" sends no request.
        if ("bind".equals(identity)) {
            requestDeviceBind(secretDigest, salt, deviceSN, deviceInfo, type, certificateChain, key, sign,
                    terminalType, emmcId, secretDeviceType, scene, idCerChain);
        } else if ("receive".equals(identity)) {
            requestDeviceReceive(secretDigest, salt, deviceSN, deviceInfo, type, certificateChain, key, sign,
                    terminalType, emmcId, secretDeviceType, idCerChain);
        }
    }

    private void requestDeviceBind(String secretDigest, String salt, String deviceSn, DeviceIdInfo deviceIdInfo,
                                    String type, String certificateChain, String key, String sign, String terminalType, String emmcId, int secretDeviceType, int scene, String cerChain) {
        MyCenterLog.info(TAG, "requestDeviceBinding()");
        bindService.sendRequest(request -> {
            request.setSn(deviceSn);
            request.setDeviceId1(deviceIdInfo.getIdValue());
            request.setDeviceType(String.valueOf(deviceIdInfo.getIdType()));
            request.setType(type);
            if (String.valueOf(2).equals(type)) {
                request.setCerChain(certificateChain);
                request.setKey(key);
                request.setSign(sign);
                // Sign type 1 goes with certificate mode and 0 with digest mode; the receive
                // request sets no sign type.
                request.setSignType(1);
            } else {
                request.setSignType(0);
                request.setSecretDigest(secretDigest);
                request.setSalt(salt);
                request.setEmmcId(emmcId);
                request.setSecretDeviceType(secretDeviceType);
            }
            request.setTerminalType(terminalType);
            // Scene and attestation chain are sent in both modes.
            request.setScene(scene);
            request.setIdCerChain(cerChain);
        }, response -> {
            onDeviceBindResponse(response);
        });
    }

    private void onDeviceBindResponse(DeviceBindResponse response) {
        // A non-"0" status returns before the result-code check below, so "100003" is honored only
        // when the status is "0".
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.log(TAG, "DeviceBind failed ErrorCode: " + response.getStatusCode(), false);
            return;
        }
        DeviceBindingResultInfo resultInfo = response.getResultInfo();
        if (resultInfo != null) {
            int bindStatus = resultInfo.getBindStatus();
            // Only bindStatus 0 counts as bound: it saves the result, sets the preference flag and
            // posts 1.
            if (bindStatus == 0) {
                DeviceBindHelp.saveBindResult();
                CommonPreferences.getInstance().putBoolean("key_device_bind_by_center", true);
                bindStatusLiveData.postValue(1);
                int delayDay = resultInfo.getDelayDay();
                // A positive delay posts a new value holding only delayDay, not the stored growth
                // value.
                if (delayDay > 0) {
                    MyCenterLog.debug(TAG, "device bind frequently");
                    UserDeviceGrowthValue value = new UserDeviceGrowthValue();
                    value.setDelayDay(delayDay);
                    growthValueLiveData.postValue(value);
                }
            } else {
                MyCenterLog.log(TAG, "bindStatus failed: " + bindStatus, false);
            }
        } else {
            MyCenterLog.error(TAG, "requestDeviceBinding() resultInfo is null");
        }
        String resultCode = response.getResultCode();
        // Runs even when resultInfo is null or bindStatus is not 0; if both this and bindStatus 0
        // hold, 1 is posted twice.
        if ("100003".equals(resultCode)) {
            MyCenterLog.info(TAG, "requestDeviceBinding() DEVICE_HASBEEN_BOUND_BY_OTHERS 100003");
            DeviceBindHelp.saveBindResult();
            CommonPreferences.getInstance().putBoolean("key_device_bind_by_center", true);
            bindStatusLiveData.postValue(1);
        }
    }

    public void setBindInProgress(boolean inProgress) {
        this.bindInProgress = inProgress;
    }

    /**
     * A static nested class, so it holds no reference to the view model while it runs on the IO
     * thread.
     */
    private static class ParamProducer implements ObservableOnSubscribe<List<String>> {
        private final String deviceSn;

        private final DeviceIdInfo deviceInfo;

        ParamProducer(String deviceSn, DeviceIdInfo deviceIdInfo) {
            this.deviceSn = deviceSn;
            this.deviceInfo = deviceIdInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
            MyCenterLog.info(TAG, "Base64Observable subscribe()");
            long startTimeMilli = System.currentTimeMillis();
            KeyPair keyPair = DeviceKeyStoreHelper.generateKeyPair();
            KeyStore.Entry keyStoreEntry = DeviceKeyStoreHelper.getKeyStoreEntry();
            String key = null;
            String certificateChain = null;
            Certificate[] certificates = null;
            if (keyPair != null) {
                // The chain is looked up only if key generation returned a pair; the keystore
                // entry is fetched either way.
                certificates = DeviceKeyStoreHelper.getCertificateChain(keyStoreEntry);
            }

            if (certificates != null && certificates.length > 0) {
                // The first certificate, Base64-encoded, becomes the key, and the whole array
                // becomes the chain.
                key = DeviceBindHelp.objectToBase64(certificates[0]);
                certificateChain = DeviceBindHelp.objectToBase64(certificates);

                MyCenterLog.verbose(TAG,
                        "DeviceBind create ALL KeyPair start time:" + startTimeMilli + ", end time: "
                                + System.currentTimeMillis());
            } else {
                MyCenterLog.error(TAG, "DeviceBind.subscribe, error:the array certificates is empty.");
            }
            // Always holds exactly three entries in this order. completeDeviceBind depends on
            // that.
            List<String> resultList = new ArrayList<>(10);
            resultList.add(key);
            resultList.add(certificateChain);
            resultList.add(DeviceKeyStoreHelper.sign(keyStoreEntry,
                    deviceSn + "_" + deviceInfo.getIdValue() + "_" + null));
            // Emits one list and completes; an exception thrown earlier reaches the observer's
            // onError instead.
            emitter.onNext(resultList);
            emitter.onComplete();
        }
    }
}
