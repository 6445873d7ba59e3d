package com.huawei.ohos.localability;

import android.content.Context;
import android.content.Intent;

import com.huawei.ohos.localability.base.AbilityStarter;

/**
 * Provides launch ability related features
 */
public class AbilityLauncher {
    /**
     * Constructor
     */
    public AbilityLauncher() {
    }

    /**
     * Starts an ability according to the input intent.
     *
     * @param context Indicates the context.
     * @param intent Indicates the intent.
     */
    public static void startAbility(Context context, Intent intent) {
        // Forwards to AbilityStarter.INSTANCE unchanged. No check on the context or intent happens
        // here.
        AbilityStarter.INSTANCE.startAbility(context, intent);
    }
}
