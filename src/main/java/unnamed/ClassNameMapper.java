/*
 * Translates fully qualified class names, including nested names written with '$', to replacement
 * names under another package prefix. It uses a fixed lookup table that is filled once when the
 * class loads.
 */
package unnamed;

import java.util.HashMap;

public class ClassNameMapper {

    /**
     * Only the static block writes to this map, so after class initialisation it is read-only.
     */
    private static final HashMap<String, String> classNameMap = new HashMap<>();

    static {
        classNameMap.put("com.huawei.android.pgmng.plug.PowerKit", "com.hihonor.android.pgmng.plug.PowerKit");
        // The nested class is looked up by its exact binary name, separate from the outer class
        // entry on the next line.
        classNameMap.put("com.huawei.android.os.BuildEx$VERSION", "com.hihonor.android.os.Build$VERSION");
        classNameMap.put("com.huawei.android.os.BuildEx", "com.hihonor.android.os.Build");
        classNameMap.put("com.huawei.telephony.HuaweiTelephonyManager", "com.hihonor.android.telephony.HwTelephonyManager");
        classNameMap.put("com.huawei.android.app.PackageManagerEx", "com.hihonor.android.app.PackageManagerEx");
        classNameMap.put("com.huawei.android.app.LocaleHelperEx", "com.hihonor.android.app.LocaleHelperEx");
        classNameMap.put("com.huawei.security.keystore.HwUniversalKeyStoreProvider",
            "com.hihonor.android.security.keystore.HwUniversalKeyStoreProvider");
        classNameMap.put("com.huawei.cust.HwCfgFilePolicy", "com.hihonor.android.cust.HwCfgFilePolicy");
        classNameMap.put("com.huawei.android.net.wifi.WifiManagerCommonEx",
            "com.hihonor.android.net.wifi.WifiManagerCommonEx");
        classNameMap.put("android.telephony.HwTelephonyManager", "com.hihonor.android.telephony.HwTelephonyManager");
        classNameMap.put("android.telephony.MSimTelephonyManager", "com.hihonor.android.telephony.MSimTelephonyManager");
        classNameMap.put("com.huawei.android.view.LayoutParamsEx", "com.hihonor.android.view.LayoutParamsEx");
        classNameMap.put("com.huawei.android.view.ExtDisplaySizeUtilEx", "com.hihonor.android.view.ExtDisplaySizeUtilEx");
        classNameMap.put("com.huawei.android.view.WindowManagerEx$LayoutParamsEx",
            "com.hihonor.android.view.WindowManagerEx$LayoutParamsEx");
        classNameMap.put("com.huawei.android.app.ActionBarEx", "com.hihonor.android.app.ActionBarEx");
        classNameMap.put("com.huawei.parentcontrol.ui.activity.ConfirmPasswordActivity",
            "com.hihonor.parentcontrol.ui.activity.ConfirmPasswordActivity");
        classNameMap.put("com.huawei.dataprivacycenter.MainActivity", "com.hihonor.dataprivacycenter.MainActivity");
        classNameMap.put("com.huawei.parentcontrol.ui.activity.HomeActivity",
            "com.hihonor.parentcontrol.ui.activity.HomeActivity");
    }

    /**
     * Lookup is by exact string, with no prefix matching. Any unmapped name, or null, returns
     * null, so callers must handle a missing mapping.
     */
    public static String mapClassName(String className) {
        return classNameMap.get(className);
    }
}
