package com.huawei.hms.aaid;

/*
 * Stand-in for the HMS push kit's instance id, which no registry serves: this install's anonymous id and
 * its push token per app id, made at random on first use and kept in the app's preferences.
 */

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.UUID;

public class HmsInstanceId {
    public static final String TAG = "HmsInstanceId";

    private static final String PREFS = "hms_instance_id";

    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    private synchronized String stored(String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }

    /** This install's anonymous id. */
    public String getId() {
        return stored("aaid");
    }

    /** The push token of this install for the app id and scope. */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(new Status(1, "app id is empty"));
        }
        return stored("token_" + appId + "_" + scope);
    }
}
