/*
 * WebView with a thin progress bar along its top, fixed settings, and callbacks that report page
 * events to one WebViewListener. The constructor casts its context to an Activity, which is then
 * used to start external intents, show dialogs and build the JS bridge. MyWebViewClient records
 * load times into pageStats, sends mail, call and non-web links to other apps, and forwards
 * errors, titles and completions to the listener. MyWebChromeClient drives the progress bar and
 * opens a chooser dialog for file inputs. The page's callback waits in fileCallback until
 * deliverFileResult answers it and clears it.
 */
package com.huawei.mycenter.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.report.PageLoadEvent.PageLoadRecorder;
import com.huawei.mycenter.logic.server.js.JsBridge;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.ContactIntentHelper;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.view.dialog.FileChooserDialog;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;
    /**
     * Report builder filled in by onPageStarted and completed in onPageFinished or
     * onReceivedError; one instance is reused across loads.
     */
    private PageLoadRecorder pageStats = new PageLoadRecorder();
    private Activity activity;
    private WebViewListener pocListener;
    /**
     * REQ_CAMERA or REQ_PHOTO; decides which callback type deliverFileResult casts fileCallback
     * to.
     */
    private int chooserMode;
    /**
     * Pending file-chooser callback, null when no chooser is open; the wildcard type covers both
     * the Uri and the Uri[] forms.
     */
    private ValueCallback<?> fileCallback;
    private AlertDialog chooserDialog;
    public static final int REQ_CAMERA = 1001;
    public static final int REQ_PHOTO = 1002;

    public interface WebViewListener {
        void onLoadError(int errCode, String url);

        void onTitleReceived(String title);

        void onPageLoaded(String url);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be inflated with an Activity context; with any other context this cast
        // throws.
        activity = (Activity) context;
        initProgressBar(context);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings cs = getSettings();
        //Webview Display framing
        cs.setUseWideViewPort(true);
        cs.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cs.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        cs.setDefaultTextEncodingName("utf-8");//设置编码格式
        cs.setSavePassword(false); //设置是否保存密码
        cs.setJavaScriptEnabled(true);//支持JS
        cs.setSupportZoom(true);
        cs.setLoadsImagesAutomatically(true);
        cs.setDomStorageEnabled(true);
        cs.setGeolocationEnabled(false);
        cs.setAllowFileAccess(false);
        cs.setAllowContentAccess(false);

        this.setDrawingCacheEnabled(true);
        setWebChromeClient(new MyWebChromeClient());
        setWebViewClient(new MyWebViewClient());
        // The view does not handle downloads itself; each download URL is handed to an external
        // app.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //交给浏览器处理下载
                openExternal(url);
            }
        });
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        // JsBridge, built with the host activity, is exposed to page script under the name
        // MyCenterJs.
        addJavascriptInterface(new JsBridge(activity), "MyCenterJs");
    }

    /**
     * 使用浏览器访问URL
     */
    private void openExternal(String url) {
        // BROWSABLE limits the match to activities that accept links; if none exists, the failure
        // is only logged.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.warn("no activity to open download url", false);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStats.url(url).startTime(DateUtil.formatTimestamp(System.currentTimeMillis()));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.debug("OTOWebViewClient------shouldOverrideUrlLoading:" + url, false);
            boolean ret = true;
            if (view == null || url == null || activity == null) {
                return ret;
            }
            if (url.contains("mailto")) {
                //用邮箱应用发送邮件
                ContactIntentHelper.sendEmail(activity, url);
            } else if (url.contains("callto")) {
                //用电话应用拨打电话
                if (!TextUtils.isEmpty(url)) {
                    // Only the text between the first and second colon is kept, so callto:12345
                    // dials tel:12345.
                    String[] splitResult = url.split(":");
                    if (splitResult.length > 1) {
                        String toCall = "tel:" + splitResult[1];
                        ContactIntentHelper.dial(activity, toCall);
                    }
                }
            } else {
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                    return false;
                }
                try {
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The match is checked first because when no app can take the URL, the view is
                    // asked to load it itself.
                    if (PackageUtils.hasActivityForIntent(activity, intent)) {
                        activity.startActivity(intent);
                    } else {
                        ret = false;
                    }
                } catch (ActivityNotFoundException e) {
                    ret = false;
                }
            }
            return ret;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.debug("OTOWebViewClient-->onPageFinished:", false);
            super.onPageFinished(view, url);
            // Closes the report with an empty error code. The title is read here as well as in
            // onReceivedTitle, so the listener may receive it twice.
            pageStats.endTime(DateUtil.formatTimestamp(System.currentTimeMillis())).errorCode("").message("load url success.").build().report();
            if (pocListener != null && view != null) {
                pocListener.onTitleReceived(view.getTitle());
            }
            if (pocListener != null) {
                pocListener.onPageLoaded(url);
            }
        }

        /**
         * 重复提交表单来重建webview窗口
         */
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // The form is resubmitted without asking the user; resend is sent before the default
            // handling runs.
            if (resend != null) { //resend
                resend.sendToTarget();
            }
            super.onFormResubmission(view, dontResend, resend);
        }


        /**
         * SSL证书错误时取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any certificate error cancels the load, so no page with a bad certificate is shown.
            if (handler != null) {
                handler.cancel();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Closes the report with the numeric error code as text and the description, then lets
            // the listener show its error view.
            pageStats.endTime(DateUtil.formatTimestamp(System.currentTimeMillis())).errorCode(errorCode + "").message(description).build().report();
            LogUtil.warn("errorCode =" + errorCode, false);
            if (pocListener != null) {
                pocListener.onLoadError(errorCode, failingUrl);
            } else {
                LogUtil.info("onReceivedError but mMyCenterWebViewListener is null, errorCode = " + errorCode + " failingUrl = " + failingUrl, false);
            }
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar hides at 100 and reappears at the next lower value, so each new load shows
            // it again.
            if (progress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (pocListener != null) {
                pocListener.onTitleReceived(title);
            }
        }

        /**
         * 控制台打印
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Message text is logged only at debug level; returning true marks the message as
            // handled.
            LogUtil.info("OTOWebChromeClient------onConsoleMessage", false);

            if (consoleMessage.message() != null) {
                LogUtil.debug("console message:" + consoleMessage.message(), true);
            }
            return true;
        }

        /**
         * 处理Javascript的对话框
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // Shows page alerts in a native dialog that cannot be cancelled, so the page's result
            // is confirmed only through OK.
            AlertDialog.Builder b = new AlertDialog.Builder(activity);
            b.setTitle("Alert");
            b.setMessage(message);
            b.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            b.setCancelable(false);
            b.create().show();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            fileCallback = filePathCallback;
            showChooserDialog(REQ_PHOTO);
            return true;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(Context context) {
        // Hides the soft keyboard for this view's window; the host activity calls it on pause.
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }

    /**
     * 设置webview自定义监听
     */
    public void setPocWebViewListener(WebViewListener WebViewListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        pocListener = WebViewListener;
    }


    /**
     * 进度动画
     */
    private void initProgressBar(Context context) {
        // Horizontal bar eight pixels high across the full width, added as a child view so it
        // draws over the top of the page.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8);
        progressBar.setLayoutParams(params);
        Drawable drawable = context.getResources().getDrawable(R.drawable.web_progress_bar_states);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
    }

    /**
     * 入口：
     * 选择文件或拍照
     */
    private void showChooserDialog(int type) {
        // The mode is set before the dialog opens so deliverFileResult casts correctly; cancelling
        // the dialog answers the page with no file.
        chooserMode = type;
        chooserDialog = new FileChooserDialog(activity).show();
        chooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                deliverFileResult(null);
            }
        });
    }

    /**
     * 上传结果
     * 结果分发，通知webview结果
     */
    public void deliverFileResult(Uri result) {
        // Does nothing when no chooser is pending. In photo mode a null result becomes an empty
        // array and a picked Uri a one-item array. The callback is cleared even if delivery
        // throws, so each callback is answered at most once.
        if (fileCallback != null) {
            try {
                if (chooserMode == REQ_CAMERA) {
                    ValueCallback<Uri> fcb = (ValueCallback<Uri>) fileCallback;
                    fcb.onReceiveValue(result);
                } else if (chooserMode == REQ_PHOTO) {
                    ValueCallback<Uri[]> fcb = (ValueCallback<Uri[]>) fileCallback;
                    Uri[] finalArray = (result == null) ? new Uri[0] : new Uri[]{result};
                    fcb.onReceiveValue(finalArray);
                }
            } catch (Exception e) {
                LogUtil.error("LogUtil", "Exception e" + e.getMessage(), false);
            }
            fileCallback = null;
        }
    }

}
