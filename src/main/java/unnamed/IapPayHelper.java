/*
 * Runs two payment flows for an H5 page in a WebView and reports outcomes by evaluating JavaScript
 * functions in that page. Withholding connects a HuaweiApiClient, sends a WithholdRequest built
 * from JSON, launches the returned resolution, and turns the activity result into a payResultInfo
 * call; canStart blocks another connect until an error or that result clears it. The IAP flow
 * checks the environment, creates a purchase intent from JSON, launches it, then parses the
 * activity result, consumes kind-0 purchases and calls purchaseResult. Order fields and appId
 * saved by the latest startPurchase are read when the result arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.pay.WithholdRequest;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.pay.PayResult;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkapikit.bean.PayInfoBean;
import com.huawei.mycenter.networkapikit.bean.PayResultBean;
import com.huawei.mycenter.networkapikit.bean.PurchaseInfo;
import com.huawei.mycenter.networkapikit.bean.PurchaseResult;
import com.huawei.mycenter.util.JsonUtil;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * IAP 支付及免密代扣辅助类
 *
 * 核心流程：
 * 1. 环境检查 (isEnvReady)
 * 2. 创建支付意图 (createPurchaseIntent)
 * 3. 启动支付流程 (startResolutionForResult)
 * 4. 解析支付结果 (parsePurchaseResultInfoFromIntent)
 * 5. 消耗商品 (consumeOwnedPurchase)
 */
public class IapPayHelper {

    /**
     * connectPayClient sets this to false when it starts, and sendPayError, handlePayResult or a
     * null withhold status set it back to true. While it is false, connectPayClient returns
     * without doing anything. The IAP purchase path never reads it.
     */
    private boolean canStart = true;
    /**
     * Replaced on every accepted connectPayClient call and passed to addWithholdingPlan, so
     * startWithholding must run after the connection callback.
     */
    private HuaweiApiClient apiClient;
    /**
     * Taken from the withholding JSON and echoed back in the bean that handlePayResult sends to
     * the page. It keeps its previous value when the JSON does not parse.
     */
    private String ticketId;
    private final ReportHelper reporter = new ReportHelper();

    // 订单相关信息
    private String appId;
    /**
     * Each startPurchase whose JSON parses overwrites these fields, and handlePurchaseResult reads
     * them later for its report. appId also selects the IapClient there and in consumePurchase.
     */
    private String from;
    private String orderId;
    private String price;
    private String expireTime;
    private String effectiveTime;
    private String bizType;

    /**
     * Private so the only instance is the one created in InstanceHolder.
     */
    private IapPayHelper() {
    }

    /**
     * 获取单例实例（内部类单例模式）
     */
    public static IapPayHelper getInstance() {
        // The JVM initialises InstanceHolder on first access, so the instance is created lazily
        // and only once, even with concurrent callers.
        return InstanceHolder.instance;
    }

    /**
     * 连接华为支付服务，连接成功后发起免密代扣
     *
     * @param activity 调用支付的 Activity
     * @param webView 用于回调结果给 H5 页面的 WebView
     * @param jsonData 代扣信息 JSON 字符串
     */
    public void connectPayClient(final Activity activity, final WebView webView, final String jsonData) {
        // A second call while a withholding flow is in progress is dropped silently, with nothing
        // sent to the page.
        if (!canStart) {
            return;
        }
        canStart = false;

        // 创建华为 API 客户端
        apiClient = new HuaweiApiClient.Builder(activity)
                .addApi(HuaweiPay.PAY_API)
                .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                        // 连接成功后开始免密代扣
                        startWithholding(activity, webView, jsonData);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        sendPayError(webView, 102, 0);
                        MyCenterLog.error("IapPayUtil", "connection suspended");
                    }
                })
                .addOnConnectionFailedListener(result -> onConnectionFailed(webView, result))
                .build();
        // Connection is asynchronous: startWithholding runs only from onConnected. Failures reach
        // the page through sendPayError as apiConnectionCode 101 or 102.
        apiClient.connect(activity);
    }

    /**
     * 检查支付环境，就绪后开始购买
     */
    public void checkEnvAndPurchase(final Activity activity, final WebView webView, final String jsonData) {
        // 记录开始时间
        reporter.onDelay(System.currentTimeMillis());

        // isEnvReady is asynchronous. On success the purchase starts; on failure
        // onPayPurchaseFailure forwards the status code to the page. The result object itself is
        // never inspected.
        Iap.getIapClient(activity).isEnvReady(true)
                .addOnSuccessListener(result -> onEnvReady(activity, webView, jsonData, result))
                .addOnFailureListener(e -> onPayPurchaseFailure(webView, e));
    }

    /**
     * 环境就绪后的回调，开始购买
     */
    private void onEnvReady(Activity activity, WebView webView, String jsonData, IsEnvReadyResult result) {
        startPurchase(activity, webView, jsonData);
    }

    /**
     * 解析商品信息，创建购买意图
     */
    private void startPurchase(final Activity activity, final WebView webView, final String jsonData) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        PurchaseInfo purchaseInfo = JsonUtil.parseObjectAs(jsonData, PurchaseInfo.class);
        // If the JSON does not parse, nothing is requested and the page gets no callback. Order
        // fields from the previous purchase stay in place.
        if (purchaseInfo != null) {
            // 保存订单信息，用于后续埋点和上报
            appId = purchaseInfo.getAppId();
            orderId = purchaseInfo.getOrderId();
            price = purchaseInfo.getPrice();
            effectiveTime = purchaseInfo.getEffectiveTime();
            expireTime = purchaseInfo.getExpireTime();
            from = purchaseInfo.getFrom();
            bizType = purchaseInfo.getBizType();
            
            // 设置购买请求参数
            req.setProductId(purchaseInfo.getProductId());
            req.setPriceType(purchaseInfo.getPriceType());
            String reservedInfor = purchaseInfo.getReservedInfor();
            // reservedInfor is optional and set only when present, while the developer payload is
            // always set, even if it is null.
            if (reservedInfor != null) {
                req.setReservedInfor(reservedInfor);
            }
            req.setDeveloperPayload(purchaseInfo.getPayload());
            
            // 创建支付意图
            getIapClient(activity, appId).createPurchaseIntent(req)
            .addOnSuccessListener(result -> launchPurchaseResolution(activity, purchaseInfo, result))
            .addOnFailureListener(e -> onCreatePurchaseFailure(webView, e));
        }
    }

    /**
     * 获取 IAP 客户端（有 appId 用特定的，没有用默认的）
     */
    private IapClient getIapClient(final Activity activity, final String appId) {
        // A null or empty appId falls back to the default client; for example, appId "" uses
        // Iap.getIapClient(activity).
        return TextUtils.isEmpty(appId) ? Iap.getIapClient(activity) : Iap.getIapClient(activity, appId);
    }

    /**
     * 启动支付界面
     * 状态可解析时拉起支付页面，否则视为未登录
     */
    private void launchPurchaseResolution(Activity activity, PurchaseInfo purchaseInfo, PurchaseIntentResult result) {
        Status status = result.getStatus();
        // Without a resolution there is nothing to launch. The log treats this as not logged in,
        // and the page is not notified.
        if (status.hasResolution()) {
            try {
                // The request code 2184 comes back to the activity's onActivityResult. The click
                // and success reports run only if the launch did not throw.
                status.startResolutionForResult(activity, 2184);
                // 上报点击事件
                ReportManager.getInstance().reportClickInfo(purchaseInfo.getFrom(),
                        "CLICK_PETAL_MEMBER_PULL_UP_PAYMENT", buildReportParams(purchaseInfo));
                reporter.reportEvent("createPurchase onSuccess", "0", "success");
            } catch (IntentSender.SendIntentException e) {
                reporter.reportEvent("createPurchase onSuccess", "-1", e.getMessage());
                MyCenterLog.error("IapPayUtil", "createPurchase, IntentSender.SendIntentException:" + e.getMessage());
            }
        } else {
            reporter.reportEvent("createPurchase onSuccess", "-1", "failed");
            MyCenterLog.error("IapPayUtil", "createPurchase, not login");
        }
    }

    /**
     * 创建购买失败
     */
    private void onCreatePurchaseFailure(WebView webView, Exception e) {
        // Only an IapApiException carries a status code, so only that branch calls purchaseResult
        // on the page. Any other exception is just logged and reported with -1.
        if (e instanceof IapApiException) {
            IapApiException apiException = (IapApiException) e;
            Status status = apiException.getStatus();
            int returnCode = apiException.getStatusCode();
            sendPurchaseResult(webView, returnCode);
            MyCenterLog.error("IapPayUtil", "createPurchase, errorString:" + status.getErrorString() + ",statusCode:" + returnCode);
            reporter.reportEvent("createPurchase onFailure", String.valueOf(returnCode), status.getErrorString());
        } else {
            MyCenterLog.error("IapPayUtil", "createPurchase, Other external errors");
            reporter.reportEvent("createPurchase onFailure", "-1", "failed");
        }
    }

    /**
     * 构建上报参数
     */
    private Map<String, String> buildReportParams(PurchaseInfo purchaseInfo) {
        // LinkedHashMap keeps the keys in insertion order for the report.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("clickId", purchaseInfo.getProductId());
        params.put("clickName", purchaseInfo.getProductName());
        params.put("orderId", purchaseInfo.getOrderId());
        params.put("tagPrice", purchaseInfo.getPrice());
        params.put("bizType", purchaseInfo.getBizType());
        return params;
    }

    /**
     * 连接失败处理
     */
    private void onConnectionFailed(WebView webView, ConnectionResult result) {
        // 101 is only a default for the log when result is null. The page always receives
        // apiConnectionCode 101, not the code from result.
        int errorCode = 101;
        if (result != null) {
            errorCode = result.getErrorCode();
        }
        sendPayError(webView, 101, 0);
        MyCenterLog.error("IapPayUtil", "connection failed, errorCode:" + errorCode);
    }

    /**
     * 开始免密代扣
     */
    private void startWithholding(final Activity activity, final WebView webView, final String jsonData) {
        WithholdRequest withholdRequest = new WithholdRequest();
        // If payInfo is missing, or the JSON does not parse, an empty WithholdRequest is still
        // sent. If the whole JSON fails to parse, ticketId also keeps its previous value.
        PayInfoBean payInfoBean = JsonUtil.parseObjectAs(jsonData, PayInfoBean.class);
        if (payInfoBean != null) {
            ticketId = payInfoBean.getTicketId();
            PayInfoBean.PayInfo payInfo = payInfoBean.getPayInfo();
            if (payInfo != null) {
                withholdRequest.productName = payInfo.getProductName();
                withholdRequest.productDesc = payInfo.getProductDesc();
                withholdRequest.amount = payInfo.getAmount();
                withholdRequest.currency = payInfo.getCurrency();
                withholdRequest.country = payInfo.getCountry();
                withholdRequest.tradeType = payInfo.getTradeType();
                withholdRequest.merchantId = payInfo.getMerchantId();
                withholdRequest.merchantName = payInfo.getMerchantName();
                withholdRequest.applicationID = payInfo.getApplicationID();
                withholdRequest.requestId = payInfo.getRequestId();
                withholdRequest.urlVer = payInfo.getUrlVer();
                withholdRequest.sdkChannel = payInfo.getSdkChannel();
                withholdRequest.extReserved = payInfo.getExtReserved();
                withholdRequest.serviceCatalog = payInfo.getServiceCatalog();
                withholdRequest.url = payInfo.getUrl();
                withholdRequest.sign = payInfo.getSign();
                withholdRequest.reservedInfor = payInfo.getReservedInfor();
            }
        }
        // Uses the apiClient connected in connectPayClient. The result callback decides whether to
        // launch the payment page or report an error.
        HuaweiPay.HuaweiPayApi.addWithholdingPlan(apiClient, withholdRequest)
                .setResultCallback(result -> onWithholdResult(activity, webView, result));
    }

    /**
     * 免密代扣请求结果回调
     */
    private void onWithholdResult(Activity activity, WebView webView, PayResult payResult) {
        Status status = payResult.getStatus();
        // A null status frees canStart for a new attempt without telling the page anything.
        if (status == null) {
            canStart = true;
            return;
        }
        int statusCode = status.getStatusCode();
        // Code 0 launches the resolution with request code 1638 and leaves canStart false until
        // handlePayResult. Any other code, say 5, reaches the page as payStatusCode 5 and clears
        // canStart.
        if (statusCode == 0) {
            try {
                status.startResolutionForResult(activity, 1638);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch reports payStatusCode 101 through the errCode argument, whereas
                // connection failures use connError.
                sendPayError(webView, 0, 101);
                MyCenterLog.errorWithDetail("IapPayUtil", "jump fail:", e.getMessage());
            }
        } else {
            MyCenterLog.error("IapPayUtil", "other error, statusCode:" + statusCode);
            sendPayError(webView, 0, statusCode);
        }
    }

    /**
     * Handles isEnvReady failures the same way onCreatePurchaseFailure handles
     * createPurchaseIntent failures, but for non-IAP errors it logs and reports the exception
     * message.
     */
    private void onPayPurchaseFailure(WebView webView, Exception e) {
        if (e instanceof IapApiException) {
            IapApiException apiException = (IapApiException) e;
            Status status = apiException.getStatus();
            int returnCode = apiException.getStatusCode();
            sendPurchaseResult(webView, returnCode);
            MyCenterLog.error("IapPayUtil", "payPurchase, errorString:" + status.getErrorString() + ",statusCode:" + returnCode);
            reporter.reportEvent("payPurchase onFailure", String.valueOf(returnCode), status.getErrorString());
        } else {
            MyCenterLog.error("IapPayUtil", "payPurchase, Other external errors:" + e.getMessage());
            reporter.reportEvent("payPurchase onFailure", "-1", e.getMessage());
        }
    }

    /**
     * 发送支付错误信息给 H5
     */
    private void sendPayError(final WebView webView, final int connError, final int errCode) {
        final PayResultBean payResultBean = new PayResultBean();
        // connError wins over errCode. (101, 0) sets only apiConnectionCode 101, (0, 5) sets only
        // payStatusCode 5, and (0, 0) sends a bean with neither set.
        if (connError != 0) {
            MyCenterLog.error("IapPayUtil", "evaluateErrorCode, apiConnectionCode:" + connError);
            payResultBean.setApiConnectionCode(connError);
        } else if (errCode != 0) {
            payResultBean.setPayStatusCode(errCode);
            MyCenterLog.error("IapPayUtil", "evaluateErrorCode, payStatusCode:" + errCode);
        }
        final String payResultInfo = JsonUtil.toJsonString(payResultBean);
        if (webView != null) {
            // The JSON is embedded between single quotes as the argument of the page's
            // payResultInfo function.
            webView.evaluateJavascript(String.format(Locale.ROOT, "javascript:payResultInfo('%s');", payResultInfo), null);
        }
        // Every error report ends the withholding attempt, so connectPayClient may run again.
        canStart = true;
    }

    /**
     * 发送购买结果给 H5
     */
    private void sendPurchaseResult(final WebView webView, final int returnCode) {
        // Does not touch canStart, and sets only a returnCode on the result.
        if (webView != null) {
            PurchaseResult purchaseResult = new PurchaseResult();
            purchaseResult.setReturnCode(returnCode);
            final String result = JsonUtil.toJsonString(purchaseResult);
            webView.evaluateJavascript(String.format(Locale.ROOT, "javascript:purchaseResult('%s');", result), null);
        }
    }

    /**
     * 解析支付结果 Intent，并将结果回传给 H5
     */
    public void handlePurchaseResult(Intent data, Activity activity, WebView webView) {
        // Both guards return before anything is reported, so the page receives no purchaseResult
        // call in these cases.
        if (data == null) {
            MyCenterLog.error("IapPayUtil", "purchaseResult, data is null");
            return;
        }
        if (activity == null) {
            MyCenterLog.error("IapPayUtil", "purchaseResult, activity is null");
            return;
        }
        
        // 解析支付结果
        PurchaseResultInfo resultInfo = getIapClient(activity, appId).parsePurchaseResultInfoFromIntent(data);
        // The client is chosen by the appId from the latest startPurchase, so it matches the one
        // that created the intent as long as no other purchase started in between.
        if (resultInfo != null) {
            PurchaseResult purchaseResult = new PurchaseResult();
            purchaseResult.setReturnCode(resultInfo.getReturnCode());
            purchaseResult.setErrMsg(resultInfo.getErrMsg());
            purchaseResult.setInAppDataSignature(resultInfo.getInAppDataSignature());
            purchaseResult.setSignatureAlgorithm(resultInfo.getSignatureAlgorithm());
            
            // 用于上报
            final Map<String, String> paramsMap = new LinkedHashMap<>();
            paramsMap.put("resultCode", String.valueOf(resultInfo.getReturnCode()));
            
            MyCenterLog.info("IapPayUtil", "purchaseResult, pay code:" + resultInfo.getReturnCode());
            
            // Only a return code of 0 parses the purchase data. For other codes the page gets just
            // the code, message and signature fields, and the report holds only resultCode.
            if (resultInfo.getReturnCode() == 0) {
                String inAppPurchaseDataString = resultInfo.getInAppPurchaseData();
                try {
                    InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(inAppPurchaseDataString);
                    purchaseResult.setInAppPurchaseData(inAppPurchaseData);
                    
                    // kind 为 0 时消耗该商品
                    if (inAppPurchaseData.getKind() == 0) {
                        consumePurchase(activity, inAppPurchaseData);
                    }
                    
                    paramsMap.put("clickId", inAppPurchaseData.getProductId());
                    paramsMap.put("clickName", inAppPurchaseData.getProductName());
                    paramsMap.put("orderId", orderId);
                    paramsMap.put("iapOrderId", inAppPurchaseData.getOrderID());
                    paramsMap.put("effectiveTime", effectiveTime);
                    paramsMap.put("expireTime", expireTime);
                    paramsMap.put("tagPrice", price);
                    paramsMap.put("bizType", bizType);
                } catch (JSONException e) {
                    // If the purchase data does not parse, the page still gets the return code but
                    // no purchase data, and the report keeps only resultCode.
                    MyCenterLog.error("IapPayUtil", "purchaseResult, errorString:" + e.getMessage());
                }
            }
            
            // 将结果发送给 H5
            String result = JsonUtil.toJsonString(purchaseResult);
            // The report after this runs for every parsed result under the same event name,
            // whatever the return code.
            if (webView != null && result != null) {
                webView.evaluateJavascript(String.format(Locale.ROOT, "javascript:purchaseResult('%s');", result), null);
            }
            
            // 上报购买结果事件
            ReportManager.getInstance().reportClickInfo(from, "CLICK_PETAL_MEMBER_PURCHASE_SUCCESSFUL", paramsMap);
        }
    }

    /**
     * 消耗商品
     */
    private void consumePurchase(final Activity activity, final InAppPurchaseData inAppPurchaseData) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        req.setPurchaseToken(inAppPurchaseData.getPurchaseToken());

        // This call always passes appId to getIapClient, whereas the getIapClient helper falls
        // back to the default client when appId is empty.
        Iap.getIapClient(activity, appId).consumeOwnedPurchase(req)
                .addOnSuccessListener(result -> MyCenterLog.info("IapPayUtil", "consumeOwnedPurchase, statusCode" + result.getReturnCode()))
                .addOnFailureListener(e -> {
                    String errorMsg;
                    // Only IapApiException exposes a status, so other failures get a generic
                    // message.
                    if (e instanceof IapApiException) {
                        IapApiException iapApiException = (IapApiException) e;
                        Status status = iapApiException.getStatus();
                        int returnCode = iapApiException.getStatusCode();
                        errorMsg = "consumeOwnedPurchase, errorString:" + status.getErrorString()
                                + ",statusCode:"
                                + returnCode;
                    } else {
                        errorMsg = "consumeOwnedPurchase, Other external errors";
                    }
                    MyCenterLog.error("IapPayUtil", errorMsg);
                });
    }

    /**
     * 处理免密代扣结果
     */
    public void handlePayResult(Intent data, WebView webView) {
        // A null result sends nothing to the page, but canStart is still cleared below so a new
        // withholding attempt can start.
        PayResultInfo payResultInfo = HuaweiPay.HuaweiPayApi.getPayResultInfoFromIntent(data);
        if (payResultInfo != null) {
            final PayResultBean payResultBean = new PayResultBean();
            payResultBean.setTicketId(ticketId);
            
            PayResultBean.PayResultData payResultData = new PayResultBean.PayResultData();
            payResultData.setReturnCode(payResultInfo.getReturnCode());
            payResultData.setErrMsg(payResultInfo.getErrMsg());
            payResultBean.setPayResultData(payResultData);
            
            final String result = JsonUtil.toJsonString(payResultBean);
            if (webView != null) {
                webView.evaluateJavascript(String.format(Locale.ROOT, "javascript:payResultInfo('%s');", result), null);
            }
            MyCenterLog.info("IapPayUtil", "onPayResult, result:" + payResultInfo.getReturnCode());
        }
        canStart = true;
    }

    /**
     * 写入 HD 会员状态到系统设置
     */
    public static boolean writeHdMemberState(int hdState) {
        try {
            ContentResolver resolver = ApplicationManager.getInstance().getApplicationContext().getContentResolver();
            // Writing secure settings needs the WRITE_SECURE_SETTINGS permission. Without it
            // putInt throws SecurityException, which the catch turns into false.
            boolean result = Settings.Secure.putInt(resolver, "hw_member_center_hd_state", hdState);
            MyCenterLog.notice("IapPayUtil", "writeHPLocationPaySuccessStateToSettingDb, write hd member state:" + hdState
                    + ", result:" + result);
            return result;
        } catch (Exception e) {
            MyCenterLog.error("IapPayUtil",
                    "writeHPLocationPaySuccessStateToSettingDb, write hd member status exception:" + e.getMessage());
            return false;
        }
    }

    /**
     * 单例持有者
     */
    private static class InstanceHolder {
        private static final IapPayHelper instance = new IapPayHelper();
    }
}
