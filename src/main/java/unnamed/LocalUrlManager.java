package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * The address under which the web page shows a picked local file before it is uploaded.
 */
public class LocalUrlManager {
    private static final LocalUrlManager INSTANCE = new LocalUrlManager();

    public static LocalUrlManager getInstance() {
        return INSTANCE;
    }

    public String toLocalUrl(String filePath) {
        return TextUtils.isEmpty(filePath) ? "" : Uri.fromFile(new File(filePath)).toString();
    }
}
