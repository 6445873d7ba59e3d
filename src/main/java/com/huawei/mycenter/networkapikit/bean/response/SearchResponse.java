/*
 * Response to a search, holding the total hit count, a corrected keyword, the queried keyword, one
 * list of results and the tokens the keyword was split into. Every member is a plain accessor with
 * no checks.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class SearchResponse extends BaseResponse {
    /**
     * Taken as the server sends it rather than counted from resultList, so it can differ from that
     * list's size; 0 when absent.
     */
    private int totalNum;
    private String correctKeyWord;
    private String queryKeyWord;
    /**
     * Null, not empty, when the response omits it, as are the other list and string fields.
     */
    private List<SearchResultInfo> resultList;

    /**
     * 搜索关键词分词列表
     */
    private List<String> splitKeywords;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getCorrectKeyWord() {
        return correctKeyWord;
    }

    public void setCorrectKeyWord(String correctKeyWord) {
        this.correctKeyWord = correctKeyWord;
    }

    public String getQueryKeyWord() {
        return queryKeyWord;
    }

    public void setQueryKeyWord(String queryKeyWord) {
        this.queryKeyWord = queryKeyWord;
    }

    public List<SearchResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<SearchResultInfo> resultList) {
        this.resultList = resultList;
    }

    public List<String> getSplitKeywords() {
        return splitKeywords;
    }

    public void setSplitKeywords(List<String> splitKeywords) {
        this.splitKeywords = splitKeywords;
    }
}
