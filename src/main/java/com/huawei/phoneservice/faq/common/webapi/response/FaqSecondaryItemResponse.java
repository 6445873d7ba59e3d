/*
 * Holds the knowledge list returned for a secondary directory; the JSON detailList member fills
 * knowledgeList, whose items are Parcelable FaqKnowledgeDetail objects.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import java.util.List;

import unnamed.JsonKey;

/**
 *
 * 二级目录下获取知识列表返回实体类
 */
public class FaqSecondaryItemResponse {
    @JsonKey("detailList")
    private List<FaqKnowledgeDetail> knowledgeList;

    public List<FaqKnowledgeDetail> getKnowledgeList() {
        return knowledgeList;
    }

    public void setKnowledgeList(List<FaqKnowledgeDetail> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }
}
