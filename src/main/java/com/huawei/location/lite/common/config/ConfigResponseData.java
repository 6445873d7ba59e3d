/*
 * Parses a configuration response whose "data" field holds a list of ConfigItem entries, reusing
 * the code field inherited from BaseResponse.
 */
package com.huawei.location.lite.common.config;

import android.text.TextUtils;

import com.huawei.location.lite.common.http.response.BaseResponse;

import java.util.ArrayList;

import unnamed.NameAlias;

/**
 * The type Config response data.
 */
public class ConfigResponseData extends BaseResponse {

    @NameAlias("data")
    private ArrayList<ConfigItem> data;

    /**
     * Gets data.
     *
     * @return the data
     */
    public ArrayList<ConfigItem> getData() {
        return this.data;
    }

    @Override
    public boolean isSuccess() {
        // TextUtils.isEmpty treats null as empty, so a missing code also counts as success.
        return TextUtils.equals(code, "0") || TextUtils.isEmpty(code);
    }

    @Override
    public String getApiCode() {
        // A null code becomes the text "null" here.
        return String.valueOf(code);
    }
}
