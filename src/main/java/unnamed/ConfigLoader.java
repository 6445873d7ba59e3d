/*
 * Picks the reader for a configuration file when the object is built. It looks up a Base64 string
 * under a crypto key. It uses the crypto reader only when that string decodes to non-empty UTF-8
 * text and the device runs API level 26 or higher; otherwise it uses the plain reader. Every
 * lookup after that goes straight to the chosen reader.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class ConfigLoader {

    private final com.huawei.agconnect.config.b delegate;

    public ConfigLoader(Context context, String fileName) {
        String cryptoSource = readCryptoConfig(context, fileName);
        // A failed decode returns null, which TextUtils.isEmpty treats like a missing key, so bad
        // data falls back to the plain reader.
        if (TextUtils.isEmpty(cryptoSource) || Build.VERSION.SDK_INT < 26) {
            this.delegate = new PlainConfigReader(context, fileName);
        } else {
            this.delegate = new CryptoConfigReader(context, fileName);
        }
    }

    private String readCryptoConfig(Context context, String fileName) {
        String source = ConfigResourceUtil.readString(context, fileName, "agc_plugin_", "crypto");
        if (source != null) {
            try {
                return new String(Base64Decoder.decode(source), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public String getValue(String path, String defaultVal) {
        // Both the path and the default go unchanged to the reader chosen in the constructor.
        return this.delegate.a(path, defaultVal);
    }
}
