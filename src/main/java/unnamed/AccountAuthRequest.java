/*
 * Carries one request's callback, context, URL and listener by storing them straight into the
 * fields inherited from BaseAuthRequest.
 */
package unnamed;

import android.content.Context;

public class AccountAuthRequest extends BaseAuthRequest<com.huawei.hwidauth.c.c> {
    public AccountAuthRequest(com.huawei.hwidauth.c.c callback, Context context, String url,
        BaseAuthRequest.RequestListener listener) {
        this.callback = callback;
        this.context = context;
        this.url = url;
        this.listener = listener;
    }
}
