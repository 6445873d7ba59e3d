package com.huawei.hvi.ability.sdkdown.util;

/**
 * SDKBI 消息码
 */
public interface BIMessageCode {
    /**
     * 请求HTTP数据成功的返回码
     */
    String HTTP_SUCCESS = "200";

    /**
     * 0 为成功，没有错误
     */
    String SUCCESS = "0";

    /**
     * 最新版本
     */
    String NO_NEW_VERSION = "200000";

    /**
     * SDK信息不存在
     */
    String SDK_INFO_IS_NOT_EXIST = "100001";

    /**
     * 参数错误
     */
    String PARAMETER_ERROR = "100002";

    /**
     * 未知错误，不可恢复
     */
    String UNKNOWN_ERROR = "100004";

    /**
     * 下载完成之后的校验结果
     */
    String FILE_SIGNATURE_FAIL = "4003";

    /**
     * 安装成功
     */
    String INSTAILL_SUCCESS = "4000";

    /**
     * POST请求
     */
    String METHOD_TYPE_POST = "post";

}
