/*
 * A serializable record of a raffle: its ID and title, an app info string, two integer settings
 * and a list of join-type entries, each a pair of ID and type strings. Every member is a plain
 * getter or setter with no checks, so null lists and zero ints pass through unchanged.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;

public class RaffleInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
     * compatible. Changing it makes that data fail to deserialize.
     */
    private static final long serialVersionUID = -9079345011152335382L;
    private String appinfo;
    private int autoSendResult;
    /**
     * joinType is a single int and joinTypes is a list of entries; the class never derives one
     * from the other or checks them against each other.
     */
    private int joinType;
    private List<JoinTypesBean> joinTypes;
    private String raffleID;
    private String title;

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
     * A static nested class, so entries can be built without an enclosing RaffleInfo. It needs its
     * own Serializable and UID because the list's elements are serialized along with the outer
     * object.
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
