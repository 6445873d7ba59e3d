/*
 * Chooses the agreement protocol type and page style for the current flow, and caches the result
 * as one FlowSelectorBean in a lazily created singleton. The inputs are the service country code,
 * its site name, the account's guest mode and a device check. getSelector is the entry point. It
 * rebuilds the cached bean through refreshSelector when none exists or the bean reports a country
 * change, rebuilds it through updateSelector when the bean reports a user-mode change, and
 * otherwise returns it unchanged. Every rebuild goes through buildSelectorBean.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.protocol.export.protocol.bean.FlowSelectorBean;

/**
 * 当前流程的流程信息选择器。
 */
public class FlowProtocolSelector implements FlowSelector {
    /**
     * 唯一实例。
     */
    private static volatile FlowProtocolSelector instance;

    /**
     * 用于加锁。
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * 选择器。
     */
    private FlowSelectorBean selector;

    private FlowProtocolSelector() {
    }

    @NonNull
    private FlowSelectorBean buildSelectorBean(String countryCode, String siteName,
        boolean isGuest) {
        boolean isHuaweiDevice = HuaweiDeviceChecker.isHuaweiDevice();
        AgreementProtocol protocolType;
        // Every branch below overwrites this value. protocolType has no default, so the compiler
        // requires each branch to assign it.
        String pageStyle = "EuropePageView";
        // Becomes true exactly on the branches taken when the account is in guest mode and, where
        // it is checked, isGuest is false.
        boolean isGuestMode = false;
        if (isHuaweiDevice) {
            String isCnStr = "CN";
            String isOverSeaStr = "EU";
            // equals is called on the constant, so a null siteName, or any other value, falls
            // through to the last branch.
            if (isCnStr.equals(siteName)) {
                if (isGuest || !AccountService.getInstance().isGuestMode()) {
                    protocolType = AgreementProtocol.CHINA_PROTOCOL;
                    pageStyle = "ChinaPageView";
                } else {
                    protocolType = AgreementProtocol.NETWORK_PROTOCOL;
                    pageStyle = "ChinaGuestPageView";
                    isGuestMode = true;
                }
            } else if (isOverSeaStr.equals(siteName)) {
                if (!AccountService.getInstance().isGuestMode()) {
                    protocolType = AgreementProtocol.OVERSEAS_PROTOCOL;
                    pageStyle = "EuropePageView";
                } else {
                    protocolType = AgreementProtocol.OVERSEAS_PROTOCOL;
                    pageStyle = "EuropePageView";
                    isGuestMode = true;
                }
            } else {
                if (!AccountService.getInstance().isGuestMode() || isGuest) {
                    protocolType = AgreementProtocol.OVERSEAS_PROTOCOL;
                    pageStyle = "AALPageView";
                } else {
                    protocolType = AgreementProtocol.GUEST_OVERSEA_PROTOCOL;
                    pageStyle = "GuestOverseaAALPageView";
                    isGuestMode = true;
                }
            }
        } else {
            // When isHuaweiDevice() is false, the MULTI_* protocols are used. In guest mode, the
            // EU and fallback sites switch to MULTI_CHINA_PROTOCOL with MultiChinaPageView.
            if ("CN".equals(siteName)) {
                if (!AccountService.getInstance().isGuestMode() || isGuest) {
                    protocolType = AgreementProtocol.MULTI_CHINA_PROTOCOL;
                    pageStyle = "MultiChinaPageView";
                } else {
                    protocolType = AgreementProtocol.MULTI_CHINA_PROTOCOL;
                    pageStyle = "MultiChinaPageView";
                    isGuestMode = true;
                }
            } else if ("EU".equals(siteName)) {
                if (!AccountService.getInstance().isGuestMode()) {
                    protocolType = AgreementProtocol.MULTI_OVERSEA_PROTOCOL;
                    pageStyle = "MultiOverseaEurPageView";
                } else {
                    protocolType = AgreementProtocol.MULTI_CHINA_PROTOCOL;
                    pageStyle = "MultiChinaPageView";
                    isGuestMode = true;
                }
            } else if (!AccountService.getInstance().isGuestMode()) {
                protocolType = AgreementProtocol.MULTI_OVERSEA_PROTOCOL;
                pageStyle = "MultiOverseaAALPageView";
            } else {
                protocolType = AgreementProtocol.MULTI_CHINA_PROTOCOL;
                pageStyle = "MultiChinaPageView";
                isGuestMode = true;
            }
        }
        MyCenterLog.info("FlowProtocolSelector", "selectProtocolType, pType:" + protocolType.name()
                + ", style:" + pageStyle);
        // The country code and site name are kept in the bean so that refreshSelector can compare
        // the country and reuse the site name later.
        return new FlowSelectorBean(protocolType, pageStyle, isGuestMode, countryCode, siteName);
    }

    /**
     * 获取 FlowProtocolSelector 的唯一实例。
     *
     * @return FlowProtocolSelector
     */
    public static FlowProtocolSelector getInstance() {
        // Double-checked locking. The volatile field publishes a fully built instance, and the
        // second null check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FlowProtocolSelector();
                }
            }
        }
        return instance;
    }

    /**
     * Always rebuilds with isGuest false. The site name is looked up again only when there is no
     * selector yet or the service country code differs from the cached one. Otherwise the cached
     * site name is reused.
     */
    private void refreshSelector() {
        String countryCode = AccountService.getInstance().getServiceCountryCode();
        // TextUtils.equals treats two nulls as equal, so a null country code that matches a null
        // cached code counts as unchanged.
        if (selector == null || !TextUtils.equals(countryCode, selector.getCountryCode())) {
            MyCenterLog.debug("FlowProtocolSelector", "update, country is change");
            String cn = "CN";
            // For CN, the country code itself serves as the site name, which leads straight into
            // buildSelectorBean's "CN" branches without a GrsUtil lookup.
            if (cn.equals(countryCode)) {
                MyCenterLog.debug("FlowProtocolSelector", "update, country is CN");
                updateSelector(countryCode, countryCode, false);
            } else {
                // Whatever GrsUtil returns here, including null, is passed on. Any value other
                // than "CN" or "EU" selects buildSelectorBean's fallback branch.
                String sitName = com.huawei.mycenter.common.util.GrsUtil.getInstance().synGetGrsUrl(countryCode,
                    "com.huawei.mycenter", "sitename");
                MyCenterLog.debug("FlowProtocolSelector", "update, siteName is " + sitName);
                updateSelector(countryCode, sitName, false);
            }
        } else {
            MyCenterLog.debug("FlowProtocolSelector", "update, country not change");
            updateSelector(countryCode, selector.getSiteName(), false);
        }
    }

    /**
     * Replaces the cached bean outright. getSelector then returns it as is, unless the bean's own
     * change checks report a change.
     */
    @Override
    public void updateSelector(String countryCode, String siteName, boolean isGuest) {
        selector = buildSelectorBean(countryCode, siteName, isGuest);
    }

    /**
     * Both rebuild paths assign a newly built bean, so the field is set when this method returns.
     * The isGuest argument is used only on the user-mode-change path.
     */
    @Nullable
    @Override
    public FlowSelectorBean getSelector(boolean isGuest) {
        if (selector != null) {
            String curCountryCode = AccountService.getInstance().getServiceCountryCode();
            // A country change takes precedence. When both changes are reported, only
            // refreshSelector runs, and it uses isGuest false.
            if (selector.isCountryCodeChange()) {
                refreshSelector();
            } else if (selector.isUserModelChange()) {
                // Takes the current country code but keeps the cached site name, so no site-name
                // lookup happens on this path.
                updateSelector(curCountryCode, selector.getSiteName(), isGuest);
            }
        } else {
            refreshSelector();
        }
        return selector;
    }
}
