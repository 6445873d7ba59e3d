package com.huawei.mycenter.mcwebview.contract.js;

/**
 * Clipboard bridge for page scripts; callers should check the boolean, since false means the copy
 * failed.
 */
public interface JSClipboard {

    /**
     * 将传入的数据存入系统级剪切板
     *
     * @param copyTxt 为需要存储的数据
     * @return 返回为true 为成功，false为失败
     */
    boolean copy(String copyTxt);
}
