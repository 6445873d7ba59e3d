package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * A page of topics (TopicListRequest), with the cursor of the next page.
 */
public class TopicListResponse extends BaseResponse {
    private List<Topic> topicList;

    private String cursor;

    public List<Topic> getTopicList() {
        return topicList;
    }

    public String getCursor() {
        return cursor;
    }

    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
