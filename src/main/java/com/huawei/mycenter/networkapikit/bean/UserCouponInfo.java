/*
 * Holds one coupon owned by the user: identifiers (card number, batch ID, provider), display data
 * (title, icon, batch picture), time values kept as strings (creation, send, effective, expiry,
 * use and timeStamp), an int type, status and use state, an extension string and a siganature
 * string. Every field has a plain getter and setter, with no parsing, validation or cross-field
 * checks.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * The dates stay strings, so any ordering such as effective before expiry, or whether a coupon has
 * expired, has to be worked out by the caller after parsing them.
 */
public class UserCouponInfo {
    /**
     * 卡券编号
     */
    private String cardNo;
    /**
     * 卡券模板批次编号
     */
    private String coupBatchId;
    /**
     * 卡券模板批次图片路径
     */
    private String coupBatchPic;
    /**
     * 卡券类型
     */
    private int couponType;
    /**
     * 卡券创建时间
     */
    private String createTime;
    /**
     * 生效日期
     */
    private String effDate;
    /**
     * 过期日期
     */
    private String expDate;
    /**
     * 卡券的扩展参数
     */
    private String extReserved;
    /**
     * 卡券图标地址
     */
    private String iconURL;
    /**
     * 供应商编码
     */
    private String provider;
    /**
     * 发放时间
     */
    private String sendTime;
    /**
     * 卡券签名
     */
    private String siganature;
    /**
     * 卡券状态
     */
    private int status;
    private String timeStamp;
    /**
     * 卡券标题摘要
     */
    private String title;
    /**
     * 使用状态
     */
    private int useState;
    /**
     * 使用卡券的时间
     */
    private String useTime;

    public String getCardNo() {
        return cardNo;
    }

    public String getCoupBatchId() {
        return coupBatchId;
    }

    public String getCoupBatchPic() {
        return coupBatchPic;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returned as stored, with no date parsing or format check.
     */
    public String getEffDate() {
        return effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    /**
     * extReserved is opaque text; nothing here splits or decodes it.
     */
    public String getExtReserved() {
        return extReserved;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getProvider() {
        return provider;
    }

    public String getSendTime() {
        return sendTime;
    }

    /**
     * The accessor names keep the field's spelling siganature, so callers and any name-based
     * mapping use that exact spelling.
     */
    public String getSiganature() {
        return siganature;
    }

    /**
     * status and useState are distinct ints; setting one never updates the other, so code that
     * changes a coupon's state has to set both if both matter.
     */
    public int getStatus() {
        return status;
    }

    /**
     * timeStamp is another string with no format rule here, separate from createTime and sendTime.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public int getUseState() {
        return useState;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCoupBatchId(String coupBatchId) {
        this.coupBatchId = coupBatchId;
    }

    public void setCoupBatchPic(String coupBatchPic) {
        this.coupBatchPic = coupBatchPic;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setExtReserved(String extReserved) {
        this.extReserved = extReserved;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSiganature(String siganature) {
        this.siganature = siganature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
