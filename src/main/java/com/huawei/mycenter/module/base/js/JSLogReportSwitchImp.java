/*
 * Tells H5 whether log reporting is on, read from the stored IS_LOG_REPORT preference, which
 * defaults to true when it was never saved.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.mcwebview.contract.js.v2.JSLogReportSwitch;

import unnamed.PreferenceManager;
import unnamed.Route;

@Route(uri = JSLogReportSwitch.class)
public class JSLogReportSwitchImp implements JSLogReportSwitch {
    @Override
    public boolean getLogReportSwitch() {
        return PreferenceManager.getInstance().getBoolean("IS_LOG_REPORT", true);
    }

}
