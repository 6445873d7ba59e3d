/*
 * Stores the marketing notice consent as JSON under a single SharedPrefs key and parses it again
 * in getBean on every call. Each write also sets an upload flag and the local sign time.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.protocol.export.marketing.bean.PushCnMarketingBean;
import com.huawei.mycenter.util.JsonUtil;

/**
 * 本地缓存营销通知开关.
 *
 */
public class CnMarketingSwitch {
    public static PushCnMarketingBean getBean() {
        String getStr = SharedPrefsManager.getInstance().getString("cnMarketingNoticeSwitch", "");
        // Returns null when nothing is stored, so isAgree falls back to the caller's default.
        return !TextUtils.isEmpty(getStr) ? JsonUtil.parseObjectAs(getStr, PushCnMarketingBean.class) : null;
    }

    public static boolean isAgree(boolean defaultValue) {
        PushCnMarketingBean bean = getBean();
        return bean == null ? defaultValue : bean.isAgree();
    }

    public static void setAgree(boolean isAgree) {
        PushCnMarketingBean bean = getBean();
        if (bean == null) {
            bean = new PushCnMarketingBean();
        } else if(bean.isAgree() == isAgree) {
            return;
        }

        bean.setAgree(isAgree);
        bean.setHasUpload(false);
        bean.setLocalSignTime(System.currentTimeMillis());
        SharedPrefsManager.getInstance().putStringSync("cnMarketingNoticeSwitch", JsonUtil.toJsonString(bean));
    }

    /**
     * Unlike setAgree, this always writes, even when nothing changed, and it refreshes the sign
     * time.
     */
    public static void saveAgreement(boolean agree, boolean hasUpload) {
        PushCnMarketingBean bean = getBean();
        if (bean == null) {
            bean = new PushCnMarketingBean();
        }

        bean.setAgree(agree);
        bean.setHasUpload(hasUpload);
        bean.setLocalSignTime(System.currentTimeMillis());
        SharedPrefsManager.getInstance().putStringSync("cnMarketingNoticeSwitch", JsonUtil.toJsonString(bean));
    }

    public static void setHasUpload(boolean hasUpload) {
        PushCnMarketingBean bean = getBean();
        // With no stored bean, nothing is created or written.
        if (bean != null && bean.isHasUpload() != hasUpload) {
            bean.setHasUpload(hasUpload);
            SharedPrefsManager.getInstance().putStringSync("cnMarketingNoticeSwitch", JsonUtil.toJsonString(bean));
        }
    }
}
