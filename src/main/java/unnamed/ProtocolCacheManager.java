/*
 * Persists protocol agreement state in the private SharedPreferences file "protocol_sp_cache",
 * with one JSON or boolean entry per key built by getSpKey. For ordinary protocols, a sign record
 * is read, any missing user or privacy item is created, each item is marked signed, and the record
 * is committed through saveSignRecord. Account agreement, third-party (JS) records and network
 * agreement flags each have their own read and write paths. Network flags are also held in a
 * volatile in-memory bean. The licence query interval lives in CommonPreferences, where 0 means
 * unset and makes getSignCount re-read it from system config.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.mycenter.protocol.bean.NetworkProBean;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.AccountSignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.StringParseUtil;

import java.util.Collections;
import java.util.List;

public class ProtocolCacheManager implements ProtocolSignManager {
    /**
     * Holds the last network agreement bean saved in this process; while it is null,
     * getNetworkProBean falls back to parsing the cache.
     */
    private volatile NetworkProBean networkProBean = null;

    protected SharedPreferences spCache;

    /**
     * Private, so instances come only from getInstance; the preferences file is opened from the
     * app-wide context.
     */
    private ProtocolCacheManager() {
        spCache = AppContext.getContext().getSharedPreferences("protocol_sp_cache", Context.MODE_PRIVATE);
    }

    // Singleton instance holder with volatile for thread safety
    private static volatile ProtocolCacheManager instance = null;

    /**
     * Get the singleton instance of ProtocolCacheManager with double-checked locking
     *
     * @return The single instance of ProtocolCacheManager
     */
    public static ProtocolCacheManager getInstance() {
        // 使用双重校验锁确保线程安全
        if (instance == null) {
            synchronized (ProtocolCacheManager.class) {
                if (instance == null) {
                    instance = new ProtocolCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the cache key. The four main-flow protocols share "<country>-FLOW" and the guest
     * oversea protocol uses "<country>-GUEST". Null picks one of those two depending on whether a
     * guest is not logged in, and every other protocol uses its numeric code. For example, with
     * country "CN", CHINA_PROTOCOL and MULTI_CHINA_PROTOCOL both map to "CN-FLOW", so they read
     * and overwrite the same record.
     */
    private String getSpKey(AgreementProtocol protocol) {
        if (protocol == null) {
            if (ProtocolUtil.isGuestNotLoggedIn()) {
                return AccountService.getInstance().getServiceCountryCode() + "-GUEST";
            }
            return AccountService.getInstance().getServiceCountryCode() + "-FLOW";
        }
        if (protocol == AgreementProtocol.GUEST_OVERSEA_PROTOCOL) {
            return AccountService.getInstance().getServiceCountryCode() + "-GUEST";
        }
        if (protocol == AgreementProtocol.CHINA_PROTOCOL
                || protocol == AgreementProtocol.OVERSEAS_PROTOCOL
                || protocol == AgreementProtocol.MULTI_CHINA_PROTOCOL
                || protocol == AgreementProtocol.MULTI_OVERSEA_PROTOCOL) {
            return AccountService.getInstance().getServiceCountryCode() + "-FLOW";
        }
        return String.valueOf(protocol.getCode());
    }

    /**
     * Reads the interval from system config, passing 24 to the parser as its fallback, and
     * replaces zero or negative values with 24. It stores the result asynchronously and returns
     * it; for example, a configured "-5" yields 24.
     */
    private int queryLicenceInterval() {
        String s = SysCfgManager.getInstance().getUrl("licence_interval_time");
        int value = StringParseUtil.parseInt(s, 24);
        if (value <= 0) {
            value = 24;
        }
        saveLicenceInterval(value);
        MyCenterLog.info("ProtocolCacheManager", "init LICENCE_INTERVAL_TIME, " + "interval:" + s);
        return value;
    }

    /**
     * Loads or creates the record for this protocol and creates any missing user or privacy item
     * with a remote version of 0. It marks each item the protocol defines as signed, then commits
     * via saveSignRecord. A protocol with neither type id still has its record re-saved with fresh
     * stamps.
     */
    private void signProtocol(AgreementProtocol agreementProtocol) {
        SignRecord signRecord = getSignRecord(agreementProtocol);
        if (signRecord == null) {
            signRecord = new SignRecord();
        }

        if (agreementProtocol.hasUserTypeId()) {
            if (signRecord.getUserAgreement() == null) {
                signRecord.setUserAgreement(createSignRecordItem(agreementProtocol, true));
            }
            signRecord.getUserAgreement().signProtocol();
        }

        if (agreementProtocol.hasPrivacyTypeId()) {
            if (signRecord.getPrivacyStatement() == null) {
                signRecord.setPrivacyStatement(createSignRecordItem(agreementProtocol, false));
            }
            signRecord.getPrivacyStatement().signProtocol();
        }

        saveSignRecord(agreementProtocol, signRecord);
    }

    /**
     * A true isUserAgreement selects the user text and type ids, and false selects the privacy
     * ones. The country code is taken from the account service at creation time.
     */
    private SignRecordItem createSignRecordItem(
            AgreementProtocol agreementProtocol,
            boolean isUserAgreement
    ) {
        MyCenterLog.info("ProtocolCacheManager", "createSignRecordItem, isUser: " + isUserAgreement);
        SignRecordItem signRecordItem = new SignRecordItem();
        int agrType;
        if (isUserAgreement) {
            signRecordItem.setRemoteBranchAndVersionID(agreementProtocol.getUserTextId(), 0L);
            agrType = agreementProtocol.getUserTypeId();
        } else {
            signRecordItem.setRemoteBranchAndVersionID(agreementProtocol.getPrivacyTextId(), 0L);
            agrType = agreementProtocol.getPrivacyTypeId();
        }

        signRecordItem.setAgrType(agrType);
        signRecordItem.setCountryCode(AccountService.getInstance().getServiceCountryCode());
        return signRecordItem;
    }

    /**
     * Signs the guest oversea protocol only when the service country is not "CN"; in CN this does
     * nothing.
     */
    @Override
    public void refresh() {
        if (!"CN".equals(AccountService.getInstance().getServiceCountryCode())) {
            signProtocol(AgreementProtocol.GUEST_OVERSEA_PROTOCOL);
        }
    }

    @Override
    public int getSignCount() {
        int interval = CommonPreferences.getInstance().getInt("query_license_interval", 0);
        if (interval == 0) {
            return queryLicenceInterval();
        }
        return interval;
    }

    @Override
    public List<ThirdSignRecord> getThirdSignRecords() {
        List<ThirdSignRecord> thirdSignRecords = JsonUtil.parseList(spCache.getString(getSpKey(AgreementProtocol.THIRD_PROTOCOL), ""),
                ThirdSignRecord.class);
        if (thirdSignRecords == null) {
            return Collections.emptyList();
        }
        return thirdSignRecords;
    }

    /**
     * Routes by protocol. Plain network agreement must go through setSignState, and the OOBE
     * network protocol only sets its flag. Account and guest oversea use their own paths, and all
     * others are signed as sign records.
     */
    public void agreeProtocol(AgreementProtocol agreementProtocol) {
        switch (agreementProtocol) {
            case NETWORK_PROTOCOL:
                MyCenterLog.error("ProtocolCacheManager", "NETWORK_PROTOCOL is not supported. see agreeNetworkProtocol(@NetworkAnnotation int mode);");
                break;
            case NETWORK_PROTOCOL_OOBE:
                clearSignRecords();
                break;
            case ACCOUNT_PROTOCOL:
                agreeAccount();
                break;
            case GUEST_OVERSEA_PROTOCOL:
                refresh();
                break;
            default:
                signProtocol(agreementProtocol);
                break;
        }
    }

    /**
     * Updates the in-memory bean before the asynchronous write, so reads in this process see the
     * new flags at once; the full bean is logged at debug level.
     */
    private void saveNetworkProBean(NetworkProBean networkProBean) {
        this.networkProBean = networkProBean;
        spCache.edit().putString(getSpKey(AgreementProtocol.NETWORK_PROTOCOL),
                JsonUtil.toJsonString(this.networkProBean)).apply();
        MyCenterLog.info("ProtocolCacheManager", "saveNetworkProBeanToCache, apply...");
        MyCenterLog.debug("ProtocolCacheManager", "saveNetworkProBeanToCache, apply:" + networkProBean.toString());
    }

    /**
     * Prefers the in-memory bean. Otherwise it parses the cached JSON on every call without
     * keeping the result, and returns null when nothing is stored.
     */
    private NetworkProBean getNetworkProBean() {
        if (networkProBean != null) {
            return networkProBean;
        }

        String proStr = spCache.getString(getSpKey(AgreementProtocol.NETWORK_PROTOCOL), "");
        if (TextUtils.isEmpty(proStr)) {
            return null;
        } else {
            return JsonUtil.parseObjectAs(proStr, NetworkProBean.class);
        }
    }

    /**
     * Marks the account protocol agreed and stamps the query time, creating a record if none is
     * cached; the write is asynchronous.
     */
    public void agreeAccount() {
        AccountSignRecord accountSignRecord = getAccountSignRecord();
        if (accountSignRecord == null) {
            accountSignRecord = new AccountSignRecord();
        }
        accountSignRecord.setAccountProtocolAgree(true);
        accountSignRecord.setAccountQueryTime(System.currentTimeMillis());
        spCache.edit().putString(getSpKey(AgreementProtocol.ACCOUNT_PROTOCOL), JsonUtil.toJsonString(accountSignRecord)).apply();
    }

    // mode 1 is the guest mode; all other modes apply only when both device checks pass
    @Override
    public void setSignState(int mode) {
        // Unless the device is a Huawei device with a China ROM, only guest mode 1 is recorded;
        // other modes return without writing.
        if (mode != 1 && (!HuaweiDeviceChecker.isHuaweiDevice() || !ChinaRomChecker.isChinaRom())) {
            return;
        }
        MyCenterLog.info("ProtocolCacheManager", "agreeNetwork, mode:" + mode);
        NetworkProBean networkProBean = getNetworkProBean();
        if (networkProBean == null) {
            networkProBean = new NetworkProBean();
        }

        // Each known mode maps to one flag: 11/12 default adults/children, 21/22 CN, 31/32 other.
        // An already set flag or an unknown mode returns early, so only a real change reaches the
        // save.
        switch (mode) {
            case 1:
                if (networkProBean.isAgreeGuestNetwork()) {
                    return;
                }
                networkProBean.setAgreeGuestNetwork(true);
                break;
            case 11:
                if (networkProBean.isAgreeDefAdultsNetwork()) {
                    return;
                }
                networkProBean.setAgreeDefAdultsNetwork(true);
                break;
            case 12:
                if (networkProBean.isAgreeDefChildrenNetwork()) {
                    return;
                }
                networkProBean.setAgreeDefChildrenNetwork(true);
                break;
            case 21:
                if (networkProBean.isAgreeCnAdultsNetwork()) {
                    return;
                }
                networkProBean.setAgreeCnAdultsNetwork(true);
                break;
            case 22:
                if (networkProBean.isAgreeCnChildrenNetwork()) {
                    return;
                }
                networkProBean.setAgreeCnChildrenNetwork(true);
                break;
            case 31:
                if (networkProBean.isAgreeOtherAdultsNetwork()) {
                    return;
                }
                networkProBean.setAgreeOtherAdultsNetwork(true);
                break;
            case 32:
                if (networkProBean.isAgreeOtherChildrenNetwork()) {
                    return;
                }
                networkProBean.setAgreeOtherChildrenNetwork(true);
                break;
            default:
                return;
        }

        saveNetworkProBean(networkProBean);
    }

    /**
     * Null or empty input is logged and ignored; with nothing cached, the input list is stored as
     * is.
     */
    public void agreeJsProtocol(List<ThirdSignRecord> thirdSignRecordList) {
        if (thirdSignRecordList == null || thirdSignRecordList.isEmpty()) {
            MyCenterLog.error("ProtocolCacheManager", "agreeJsProtocol, list is empty");
            return;
        }
        List<ThirdSignRecord> recordList = getThirdSignRecords();
        if (recordList.isEmpty()) {
            spCache.edit().putString(getSpKey(AgreementProtocol.THIRD_PROTOCOL), JsonUtil.toJsonString(thirdSignRecordList)).apply();
            return;
        }
        // Each incoming record replaces the first cached entry with the same branch id and
        // agreement type. Incoming records with no match are not added, and the cached order is
        // kept.
        for (ThirdSignRecord thirdSignRecord : thirdSignRecordList) {
            for (int i = 0; i < recordList.size(); i++) {
                if (thirdSignRecord.getBranchId() == recordList.get(i).getBranchId()
                        && thirdSignRecord.getAgrType() == recordList.get(i).getAgrType()) {
                    recordList.set(i, thirdSignRecord);
                    break;
                }
            }
        }
        spCache.edit().putString(getSpKey(AgreementProtocol.THIRD_PROTOCOL), JsonUtil.toJsonString(recordList)).apply();
    }

    @Override
    public void clearSignRecords() {
        // Sets the OOBE flag to true, which is the same flag hasSigned reads; no sign records are
        // removed here.
        spCache.edit().putBoolean(getSpKey(AgreementProtocol.NETWORK_PROTOCOL_OOBE), true).apply();
    }

    private void saveLicenceInterval(int intervalTime) {
        CommonPreferences.getInstance().putIntAsync("query_license_interval", intervalTime);
    }

    /**
     * Removes the account record with a synchronous commit and returns whether the commit
     * succeeded.
     */
    public boolean clearAccountSp() {
        return removeSp(AgreementProtocol.ACCOUNT_PROTOCOL);
    }

    private boolean removeSp(AgreementProtocol protocol) {
        return spCache.edit().remove(getSpKey(protocol)).commit();
    }

    /**
     * Sets the licence interval to 0 so getSignCount re-queries it, and removes the crowdtest,
     * third-party and account entries in one synchronous commit. Network flags, the OOBE flag, the
     * flow/guest records and the in-memory network bean are all kept.
     */
    @Override
    public void reset() {
        saveLicenceInterval(0);
        SharedPreferences.Editor spEditor = spCache.edit();
        spEditor.remove(getSpKey(AgreementProtocol.CROWDTEST_PROTOCOL));
        spEditor.remove(getSpKey(AgreementProtocol.THIRD_PROTOCOL));
        spEditor.remove(getSpKey(AgreementProtocol.ACCOUNT_PROTOCOL));
        if (!spEditor.commit()) {
            MyCenterLog.error("ProtocolCacheManager", "clearAllProtocolSpForChangeAccount, commit error");
        }
    }

    /**
     * On a Huawei device with a China ROM, this is valid only if the default adults, guest or
     * default children network flag is set; the CN and other mode flags do not count. On any other
     * device it is always true.
     */
    @Override
    public boolean isSignValid() {
        // 1. 网络协议版本不再使用远程接口
        if (HuaweiDeviceChecker.isHuaweiDevice() && ChinaRomChecker.isChinaRom()) {
            NetworkProBean networkProBean = ProtocolCacheManager.this.getNetworkProBean();
            return networkProBean != null && (networkProBean.isAgreeDefAdultsNetwork() || networkProBean.isAgreeGuestNetwork() || networkProBean.isAgreeDefChildrenNetwork());
        }
        return true;
    }

    /**
     * Uses the same guard as setSignState but reports true when enforcement is skipped; a missing
     * bean or an unknown mode gives false. For example, mode 21 on a device without a China ROM
     * returns true without reading the cache.
     */
    @Override
    public boolean isSignedFor(int mode) {
        if (mode != 1 && (!HuaweiDeviceChecker.isHuaweiDevice() || !ChinaRomChecker.isChinaRom())) {
            return true;
        }
        NetworkProBean networkProBean = getNetworkProBean();
        if (networkProBean == null) {
            return false;
        }
        boolean isAgreNetworkPro;
        switch (mode) {
            case 1:
                isAgreNetworkPro = networkProBean.isAgreeGuestNetwork();
                break;
            case 11:
                isAgreNetworkPro = networkProBean.isAgreeDefAdultsNetwork();
                break;
            case 12:
                isAgreNetworkPro = networkProBean.isAgreeDefChildrenNetwork();
                break;
            case 21:
                isAgreNetworkPro = networkProBean.isAgreeCnAdultsNetwork();
                break;
            case 22:
                isAgreNetworkPro = networkProBean.isAgreeCnChildrenNetwork();
                break;
            case 31:
                isAgreNetworkPro = networkProBean.isAgreeOtherAdultsNetwork();
                break;
            case 32:
                isAgreNetworkPro = networkProBean.isAgreeOtherChildrenNetwork();
                break;
            default:
                return false;
        }
        MyCenterLog.info("ProtocolCacheManager", "isAgreeNetwork, isAgreeNetwork(" + mode + "):" + isAgreNetworkPro);
        return isAgreNetworkPro;
    }

    /**
     * True once the OOBE flag has been set by clearSignRecords or by
     * agreeProtocol(NETWORK_PROTOCOL_OOBE).
     */
    @Override
    public boolean hasSigned() {
        return spCache.getBoolean(getSpKey(AgreementProtocol.NETWORK_PROTOCOL_OOBE), false);
    }

    /**
     * Returns a Boolean from isSignValid for a guest who is not logged in on a Huawei device in
     * "CN". Otherwise it returns the SignRecord parsed from the flow or guest key chosen by
     * getSpKey(null), so callers must check the runtime type.
     */
    @Override
    public Object getSignInfo() {
        String countryCode = AccountService.getInstance().getServiceCountryCode();
        boolean isGuestNotLogIn = ProtocolUtil.isGuestNotLoggedIn();
        if (HuaweiDeviceChecker.isHuaweiDevice() && isGuestNotLogIn && "CN".equals(countryCode)) {
            MyCenterLog.info("ProtocolCacheManager", "getSignRecordCache, NetworkProtocol.");
            return ProtocolCacheManager.this.isSignValid();
        } else {
            MyCenterLog.info("ProtocolCacheManager", "getSignRecordCache, OtherProtocol");
            return JsonUtil.parseObjectAs(spCache.getString(getSpKey(null), ""), SignRecord.class);
        }
    }

    /**
     * Returns null when no account entry is cached, otherwise the parsed record.
     */
    @Override
    public AccountSignRecord getAccountSignRecord() {
        String accountProtocolStr = spCache.getString(getSpKey(AgreementProtocol.ACCOUNT_PROTOCOL), "");
        if (TextUtils.isEmpty(accountProtocolStr)) {
            MyCenterLog.warn("ProtocolCacheManager", "getAccountSignRecord, sp cache is null.");
            return null;
        } else {
            return JsonUtil.parseObjectAs(accountProtocolStr, AccountSignRecord.class);
        }
    }

    /**
     * Unlike agreeAccount, this only refreshes the query time and keeps the stored agreement flag;
     * a newly created record starts with its defaults.
     */
    public synchronized void updateAccountQueryTime() {
        AccountSignRecord accountSignRecord = getAccountSignRecord();
        if (accountSignRecord == null) {
            accountSignRecord = new AccountSignRecord();
        }
        accountSignRecord.setAccountQueryTime(System.currentTimeMillis());
        spCache.edit().putString(getSpKey(AgreementProtocol.ACCOUNT_PROTOCOL), JsonUtil.toJsonString(accountSignRecord))
                .apply();
    }

    /**
     * Refuses the network and account protocols with an error log and a null result, because those
     * are stored as different bean types under their own keys.
     */
    @Override
    public SignRecord getSignRecord(AgreementProtocol agreementProtocol) {
        if (agreementProtocol == null) {
            return null;
        }
        if (agreementProtocol == AgreementProtocol.NETWORK_PROTOCOL) {
            MyCenterLog.error("ProtocolCacheManager",
                    "getSignRecord, get protocol("
                            + AgreementProtocol.NETWORK_PROTOCOL.name()
                            + ") cache, visit error.");
            return null;
        } else if (agreementProtocol == AgreementProtocol.ACCOUNT_PROTOCOL) {
            MyCenterLog.error("ProtocolCacheManager",
                    "getSignRecord, get protocol("
                            + agreementProtocol.name()
                            + ") cache, visit method getAccountSignRecord();");
            return null;
        } else {
            String recordJson = spCache.getString(getSpKey(agreementProtocol), "");
            return JsonUtil.parseObjectAs(recordJson, SignRecord.class);
        }
    }

    /**
     * Refuses a null record and the account protocol. Otherwise it stamps the cache version,
     * current time and protocol code onto the passed record, then commits synchronously and
     * returns the commit result.
     */
    public synchronized boolean saveSignRecord(AgreementProtocol agreementProtocol, SignRecord signRecord) {
        if (signRecord == null) {
            MyCenterLog.error("ProtocolCacheManager", "saveSignRecord, save sign error signRecord is null");
            return false;
        }
        if (agreementProtocol == AgreementProtocol.ACCOUNT_PROTOCOL) {
            MyCenterLog.error("ProtocolCacheManager", "saveSignRecord, save protocol("
                            + agreementProtocol.name()
                            + ") cache, visit method agreeAccountProtocol();");
            return false;
        } else {
            signRecord.setCacheVer(100107);
            signRecord.setRemoteQueryTime(System.currentTimeMillis());
            signRecord.setProtocolId(agreementProtocol.getCode());
            String key = getSpKey(agreementProtocol);
            MyCenterLog.info("ProtocolCacheManager", "saveSignRecord, save sign record key:" + key + ", ver:" + signRecord.getCacheVer());
            return spCache.edit().putString(key, JsonUtil.toJsonString(signRecord)).commit();
        }
    }
}
