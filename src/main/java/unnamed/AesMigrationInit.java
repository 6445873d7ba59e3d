package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.common.util.WorkKeyUtil;

/**
 * Start entry: clears data left by older app versions, then always initializes the work key.
 */
public class AesMigrationInit extends SimpleAppInit {
    @Override
    public void execute() {
        super.execute();

        // The default -1 marks a missing stored version, so only a stored version between 1 and
        // 90906999 clears the old data.
        int oldAppVersion = CommonPreferences.getInstance().getInt("membercenter_appversion", -1);
        if (oldAppVersion > 0 && oldAppVersion < 90907000) {
            // clear old data
            CrashSql.clearCrashTable();
            MessageServiceProvider.getMessageService().clearCache();
            PreferenceManager.getInstance().remove("logged_device_cache_v3");
            PreferenceManager.getInstance().remove("AES_ENCRYPT_ACCOUNT_ID_V2");
            PreferenceManager.getInstance().remove("encrypt_segment_key_v2");
            MyCenterLog.info(tag, "AESInit clear old data");
        }
        // This runs at every start, after any clearing.
        WorkKeyUtil.initWorkKey();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
