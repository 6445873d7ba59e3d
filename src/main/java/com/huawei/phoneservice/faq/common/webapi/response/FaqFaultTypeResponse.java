/*
 * Wraps the dictionary items that JSON key itemList maps to; the list stays null until set or
 * parsed.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import java.util.List;

import unnamed.JsonKey;

public class FaqFaultTypeResponse {

    @JsonKey("itemList")
    private List<FaqDictItem> itemList;

    public List<FaqDictItem> getItemList() {
        return this.itemList;
    }

    public void setItemList(List<FaqDictItem> itemList) {
        this.itemList = itemList;
    }
}
