/*
 * Static lookup from an old package name to its replacement name, split into a main table of ten
 * entries and an extra table of two entries. Both maps are filled once in the static initializer
 * and afterwards only read through the two getters, each of which returns null for a name it does
 * not know.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PackageRenameMap {
    private static final Map<String, String> mainPackageMap;
    private static final Map<String, String> extraPackageMap;

    static {
        // The final fields point at these maps before the puts run; no code outside this
        // initializer writes to them.
        HashMap mainMap = new HashMap();
        mainPackageMap = mainMap;
        HashMap extraMap = new HashMap();
        extraPackageMap = extraMap;
        mainMap.put("com.huawei.android.launcher", "com.hihonor.android.launcher");
        mainMap.put("com.android.mms", "com.hihonor.mms");
        mainMap.put("com.huawei.notepad", "com.hihonor.notepad");
        mainMap.put("com.huawei.parentcontrol", "com.hihonor.parentcontrol");
        mainMap.put("com.huawei.phoneservice", "com.hihonor.phoneservice");
        mainMap.put("com.huawei.systemmanager", "com.hihonor.systemmanager");
        mainMap.put("com.huawei.koBackup", "com.hihonor.koBackup");
        mainMap.put("com.huawei.android.totemweather", "com.hihonor.android.totemweather");
        mainMap.put("com.hicloud.android.clone", "com.hihonor.android.clone");
        mainMap.put("com.huawei.photos", "com.hihonor.photos");
        extraMap.put("com.huawei.trustspace", "com.hihonor.trustspace");
        extraMap.put("com.huawei.android.chr", "com.hihonor.android.chr");
    }

    public static String getExtraHonorPackage(String packageName) {
        return extraPackageMap.get(packageName);
    }

    public static String getHonorPackage(String packageName) {
        return mainPackageMap.get(packageName);
    }
}
