/*
 * Holds the ad rule reply: version fields, counts, a trace flag and the rule settings as a raw
 * string, on top of the result code and message from BaseResponse. isChildResp reads the inherited
 * result code, and the message accessors work on the inherited field.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdRuleResponse extends BaseResponse {
    private String version;
    private String traceFlag;
    private int total;
    private String newVersion;
    private int totalNum;
    /**
     * Kept as a string rather than an AdRuleConfig; nothing in this class parses it.
     */
    private String ruleConfig;
    /**
     * An object built through the constructor starts with this true until setForce changes it.
     */
    private boolean isForce = true;

    public String getNewVersion() {
        return newVersion;
    }

    @Override
    public String getResultMessage() {
        return resultMessage;
    }

    public String getRuleConfig() {
        return ruleConfig;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getTraceFlag() {
        return traceFlag;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Compares the literal against resultCode, so a null code gives false rather than a
     * NullPointerException; only an exact match counts.
     */
    public boolean isChildResp() {
        AppMethodBeat.i(21801);
        boolean isC = "90008".equals(resultCode);
        AppMethodBeat.o(21801);
        return isC;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    @Override
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setRuleConfig(String ruleConfig) {
        this.ruleConfig = ruleConfig;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTraceFlag(String traceFlag) {
        this.traceFlag = traceFlag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The text leaves out isForce and the inherited result fields, so two logged responses can
     * look alike while differing there.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(21802);
        String text = "AdruleResponse{" +
                "version='" + version + '\'' +
                ", traceFlag='" + traceFlag + '\'' +
                ", total=" + total +
                ", newVersion='" + newVersion + '\'' +
                ", totalNum=" + totalNum +
                ", ruleConfig='" + ruleConfig + '\'' +
                '}';
        AppMethodBeat.o(21802);
        return text;
    }
}
