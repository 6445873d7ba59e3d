/*
 * One key-value pair of strings for an exchange filling, serialized as "attr_key" and
 * "attr_value"; the names are repeated on fields and accessors so whichever the JSON layer reads
 * gets the same name.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import unnamed.JsonName;

public class ExchangeFillingAttr {
    @JsonName(name = "attr_key")
    private String attrKey;
    @JsonName(name = "attr_value")
    private String attrValue;

    @JsonName(name = "attr_key")
    public String getAttrKey() {
        return attrKey;
    }

    @JsonName(name = "attr_value")
    public String getAttrValue() {
        return attrValue;
    }

    @JsonName(name = "attr_key")
    public void setAttrKey(String attrKey) {
        this.attrKey = attrKey;
    }

    @JsonName(name = "attr_value")
    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
