/*
 * Copies an authenticator, an Android context, a client name and a callback into the fields
 * inherited from BaseAuthTask when it is constructed.
 */
package unnamed;

import android.content.Context;

public class AccountAuthTask extends BaseAuthTask<com.huawei.hwidauth.c.a> {
    public AccountAuthTask(com.huawei.hwidauth.c.a authenticator, Context context, String clientName,
            BaseAuthTask.Callback callback) {
        this.authenticator = authenticator;
        this.context = context;
        this.clientName = clientName;
        this.callback = callback;
    }
}
