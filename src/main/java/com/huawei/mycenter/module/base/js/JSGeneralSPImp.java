/*
 * Lets web pages read and write CommunityPreferences entries, but only for keys named in
 * whileArray. Each getter returns the stored value for a listed key and a fixed default otherwise.
 * Each setter writes a listed key, or logs and drops the write. Boolean, string and int values go
 * through separate methods that share the same key list.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.mcwebview.contract.js.v2.JSGeneralSP;

import java.util.Arrays;

import unnamed.Route;
import unnamed.CommunityPreferences;
import unnamed.MyCenterLog;

@Route(uri = JSGeneralSP.class)
public class JSGeneralSPImp implements JSGeneralSP {

    private static final String TAG = "JSGeneralSPImp";

    /**
     * Keys the page may touch. Membership is an exact, case-sensitive match, and a null key
     * matches none.
     */
    String[] whileArray = {"post_delete_no_reminder",
        "comment_delete_no_reminder",
        "isSkipNovaWelcome",
        "enterNovaWelcomeTime",
        "internalTaskInstalledList"};

    @Override
    public boolean getGeneralBooleanSP(String key) {
        if (Arrays.asList(whileArray).contains(key)) {
            return CommunityPreferences.getInstance()
                .getBoolean(key, false);
        } else {
            // An unlisted key gets the same answer as an unset one: false here, an empty string or
            // 0 in the other getters.
            return false;
        }
    }

    @Override
    public void setGeneralBooleanSP(String key, boolean value) {
        if (Arrays.asList(whileArray).contains(key)) {
            CommunityPreferences.getInstance()
                .putBoolean(key, value);
        } else {
            MyCenterLog.f(TAG, "key is not in whileList");
        }
    }

    @Override
    public String getGeneralStringSP(String key) {
        if (Arrays.asList(whileArray).contains(key)) {
            return CommunityPreferences.getInstance()
                .getString(key, "");
        } else {
            return "";
        }
    }

    @Override
    public void setGeneralStringSP(String key, String value) {
        if (Arrays.asList(whileArray).contains(key)) {
            CommunityPreferences.getInstance()
                .putString(key, value);
        } else {
            MyCenterLog.f(TAG, "key is not in whileList");
        }
    }

    @Override
    public int getGeneralIntSP(String key) {
        if (Arrays.asList(whileArray).contains(key)) {
            return CommunityPreferences.getInstance()
                .getInt(key, 0);
        } else {
            return 0;
        }
    }

    @Override
    public void setGeneralIntSP(String key, int value) {
        if (Arrays.asList(whileArray).contains(key)) {
            // Int writes go through putIntAsync, unlike the boolean and string setters.
            CommunityPreferences.getInstance()
                .putIntAsync(key, value);
        } else {
            MyCenterLog.f(TAG, "key is not in whileList");
        }
    }
}
