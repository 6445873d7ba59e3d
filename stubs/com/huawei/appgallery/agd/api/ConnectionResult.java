package com.huawei.appgallery.agd.api;

import android.app.Activity;
import android.content.IntentSender;

/*
 * Stand-in for the app-gallery SDK (ConnectionResult), which no registry serves: only the members that this
 * app calls. It has no resolution: the app store cannot be installed from this machine.
 */

public class ConnectionResult {
    public void startResolutionForResult(Activity p0, int p1) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution: the app store cannot be installed");
    }
}
