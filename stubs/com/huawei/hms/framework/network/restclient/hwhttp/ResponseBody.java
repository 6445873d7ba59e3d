// Stand-in for the older HMS REST client's response body: the bytes the server sent.
package com.huawei.hms.framework.network.restclient.hwhttp;

public class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }
}
