/*
 * Carries a business entry with a sequence number, a service ID and a display name, each set and
 * read through plain accessors.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

/**
 * 业务实体 Object
 */
public class BusinessEntity {
    private int seq;

    private String serviceID;

    /**
     * 业务名称
     */
    private String serviceName;

    /**
     * Defers to Object, so equality is by identity: two entities with the same seq, ID and name
     * are unequal unless they are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int getSeq() {
        return seq;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Identity hash, matching the identity-based equals above.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
