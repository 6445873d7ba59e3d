package com.huawei.hvi.ability.component.encrypt.aes;

/*
 * Stand-in for the video foundation SDK's key holder, which no registry serves: a random 128-bit key in
 * hex, made on first use and kept in the app's preferences file "hvi_key".
 */

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class EncrptKey {
    private EncrptKey() {
    }

    public static synchronized String getKey() {
        SharedPreferences sp = ActivityThread.currentApplication()
            .getSharedPreferences("hvi_key", Context.MODE_PRIVATE);
        String key = sp.getString("key", null);
        if (key == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            key = sb.toString();
            sp.edit().putString("key", key).apply();
        }
        return key;
    }
}
