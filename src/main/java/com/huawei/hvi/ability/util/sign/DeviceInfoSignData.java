/*
 * Holds the values produced by one signing request: the signed verification string, its signature,
 * certificate data, and key and salt strings. Fields are filled either all at once through the
 * five-argument constructor or one by one through the setters.
 */
package com.huawei.hvi.ability.util.sign;

public class DeviceInfoSignData {
    private String cerChain;

    public DeviceInfoSignData() {
    }

    /**
     * The certificate argument is stored in cerChain; every other argument goes to the field of
     * the same name.
     */
    public DeviceInfoSignData(String verification, String certificate, String sign, String key, String salt) {
        this.verification = verification;
        this.cerChain = certificate;
        this.sign = sign;
        this.key = key;
        this.salt = salt;
    }

    private String verification;

    private String key;

    private String sign;

    private String salt;

    public String getCerChain() {
        return cerChain;
    }

    public String getKey() {
        return key;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public String getVerification() {
        return verification;
    }

    public void setCerChain(String cerChain) {
        this.cerChain = cerChain;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
