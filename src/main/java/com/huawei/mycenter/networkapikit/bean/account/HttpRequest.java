/*
 * Abstract base for requests: pack turns a request into a string, and unPack reads an XML reply
 * back and may throw XmlPullParserException. It also holds shared status values and tag names.
 */
package com.huawei.mycenter.networkapikit.bean.account;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public abstract class HttpRequest {
    public static final int ERROR = -1;
    public static final int HTTP_OK = 200;
    public static final String INTERFACE_VERSION = "40301";
    /**
     * The TAG_ constants are name strings that subclasses can use when packing or unpacking.
     */
    public static final String TAG_ERROR_CODE = "errorCode";
    public static final String TAG_ERROR_DESC = "errorDesc";
    public static final String TAG_RESULT = "result";
    public static final String TAG_RESULT_CODE = "resultCode";
    public static final String TAG_VERSION = "version";

    protected abstract String pack() throws IllegalArgumentException, IllegalStateException, IOException;

    protected abstract void unPack(String xml) throws XmlPullParserException, IOException;
}
