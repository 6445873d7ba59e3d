/*
 * Carries a payment request: a nested PayInfo with order, merchant, product, signature and
 * endpoint fields, paired with a ticketId. Both levels are plain mutable holders. Setters store
 * values as given, with no validation, formatting or signing, so the code that builds the PayInfo
 * must supply every field, including sign, ready for use. Fields left unset stay null, and
 * sdkChannel stays 0.
 */
package com.huawei.mycenter.networkapikit.bean;

public class PayInfoBean {

    /**
     * 支付信息
     */
    private PayInfo payInfo;

    /**
     * Sits beside payInfo rather than inside it, so a caller can read the ticket without touching
     * the payment details.
     */
    private String ticketId;

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * A static nested class, so a PayInfo can be created without a PayInfoBean; nothing links a
     * PayInfo back to the bean that holds it.
     */
    public static class PayInfo {
        /**
         * 金额
         */
        private String amount;

        /**
         * Kept as a string like the other identifiers here; no format is checked.
         */
        private String applicationID;

        /**
         * 国家
         */
        private String country;

        /**
         * 币种
         */
        private String currency;

        /**
         * 预留字段
         */
        private String extReserved;

        /**
         * merchantId
         */
        private String merchantId;

        /**
         * 商户名
         */
        private String merchantName;

        /**
         * 商品描述
         */
        private String productDesc;

        /**
         * 商品名称
         */
        private String productName;

        /**
         * 请求序列号
         */
        private String requestId;

        /**
         * A separate field from extReserved; the class never copies one into the other, so each
         * must be set on its own.
         */
        private String reservedInfor;

        /**
         * sdk支付通道
         */
        private int sdkChannel;

        /**
         * 服务目录
         */
        private String serviceCatalog;

        /**
         * 签名信息
         */
        private String sign;

        /**
         * A plain string; no fixed set of values is enforced here.
         */
        private String tradeType;

        /**
         * 支付地址
         */
        private String url;

        /**
         * 支付地址版本
         */
        private String urlVer;

        /**
         * The amount comes back exactly as it was set, as a string, with no rounding, currency
         * scaling or parsing in this class. For example, setAmount("0.10") gives back "0.10".
         */
        public String getAmount() {
            return amount;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getExtReserved() {
            return extReserved;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductName() {
            return productName;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getReservedInfor() {
            return reservedInfor;
        }

        public int getSdkChannel() {
            return sdkChannel;
        }

        public String getServiceCatalog() {
            return serviceCatalog;
        }

        /**
         * Returns the signature as supplied. Nothing here computes it or checks it against the
         * other fields, so changing a signed field after setSign leaves the stored signature as it
         * was.
         */
        public String getSign() {
            return sign;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlVer() {
            return urlVer;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setExtReserved(String extReserved) {
            this.extReserved = extReserved;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setReservedInfor(String reservedInfor) {
            this.reservedInfor = reservedInfor;
        }

        /**
         * Primitive int, so an unset channel reads as 0.
         */
        public void setSdkChannel(int sdkChannel) {
            this.sdkChannel = sdkChannel;
        }

        public void setServiceCatalog(String serviceCatalog) {
            this.serviceCatalog = serviceCatalog;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlVer(String urlVer) {
            this.urlVer = urlVer;
        }
    }
}
