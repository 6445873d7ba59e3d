/*
 * Wraps a search-completion reply whose data member is a list of SearchComplete entries, read and
 * replaced as a whole through one getter and setter.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import java.util.List;

import unnamed.JsonKey;

public class SearchCompleteResponse {

    public List<SearchComplete> getSearchCompleteList() {
        return searchCompleteList;
    }

    public void setSearchCompleteList(List<SearchComplete> searchCompleteList) {
        this.searchCompleteList = searchCompleteList;
    }

    @JsonKey("data")
    private List<SearchComplete> searchCompleteList;
}
