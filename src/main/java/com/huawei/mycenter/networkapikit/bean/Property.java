/*
 * Pairs one of three Type kinds with a string value and an icon resource id, each settable after
 * construction.
 */
package com.huawei.mycenter.networkapikit.bean;

public class Property {
    private Type type;
    private String vaule;
    private int iconRes;

    public enum Type {
        HCOIN,
        POINT,
        COUPON
    }

    public Property(Type type) {
        this.type = type;
    }

    public Property(Type type, String vaule) {
        this.type = type;
        this.vaule = vaule;
    }

    /**
     * Delegates to the two-argument constructor first, so only this one sets iconRes. The others
     * leave it 0, and the one-argument form also leaves vaule null.
     */
    public Property(Type type, String vaule, int iconRes) {
        this(type, vaule);
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Type getType() {
        return type;
    }

    public String getVaule() {
        return vaule;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setVaule(String vaule) {
        this.vaule = vaule;
    }

}
