package com.sina.weibo.sdk.openapi;

/*
 * Stand-in for the Weibo SDK's API (no registry serves the SDK). Registering needs an app key. A share is
 * handed to the Weibo client app (package com.sina.weibo) as an ACTION_SEND of the link, title and
 * description, for a result; the result intent's extra "_weibo_resp_errcode" (0 done, 1 cancelled, else
 * failed) goes to the share callback. Without the client app there is no share.
 */

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class IWBAPI {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static final int REQUEST_CODE_SHARE = 10001;

    private boolean registered;

    IWBAPI() {
    }

    public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
        registered = authInfo != null && !TextUtils.isEmpty(authInfo.getAppKey());
        if (listener == null) {
            return;
        }
        if (registered) {
            listener.onInitSuccess();
        } else {
            listener.onInitFailure(new IllegalArgumentException("app key is empty"));
        }
    }

    public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
        if (!registered || activity == null || message == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEIBO_PACKAGE).setType("text/plain");
        if (message.mediaObject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, message.mediaObject.title);
            intent.putExtra(Intent.EXTRA_TEXT, message.mediaObject.description + " " + message.mediaObject.actionUrl);
        }
        if (message.imageObject != null) {
            intent.putExtra("_weibo_image_data", message.imageObject.getImageData());
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException e) {
            // no client app to share with
        }
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (callback == null) {
            return;
        }
        if (data == null) {
            callback.onError(new UiError(-1, "no share result"));
            return;
        }
        int code = data.getIntExtra("_weibo_resp_errcode", -1);
        if (code == 0) {
            callback.onComplete();
        } else if (code == 1) {
            callback.onCancel();
        } else {
            callback.onError(new UiError(code, data.getStringExtra("_weibo_resp_errstr")));
        }
    }
}
