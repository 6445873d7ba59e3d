package com.huawei.hms.push;

/*
 * Stand-in for the HMS push kit's RemoteMessage, which no registry serves: a pushed message, its data
 * payload (a JSON string) under the extra "data".
 */

import android.os.Bundle;

public class RemoteMessage {
    public static final String EXTRA_DATA = "data";

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The data payload, or "" when the message has none. */
    public String getData() {
        String data = extras.getString(EXTRA_DATA);
        return data == null ? "" : data;
    }
}
