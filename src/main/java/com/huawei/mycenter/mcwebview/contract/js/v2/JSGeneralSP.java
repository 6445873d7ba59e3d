package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Get and set pairs for int, String and boolean app preference values, each keyed by a string.
 */
public interface JSGeneralSP {
    /**
     * 获取app数据（sp）
     * @param key key
     * @return 返回对应的值，如果没找到则返回空
     */
    int getGeneralIntSP(String key);

    /**
     * 设置app数据（sp）
     * @param key key
     * @param value key对应的值
     */
    void setGeneralIntSP(String key, int value);

    String getGeneralStringSP(String key);

    void setGeneralStringSP(String key, String value);

    boolean getGeneralBooleanSP(String key);

    void setGeneralBooleanSP(String key, boolean value);
}
