/*
 * Holds one page of online search results: the current page and the total page count, both kept as
 * strings, plus the list of hits for that page.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import java.util.List;

import unnamed.JsonKey;

/**
 *
 * 在线搜索解析返回实体类
 */
public class FaqSearchRespose {


    /**
     * Both page values are Strings, so comparing or advancing pages requires parsing them first.
     */
    @JsonKey("curPage")
    private String curPage;


    @JsonKey("detailList")
    private List<FaqKnowSearchDetail> detailList;


    @JsonKey("totalPage")
    private String totalPage;


    public String getCurPage() {
        return curPage;
    }

    public List<FaqKnowSearchDetail> getDetailList() {
        return detailList;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public void setDetailList(List<FaqKnowSearchDetail> detailList) {
        this.detailList = detailList;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
