package com.huawei.hvi.ability.sdkdown.interfaces;

import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;

/**
 * 查询配置执行回调
 *
 */
public interface IQueryFileConfigListener {
    /**
     * 查询成功
     *
     * @param resultUrl 下载链接
     * @param success   是否成功
     */
    void querySuccess(SdkInfo resultUrl, boolean success);

    /**
     * 查询失败
     *
     * @param errorNo errorNo
     */
    void queryFailure(int errorNo);
}
