/*
 * Records progress toward one rule: the accumulated progress and its threshold, both kept as
 * strings, plus the rule's ID and name and a service statistic ID.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

/**
 * 用户持有的进度数
 */
public class UserProgressGot {

    /**
     * 累积阈值
     */
    private String accThreshold;

    /**
     * 累积的进度
     */
    private String acquiredProgress;

    /**
     * 成就规则ID
     */
    private String ruleID;

    /**
     * 成就规则名字
     */
    private String ruleName;

    /**
     * 服务统计指标
     */
    private String serviceStatID;

    /**
     * Threshold and progress are strings, so a comparison must parse them first; compared as text,
     * "30" sorts after "100".
     */
    public String getAccThreshold() {
        return accThreshold;
    }

    public String getAcquiredProgress() {
        return acquiredProgress;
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
