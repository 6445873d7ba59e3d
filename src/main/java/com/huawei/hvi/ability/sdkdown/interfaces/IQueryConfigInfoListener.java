package com.huawei.hvi.ability.sdkdown.interfaces;

import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;

/**
 * 查询配置信息执行回调
 *
 */
public interface IQueryConfigInfoListener {
    /**
     * 查询成功
     *
     * @param resultInfo resultInfo
     */
    public void querySuccess(SdkInfo resultInfo);

    /**
     * 查询文件失败
     *
     * @param errorNo errorNo
     */
    public void queryFailure(int errorNo);
}
