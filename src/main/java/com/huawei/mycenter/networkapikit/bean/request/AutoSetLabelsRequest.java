package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.Map;

/**
 * 图片自动打标签请求: the pictures to label, by key.
 */
public class AutoSetLabelsRequest extends BaseRequest {
    private Map<String, String> imageMap;

    public Map<String, String> getImageMap() {
        return imageMap;
    }

    public void setImageMap(Map<String, String> imageMap) {
        this.imageMap = imageMap;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        return "AutoSetLabelsRequest{" +
                "imageMap=" + imageMap +
                '}';
    }
}
