package com.huawei.hvi.ability.component.http.transport.beans;

/**
 * The HttpParameter extends NameValuePair.
 */
public class HttpParameter extends NameValuePair {
    /**
     * Starts true, so a parameter built by either constructor is marked for encoding until
     * setEncoding(false) is called.
     */
    private boolean encoding = true;

    /**
     * The default constructor to create a parameter.
     */
    public HttpParameter() {
    }

    /**
     * The constructor to create a parameter, with name and value.
     *
     * @param name parameter name
     * @param value parameter value
     */
    public HttpParameter(String name, String value) {
        super(name, value);
    }

    /**
     * Check the param value should be encoding.
     *
     * @return true if encoding, false otherwise
     */
    public boolean isEncoding() {
        return encoding;
    }

    /**
     * Set encoding.
     *
     * @param encoding true if encoding, false otherwise
     */
    public void setEncoding(boolean encoding) {
        this.encoding = encoding;
    }
}
