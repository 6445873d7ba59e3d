package com.huawei.mycenter.module.base.js.permission;

/**
 * 前端clientcfg配置项key
 */
public interface JsClientCfgConst {
    /**
     * {@code javascript}白名单key
     */
    String CFG_WHITE_LIST = "whitelist";

    /**
     * {@code javascript}文件路径白名单Key
     */
    String CFG_PATH_WHITE_LIST = "pathWhitelist";
}
