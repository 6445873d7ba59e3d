package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.huawei.hvi.ability.util.DeviceVerifyUtils;
import com.huawei.secure.android.common.util.SafeBase64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * The device-bind key: an EC key pair in the Android key store whose certificate chain and
 * signature prove the device to the server. Each step gives null (an empty chain) where the
 * key store cannot, and the callers then fall back to the salted device-id digest.
 */
public final class DeviceKeyStoreHelper {
    private static final String TAG = "DeviceKeyStoreHelper";

    private static final String KEY_STORE = "AndroidKeyStore";

    private static final String ALIAS = "mycenter_device_bind";

    private static final String ATTESTATION_ALIAS = "mycenter_device_attestation";

    private static final int SALT_LENGTH = 16;

    private DeviceKeyStoreHelper() {
    }

    public static KeyPair generateKeyPair() {
        return generateKeyPair(ALIAS, null);
    }

    private static KeyPair generateKeyPair(String alias, byte[] challenge) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256);
            if (challenge != null) {
                builder.setAttestationChallenge(challenge);
            }
            generator.initialize(builder.build());
            return generator.generateKeyPair();
        } catch (Exception | LinkageError e) {
            MyCenterLog.error(TAG, "generateKeyPair failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static String generateSalt() {
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        return SafeBase64.encodeToString(salt, Base64.NO_WRAP);
    }

    public static KeyStore.Entry getKeyStoreEntry() {
        return getEntry(ALIAS);
    }

    private static KeyStore.Entry getEntry(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            return keyStore.getEntry(alias, null);
        } catch (Exception | LinkageError e) {
            MyCenterLog.error(TAG, "getKeyStoreEntry failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static Certificate[] getCertificateChain(KeyStore.Entry entry) {
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getCertificateChain();
        }
        return new Certificate[0];
    }

    /**
     * SHA256withECDSA signature of the text, Base64 without line breaks.
     */
    public static String sign(KeyStore.Entry entry, String input) {
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return null;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
            signature.update(input.getBytes(StandardCharsets.UTF_8));
            return SafeBase64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "sign failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * The attestation chain of a key made with the salt as its challenge, or null.
     */
    public static X509Certificate[] getAttestationCertificateChain(Context context, String salt) {
        if (salt == null || generateKeyPair(ATTESTATION_ALIAS, salt.getBytes(StandardCharsets.UTF_8)) == null) {
            return null;
        }
        Certificate[] chain = getCertificateChain(getEntry(ATTESTATION_ALIAS));
        if (chain == null || chain.length == 0) {
            return null;
        }
        return Arrays.copyOf(chain, chain.length, X509Certificate[].class);
    }

    /**
     * Hex SHA-256 of the salt followed by the device id.
     */
    public static String getSecretDigest(String salt, String deviceId) {
        return HexUtil.toHexString(Sha256Utils.hashString(salt + deviceId));
    }

    public static String getEmmcId() {
        return DeviceVerifyUtils.getEmmcId();
    }
}
