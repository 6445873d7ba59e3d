/*
 * Holds seven separate yes/no consent flags for network access: a guest flag, plus a children flag
 * and an adults flag for each of the Def, Cn and Other groups. Each flag has its own getter and
 * setter, and no method reads or changes more than one flag.
 */
package com.huawei.mycenter.protocol.bean;

/**
 * @Desc 访问互联网的同意事项bean类
 */
public class NetworkProBean {

    /**
     * The flags are primitive booleans, so any flag that is never set reads as false rather than
     * null. That means "not agreed" and "never recorded" cannot be told apart in this object.
     */
    private boolean isAgreeGuestNetwork;

    private boolean isAgreeDefChildrenNetwork;

    private boolean isAgreeDefAdultsNetwork;

    private boolean isAgreeCnChildrenNetwork;

    private boolean isAgreeCnAdultsNetwork;

    private boolean isAgreeOtherChildrenNetwork;

    private boolean isAgreeOtherAdultsNetwork;

    /**
     * The getters keep the is-prefixed field names, so each getter has the same name as the field
     * it returns.
     */
    public boolean isAgreeCnAdultsNetwork() {
        return isAgreeCnAdultsNetwork;
    }

    public boolean isAgreeCnChildrenNetwork() {
        return isAgreeCnChildrenNetwork;
    }

    public boolean isAgreeDefAdultsNetwork() {
        return isAgreeDefAdultsNetwork;
    }

    public boolean isAgreeDefChildrenNetwork() {
        return isAgreeDefChildrenNetwork;
    }

    public boolean isAgreeGuestNetwork() {
        return isAgreeGuestNetwork;
    }

    public boolean isAgreeOtherAdultsNetwork() {
        return isAgreeOtherAdultsNetwork;
    }

    public boolean isAgreeOtherChildrenNetwork() {
        return isAgreeOtherChildrenNetwork;
    }

    public void setAgreeCnAdultsNetwork(boolean agreeCnAdultsNetwork) {
        isAgreeCnAdultsNetwork = agreeCnAdultsNetwork;
    }

    public void setAgreeCnChildrenNetwork(boolean agreeCnChildrenNetwork) {
        isAgreeCnChildrenNetwork = agreeCnChildrenNetwork;
    }

    public void setAgreeDefAdultsNetwork(boolean agreeDefAdultsNetwork) {
        isAgreeDefAdultsNetwork = agreeDefAdultsNetwork;
    }

    public void setAgreeDefChildrenNetwork(boolean agreeDefChildrenNetwork) {
        isAgreeDefChildrenNetwork = agreeDefChildrenNetwork;
    }

    public void setAgreeGuestNetwork(boolean agreeGuestNetwork) {
        isAgreeGuestNetwork = agreeGuestNetwork;
    }

    public void setAgreeOtherAdultsNetwork(boolean agreeOtherAdultsNetwork) {
        isAgreeOtherAdultsNetwork = agreeOtherAdultsNetwork;
    }

    public void setAgreeOtherChildrenNetwork(boolean agreeOtherChildrenNetwork) {
        isAgreeOtherChildrenNetwork = agreeOtherChildrenNetwork;
    }

    @Override
    public String toString() {
        // Every flag is printed in field declaration order. The prefix string is a fixed literal
        // and does not come from the class name.
        return "NetworkProtocolBean{" +
                "isAgreeGuestNetwork=" + isAgreeGuestNetwork +
                ", isAgreeDefChildrenNetwork=" + isAgreeDefChildrenNetwork +
                ", isAgreeDefAdultsNetwork=" + isAgreeDefAdultsNetwork +
                ", isAgreeCnChildrenNetwork=" + isAgreeCnChildrenNetwork +
                ", isAgreeCnAdultsNetwork=" + isAgreeCnAdultsNetwork +
                ", isAgreeOtherChildrenNetwork=" + isAgreeOtherChildrenNetwork +
                ", isAgreeOtherAdultsNetwork=" + isAgreeOtherAdultsNetwork +
                '}';
    }
}
