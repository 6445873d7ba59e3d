/*
 * Starts the speed test screen named in an AppInfo record. prepareStart first initialises the
 * speed test UI with the application context and the source key. It then checks the record with
 * isAppInfoError and, if the record is usable, launches the activity named by the first intent of
 * the first app version. It returns 0 when the jump succeeds and -1 when the record is unusable or
 * the jump fails.
 */
package com.huawei.mycenter.petalspeed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hms.petalspeed.speedtest.SpeedTestUiInitializer;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import unnamed.CollectionUtils;

import java.util.List;

import unnamed.AppContext;
import unnamed.MyCenterLog;
import unnamed.SpeedTestLauncher;

@RouterService
public class PetalSpeedService implements SpeedTestLauncher {
    private static final String TAG = "PetalSpeedServiceImpl";

    @Override
    public int prepareStart(@NonNull Activity activity, String srckey, AppInfo appInfo) {
        // Initialisation runs before validation, so it still happens when -1 is returned.
        SpeedTestUiInitializer.getInstance().init(AppContext.getContext(),srckey);
        //app信息是否异常
        if (isAppInfoError(appInfo)) {
            MyCenterLog.error(TAG, "jump speedTest appInfo error.");
            return -1;
        }

        // isAppInfoError has already checked each link of this chain, and only the first version
        // and its first intent are used.
        String activityName = appInfo.getAppVersions().get(0).getIntent().get(0).getActivity();
        Intent intent = new Intent();
        // ComponentName built from a Context takes that context's package, so the class name is
        // resolved inside the calling activity's package.
        intent.setComponent(new ComponentName(activity, activityName));
        boolean isSuccess = JumpUtil.jumpInternal(activity, intent);
        int resultCode = isSuccess ? 0 : -1;
        MyCenterLog.info(TAG, "jump speedTest resultCode:" + resultCode);
        return resultCode;
    }

    /**
     * 判断app信息是否可用
     * 1，appInfo 不为空
     * 2，AppVersions字段是否存在有效数据
     * 3，AppVersions.Intent.activity必须有效
     */
    private boolean isAppInfoError(AppInfo appInfo) {
        // Entries after the first app version or the first intent are never examined, and the
        // activity name must be non-empty, not just non-null.
        if (appInfo == null) {
            return true;
        }
        if (CollectionUtils.isEmpty(appInfo.getAppVersions()) || appInfo.getAppVersions().get(0) == null) {
            return true;
        }
        List<IntentInfo> intentInfos = appInfo.getAppVersions().get(0).getIntent();
        return CollectionUtils.isEmpty(intentInfos) || intentInfos.get(0) == null || TextUtils.isEmpty(intentInfos.get(0).getActivity());
    }
}
