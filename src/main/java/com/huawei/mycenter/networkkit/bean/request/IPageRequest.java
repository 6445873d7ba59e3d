package com.huawei.mycenter.networkkit.bean.request;

/**
 * 页面请求接口
 */
public interface IPageRequest {
    /**
     * 是否做数据缓存
     *
     * @return true做缓存查询，false不做
     */
    boolean isNeedCachePageReq();
}
