/*
 * Serializable progress record for a user action rule, holding service and rule IDs, the rule
 * name, a progress type, and the threshold and progress reached as strings.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import java.io.Serializable;

public class UserActionProgress implements Serializable {
    /**
     * Fixed version ID; changing it makes data serialized with the old ID fail to deserialize.
     */
    private static final long serialVersionUID = 4845675282474457848L;

    private String serviceStatID;

    private String ruleID;

    private int proType;

    /**
     * Threshold and progress are kept as strings, so callers must parse them before comparing
     * progress to the threshold.
     */
    private String accThreshold;

    private String acquiredProgress;

    private String ruleName;

    public String getAccThreshold() {
        return accThreshold;
    }

    public String getAcquiredProgress() {
        return acquiredProgress;
    }

    public int getProType() {
        return proType;
    }

    public String getRuleID() {
        return ruleID;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getServiceStatID() {
        return serviceStatID;
    }

    public void setAccThreshold(String accThreshold) {
        this.accThreshold = accThreshold;
    }

    public void setAcquiredProgress(String acquiredProgress) {
        this.acquiredProgress = acquiredProgress;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setServiceStatID(String serviceStatID) {
        this.serviceStatID = serviceStatID;
    }
}
