package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Both formatting helpers take and return plain strings; the global parameter also comes back as a
 * string.
 */
public interface JSGlobal {

    /**
     * 全局信息接口
     *
     * @return GlobalEntity 支持皮肤主题、字体大小
     */
    String getGlobalParameter();

    /**
     * 隐私时间格式转换
     *
     * @return 格式化后的时间
     */
    String getFormatTimeString(String language, String timeStr);

    /**
     * 隐私日期格式转换
     *
     * @return 格式化后的日期
     */
    String getDateFormatTimeString(String timeStamp);

}
