/*
 * Module provider named "MyCenter" that registers the web view's JavaScript bridge contract
 * classes with the provider's registry. getName returns the same constant as the static
 * getRegistryName, so the name reads the same with or without an instance. registerServices binds
 * each imported class, from both the js and js.v2 packages, under a key equal to its simple class
 * name, with null as the third argument of every entry.
 */
package com.huawei.hmf.md.tbis;

import com.huawei.mycenter.mcwebview.contract.js.JSAddress;
import com.huawei.mycenter.mcwebview.contract.js.JSBadge;
import com.huawei.mycenter.mcwebview.contract.js.JSCapture;
import com.huawei.mycenter.mcwebview.contract.js.JSClientCfg;
import com.huawei.mycenter.mcwebview.contract.js.JSClipboard;
import com.huawei.mycenter.mcwebview.contract.js.JSCourse;
import com.huawei.mycenter.mcwebview.contract.js.JSMedal;
import com.huawei.mycenter.mcwebview.contract.js.JSPrivilege;
import com.huawei.mycenter.mcwebview.contract.js.JSPublic;
import com.huawei.mycenter.mcwebview.contract.js.JSReward;
import com.huawei.mycenter.mcwebview.contract.js.JSTask;
import com.huawei.mycenter.mcwebview.contract.js.JSThirdInvokeJump;
import com.huawei.mycenter.mcwebview.contract.js.JSWallet;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSAccount;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCalendar;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCardShare;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCommunity;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCountryCode;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSDisplay;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSGeneralSP;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSGlobal;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSGuestMode;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSH5Token;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSIAP;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSImage;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSJump;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSLogReportSwitch;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSNetwork;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSPhoneDevice;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSPrompt;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSProtocol;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSRiskToken;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSShare;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSSystem;

import unnamed.ModuleProvider;

public final class MyCenterRegistry extends ModuleProvider {
    /**
     * Static, so callers can look the registry up by name without creating the provider. getName
     * delegates here so the two values can never drift apart.
     */
    public static final String getRegistryName() {
        return "MyCenter";
    }
    
    /**
     * Instance form required by ModuleProvider; it yields the same "MyCenter" string as the static
     * method.
     */
    @Override
    public final String getName() {
        return getRegistryName();
    }
    
    /**
     * Registers 35 contract classes, one call each. The keys carry no package, so js and js.v2
     * classes share one key space: a v2 class whose simple name matched an existing js class would
     * be registered under the same string. When adding an entry, keep the key equal to the class's
     * simple name, as every shown entry does.
     */
    @Override
    public final void registerServices() {
        // Entries from the two packages are interleaved, and every call passes null as the third
        // argument, matching the other registries in this package.
        register("JSNetwork", JSNetwork.class, null);
        register("JSCountryCode", JSCountryCode.class, null);
        register("JSReward", JSReward.class, null);
        register("JSClipboard", JSClipboard.class, null);
        register("JSBadge", JSBadge.class, null);
        register("JSJump", JSJump.class, null);
        register("JSGlobal", JSGlobal.class, null);
        register("JSAccount", JSAccount.class, null);
        register("JSGuestMode", JSGuestMode.class, null);
        register("JSImage", JSImage.class, null);
        register("JSLogReportSwitch", JSLogReportSwitch.class, null);
        register("JSRiskToken", JSRiskToken.class, null);
        register("JSThirdInvokeJump", JSThirdInvokeJump.class, null);
        register("JSIAP", JSIAP.class, null);
        register("JSCourse", JSCourse.class, null);
        register("JSPhoneDevice", JSPhoneDevice.class, null);
        register("JSProtocol", JSProtocol.class, null);
        register("JSDisplay", JSDisplay.class, null);
        register("JSPrivilege", JSPrivilege.class, null);
        register("JSShare", JSShare.class, null);
        register("JSGeneralSP", JSGeneralSP.class, null);
        register("JSTask", JSTask.class, null);
        register("JSCardShare", JSCardShare.class, null);
        register("JSCalendar", JSCalendar.class, null);
        register("JSClientCfg", JSClientCfg.class, null);
        register("JSMedal", JSMedal.class, null);
        register("JSSystem", JSSystem.class, null);
        register("JSAddress", JSAddress.class, null);
        register("JSCapture", JSCapture.class, null);
        register("JSH5Token", JSH5Token.class, null);
        register("JSWallet", JSWallet.class, null);
        register("JSPublic", JSPublic.class, null);
        register("JSPrompt", JSPrompt.class, null);
        register("JSCrowdTest", JSCrowdTest.class, null);
        register("JSCommunity", JSCommunity.class, null);
    }
}
