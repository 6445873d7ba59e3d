/*
 * Maps JavaScript bridge implementations to the contract names they are registered under. One
 * builder collects 35 pairs of implementation class and contract name string, builds a
 * configuration, and a loader created with a fresh startup object installs that configuration into
 * the caller's registry under the module name. The order is fixed: every register call must come
 * before build, and build before load.
 */
package unnamed;

import com.huawei.mycenter.MyCenterStartup;
import com.huawei.mycenter.module.base.js.JSAccountImp;
import com.huawei.mycenter.module.base.js.JSAddressImp;
import com.huawei.mycenter.module.base.js.JSBadgeImp;
import com.huawei.mycenter.module.base.js.JSCalendarImp;
import com.huawei.mycenter.module.base.js.JSCaptureImp;
import com.huawei.mycenter.module.base.js.JSCardShareImp;
import com.huawei.mycenter.module.base.js.JSClientCfgImp;
import com.huawei.mycenter.module.base.js.JSClipboardImp;
import com.huawei.mycenter.module.base.js.JSCommunityImp;
import com.huawei.mycenter.module.base.js.JSCountryCodeImp;
import com.huawei.mycenter.module.base.js.JSCourseImp;
import com.huawei.mycenter.module.base.js.JSCrowedTestImp;
import com.huawei.mycenter.module.base.js.JSDisplayImp;
import com.huawei.mycenter.module.base.js.JSGeneralSPImp;
import com.huawei.mycenter.module.base.js.JSGlobalImp;
import com.huawei.mycenter.module.base.js.JSGuestModeImp;
import com.huawei.mycenter.module.base.js.JSH5TokenImp;
import com.huawei.mycenter.module.base.js.JSIAPImp;
import com.huawei.mycenter.module.base.js.JSImageImp;
import com.huawei.mycenter.module.base.js.JSJumpImp;
import com.huawei.mycenter.module.base.js.JSLogReportSwitchImp;
import com.huawei.mycenter.module.base.js.JSMedalImp;
import com.huawei.mycenter.module.base.js.JSNetworkImp;
import com.huawei.mycenter.module.base.js.JSPhoneDeviceImp;
import com.huawei.mycenter.module.base.js.JSPrivilegeImp;
import com.huawei.mycenter.module.base.js.JSPromptImp;
import com.huawei.mycenter.module.base.js.JSProtocolImp;
import com.huawei.mycenter.module.base.js.JSPublicImp;
import com.huawei.mycenter.module.base.js.JSRewardImp;
import com.huawei.mycenter.module.base.js.JSRiskTokenImp;
import com.huawei.mycenter.module.base.js.JSShareImp;
import com.huawei.mycenter.module.base.js.JSSystemImp;
import com.huawei.mycenter.module.base.js.JSTaskImp;
import com.huawei.mycenter.module.base.js.JSThirdInvokeJumpImp;
import com.huawei.mycenter.module.base.js.JSWalletImp;

public final class JsBridgeRegistry {

    /**
     * Fixed name under which registerJsBridges loads its configuration; anything that looks the
     * bridges up by module must use the same string.
     */
    public static final String getModuleName() {
        return "MyCenter";
    }

    /**
     * Each call creates a new builder, configuration, startup object and loader; nothing is kept
     * in static state between calls.
     */
    public static final void registerJsBridges(ModuleRegistry moduleRegistry) {
        // The builder accumulates the pairs added below until build is called.
        ServiceConfiguration.ConfigurationBuilder builder = ServiceConfiguration.builder();

        // Contract names are plain strings, not class references, so the compiler does not check
        // them; each string must match the contract's fully qualified name exactly, including
        // whether it sits in the v2 package or the one above it.
        builder.register(JSNetworkImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSNetwork");
        builder.register(JSCountryCodeImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSCountryCode");
        // This and several later contracts live outside the v2 package; moving a contract between
        // packages means editing its string here as well.
        builder.register(JSRewardImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSReward");
        builder.register(JSClipboardImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSClipboard");
        builder.register(JSBadgeImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSBadge");
        builder.register(JSJumpImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSJump");
        builder.register(JSGlobalImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSGlobal");
        builder.register(JSAccountImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSAccount");
        builder.register(JSGuestModeImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSGuestMode");
        builder.register(JSImageImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSImage");
        builder.register(JSLogReportSwitchImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSLogReportSwitch");
        builder.register(JSRiskTokenImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSRiskToken");
        builder.register(JSThirdInvokeJumpImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSThirdInvokeJump");
        builder.register(JSIAPImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSIAP");
        builder.register(JSCourseImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSCourse");
        builder.register(JSPhoneDeviceImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSPhoneDevice");
        builder.register(JSProtocolImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSProtocol");
        builder.register(JSDisplayImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSDisplay");
        builder.register(JSPrivilegeImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSPrivilege");
        builder.register(JSShareImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSShare");
        builder.register(JSGeneralSPImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSGeneralSP");
        builder.register(JSTaskImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSTask");
        builder.register(JSCardShareImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSCardShare");
        builder.register(JSCalendarImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSCalendar");
        builder.register(JSClientCfgImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSClientCfg");
        builder.register(JSMedalImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSMedal");
        builder.register(JSSystemImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSSystem");
        builder.register(JSAddressImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSAddress");
        builder.register(JSCaptureImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSCapture");
        builder.register(JSH5TokenImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSH5Token");
        builder.register(JSWalletImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSWallet");
        builder.register(JSPublicImp.class, "com.huawei.mycenter.mcwebview.contract.js.JSPublic");
        builder.register(JSPromptImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSPrompt");
        // The implementation class name and the contract string are spelled differently here; the
        // pairing is decided by the string, so renaming the class does not change which contract
        // it serves.
        builder.register(JSCrowedTestImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest");
        builder.register(JSCommunityImp.class, "com.huawei.mycenter.mcwebview.contract.js.v2.JSCommunity");
        // build runs only after all registrations, so the configuration holds every pair above; a
        // bridge without a register line is left out of it.
        ServiceConfiguration configuration =builder.build();
        // A new startup instance is created per call and handed to the loader together with the
        // configuration.
        MyCenterStartup _module = new MyCenterStartup();
        // The loader gets the startup object and the literal 5, then loads the configuration into
        // moduleRegistry under getModuleName(); the loader object itself is not kept.
        new LazyCachedLoader(_module, 5).load(moduleRegistry, getModuleName(), configuration);
    }
}
