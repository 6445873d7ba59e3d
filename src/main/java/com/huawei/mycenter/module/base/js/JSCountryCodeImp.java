/*
 * Reports two region values to web pages: the product region and the custom bin data, both read
 * directly from RegionUtils.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.mcwebview.contract.js.v2.JSCountryCode;

import unnamed.RegionUtils;
import unnamed.Route;

/**
 * 获取国家码
 **/
@Route(uri = JSCountryCode.class)
public class JSCountryCodeImp implements JSCountryCode {
    @Override
    public String getProductCountry() {
        return RegionUtils.getProductRegion();
    }

    @Override
    public String getVendorCountry() {
        return RegionUtils.getCustomBinData();
    }
}
