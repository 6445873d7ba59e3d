package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS Core SDK (ImOutIntent), which no registry serves: only the members that this app
 * calls.
 */

public class ImOutIntent {
    private Object intent;

    public ImOutIntent(Object intent) {
        this.intent = intent;
    }

    public Object getIntent() {
        return intent;
    }
}
