/*
 * Settings row that creates a home-screen shortcut to the app. It is shown only when the EMUI SDK
 * version is from 17 up to but not including 21 and hasIconExisted returns false; otherwise it is
 * hidden. hasIconExisted reads three launcher hide-icon config files once and caches the result in
 * CommonPreferences, so later instances skip the file reads. A click skips the network check:
 * after the rapid-click guard it creates the shortcut, logs the click and reports a status event.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.ShortcutUtil;

import java.io.File;

import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.CommonPreferences;
import unnamed.SystemConfigUtil;

/**
 * Quick action item class.
 */
public class QuickAtionItemCloumnView extends ItemCloumnView<Object> {
    private static final String TAG = "QuickAtionItemCloumnView";

    /**
     * A single builder is shared across clicks, so each report overwrites the same fields before
     * build is called.
     */
    private final EventRecord.Builder builder = new EventRecord.Builder();

    public QuickAtionItemCloumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_create_shortcut));
        setIconVisible(false);
        setArrowVisible(false);
        // hasIconExisted is evaluated only when the version is at least 17, because of
        // short-circuit evaluation, which spares the file reads on older versions.
        if (SystemConfigUtil.getEmuiSdkVersion() >= 17 && !hasIconExisted()
                && SystemConfigUtil.getEmuiSdkVersion() < 21) {
            show();
        } else {
            MyCenterLog.logInfo(TAG, "initViews, VERSION is Less than emui9.0 sdk: " + SystemConfigUtil.getEmuiSdkVersion());
            hide();
        }
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
        setLineType(SpaceMode.BOTTOM_LINE);
        updateTitleLayout();
    }

    /**
     * Create shortcut.
     */
    private void createShortcut() {
        MyCenterLog.logTrace(TAG, "createShortcut", false);
        ShortcutUtil.createShortcut("com.huawei.mycenter.module.main.view.MainActivity",
                R.string.mc_app_center_name, R.drawable.ic_launcher);
        MyCenterAnalytics.reportSettingOrHomeClick(TAG, true, "MYCENTER_CLICK_SHORTCUT_MENU");
        builder.setSceneType(19);
        // The request and response times are both taken at the moment of creation, so the reported
        // duration is effectively zero.
        builder.setRequestTime(System.currentTimeMillis());
        builder.setResponseTime(System.currentTimeMillis());
        builder.setSceneResult("createShortcut");
        builder.setTraceTag("");
        builder.build().reportStatusAsync();
    }

    /**
     * The result is true only when none of the three config files mentions "com.huawei.mycenter";
     * a missing or empty file counts as not mentioning it. Files are checked in the order base,
     * china, china_honor, and each one is tested only if the earlier ones did not match.
     */
    private boolean hasIconExisted() {
        boolean isHasIcon = false;
        String emuiFilePath = "/emui/base/xml/hw_launcher_hide_icons_config.xml";
        String emuiFilePathChina = "/emui/china/xml/hw_launcher_hide_icons_config.xml";
        String emuiFilePathChinaHonor = "/emui/china_honor/xml/hw_launcher_hide_icons_config.xml";
        // The first call computes the value and stores it under "is_icon_existed_v2"; every later
        // call reads the stored value, so a change to the files after that point is not seen.
        if (!CommonPreferences.getInstance().containsKey("is_icon_existed_v2")) {
            String rootDirectoryPath = Environment.getRootDirectory().getPath();
            String xmlContent = FileUtil.readFileContent(new File(rootDirectoryPath + emuiFilePath));
            String xmlContentHw = FileUtil.readFileContent(new File(rootDirectoryPath + emuiFilePathChina));
            String xmlContentHonor = FileUtil.readFileContent(new File(rootDirectoryPath + emuiFilePathChinaHonor));

            boolean isHasBaseXmlIcon = !TextUtils.isEmpty(xmlContent) && xmlContent.contains("com.huawei.mycenter");
            MyCenterLog.logWarn(TAG, "hasIconExisted, xmlContent contains: " + isHasBaseXmlIcon);
            boolean isHasChinaXmlIcon = false;
            boolean isHasHonorXmlIcon = false;
            if (!isHasBaseXmlIcon) {
                isHasChinaXmlIcon = !TextUtils.isEmpty(xmlContentHw) && xmlContentHw.contains("com.huawei.mycenter");
                MyCenterLog.logWarn(TAG, "hasIconExisted, xmlContentHw contains: " + isHasChinaXmlIcon);
            }
            if (!isHasBaseXmlIcon && !isHasChinaXmlIcon) {
                isHasHonorXmlIcon = !TextUtils.isEmpty(xmlContentHonor) && xmlContentHonor.contains("com.huawei.mycenter");
                MyCenterLog.logWarn(TAG, "hasIconExisted, xmlContentHonor contains: " + isHasHonorXmlIcon);
            }

            isHasIcon = !isHasBaseXmlIcon && !isHasChinaXmlIcon && !isHasHonorXmlIcon;
            CommonPreferences.getInstance().putBoolean("is_icon_existed_v2", isHasIcon);
        } else {
            // The default of true applies only if the key disappears between containsKey and
            // getBoolean.
            isHasIcon = CommonPreferences.getInstance().getBoolean("is_icon_existed_v2", true);
        }
        MyCenterLog.logInfo(TAG, "hasIconExisted: " + isHasIcon);
        return isHasIcon;
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // Only the rapid-click guard is kept; shortcut creation does not need the network, so the
        // base checks are not called.
        if (ViewClickUtil.isRapidClick()) {
            return false;
        }

        createShortcut();
        return false;
    }
}
