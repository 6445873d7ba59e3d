/*
 * Broadcast receiver that forwards each received intent to the owner's static handleIntent. While
 * the owner's disabled flag is set, received intents are dropped, and the flag is read again on
 * every delivery.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

class MessageReceiver extends SafeBroadcastReceiver {
    final ReceiverOwner owner;

    MessageReceiver(ReceiverOwner receiverOwner) {
        this.owner = receiverOwner;
    }

    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        if (!this.owner.disabled) {
            ReceiverOwner.handleIntent(this.owner, intent);
        }
    }
}
