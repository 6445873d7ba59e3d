package com.huawei.hms.support.api.entity.hwid;

/*
 * Stand-in for the HMS account kit's address label, which no registry serves: a label's id and name,
 * as the account kit's JSON gives them.
 */

public class LabelInfo {
    private int labelId;

    private String labelName;
}
