/*
 * Plain JSON holder for a question's code, name and description, with desc bound to the "order"
 * key.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class QuestionDesc {
    @JsonKey(value = "code")
    public String code;
    @JsonKey(value = "name")
    public String questionName;
    // filled from the "order" field
    @JsonKey(value = "order")
    public String desc;
}
