/*
 * Opens the FAQ help pages. FaqParamsBuilder collects the activity, language, service country,
 * default language, preset wechatId and launcher icon id into a FaqParams object, which build
 * hands to a FaqStarter. openFaq first writes language, access token, log server settings and OS
 * version into SdkProblemManager, then reports the jump and launches the FAQ category screen.
 * buildFaqParams separately turns the same params into a URL-encoded SDK Builder.
 */
package com.huawei.mycenter.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.mycenter.R;
import com.huawei.phoneservice.faq.base.entity.Builder;
import com.huawei.phoneservice.faq.utils.SdkFaqManager;
import com.huawei.phoneservice.feedbackcommon.utils.SdkProblemManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import unnamed.AccountService;
import unnamed.ApkPresetInfoManager;
import unnamed.ClickTracker;
import unnamed.HmsPackageHelper;
import unnamed.MyCenterLog;
import unnamed.PhoneDeviceInfo;

/**
 * 帮助跳转问题的工具类
 */

public class FaqStarter {

    private final FaqParams params;

    /**
     * The starter keeps the builder's params object itself, so later builder setters also change
     * what openFaq uses.
     */
    private FaqStarter(FaqParamsBuilder builder) {
        this.params = builder.params;
    }

    /**
     * Does nothing without an activity; a missing target screen is caught and logged rather than
     * thrown.
     */
    public void openFaq() {
        if (params.activity == null) {
            return;
        }
        try {
            initFaqParams();
            ClickTracker.reportJumpOut(params.activity, HmsPackageHelper.getInstance().getHmsPackageName());
            SdkFaqManager.getManager().goToFaqCateActivity(params.activity);
        } catch (ActivityNotFoundException ignored) {
            MyCenterLog.warn("FaqStart", "start()", false);
        }
    }

    private void initFaqParams() {
        MyCenterLog.debug("FaqStart", "initFaqParams start...");
        // 刷新当前语言
        SdkProblemManager.getSdk()
            .saveSdk("language", FaqDeviceInfo.getLanguageTag());
        // 账号信息
        SdkProblemManager.getSdk()
            .saveSdk("accessToken", AccountService.getInstance().getAccessToken());
        // 日志服务器相关信息
        SdkProblemManager.getSdk().saveSdk("logServerAppId", "<LOG_SERVER_APP_ID>");
        // The log server secret key is only saved when the preset value is present and not empty.
        String keyFaq = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_log_sdk");
        if (!TextUtils.isEmpty(keyFaq)) {
            MyCenterLog.error("FaqStart", "initFaqParams appKeyFaq has value");
            SdkProblemManager.getSdk().saveSdk("logServerSecretKey", keyFaq);
        }
        SdkProblemManager.getSdk().saveSdk("osVersion", Build.VERSION.RELEASE);
        SdkProblemManager.getSdk().saveSdk("logServerPath", "feedbacklogs");
    }

    /**
     * All text fields default to empty strings and activity to null until the builder fills them.
     */
    public static class FaqParams {
        private Activity activity = null;
        private String language = "";
        private String country = "";
        private String accessToken = "";
        private String wechatId = "";
        private String picId = "";
        private String defaultLanguage = "";
    }

    public static class FaqParamsBuilder {
        private final FaqParams params = new FaqParams();

        public FaqParamsBuilder(Activity activity) {
            this.params.activity = activity;
            this.params.language = FaqDeviceInfo.getLanguageTag();
            this.params.country = FaqDeviceInfo.getCountryCode();
            //defaultLanguage为语言比对，中国则为中文，其他均为英文
            this.params.defaultLanguage = "CN".equals(FaqDeviceInfo.getCountryCode()) ? "zh-cn" : "en-us";
            String wechat = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_wechat_new");
            if (!TextUtils.isEmpty(wechat)) {
                this.params.wechatId = wechat;
            }
            // Passes the resource id of the launcher icon as a decimal string, not the image
            // itself.
            this.params.picId = String.valueOf(R.drawable.ic_launcher);
        }

        public FaqParamsBuilder withAccessToken(String accessToken) {
            this.params.accessToken = accessToken;
            return this;
        }

        public FaqStarter build() {
            return new FaqStarter(this);
        }

        /**
         * Token and ROM version are URL-encoded; if encoding throws, the values not yet encoded
         * stay in raw form and the failure is only logged.
         */
        public Builder buildFaqParams() {
            String encodedToken = params.accessToken;
            String romVersion = FaqDeviceInfo.getRomVersion();
            try {
                encodedToken = URLEncoder.encode(params.accessToken, "UTF-8");
                romVersion = URLEncoder.encode(romVersion, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                MyCenterLog.info("FaqStart", "FaqStart getUriData "
                    + "UnsupportedEncodingException");
            }
            Builder builder = new Builder();
            // appVersion, shaSN and callFunction are read at call time; the other values come from
            // params as set by the builder.
            builder.set("accessToken", encodedToken).set("language", params.language)
                .set("country", params.country)
                .set("appVersion", FaqDeviceInfo.getVersionCode(params.activity))
                .set("shaSN", FaqDeviceInfo.getShaSn()).set("romVersion", romVersion)
                .set("callFunction", FaqDeviceInfo.getLoginActivityName())
                .set("wechatId", params.wechatId)
                .set("picId", params.picId)
                .set("typeCode", "SF-10106433")
                .set("defaultLanguage", params.defaultLanguage)
                .set("channel", "<FAQ_CHANNEL_ID>");
            return builder;
        }

        public FaqParamsBuilder setAccessToken(String accessToken) {
            this.params.accessToken = accessToken;
            return this;
        }
    }

    public static class FaqDeviceInfo {

        /**
         * 获取服务器准备的国家代码
         *
         * @return 返回国家码
         */
        public static String getCountryCode() {
            return AccountService.getInstance().getServiceCountryCode();
        }

        private static String getVersionCode(Context context) {
            return String.valueOf(PackageUtils.getCachedVersionCode(context));
        }

        private static String getLoginActivityName() {
            return ".LoginActivity";
        }

        private static String getRomVersion() {
            return Build.DISPLAY;
        }

        /**
         * Builds a language tag with a lowercase country, so a zh_CN locale yields "zh-cn" and
         * en_US yields "en-us".
         */
        public static String getLanguageTag() {
            Locale locale = Locale.getDefault();
            return locale.getLanguage() + "-" + locale.getCountry().toLowerCase(locale);
        }

        private static String getShaSn() {
            // Uses a generated device UUID as the shaSN value.
            return PhoneDeviceInfo.generateUuid();
        }
    }
}
