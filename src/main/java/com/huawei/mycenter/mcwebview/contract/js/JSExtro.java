package com.huawei.mycenter.mcwebview.contract.js;

/**
 * 其它js接口
 */
public interface JSExtro {
    /**
     * 网页宽高
     *
     * @return 连接字符串
     */
    String getWebViewSize();
}
