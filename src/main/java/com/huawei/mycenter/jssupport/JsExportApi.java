package com.huawei.mycenter.jssupport;

/**
 * JsExportApi<br>
 *
 */

public interface JsExportApi {

    /**
     * invoke
     *
     * @param request request
     * @return result
     */
    String invoke(String request);
}
