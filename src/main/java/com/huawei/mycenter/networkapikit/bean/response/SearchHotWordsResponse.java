package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 热搜词响应
 */
public class SearchHotWordsResponse extends BaseResponse {
    private List<String> hotWordList;

    public List<String> getHotWordList() {
        return hotWordList;
    }

    public void setHotWordList(List<String> hotWordList) {
        this.hotWordList = hotWordList;
    }
}
