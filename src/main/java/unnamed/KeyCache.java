/*
 * Returns a random key that is stored in preferences, creating it and storing it synchronously on
 * first use. The byte variant stores the key as Base64.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.util.Base64Util;

public class KeyCache {
    public static byte[] getOrCreateKeyBytes(String keyName, int keyLen) {
        String key = PreferenceManager.getInstance().getString(keyName, "");
        byte[] bytes = null;

        boolean ret = !TextUtils.isEmpty(key);
        if (ret) {
            bytes = Base64Util.decodeBase64(key);
            // A value that decodes to null or to zero bytes counts as missing and is replaced.
            // keyLen applies only when a key is generated.
            ret &= (bytes != null && bytes.length > 0);
        }

        if (!ret) {
            bytes = KeyGenerator.randomBytes(keyLen);
            PreferenceManager.getInstance().putStringSync(keyName, Base64Util.encodeBase64(bytes));
        }

        return bytes;
    }

    public static String getOrCreateKeyString(String keyName, int keyLen) {
        String key = PreferenceManager.getInstance().getString(keyName, "");
        if (TextUtils.isEmpty(key)) {
            key = KeyGenerator.randomString(keyLen);
            PreferenceManager.getInstance().putStringSync(keyName, key);
        }
        return key;
    }
}
