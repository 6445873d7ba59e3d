/*
 * Gives a WebView page the current access token through JavaScript bridge calls, and can
 * RSA-encrypt it first. A getAT call passes an optional permission check and then either posts the
 * plain token straight to the main-thread handler, or first looks up a server host through GRS and
 * requests a resource holding a public key. That key is stored in the static sPublicKey, and the
 * token is then posted with the encrypt flag. The handler checks the page domain again, encrypts
 * when asked and a key is present, and returns the result by evaluating pushAT on the page. The
 * WebView is held only through weak references, so a released page is skipped.
 */
package com.huawei.mycenter.module.base.js;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSAccessToken;
import com.huawei.mycenter.networkapikit.bean.account.AccountExtClientInfo;
import com.huawei.mycenter.networkapikit.bean.account.GetResourceRequest;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.secure.android.common.util.SafeBase64;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import com.huawei.mycenter.module.base.js.permission.JsPermission;
import unnamed.GetResourceService;
import unnamed.H5AccessTokenManager;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.GrsUrlQueryCallback;
import unnamed.RsaEncryptor;

/**
 * JS获取AccessToken的实现类
 */
public class JSAccessTokenImp implements JSAccessToken {
    /**
     * Also passed to JsPermission and to the permission listener, so both checks use the same
     * module key.
     */
    private static final String MODULE_NAME = "JSAccessToken";

    /**
     * The filtered token text is placed between the double quotes, giving a call to the page's
     * pushAT function with one string argument.
     */
    private static final String JS_METHOD_PUSHAT = "pushAT(\"%s\")";

    private static final String TAG = "JSAccessTokenImp";

    /**
     * JSON field in the fetched resource content that holds the public key.
     */
    private static final String PUBLIC_KEY = "public-key";

    /**
     * Resource id sent with the GetResourceRequest to select the key resource.
     */
    private static final String RESOURCE_ID = "casLogin";

    /**
     * GRS service name and address key, used together to look up the host for the key request.
     */
    private static final String GRS_GETRESOURCE_NAME = "com.huawei.cloud.hwid";

    private static final String GRS_GETRESOURCE_ADDR_KEY = "CASGetResourceUrl";

    /**
     * Path passed to GetResourceService on top of the host found through GRS.
     */
    private static final String REQUEST_URL = "/AccountServer/IUserInfoMng/getResource?";

    /**
     * Content type given to the packed request body.
     */
    private static final String CONTENT_TYPE = " text/html; charset=utf-8";

    /**
     * Used both to encode the outgoing request body and to decode the XML response.
     */
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Values for Message.what; the handler ignores any other value.
     */
    private static final int MSG_NO_NEED_ENCRYPT = 0;

    private static final int MSG_NEED_ENCRYPT = 1;

    /**
     * Static, so one key is shared by every instance and stays after it is fetched. It is written
     * on the network callback thread and read on the main thread. While it is empty, even an
     * encrypt request pushes the plain token.
     */
    private static String sPublicKey = "";

    /**
     * An instance field despite its prefix; created in the constructor and bound to the main
     * looper.
     */
    private WeakHandler sWeakHandler;

    /**
     * Optional; while it is null, both getAT methods skip the permission check.
     */
    private JsPermissionCheckListener mJsPermissionCheckListener;

    /**
     * Lets getAT refuse a call when the page has already been released.
     */
    private WeakReference<WebView> mWebView;

    public JSAccessTokenImp(WebView webView) {
        this.sWeakHandler = new WeakHandler(webView);
        mWebView = new WeakReference<>(webView);
    }

    private static class WeakHandler extends Handler {
        private final WeakReference<WebView> mWeak;

        private WeakHandler(WebView webView) {
            // Bound to the main looper, so evaluateJavascript runs on the UI thread whichever
            // thread sends the message (the bridge thread or a network callback).
            super(Looper.getMainLooper());
            mWeak = new WeakReference<>(webView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null
                    || (msg.what != MSG_NEED_ENCRYPT && msg.what != MSG_NO_NEED_ENCRYPT)) {
                return;
            }

            WebView webView = mWeak.get();
            // The page URL is checked at delivery time, not request time, so a page that navigated
            // away meanwhile receives nothing.
            if (webView == null || !JsPermission.checkDomain(webView.getUrl(), MODULE_NAME)) {
                MyCenterLog.error(TAG, "webView is null, or getAT check domain fail");
                return;
            }
            MyCenterLog.info(TAG, "getAT handleMessage: " + Thread.currentThread());
            String jsonStr = (String) msg.obj;
            // Starts as the plain token, so a missing key or a failed encryption still pushes the
            // unencrypted value.
            String mRSAJsonStr = jsonStr;
            if (msg.what == MSG_NEED_ENCRYPT && !TextUtils.isEmpty(sPublicKey)) {
                try {
                    // Encrypts the JSON of the client info built around the token, not the raw
                    // token string.
                    byte[] crypted = RsaEncryptor.encrypt(JsonUtil.toJsonString(
                            AccountExtClientInfo.createClientInfo(jsonStr)), sPublicKey);
                    // The encrypted bytes are read as Base64 text and the decoded bytes are
                    // encoded again with NO_WRAP, giving a single-line string.
                    mRSAJsonStr = SafeBase64.encodeToString(SafeBase64.decode(crypted, Base64.DEFAULT), Base64.NO_WRAP);
                    MyCenterLog.info(TAG, "getJsonHeader  mRSAJsonStr success");
                } catch (ArrayIndexOutOfBoundsException e) {
                    MyCenterLog.info(TAG, "jsonStr is too long.jsonStr");
                } catch (IllegalArgumentException e) {
                    MyCenterLog.info(TAG, "jsonStr decode occur exception");
                }
            }
            // Special characters are filtered before the value goes inside the quoted pushAT
            // argument.
            webView.evaluateJavascript(String.format(Locale.ENGLISH, JS_METHOD_PUSHAT, TextFilterUtil.filterSpecialChars(mRSAJsonStr)),  null);
        }
    }

    @JavascriptInterface
    @Override
    public void getAT() {
        // A listener that refuses MODULE_NAME ends the call with no reply to the page.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission(MODULE_NAME)) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener getAT is not available.");
            return;
        }
        MyCenterLog.info(TAG, "getAT");
        WebView webView = mWebView == null ? null : mWebView.get();
        if (webView == null || sWeakHandler == null) {
            MyCenterLog.error(TAG, "getAT(), webview or mWeakHandler is null");
            return;
        }
        // This overload never encrypts.
        sendATMessage(MSG_NO_NEED_ENCRYPT);
    }

    @JavascriptInterface
    @Override
    public void getAT(boolean isNeedEncrypt) {
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission(MODULE_NAME)) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener getAT is not available.");
            return;
        }

        MyCenterLog.info(TAG, "getAT");
        WebView webView = mWebView == null ? null : mWebView.get();
        if (webView == null || sWeakHandler == null) {
            MyCenterLog.error(TAG, "getAT(), webview or mWeakHandler is null");
            return;
        }
        // The encrypt path is asynchronous; if the GRS lookup or the request fails, the page never
        // gets a pushAT call.
        if (isNeedEncrypt) {
            getPublicKey();
        } else {
            sendATMessage(MSG_NO_NEED_ENCRYPT);
        }
    }

    private void getPublicKey() {
        GrsUtil.getInstance().ayncGetGrsUrl(GRS_GETRESOURCE_NAME, GRS_GETRESOURCE_ADDR_KEY,
                new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackSuccess(String result) {
                        MyCenterLog.info(TAG, "get GRS_SERVICES_NAME URL Success");
                        executeGetResourceRequest(result);
                    }

                    @Override
                    public void onCallBackFail(int errCode) {
                        // The error is only logged, so the encrypt request ends silently.
                        MyCenterLog.warn(TAG, "get GRS_SERVICES_NAME URL failed: " + errCode, false);
                    }
                });
    }

    private void executeGetResourceRequest(String serverAddrHost) {
        // A new RestClient is built for each key request, using the host returned by GRS.
        GetResourceService getResourceService =
                new RestClient.Builder().baseUrl(serverAddrHost).build().create(GetResourceService.class);
        GetResourceRequest request = new GetResourceRequest(RESOURCE_ID);
        try {
            // Packs the request and encodes it as UTF-8; an encoding failure is an IOException and
            // is caught below.
            Submit<ResponseBody> submit = getResourceService.getResource(REQUEST_URL,
                    RequestBodyProviders.create(CONTENT_TYPE,
                            request.pack().getBytes(CHARSET_NAME)));

            submit.enqueue(new com.huawei.hms.network.httpclient.Callback<ResponseBody>() {
                @Override
                public void onFailure(Submit<ResponseBody> submit, Throwable throwable) {
                    // Network failure is logged only, and no token is pushed.
                    MyCenterLog.error(TAG, "onFailure");
                }

                @Override
                public void onResponse(Submit<ResponseBody> submit, Response<ResponseBody> response) throws IOException {
                    handleRequestNet(request, response);
                }

            });
        } catch (IOException e) {
            MyCenterLog.error(TAG, "IOException");
        }
    }

    /**
     * Only an HTTP 200 response is read; any other code returns silently. On success, the XML body
     * is unpacked into the request, the key is taken from its JSON resource content, and the
     * encrypted push starts.
     */
    private void handleRequestNet(GetResourceRequest request, Response<ResponseBody> response) {
        MyCenterLog.info(TAG, "handleRequestNet ==");
        int code = response.getCode();
        MyCenterLog.info(TAG, "code:" + code);
        if (code == 200) {
            try {
                String xml = new String(response.getBody().bytes(), CHARSET_NAME);
                // unPack parses the XML and fills the request's resource content.
                request.unPack(xml);

                String jsonResourceContent = request.getResourceContent();
                if (!TextUtils.isEmpty(jsonResourceContent) && jsonResourceContent != null) {
                    JSONObject jsonObject = new JSONObject(jsonResourceContent);
                    // getString throws JSONException when the field is missing; sPublicKey then
                    // stays unchanged and no message is sent.
                    sPublicKey = jsonObject.getString(PUBLIC_KEY);
                    // The token is read inside sendATMessage at this moment, not when getAT was
                    // called.
                    sendATMessage(MSG_NEED_ENCRYPT);
                }
            } catch (IOException e) {
                MyCenterLog.error(TAG, "IOException" + e.getClass().getSimpleName());
            } catch (XmlPullParserException e) {
                MyCenterLog.error(TAG, "XmlPullParserException" + e.getClass().getSimpleName());
            } catch (JSONException e) {
                MyCenterLog.error(TAG, "JSONException" + e.getClass().getSimpleName());
            }
        }
    }

    private void sendATMessage(int msgType) {
        // Reads the token on the calling thread (bridge or network callback) and sends it to the
        // main-thread handler as Message.obj, with msgType choosing encrypt or not.
        String jsonHeader = H5AccessTokenManager.getInstance().getAccessToken();
        Message message = sWeakHandler.obtainMessage();
        message.what = msgType;
        message.obj = jsonHeader;
        sWeakHandler.sendMessage(message);
    }

    /**
     * May be set to null to turn the permission check off.
     */
    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        this.mJsPermissionCheckListener = jsPermissionCheckListener;
    }
}
