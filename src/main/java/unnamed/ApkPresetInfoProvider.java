package unnamed;

/**
 * The preset information of the installed APK.
 */
public interface ApkPresetInfoProvider {
    String getApkPresetInfo(String key);

    void queryApkPresetInfo();
}
