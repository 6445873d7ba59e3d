package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 图片自动打标签响应: the labels of each picture, by the key that the request gave it.
 */
public class AutoSetLabelsResponse extends BaseResponse {
    private Map<String, List<String>> tags;

    public Map<String, List<String>> getTags() {
        return tags;
    }

    public void setTags(Map<String, List<String>> tags) {
        this.tags = tags;
    }
}
