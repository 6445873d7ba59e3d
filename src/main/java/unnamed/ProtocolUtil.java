/*
 * Static helpers that decide protocol signing state and build protocol page addresses from the
 * protocol service's cache manager. The sign-info cache may hold a Boolean, an AccountSignRecord
 * or a SignRecord. isRecheckProtocolStep, isSignedFlowProtocolCached and
 * isSignedMCenterFlowProtocol each branch on that type, resolving a SignRecord's id through
 * switchProtocol and checking it with isSignedByRecord. isOverCheckTime decides how long a cached
 * answer stays fresh, reading the cache manager's sign count as hours. The URL helpers combine
 * UrlConfig entries with fixed page names, the locale and cached version numbers.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.protocol.export.protocol.bean.FlowSelectorBean;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.AccountSignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ProtocolH5DetailInfo;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 协议工具类
 *
 */
public class ProtocolUtil {

    static final String LOGTAG = "ProtocolUtil";

    /**
     * 判断用户当前是否需要再次执行协议检查流程
     *
     * @param checkTime 是否需要检查时间
     * @return true：需要重新检查， false：不需要
     */
    public static boolean isRecheckProtocolStep(boolean checkTime) {
        Object cacheValue = ComponentManager.getProtocolService().getProtocolCacheManager().getSignInfo();
        // Every branch that cannot read a usable signed record returns true, so an unreadable or
        // unexpected cache always leads to a recheck.
        if (cacheValue == null) {
            MyCenterLog.warn(LOGTAG, "isRecheckProtocolStep, signRecordCache is null");
            return true;
        } else if (cacheValue instanceof Boolean) {
            // A Boolean cache holds the signed state itself, so a recheck is needed exactly when
            // it is false.
            return !(boolean) cacheValue;
        } else if (cacheValue instanceof AccountSignRecord) {
            AccountSignRecord cacheRecord = (AccountSignRecord) cacheValue;
            if (!cacheRecord.isAccountProtocolAgree()) {
                MyCenterLog.info(LOGTAG, "isRecheckProtocolStep, no signed " + AgreementProtocol.ACCOUNT_PROTOCOL.name());
                return true;
            }
            // For a signed account record only staleness triggers a recheck, and only when
            // checkTime is set; with checkTime false a signed record never triggers one.
            boolean isTimeOut = checkTime && isOverCheckTime(cacheRecord.getAccountQueryTime());
            MyCenterLog.info(LOGTAG, "isRecheckProtocolStep, " + AgreementProtocol.ACCOUNT_PROTOCOL.name() + " timeout:" + isTimeOut);
            return isTimeOut;
        } else if (cacheValue instanceof SignRecord) {
            SignRecord cacheSignRecord = (SignRecord) cacheValue;
            AgreementProtocol appType = switchProtocol(cacheSignRecord.getProtocolId());
            if (appType == null) {
                return true;
            } else if (!isSignedByRecord(appType, cacheSignRecord)) {
                MyCenterLog.info(LOGTAG, "isRecheckProtocolStep, no signed " + appType.name());
                return true;
            }

            // An isUpAgree flag on either the user agreement or the privacy statement forces a
            // recheck; the privacy statement is consulted only when the user agreement has not
            // already reported it.
            boolean isUpAgree = false;
            if (cacheSignRecord.getUserAgreement() != null) {
                isUpAgree = cacheSignRecord.getUserAgreement().isUpAgree();
            }
            if (!isUpAgree && cacheSignRecord.getPrivacyStatement() != null) {
                isUpAgree = cacheSignRecord.getPrivacyStatement().isUpAgree();
            }
            if (isUpAgree) {
                MyCenterLog.info(LOGTAG, "isRecheckProtocolStep, up agree " + appType.name());
                return true;
            }
            // Reached only for a signed record with no isUpAgree flag; the age of
            // getRemoteQueryTime then decides, as it does for the account record.
            boolean isTimeOut = checkTime && isOverCheckTime(cacheSignRecord.getRemoteQueryTime());
            MyCenterLog.info(LOGTAG, "isRecheckProtocolStep, " + appType.name() + " timeout:" + isTimeOut);
            return isTimeOut;
        } else {
            MyCenterLog.warn(LOGTAG, "isRecheckProtocolStep, cache type is error");
            return true;
        }
    }

    /**
     * 获取联网协议选择配置
     *
     * @return 联网协议选择配置
     */
    @Nullable
    public static FlowSelectorBean getFlowSelector(boolean isForGuest) {
        return ComponentManager.getProtocolService().getFlowProtocolSelector().getSelector(isForGuest);
    }

    /**
     * 根据协议key获取协议页面地址
     *
     * @param urlToken url使用的字段
     * @return 协议页面url
     */
    public static String getProtocolUrl(String urlToken) {
        // The region picks the base for most pages; the two account tokens instead replace the
        // base with their own UrlConfig entry and keep an empty tail.
        String urlHead = RegionHelper.getInstance().isChina() ? UrlConfig.getInstance().getUrl("URL_HEAD_AGREEMENT_DR1") : UrlConfig.getInstance().getUrl("URL_HEAD_AGREEMENT_OTHER");
        String urlTail = "";
        // urlToken must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (urlToken) {
            case "URL_AGREEMENT_MULTI_PRIVACY":
                urlTail = "third-privacy-statement.htm";
                break;
            case "URL_AGREEMENT_MULTI_USER":
                urlTail = "third-terms.htm";
                break;
            case "URL_AGREEMENT_ACCOUNT_USER":
            case "URL_AGREEMENT_ACCOUNT_PRIVACY":
                urlHead = UrlConfig.getInstance().getUrl(urlToken);
                break;
            case "URL_INFORMATION_LIST":
                urlTail = "personal-info-explicit.htm";
                break;
            case "URL_INFORMATION_LIST_THIRD":
                urlTail = "third-personal-info-explicit.htm";
                break;
            case "URL_SDK_LIST":
            case "URL_AGREEMENT_PRIVACY":
                urlTail = "privacy-statement.htm";
                break;
            case "URL_AGREEMENT_THIRD_CHANGE_DETAILS":
                urlTail = "third-change.htm";
                break;
            case "URL_AGREEMENT_USER":
                urlTail = "terms.htm";
                break;
            case "URL_AGREEMENT_CROWDTEST_USER":
                urlTail = "crowdtest-terms.htm";
                break;
            // An unknown token is only logged, so the result is the region base with an empty
            // tail.
            default:
                MyCenterLog.error(LOGTAG, "getMyCenterProtocolUrl, not found key:" + urlToken);
        }
        return urlHead + urlTail;
    }

    /**
     * 构建协议H5详情页信息
     *
     * @param protocol   协议类型
     * @param isUserType true：用户协议，false：隐私声明
     * @return 协议详情信息
     */
    @NonNull
    public static ProtocolH5DetailInfo buildProtocolDetail(AgreementProtocol protocol, boolean isUserType) {
        String script = Locale.getDefault().getScript();
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        String serviceCountry = GrsUtil.getInstance().getIssueCountryCode();

        String locale;
        // The locale tag includes the script only when there is one; for example, zh, Hans and CN
        // give zh_Hans_CN, while en and US give en_US.
        if (!TextUtils.isEmpty(script)) {
            locale = language + '_' + script + '_' + country;
        } else {
            locale = language + '_' + country;
        }
        // isUserType selects the user or privacy side consistently for the text id, the cached
        // versions and the UrlConfig key.
        int typeId = isUserType ? protocol.getUserTextId() : protocol.getPrivacyTextId();
        SignRecord signRecordCache = ComponentManager.getProtocolService().getProtocolCacheManager().getSignRecord(protocol);
        long remoteLocalVersion = 0L;
        long remoteLocalQueryVersion = 0L;
        // A missing sign record or missing agreement part leaves both versions at 0.
        if (isUserType) {
            if (signRecordCache != null && signRecordCache.getUserAgreement() != null) {
                remoteLocalVersion = signRecordCache.getUserAgreement().getVersionID();
            }
            if (signRecordCache != null && signRecordCache.getUserAgreement() != null) {
                remoteLocalQueryVersion = signRecordCache.getUserAgreement().getRemoteVersionID();
            }
        } else {
            if (signRecordCache != null && signRecordCache.getPrivacyStatement() != null) {
                remoteLocalVersion = signRecordCache.getPrivacyStatement().getVersionID();
            }
            if (signRecordCache != null && signRecordCache.getPrivacyStatement() != null) {
                remoteLocalQueryVersion = signRecordCache.getPrivacyStatement().getRemoteVersionID();
            }
        }
        // The larger of the local and remote versions is used; for example, local 3 and remote 5
        // give 5, and when both are 0 the version parameter is left out of the URL.
        remoteLocalVersion = Math.max(remoteLocalQueryVersion, remoteLocalVersion);

        StringBuilder urlParams = new StringBuilder()
                .append("?country=").append(serviceCountry)
                .append("&language=").append(locale)
                .append("&branchid=").append(typeId)
                .append(remoteLocalVersion == 0L ? "" : "&version=" + remoteLocalVersion);
        // 条件判断 增加背景色等元素
        if (EmuiUtil.isLightTheme(ApplicationManager.getInstance().getApplicationContext())) {
            // hw_theme_value = #E6E6E6
            urlParams.append("&bgmode=black");
        }
        String typeTag = isUserType ? protocol.userName() : protocol.privacyName();
        String urlRoot = UrlConfig.getInstance().getUrl(typeTag);
        // The address takes the form root?country=CN&language=zh_Hans_CN&branchid=12&version=5,
        // with &bgmode=black appended under the light theme.
        String address = urlRoot + urlParams.toString();

        ProtocolH5DetailInfo protocolDetail = new ProtocolH5DetailInfo();
        protocolDetail.setVersion(remoteLocalVersion);
        protocolDetail.setBranchID(typeId);
        protocolDetail.setAddressUrl(address);
        return protocolDetail;
    }

    /**
     * 判断是否签约联网协议
     *
     * @return true：已经签约，false：没有签约
     */
    public static boolean isSignedFlowProtocol() {
        // A valid sign from the cache manager settles the answer at once; otherwise the typed
        // sign-info cache decides.
        if (ComponentManager.getProtocolService().getProtocolCacheManager().isSignValid()) {
            return true;
        }
        return isSignedFlowProtocolCached();
    }

    /**
     * 判断是否签约联网协议，服务国家为CN时判断联网协议，否则判断海外访客协议
     *
     * @return true：已经签约，false：没有签约
     */
    public static boolean isNetworkProtocolSigned() {
        // Only service country CN selects the network protocol; every other code, null included,
        // checks the overseas guest protocol.
        boolean isChinaService = "CN".equals(AccountService.getInstance().getServiceCountryCode());
        return isSignedProtocol(isChinaService ? AgreementProtocol.NETWORK_PROTOCOL : AgreementProtocol.GUEST_OVERSEA_PROTOCOL);
    }

    /**
     * 针对国家进行判断
     *
     * @param country 国家码
     * @return 是否签约
     */
    public static boolean isSignedInCountry(String country) {
        // Outside CN the answer is false. In CN it is true, except on a China ROM, where the
        // cache's sign validity decides.
        if ("CN".equals(country)) {
            if (ChinaRomChecker.isChinaRom()) {
                return ComponentManager.getProtocolService().getProtocolCacheManager().isSignValid();
            }
            return true;
        }
        return false;
    }

    /**
     * 判断是否为访客模式且不在登录流程中
     *
     * @return true：访客且未处于登录流程， false：其他
     */
    public static boolean isGuestNotLoggedIn() {
        return AccountService.getInstance().isGuestMode() && !AccountService.getInstance().isLoginFlow();
    }

    /**
     * 判定是否超过重新询问协议的时间间隔
     *
     * @param saveDate 源日期
     * @return true：时间超过 false:时间没超过
     */
    public static boolean isOverCheckTime(long saveDate) {
        long nowDate = System.currentTimeMillis();
        // abs makes a saved time in the future count by its distance too, so a record still ages
        // after the clock moves backward.
        long intervalM = Math.abs(nowDate - saveDate);
        // The sign count is read as an interval in hours, and values outside 0 to 48 fall back to
        // 24.
        int intervalH = ComponentManager.getProtocolService().getProtocolCacheManager().getSignCount();
        if (intervalH < 0 || intervalH > 48) {
            MyCenterLog.warn(LOGTAG, "isOverCheckTime, error: intervalH=" + intervalH);
            intervalH = 24;
        }
        // The final 1000L makes the product a long; for example, 24 hours gives 86,400,000 ms, and
        // an interval of 0 makes any difference above 0 ms count as expired.
        return intervalM > intervalH * 60 * 60 * 1000L;
    }

    /**
     * 根据缓存的签约信息判断是否签约联网协议
     *
     * @return true：已经签约，false：没有签约
     */
    public static boolean isSignedFlowProtocolCached() {
        // Same type dispatch as isRecheckProtocolStep, but it returns the signed state and falls
        // back to false wherever that method falls back to true.
        Object cacheValue = ComponentManager.getProtocolService().getProtocolCacheManager().getSignInfo();
        if (cacheValue == null) {
            MyCenterLog.warn(LOGTAG, "isSignedFlowProtocol, signRecord cache is null");
            return false;
        } else if (cacheValue instanceof Boolean) {
            return (boolean) cacheValue;
        } else if (cacheValue instanceof AccountSignRecord) {
            AccountSignRecord cacheRecord = (AccountSignRecord) cacheValue;
            boolean isSigned = cacheRecord.isAccountProtocolAgree();
            MyCenterLog.info(LOGTAG, "isSignedFlowProtocol, has been signed(" + AgreementProtocol.ACCOUNT_PROTOCOL.name() + "):" + cacheRecord.isAccountProtocolAgree());
            return isSigned;
        } else if (cacheValue instanceof SignRecord) {
            SignRecord signRecord = (SignRecord) cacheValue;
            // An unknown protocol id makes switchProtocol return null, which isSignedByRecord
            // turns into false.
            return isSignedByRecord(switchProtocol(signRecord.getProtocolId()), signRecord);
        } else {
            MyCenterLog.warn(LOGTAG, "isSignedFlowProtocol, cache type is error");
            return false;
        }
    }

    /**
     * 根据缓存的签约信息判断是否已同意联网协议
     *
     * @return 返回已同意协议结果
     */
    public static boolean isSignedMCenterFlowProtocol() {
        // Gives the same result as isSignedFlowProtocolCached for every cache type; only the log
        // lines differ.
        Object cacheValue = ComponentManager.getProtocolService().getProtocolCacheManager().getSignInfo();
        if (cacheValue == null) {
            MyCenterLog.warn(LOGTAG, "isSignedFlowProtocol, no agreement was signed");
            return false;
        } else if (cacheValue instanceof Boolean) {
            MyCenterLog.info(LOGTAG, "isSignedFlowProtocol, is network protocol:" + cacheValue);
            return (boolean) cacheValue;
        } else if (cacheValue instanceof AccountSignRecord) {
            AccountSignRecord cacheRecord = (AccountSignRecord) cacheValue;
            MyCenterLog.info(LOGTAG, "isSignedFlowProtocol, is hms protocol:" + cacheRecord.isAccountProtocolAgree());
            return cacheRecord.isAccountProtocolAgree();
        } else if (cacheValue instanceof SignRecord) {
            SignRecord cacheSignRecord = (SignRecord) cacheValue;
            AgreementProtocol appType = switchProtocol(cacheSignRecord.getProtocolId());
            if (appType == null) {
                MyCenterLog.info(LOGTAG, "isSignedMCenterFlowProtocol, cache protocol is null");
                return false;
            }
            boolean isAppType = isSignedByRecord(appType, cacheSignRecord);
            MyCenterLog.info(LOGTAG, "isSignedMCenterFlowProtocol, is " + appType.name() + ":" + isAppType);
            return isAppType;
        } else {
            MyCenterLog.warn(LOGTAG, "isSignedFlowProtocol, cache type is error");
            return false;
        }
    }

    /**
     * 判断指定协议是否已签署
     *
     * @param pType 查询协议类型
     * @return 返回用户已经签约
     */
    public static boolean isSignedProtocol(AgreementProtocol pType) {
        if (pType == null) {
            MyCenterLog.warn(LOGTAG, "isSignedProtocol, pType is null");
            return false;
        }
        MyCenterLog.warn(LOGTAG, "isSignedProtocol, pType:" + pType.name());
        ProtocolSignManager signer = ComponentManager.getProtocolService().getProtocolCacheManager();
        // ACCOUNT, NETWORK and NETWORK_OOBE are answered from dedicated cache-manager state; every
        // other protocol is looked up as a SignRecord by its type.
        if (pType == AgreementProtocol.ACCOUNT_PROTOCOL) {
            AccountSignRecord cacheRecord = signer.getAccountSignRecord();
            if (cacheRecord == null) {
                MyCenterLog.info(LOGTAG, "isSignedProtocol, " + pType.name() + " cache is null");
                return false;
            }
            return cacheRecord.isAccountProtocolAgree();
        } else if (pType == AgreementProtocol.NETWORK_PROTOCOL) {
            return signer.isSignValid();
        } else if (pType == AgreementProtocol.NETWORK_PROTOCOL_OOBE) {
            return signer.hasSigned();
        } else {
            return isSignedByRecord(pType, signer.getSignRecord(pType));
        }
    }

    /**
     * 判定缓存中是否有对应协议的签约记录
     *
     * @param appType 协议类型
     * @param record  签约信息
     * @return true：签了 false:没签
     */
    public static boolean isSignedByRecord(AgreementProtocol appType, SignRecord record) {
        if (appType == null) {
            MyCenterLog.warn(LOGTAG, "isSignedProtocol, pType is null.");
            return false;
        }

        if (record == null) {
            MyCenterLog.warn(LOGTAG, "isSignedProtocol, " + appType.name() + " cache is null");
            return false;
        }

        // Starts as true, so a protocol with neither id counts as signed, and each id it has
        // requires the matching part to be present and agreed; a protocol with only a privacy id,
        // for example, is signed once its privacy statement is agreed.
        boolean result = true;
        if (appType.hasPrivacyTypeId()) {
            result = record.getPrivacyStatement() != null && record.getPrivacyStatement().isAgree();
        }
        if (result && appType.hasUserTypeId()) {
            result = record.getUserAgreement() != null && record.getUserAgreement().isAgree();
            MyCenterLog.info(LOGTAG, "isSignedProtocol, " + appType.name() + " cache:" + result);
        } else {
            MyCenterLog.info(LOGTAG, "isSignedProtocol, " + appType.name() + " isSupportedUser:" + appType.hasUserTypeId() + " cache:" + result);
        }
        return result;
    }

    /**
     * 从缓存中取出与传入协议相同的第三方签约记录
     *
     * @param newRecords 待匹配的协议
     * @return 匹配到的缓存记录
     */
    @NonNull
    public static List<ThirdSignRecord> getThirdSignRecords(List<JsProtocolBean> newRecords) {
        // The returned list is never null; empty input or an empty cache gives an empty list.
        List<ThirdSignRecord> result = new ArrayList<>(1);
        if (newRecords == null || newRecords.isEmpty()) return result;

        List<ThirdSignRecord> oldRecords = ComponentManager.getProtocolService().getProtocolCacheManager().getThirdSignRecords();
        if (oldRecords == null || oldRecords.isEmpty()) return result;

        // Each new record takes the first cached record that matches both branch id and agreement
        // type, and a new record without a match adds nothing. Two new records that match the same
        // cached one add it twice.
        for (JsProtocolBean jsRecord : newRecords) {
            int branchId = jsRecord.getBranchId();
            int agrType = jsRecord.getAgrType();
            for (ThirdSignRecord oldRecord : oldRecords) {
                int oldBranchId = oldRecord.getBranchId();
                int oldAgrType = oldRecord.getAgrType();
                if (oldBranchId == branchId && oldAgrType == agrType) {
                    // 相同的直接采用缓存内容
                    result.add(oldRecord);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 协议切换实体
     *
     * @param protocolId 协议Id
     * @return 对应的实体
     */
    @Nullable
    public static AgreementProtocol switchProtocol(int protocolId) {
        AgreementProtocol result = null;
        // A linear scan of the enum in which the first constant whose code equals protocolId wins;
        // no match returns null after a warning.
        for (AgreementProtocol pType : AgreementProtocol.values()) {
            if (pType.getCode() == protocolId) {
                result = pType;
                break;
            }
        }
        if (result == null) {
            MyCenterLog.warn(LOGTAG, "switchProtocol, protocolId is error:" + protocolId);
        }
        return result;
    }
}
