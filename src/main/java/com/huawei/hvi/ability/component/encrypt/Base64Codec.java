package com.huawei.hvi.ability.component.encrypt;

import android.util.Base64;

/**
 * Base64 text of binary data, on one line.
 */
public final class Base64Codec {
    public byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
