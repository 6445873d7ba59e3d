/*
 * Describes a raffle attached to a post's content: an ID and title, one int join type, a list of
 * join-type entries, an app info string and an int auto-send value. It is a Serializable bean with
 * no logic and travels inside PostContent.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;
import java.util.List;

public class RaffleInfo implements Serializable {
    private static final long serialVersionUID = -9079345011152335382L;

    private String raffleID;

    private String title;

    /**
     * joinType is a single int while joinTypes is a list. The code keeps no link between them, so
     * callers choose which one to read.
     */
    private int joinType;

    private String appinfo;

    private List<JoinTypesBean> joinTypes;

    /**
     * Plain int; an unset value reads as 0.
     */
    private int autoSendResult;

    public String getAppinfo() {
        return appinfo;
    }

    public int getAutoSendResult() {
        return autoSendResult;
    }

    public int getJoinType() {
        return joinType;
    }

    public List<JoinTypesBean> getJoinTypes() {
        return joinTypes;
    }

    public String getRaffleID() {
        return raffleID;
    }

    public String getTitle() {
        return title;
    }

    public void setAppinfo(String appinfo) {
        this.appinfo = appinfo;
    }

    public void setAutoSendResult(int autoSendResult) {
        this.autoSendResult = autoSendResult;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setJoinTypes(List<JoinTypesBean> joinTypes) {
        this.joinTypes = joinTypes;
    }

    public void setRaffleID(String raffleID) {
        this.raffleID = raffleID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Being static, an entry holds no reference to a RaffleInfo and serializes on its own. Each
     * entry is a pair of string ID and string type.
     */
    public static class JoinTypesBean implements Serializable {
        private static final long serialVersionUID = -8088461965803477603L;

        private String id;

        private String type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
