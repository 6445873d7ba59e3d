/*
 * Response for search suggestions, holding the keyword returned by the server and the words
 * associated with it, both set by deserialization or by setters.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.search.AssocWordObj;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class SearchAssociationalWordsResponse extends BaseResponse {
    private String keyWord;
    /**
     * Null when the server sends no list.
     */
    private List<AssocWordObj> resultList;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public List<AssocWordObj> getResultList() {
        return resultList;
    }

    public void setResultList(List<AssocWordObj> resultList) {
        this.resultList = resultList;
    }
}
