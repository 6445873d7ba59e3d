/*
 * Models one device right read from JSON: fastjson annotations map every field to a key, and plain
 * accessors expose each one. Four methods derive answers from the raw fields: hasAvailCount from
 * measureMethod, isLongTimeAvailable from endDate, and isValid and isBs03 from serviceCatCode
 * checked against the codes in RightType. RightResponse relies on isValid to filter its lists and
 * on isBs03 to pick out a single entry.
 */
package com.huawei.mycenter.logic.server.model.right;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.mycenter.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class Right {
    @JSONField(name = "measureMethod")
    private String measureMethod;
    @JSONField(name = "serviceItemType")
    private String serviceItemType;
    @JSONField(name = "serviceCatCode")
    private String serviceCatCode;
    @JSONField(name = "serviceCatName")
    private String serviceCatName;
    @JSONField(name = "serviceCode")
    private String serviceCode;
    @JSONField(name = "serviceName")
    private String serviceName;
    @JSONField(name = "repScope")
    private String repScope;
    /**
     * Numeric fields default to 0 when their key is absent from the JSON.
     */
    @JSONField(name = "valuePeriod")
    private int valuePeriod;
    @JSONField(name = "unit")
    private String unit;
    @JSONField(name = "appRangDesc")
    private String appRangDesc;
    @JSONField(name = "snimei")
    private String snimei;
    @JSONField(name = "bindTime")
    private String bindTime;
    /**
     * startDate and endDate are both strings; only endDate is ever parsed, by isLongTimeAvailable,
     * which accepts yyyy-MM-dd or yyyy/MM/dd.
     */
    @JSONField(name = "startDate")
    private String startDate;
    @JSONField(name = "endDate")
    private String endDate;
    @JSONField(name = "warrStatus")
    private String warrStatus;
    @JSONField(name = "servicePakName")
    private String servicePakName;
    /**
     * hasAvailCount never looks at these numbers; it tests measureMethod alone.
     */
    @JSONField(name = "sumCount")
    private int sumCount;
    @JSONField(name = "availCount")
    private int availCount;
    @JSONField(name = "priviFlag")
    private String priviFlag;
    @JSONField(name = "countryCode")
    private String countryCode;
    @JSONField(name = "productStatusCode")
    private String productStatusCode;
    @JSONField(name = "productNo")
    private String productNo;
    @JSONField(name = "productStatusName")
    private String productStatusName;
    @JSONField(name = "channelFlag")
    private String channelFlag;
    @JSONField(name = "deviceAppreServName")
    private String deviceAppreServName;
    @JSONField(name = "deviceAppreServCode")
    private String deviceAppreServCode;
    /**
     * Bound to the JSON key productStatusCode, the same key named on the productStatusCode field
     * above.
     */
    @JSONField(name = "productStatusCode")
    private String status;

    /**
     * The literal is compared first, so a null measureMethod gives false rather than throwing. Any
     * value other than exactly "2", such as " 2" or "02", also gives false.
     */
    public boolean hasAvailCount() {
        return "2".equals(measureMethod);
    }

    // True when the end date lies more than ten years after today.
    public boolean isLongTimeAvailable() {
        // Calendar.getInstance uses the default time zone, so today means the device's local date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 10);
        // The deprecated Date constructor takes years since 1900 and a zero-based month, which is
        // why 1900 is subtracted while Calendar.MONTH is passed unchanged. The result is local
        // midnight, with the current time of day dropped.
        Date date = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The patterns are tried in turn: dashes first, then slashes only when the first attempt
        // yields null.
        Date parsedEndDate = DateUtil.parseDateWithPattern(endDate, "yyyy-MM-dd");
        if (parsedEndDate == null) {
            parsedEndDate = DateUtil.parseDateWithPattern(endDate, "yyyy/MM/dd");
        }
        // An end date that is missing or fits neither pattern gives false, and compareTo <= 0 also
        // rejects an end date that falls exactly on the threshold. Example: the threshold is
        // midnight ten years from today, so an end date on that same day compares equal and
        // returns false, while one a day later compares greater and returns true.
        return !(null == parsedEndDate || parsedEndDate.compareTo(date) <= 0);
    }

    /**
     * The null check is needed because switching on a null String throws; a null or unlisted
     * serviceCatCode falls through and returns false. All nine RightType codes are accepted, so
     * "ES05" and "BS03" give true while "ES09" gives false. Matching is exact and case-sensitive.
     */
    public boolean isValid() {
        boolean result = false;
        if (serviceCatCode != null) {
            switch (serviceCatCode) {
                case RightType.WEI_BAO:
                case RightType.YAN_BAO:
                case RightType.PING_MU_YI_WAI_BAO:
                case RightType.ZHENG_JI_YI_WAI_BAO:
                case RightType.BAO_YANG:
                case RightType.MIAN_FEI_JI_XIU0:
                case RightType.MIAN_FEI_JI_XIU1:
                case RightType.MIAN_FEI_JI_XIU2:
                case RightType.LEI_DIAO:
                    result = true;
                    break;
            }
        }

        return result;
    }

    /**
     * Null-safe because equals is called on the constant. It is true only for "BS03", a code that
     * isValid also accepts.
     */
    public boolean isBs03() {
        return RightType.WEI_BAO.equals(serviceCatCode);
    }

    public String getMeasureMethod() {
        return measureMethod;
    }

    public void setMeasureMethod(String measureMethod) {
        this.measureMethod = measureMethod;
    }

    public String getServiceItemType() {
        return serviceItemType;
    }

    public void setServiceItemType(String serviceItemType) {
        this.serviceItemType = serviceItemType;
    }

    public String getServiceCatCode() {
        return serviceCatCode;
    }

    public void setServiceCatCode(String serviceCatCode) {
        this.serviceCatCode = serviceCatCode;
    }

    public String getServiceCatName() {
        return serviceCatName;
    }

    public void setServiceCatName(String serviceCatName) {
        this.serviceCatName = serviceCatName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getRepScope() {
        return repScope;
    }

    public void setRepScope(String repScope) {
        this.repScope = repScope;
    }

    public int getValuePeriod() {
        return valuePeriod;
    }

    public void setValuePeriod(int valuePeriod) {
        this.valuePeriod = valuePeriod;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAppRangDesc() {
        return appRangDesc;
    }

    public void setAppRangDesc(String appRangDesc) {
        this.appRangDesc = appRangDesc;
    }

    public String getSnimei() {
        return snimei;
    }

    public void setSnimei(String snimei) {
        this.snimei = snimei;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getWarrStatus() {
        return warrStatus;
    }

    public void setWarrStatus(String warrStatus) {
        this.warrStatus = warrStatus;
    }

    public String getServicePakName() {
        return servicePakName;
    }

    public void setServicePakName(String servicePakName) {
        this.servicePakName = servicePakName;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public int getAvailCount() {
        return availCount;
    }

    public void setAvailCount(int availCount) {
        this.availCount = availCount;
    }

    public String getPriviFlag() {
        return priviFlag;
    }

    public void setPriviFlag(String priviFlag) {
        this.priviFlag = priviFlag;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductStatusName() {
        return productStatusName;
    }

    public void setProductStatusName(String productStatusName) {
        this.productStatusName = productStatusName;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }

    public String getDeviceAppreServName() {
        return deviceAppreServName;
    }

    public void setDeviceAppreServName(String deviceAppreServName) {
        this.deviceAppreServName = deviceAppreServName;
    }

    public String getDeviceAppreServCode() {
        return deviceAppreServCode;
    }

    public void setDeviceAppreServCode(String deviceAppreServCode) {
        this.deviceAppreServCode = deviceAppreServCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Category codes that isValid checks; adding a code here has no effect until a matching case
     * is added to that switch.
     */
    public interface RightType {
        String YAN_BAO = "ES01";
        String PING_MU_YI_WAI_BAO = "ES02";
        String ZHENG_JI_YI_WAI_BAO = "ES03";
        String BAO_YANG = "ES04";
        String MIAN_FEI_JI_XIU0 = "ES05";
        String MIAN_FEI_JI_XIU1 = "ES06";
        String MIAN_FEI_JI_XIU2 = "ES07";
        String LEI_DIAO = "ES08";
        String WEI_BAO = "BS03";
    }

    public interface STATUS {
        String NORMAL = "1";
        String VALID = "2";
        String INVALID = "3";
    }

}
