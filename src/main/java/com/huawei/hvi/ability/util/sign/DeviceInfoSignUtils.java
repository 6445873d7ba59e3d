/*
 * Builds a device-information JSON string and signs it with a 2048-bit RSA key kept in a keystore
 * provider, returning the signature and certificate data in a DeviceInfoSignData. The singleton's
 * constructor registers that provider by reflection, and every keystore method first checks that
 * result together with the EmuiUtils SDK level. getHUKSCertificate creates the key pair under
 * ALIAS on first use, recording this in a stored flag, then reads the chain; signData later reads
 * the private key from the same alias. The async entry points run this certificate-then-sign
 * sequence on a task and hand the result to a callback.
 */
package com.huawei.hvi.ability.util.sign;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.component.store.sp.SPStoreUtil;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.hvi.ability.util.DeviceInfoUtils;
import com.huawei.hvi.ability.util.EmuiUtils;
import com.huawei.hvi.ability.util.GsonUtils;
import com.huawei.hvi.ability.util.PackageUtils;
import com.huawei.hvi.ability.util.PhoneInfoUtils;
import com.huawei.hvi.ability.util.ReflectionUtils;
import com.huawei.hvi.ability.util.TimeUtils;
import com.huawei.hvi.ability.util.concurrent.AsyncTaskBase;
import com.huawei.secure.android.common.util.SafeBase64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class DeviceInfoSignUtils {
    private static final int ONE_INDEX= 0;

    /**
     * Fewest task arguments accepted; only the first argument is signed and any extra ones are
     * ignored.
     */
    private static final int ARG_MIN_NUM= 1;

    public static final String TAG = "OOBE_DeviceInfoSignUtils";

    private static final String REGISTER_HUKS_PACKAGE = "com.huawei.security.keystore.HwUniversalKeyStoreProvider";

    private static final String REGISTER_HUKS_METHOD = "install";

    private static final String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "HwKeystore";

    private static final String HW_KEY_STORE = "HwUniversalKeyStoreProvider";

    /**
     * Preference key whose true value means the key pair under ALIAS was already generated; it is
     * written only after generateKeyPair gets a non-null pair.
     */
    private static final String HAS_GENERATE_KEY_PAIR = "has_generate_key_pair";

    private static final String ATTESTATION_CHALLENGE = "hwkeystory";

    /**
     * Serial number written into the certificate created with the key pair.
     */
    private static final int KEYSTORE_SERIAL_NUMBER = 1337;

    private static final int KEY_SIZE = 2048;

    private static final String SIGNATURE_SHA256WITHRSA = "SHA256withRSA";

    private static final String DEVICE_ID = "deviceId";

    private static final String DEVICE_ID_TYPE = "deviceIdType";

    /**
     * Device id type used by getDeviceInfoVerifyString; getDeviceInfoVerifyForVideoService takes
     * the type from its caller instead.
     */
    private static final String DEVICE_ID_TYPE_VALUE = "9";

    private static final String TERMINAL_TYPE = "terminalType";

    private static final String RANDOM = "random";

    private static final String TIME_STAMP = "timeStamp";

    /**
     * Created during class initialization before ALIAS below is assigned, so the constructor and
     * registerHUKS must not read ALIAS or they would see null.
     */
    private static final DeviceInfoSignUtils INSTANCE = new DeviceInfoSignUtils();

    /**
     * Alias shared by key generation, certificate lookup and signing, so all three act on the same
     * key pair.
     */
    private static final String ALIAS = PackageUtils.getPackageName() + ":deviceinfo";

    /**
     * Written only by registerHUKS from the constructor and read by checkEmuiVersionAndRegister;
     * when false, every keystore method returns its empty result.
     */
    private boolean isRegisterHUKSuccess = false;

    /**
     * Instantiates a new Device info sign utils.
     */
    private DeviceInfoSignUtils() {
        // Registration runs once, when the class is first loaded; a failure is not retried while
        // the process lives.
        registerHUKS();
        Logger.i(TAG, "registerHUKS" + isRegisterHUKSuccess);
    }

    /**
     * Task that signs the caller's verification string and stores the first certificate as key and
     * the whole chain as cerChain, both Java-serialized and Base64-encoded.
     */
    private static class SignAsyncTask extends AsyncTaskBase<String, Void, DeviceInfoSignData> {
        private DeviceInfoSignCallback callback;

        /**
         * Instantiates a new Sign async task.
         *
         * @param callback the call back
         */
        private SignAsyncTask(DeviceInfoSignCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCallbackResult(DeviceInfoSignData candidate) {
            Logger.i(TAG, "onCallbackResult");
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public DeviceInfoSignData onExecute(String... strings) {
            Logger.i(TAG, "onExecute");

            // 兼容emui8.0及8.0以下版本的系统
            if (strings != null && strings.length >= ARG_MIN_NUM) {
                if (EmuiUtils.VERSION.EMUI_SDK_INT <= 14) {
                    Logger.i(TAG, "EMUI version is equal or lesser than 8.0");
                    return new DeviceInfoSignData();
                }
                Logger.d(TAG, "generate cerChain start time: " + System.currentTimeMillis());
                // Fetching the chain first also creates the key pair when the stored flag is
                // unset, which the later signData call relies on because signData never generates
                // a key.
                Certificate[] certificates = DeviceInfoSignUtils.getInstance().getHUKSCertificate();
                Logger.d(TAG, "generate cerChain end time: " + System.currentTimeMillis());
                String key = null;
                String cer = null;
                // A null array (an exception in getHUKSCertificate) or an empty one (no key entry)
                // leaves key and cer null, yet signing is still attempted.
                if (certificates != null && certificates.length > 0) {
                    Logger.d(TAG, "length of certificates : " + certificates.length);
                    // Serialized with ObjectOutputStream, so this Base64 text holds Java
                    // serialization bytes, not the raw DER encoding that certificateListToString
                    // produces.
                    key = objectToBase64(certificates[0]);
                    cer = objectToBase64(certificates);
                } else {
                    Logger.e(TAG, "certificates is null or less than one");
                }
                DeviceInfoSignData data = new DeviceInfoSignData();
                data.setVerification(strings[0]);
                data.setCerChain(cer);
                data.setKey(key);
                // The signature is null when signing fails; salt is never set here, so it stays
                // null.
                data.setSign(DeviceInfoSignUtils.getInstance().signData(strings[0]));
                Logger.d(TAG, "original signData : " + strings[0]);
                return data;
            } else {
                Logger.w(TAG, "strings is null or less than one");
                return new DeviceInfoSignData();
            }
        }

        @Override
        protected void onPostExecute(DeviceInfoSignData result) {
            super.onPostExecute(result);
            Logger.i(TAG, "onPostExecute");
            if (callback != null) {
                callback.signInfoCallback(result);
            } else {
                Logger.w(TAG, "DeviceInfoSignCallback in null");
            }
        }
    }

    /**
     * Task that sends the chain as concatenated DER encodings and leaves key and salt unset.
     */
    private static class VideoSignAsyncTask extends AsyncTaskBase<String, Void, DeviceInfoSignData> {
        private DeviceInfoSignCallback callback;

        /**
         * Instantiates a new Video sign async task.
         *
         * @param callback the callback
         */
        private VideoSignAsyncTask(DeviceInfoSignCallback callback) {
            this.callback = callback;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public DeviceInfoSignData onExecute(String... strings) {
            Logger.i(TAG, "onExecute");

            // 兼容emui8.0及8.0以下版本的系统
            if (EmuiUtils.VERSION.EMUI_SDK_INT <= 14) {
                Logger.i(TAG, "EMUI version is equal or lesser than 8.0");
                return new DeviceInfoSignData();
            }

            if (strings != null && strings.length >= ARG_MIN_NUM) {
                Logger.d(TAG, "generate cerChain start time: " + System.currentTimeMillis());
                Certificate[] certificates = DeviceInfoSignUtils.getInstance().getHUKSCertificate();
                Logger.d(TAG, "generate cerChain end time: " + System.currentTimeMillis());

                // cerChain below is null when certificates is null or empty, because
                // certificateListToString returns null for both.
                DeviceInfoSignData data = new DeviceInfoSignData();

                // 传递证书链
                data.setCerChain(certificateListToString(certificates));
                data.setVerification(strings[ONE_INDEX]);
                // Signing follows getHUKSCertificate so the key under ALIAS exists whenever
                // generation can succeed.
                data.setSign(DeviceInfoSignUtils.getInstance().signData(strings[ONE_INDEX]));
                Logger.d(TAG, "original signData : " + strings[0]);
                return data;
            } else {
                Logger.w(TAG, "strings is null or less than one");
                return new DeviceInfoSignData();
            }
        }

        @Override
        protected void onPostExecute(DeviceInfoSignData result) {
            // super runs first; with a null callback the result is only logged and then dropped.
            super.onPostExecute(result);
            Logger.i(TAG, "onPostExecute");
            if (callback != null) {
                callback.signInfoCallback(result);
            } else {
                Logger.w(TAG, "DeviceInfoSignCallback in null");
            }
        }
    }

    /**
     * 将list中的证书转化成String字符串
     *
     * @param certificateList 证书list
     * @return String 返回字符串
     */
    public static String certificateListToString(Certificate[] certificateList) {
        // Joins each certificate's DER encoding in array order with no separators or lengths, then
        // Base64-encodes the total; for example encodings of 900 and 700 bytes give one 1600-byte
        // array. Base64.DEFAULT wraps output lines, so the string contains newlines.
        try {
            if (ArrayUtils.isEmpty(certificateList)) {
                return null;
            }
            // Bytes are collected in a list because the total length is known only after every
            // encoding is read; the loop below unboxes them into the array.
            List<Byte> result = new ArrayList<>();
            for (Certificate certificate : certificateList) {
                byte[] byteList = certificate.getEncoded();
                for (byte itr : byteList) {
                    result.add(itr);
                }
            }
            int itr = result.size();
            byte[] bytes = new byte[itr];
            for (int index = ONE_INDEX; index < itr; index++) {
                bytes[index] = result.get(index);
            }
            return SafeBase64.encodeToString(bytes, Base64.DEFAULT);
        } catch (CertificateException error) {
            Logger.e(TAG, "certificateListToString exception", error);
            return null;
        }
    }

    /**
     * 将object转化成base64字符串
     *
     * @param object 对象
     * @return String 返回base64字符串
     */
    public static String objectToBase64(Object object) {
        // Works for any Serializable object, including Certificate and Certificate arrays; a
        // non-serializable object raises NotSerializableException, an IOException, so null is
        // returned.
        Logger.i(TAG, "objectToBase64 ");
        String cerBase64 = null;

        // 准备字节数组流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // Flushing before toByteArray pushes the stream's buffered block data into the byte
            // array; without it the encoded bytes could be cut short.
            objectOutputStream.flush();
            cerBase64 = SafeBase64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            Logger.e(TAG, "objectToBase64 IOException...");
        } finally {
            // Both closes run after success or failure; closing the byte stream first has no
            // effect on the object stream because ByteArrayOutputStream.close does nothing.
            CloseUtils.close(byteArrayOutputStream);
            CloseUtils.close(objectOutputStream);
        }
        return cerBase64;
    }

    /**
     * 获取DeviceInfoSignUtils的单例
     *
     * @return DeviceInfoSignUtils
     */
    public static DeviceInfoSignUtils getInstance() {
        return INSTANCE;
    }

    private void registerHUKS() {
        try {
            // Looks up the install method by class name and invokes it with a null target, which
            // suits a static method; the flag becomes true only if the call returns without
            // throwing.
            Method register = ReflectionUtils.getMethod(REGISTER_HUKS_PACKAGE, REGISTER_HUKS_METHOD);
            ReflectionUtils.setAccessible(register, true);
            if (register != null) {
                register.invoke(null);
                isRegisterHUKSuccess = true;
            } else {
                isRegisterHUKSuccess = false;
            }
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "registerHUKS: cannot access", e);
            isRegisterHUKSuccess = false;
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "registerHUKS: InvocationTargetException", e);
            isRegisterHUKSuccess = false;
        } catch (Exception e) {
            Logger.e(TAG, "registerHUKS: Exception", e);
            isRegisterHUKSuccess = false;
        }
    }

    /**
     * True only when the EmuiUtils SDK level is above 14 and provider registration succeeded; each
     * keystore method returns early otherwise.
     */
    private boolean checkEmuiVersionAndRegister() {
        // 兼容emui8.0及8.0以下版本的系统
        return  EmuiUtils.VERSION.EMUI_SDK_INT > 14 && isRegisterHUKSuccess;
    }

    /**
     * 使用HUKS生成密钥对
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public synchronized void generateHUKSKeyPair() {

        // The synchronized modifier keeps the flag check and key generation together, so two
        // concurrent tasks cannot both generate a key under ALIAS.
        if (!checkEmuiVersionAndRegister()) {
            Logger.w(TAG, "EMUI Version less than 8.1 or register HUKS failed");
            return;
        }

        // 防止重复生成密钥对
        if (SPStoreUtil.getBoolean(HAS_GENERATE_KEY_PAIR)) {
            // Once the flag is true, generation is skipped even if the key is no longer in the
            // keystore; getHUKSCertificate then finds no entry and returns an empty array.
            Logger.i(TAG, "hasGenerateKeyPair : true");
            return;
        } else {
            Logger.i(TAG, "hasGenerateKeyPair : false." + " generateHUKSKeyPair : " + KeyProperties.KEY_ALGORITHM_RSA);
            // Requests an RSA signing key with SHA-256 digests and PKCS#1 padding, matching the
            // SHA256withRSA signature that signData creates.
            generateKeyPair(ALIAS, KeyProperties.KEY_ALGORITHM_RSA, KeyProperties.PURPOSE_SIGN,
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.SIGNATURE_PADDING_RSA_PKCS1);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public Certificate[] getHUKSCertificate() {
        // Stays null and is returned only when an exception is caught; the early exits return an
        // empty array instead, so callers must handle both.
        Certificate[] certificates = null;
        if (!checkEmuiVersionAndRegister()) {
            Logger.w(TAG, "EMUI Version less than 8.1 or register HUKS failed");
            return new Certificate[0];
        }

        // 防止获取证书链不存在对应的密钥对
        generateHUKSKeyPair();
        try {
            // load with a null parameter opens the provider's store without a password; getEntry
            // below likewise passes no protection parameter.
            KeyStore keyStore = KeyStore.getInstance("HwKeyStore");
            keyStore.load(null);
            Logger.i(TAG, "getHUKSCertificate : Load keystore success!");

            // 判断当前设备是否存在生成的密钥
            KeyStore.Entry entry = keyStore.getEntry(ALIAS, null);
            if (entry == null) {
                Logger.w(TAG, "getHUKSCertificate ：Entry is null");
                return new Certificate[0];
            }

            // Only a private-key entry carries a chain; its first certificate is the one for the
            // key itself, which SignAsyncTask sends as key.
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                Logger.w(TAG, "getHUKSCertificate ：Not an instance of a PrivateKeyEntry");
                return new Certificate[0];
            }

            // 获取证书链
            return ((KeyStore.PrivateKeyEntry) entry).getCertificateChain();
        } catch (KeyStoreException e) {
            Logger.e(TAG, "getHUKSCertificate: KeyStoreException", e);
        } catch (CertificateException e) {
            Logger.e(TAG, "getHUKSCertificate: CertificateException", e);
        } catch (IOException e) {
            Logger.e(TAG, "getHUKSCertificate: IOException", e);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "getHUKSCertificate: NoSuchAlgorithmException", e);
        } catch (UnrecoverableEntryException e) {
            Logger.e(TAG, "getHUKSCertificate: UnrecoverableEntryException", e);
        } catch (Exception e) {
            Logger.e(TAG, "getHUKSCertificate: Exception", e);
        }
        return certificates;
    }

    /**
     * 生成密钥对
     *
     * @param alias             别名
     * @param algorithm         算法（目前使用RSA）
     * @param usage             用途
     * @param digest            摘要算法
     * @param signaturePadding  签名格式
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void generateKeyPair(String alias, String algorithm, int usage, String digest, String signaturePadding) {
        try {
            // The provider is named explicitly so the key is created inside that keystore rather
            // than by a default RSA provider.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, HW_KEY_STORE);

            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            // The certificate is valid from now until the same moment one calendar year later.
            end.add(Calendar.YEAR, 1);

            // These UTF-8 bytes are set as the attestation challenge for the generated key.
            byte[] challenge =ATTESTATION_CHALLENGE.getBytes(StandardCharsets.UTF_8);
            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(
                            alias,
                            usage)
                            .setDigests(digest)
                            .setSignaturePaddings(signaturePadding)
                            .setCertificateSerialNumber(BigInteger.valueOf(KEYSTORE_SERIAL_NUMBER))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime())
                            .setAttestationChallenge(challenge)
                            .setUserAuthenticationRequired(false)
                            .setKeySize(KEY_SIZE)
                            .build());

            // The flag is written only for a non-null pair; any caught exception leaves it unset
            // so the next call tries again.
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            if (keyPair != null) {
                SPStoreUtil.put(HAS_GENERATE_KEY_PAIR, true);
                Logger.i(TAG, "setGenerateKeyPair : true");
            } else {
                Logger.w(TAG, "generateKeyPair, but failed");
            }
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "generateKeyPair: NoSuchAlgorithmException", e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger.e(TAG, "generateKeyPair: InvalidAlgorithmParameterException", e);
        } catch (NoSuchProviderException e) {
            Logger.e(TAG, "generateKeyPair: NoSuchProviderException");
        } catch (ProviderException e) {
            Logger.e(TAG, "generateKeyPair: ProviderException", e);
        } catch (Exception e) {
            Logger.e(TAG, "generateKeyPair: Exception", e);
        }
    }

    /**
     * 执行sign签名
     *
     * @param jsonData input
     * @return String signature
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String signData(String jsonData) {
        // Unlike getHUKSCertificate this never generates the key, so call it after
        // getHUKSCertificate or generateHUKSKeyPair, or it returns null for a missing entry.
        if (!checkEmuiVersionAndRegister()) {
            Logger.w(TAG, "EMUI Version less than 8.1 or register HUKS failed");
            return null;
        }

        try {
            // A null jsonData throws NullPointerException here, which the final catch handles, so
            // null is returned.
            byte[] data = jsonData.getBytes(StandardCharsets.UTF_8);

            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            keyStore.load(null);

            KeyStore.Entry entry = keyStore.getEntry(ALIAS, null);

            if (entry == null) {
                Logger.w(TAG, "entry is null");
                return null;
            }

            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                Logger.w(TAG, "entry is not instanceof KeyStore.PrivateKeyEntry");
                return null;
            }
            // The Signature comes from the same provider as the key, since the private key is held
            // in that keystore.
            Signature sign = Signature.getInstance(SIGNATURE_SHA256WITHRSA, HW_KEY_STORE);
            sign.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
            sign.update(data);
            byte[] signResult = sign.sign();
            // A 2048-bit key gives a 256-byte signature, which becomes 344 Base64 characters split
            // over several lines by Base64.DEFAULT.
            return base64EncodeToString(signResult);
        } catch (KeyStoreException e) {
            Logger.e(TAG, "signData: KeyStoreException", e);
        } catch (IOException e) {
            Logger.e(TAG, "signData: IOException", e);
        } catch (CertificateException e) {
            Logger.e(TAG, "signData: CertificateException", e);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "signData: NoSuchAlgorithmException", e);
        } catch (InvalidKeyException e) {
            Logger.e(TAG, "signData: InvalidKeyException", e);
        } catch (UnrecoverableEntryException e) {
            Logger.e(TAG, "signData: NoSuchAlgorithmException", e);
        } catch (SignatureException e) {
            Logger.e(TAG, "signData: SignatureException", e);
        } catch (NoSuchProviderException e) {
            Logger.e(TAG, "signData： NoSuchProviderException", e);
        } catch (Exception e) {
            Logger.e(TAG, "signData: Exception", e);
        }
        return null;
    }

    private String base64EncodeToString(byte[] input) {
        return SafeBase64.encodeToString(input, Base64.DEFAULT);
    }

    /**
     * getDeviceInfoSignData：异步方法，获取设备信息验签数据
     *
     * @param callback     DeviceInfoSignData回调接口对象
     * @param verification 验签数据
     */
    public void getDeviceInfoSignDataAsync(DeviceInfoSignCallback callback, String verification) {
        // Each call creates a new task; the result is handed to callback from onPostExecute.
        SignAsyncTask task = new SignAsyncTask(callback);
        task.submit(verification);
    }

    /**
     * getDeviceInfoSignDataAsyncForVideo：异步方法
     *
     * @param callback cb
     */
    public void getDeviceInfoSignDataAsyncForVideo(DeviceInfoSignCallback callback) {
        VideoSignAsyncTask task = new VideoSignAsyncTask(callback);
        // The verify string is built on the calling thread before the task is submitted, so its
        // timestamp is the submit time.
        task.submit(getDeviceInfoVerifyString());
    }
    /**
     * getDeviceInfoSignDataAsyncForVideo：异步方法
     *
     * @param callback cb
     * @param data data
     */
    public void getDeviceInfoSignDataAsyncForVideo(DeviceInfoSignCallback callback, String data) {
        VideoSignAsyncTask task = new VideoSignAsyncTask(callback);
        // Same task as the overload above, but signs the caller's string exactly as given.
        task.submit(data);
    }

    /**
     * getDeviceInfoVerifyForVideoService：获取设备信息验签数据
     * timestamp/random/terminalType/deviceIdType/deviceId
     *
     * @param deviceId     设备id
     * @param deviceIdType 设备id type
     * @return 返回verfycation
     */
    public String getDeviceInfoVerifyForVideoService(String deviceId, String deviceIdType) {
        Logger.d(TAG, "deviceId : " + deviceId + ". deviceIdType : " + deviceIdType);
        // Produces a JSON object with five keys: timeStamp, random, terminalType (the device
        // model), deviceIdType and deviceId, all filled from the values below and the arguments.
        String time = TimeUtils.getCurrentUtcTime();
        String randomId = DeviceInfoUtils.getUuidByBuild();
        String model = android.os.Build.MODEL;
        Map<String, String> verifyInfo = new HashMap<>();
        verifyInfo.put(TIME_STAMP, time);
        verifyInfo.put(RANDOM, randomId);
        verifyInfo.put(TERMINAL_TYPE, model);
        verifyInfo.put(DEVICE_ID_TYPE, deviceIdType);
        verifyInfo.put(DEVICE_ID, deviceId);
        return GsonUtils.toJson(verifyInfo);
    }

    /**
     * getDeviceInfoVerifyString：获取设备信息验签数据
     * timestamp/random/terminalType/deviceIdType = 9/deviceId
     *
     * @return 返回verfycation
     */
    public String getDeviceInfoVerifyString() {
        String time = TimeUtils.getCurrentUtcTime();
        String randomId = DeviceInfoUtils.getUuidByBuild();
        String model = android.os.Build.MODEL;
        // Unlike getDeviceInfoVerifyForVideoService, the id comes from PhoneInfoUtils.getUdid and
        // the type is fixed to DEVICE_ID_TYPE_VALUE.
        String deviceId = PhoneInfoUtils.getUdid();
        Map<String, String> verifyInfo = new HashMap<>();
        verifyInfo.put(TIME_STAMP, time);
        verifyInfo.put(RANDOM, randomId);
        verifyInfo.put(TERMINAL_TYPE, model);
        verifyInfo.put(DEVICE_ID_TYPE, DEVICE_ID_TYPE_VALUE);
        verifyInfo.put(DEVICE_ID, deviceId);
        return GsonUtils.toJson(verifyInfo);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public String getCerChain() {
        if (!checkEmuiVersionAndRegister()) {
            Logger.w(TAG, "EMUI Version less than 8.1 or register HUKS failed");
            return null;
        }

        // May generate the key pair first; a null or empty chain makes this method return null.
        Certificate[] certificates = getHUKSCertificate();
        return certificateListToString(certificates);
    }
}
