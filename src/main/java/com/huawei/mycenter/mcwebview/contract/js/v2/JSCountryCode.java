package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * The vendor country comes from carrier information. The product country is "CN" on mainland
 * China.
 */
public interface JSCountryCode {
    /**
     * 根据运营商信息服务国家code
     * @return vendorcountry
     */
    String getVendorCountry();

    /**
     * 中国大陆返回"CN"
     * 其他返回SIM或者地区推算
     * @return productCountry
     */
    String getProductCountry();
}
