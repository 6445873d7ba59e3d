package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Returns true only while kids mode is on.
 */
public interface JSPhoneDevice {
    /**
     * 儿童微服务业务
     * @return 返回是否开启模式，true 开启 false 未开启
     */
    boolean getKidsMode();
}
