/*
 * Pairs an int type code with a list of elements of unknown type. The two constants supply codes 1
 * and 2, and nothing checks that type holds one of them.
 */
package com.huawei.mycenter.community.bean;

import java.util.List;

public class CommunitySearchBean {
    public static final int TYPE_HOT_WORDS = 1;
    public static final int TYPE_HOT_TOPIC = 2;
    /**
     * Because of the wildcard element type, readers must cast entries according to type.
     */
    List<?> data;
    int type;

    public CommunitySearchBean(int type, List<?> data) {
        this.type = type;
        this.data = data;
    }

    public List<?> getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }
}
