package com.huawei.phoneservice.faq.base.entity;

/*
 * Stand-in for the help and feedback SDK (Builder), which no registry serves: only the members that this
 * app calls.
 */

public class Builder {
    public Builder() {
    }

    public Builder(android.content.Context p0) {
    }

    public com.huawei.phoneservice.faq.base.entity.Builder set(String p0, String p1) {
        return this;
    }
}
