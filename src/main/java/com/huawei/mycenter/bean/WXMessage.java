package com.huawei.mycenter.bean;

/**
 * The extension info of a message that WeChat hands back: a data type and its data, parsed from
 * JSON ({"datatype": "scheme", "data": "hwmycenter://..."}).
 */
public class WXMessage {
    private String datatype;
    private String data;

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
