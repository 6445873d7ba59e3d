/*
 * Builds a version label from the installed app's version name, and reads single on/off flags out
 * of a string of digit characters.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.util.PackageUtils;

/**
 * 应用信息工具类。
 */
public class AppInfoUtils {
    /**
     * Prefixes "mycenter " to the version name and cuts at the first underscore. For example,
     * version name "1.2_x" gives "mycenter 1.2"; a name without an underscore is kept whole.
     */
    public static String getVersionPrefix() {
        String versionPrefix = "mycenter " + PackageUtils.getVersionName(AppContext.getContext());
        int index = versionPrefix.indexOf("_");
        return index >= 0 ? versionPrefix.substring(0, index) : versionPrefix;
    }

    /**
     * Returns TRUE for '1' and FALSE for '0' at the index. It returns null for any other
     * character, for a null or empty string, and for an out-of-range index. For example, flags
     * "01" at index 1 gives TRUE.
     */
    @Nullable
    public static Boolean parseFlagChar(String flags, int index) {
        if (!TextUtils.isEmpty(flags) && index >= 0 && index < flags.length()) {
            String subStr = flags.substring(index, index + 1);
            if ("0".equals(subStr)) {
                return Boolean.FALSE;
            }
            if ("1".equals(subStr)) {
                return Boolean.TRUE;
            }
        }
        return null;
    }
}
