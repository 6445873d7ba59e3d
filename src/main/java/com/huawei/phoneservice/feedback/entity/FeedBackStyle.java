/*
 * JSON-mapped feedback category with a code, name and child entries.
 */
package com.huawei.phoneservice.feedback.entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

public class FeedBackStyle {
    @JsonKey("code")
    public String code;
    /**
     * desc is filled from the JSON key "order", not "desc".
     */
    @JsonKey("order")
    public String desc;

    @JsonKey("child")
    public List<QuestionDesc> items = new ArrayList<>();

    @JsonKey("name")
    public String styleName;
}
