/*
 * Contract to check a protocol version and to sign one from a JSON string, and KEY holds this
 * interface's name.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSProtocol {
    String KEY = "JSProtocol";

    boolean checkProtocol(String version);

    /**
     * 签署项目协议
     * @param signInfo {"version":"v1.0.0.0411"}
     */
    boolean signProtocol(String signInfo);
}
