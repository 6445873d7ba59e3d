package com.huawei.ohos.localability.base;

/*
 * Stand-in for the local ability runtime's ability starter, which no registry serves; the runtime is part
 * of the device and is not rebuilt. An ability's intent names its bundle and ability as a component, so
 * it is started as that activity.
 */

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AbilityStarter {
    public static final AbilityStarter INSTANCE = new AbilityStarter();

    private AbilityStarter() {
    }

    public void startAbility(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
