package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Mirrors the OLC switch: true when log reporting is on.
 */
public interface JSLogReportSwitch {
    /**
     * 日志上报开关
     * @return 与OLC控制结果一致，true 打开，false关闭
     */
    boolean getLogReportSwitch();
}
