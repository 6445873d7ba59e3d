package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (HexEncoder), which no registry serves: only the members that this app calls.
 */
public class HexEncoder {
    public Object encode(byte[] p0) {
        return null;
    }
}
