/*
 * Manages one marketing consent type for the current service country through a lazily created
 * singleton. It queries the consent's status, signs it, and shows a consent dialog when the user
 * has no sign record yet. Query results are cached in a map keyed by country plus consent type,
 * and a successful sign stores null under that key so the next query goes back to the server.
 * Network calls run on the IO scheduler and deliver results on the main thread. Callbacks receive
 * the record or a success flag, and null on error.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.marketing.bean.BaseConsentInfo;
import com.huawei.mycenter.marketing.bean.SignConsentInfo;
import com.huawei.mycenter.marketing.bean.response.QueryConsentResponse;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.bean.client.ProtocolClient;
import com.huawei.mycenter.protocol.bean.request.QueryConsentRequest;
import com.huawei.mycenter.protocol.bean.request.SignConsentRequest;
import com.huawei.mycenter.protocol.bean.response.SignAgreementResponse;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecord;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;
import com.huawei.mycenter.util.LanguageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 简述:营销（非必签）协议
 */
public class MarketingConsentManager implements ConsentManager {
    /**
     * A zero-length array used only as the monitor for the double-checked creation in getInstance.
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * instance.
     */
    private static volatile MarketingConsentManager instance = null;

    //保存当前协议记录
    private HashMap<String, ConsentRecordWithStatus> consentRecords = new HashMap<>(1);
    /**
     * Held weakly so the manager does not keep a dismissed dialog alive; dismissDialog clears it.
     */
    private WeakReference<CommonDialogFragment> dialogRef;
    private ProtocolClient protocolClient = new ProtocolClient();

    private MarketingConsentManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from each creating one.
     */
    public static MarketingConsentManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MarketingConsentManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void showConsentDialog(@NonNull FragmentActivity activity, ConsentManager.Callback<ConsentRecordWithStatus> callback) {
        MyCenterLog.info("MarketingManager", "queryMarketingConsent...");
        WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        // Every query and sign call in this class uses this same consent type.
        queryConsent(100017, consentRecords -> notifyQueryResult(activityRef, callback, consentRecords));
    }

    @Override
    public void updateConsent(boolean isAgree, @Nullable String customOption, @Nullable ConsentManager.Callback<Boolean> callback,
                          @Nullable ConsentManager.Callback<ConsentRecordWithStatus> callbackQuery) {
        MyCenterLog.info("MarketingManager", "signMarketingConsent, isAgree:" + isAgree);
        signConsent(100017, isAgree, customOption,
            isSuccess -> onSignResult(callback, callbackQuery, isSuccess));
    }

    @Override
    public void reset() {
        // Clearing the cache makes the next query go to the server.
        consentRecords.clear();
        dismissDialog();
    }

    private QueryConsentRequest buildQueryRequest(String region, int[] consentTypeList) {
        QueryConsentRequest queryConsentRequest = new QueryConsentRequest();
        ArrayList<BaseConsentInfo> consentQueryInfoList = new ArrayList<>();
        // One query entry is built per consent type, all sharing the same region.
        for (int consentType : consentTypeList) {
            BaseConsentInfo consentInfo = new BaseConsentInfo();
            consentInfo.setConsentType(consentType);
            consentInfo.setRegion(region);
            consentQueryInfoList.add(consentInfo);
        }
        queryConsentRequest.setConsentQueryInfoList(consentQueryInfoList);
        return queryConsentRequest;
    }

    private SignConsentRequest buildSignRequest(String region, int consentType, boolean isAgree,
                                                @Nullable String subConsent) {
        SignConsentInfo signConsentInfo = new SignConsentInfo();
        signConsentInfo.setConsentType(consentType);
        signConsentInfo.setRegion(region);
        signConsentInfo.setLanguage(LanguageUtil.getLocaleTag());
        signConsentInfo.setAgree(isAgree);
        // TextUtils.isEmpty treats both null and an empty string as absent, so neither is sent as
        // a sub-consent.
        if (!TextUtils.isEmpty(subConsent)) {
            signConsentInfo.setSubConsent(subConsent);
        }
        ArrayList<SignConsentInfo> signInfo = new ArrayList<>(1);
        signInfo.add(signConsentInfo);
        SignConsentRequest signConsentRequest = new SignConsentRequest();
        signConsentRequest.setSignInfo(signInfo);

        return signConsentRequest;
    }

    private String buildKey(String country, int consentType) {
        // The key is plain concatenation, so country "DE" and type 100017 give "DE100017". A null
        // country gives a key starting with "null".
        return country + consentType;
    }

    @Nullable
    private ConsentRecordWithStatus getConsentRecord(String country, int consentType) {
        String key = buildKey(country, consentType);
        ConsentRecordWithStatus record = consentRecords.get(key);

        MyCenterLog.info("MarketingManager", "query consent map, key=" + key
            + ",isNeedSign=" + ((record == null) ? "null" : record.isNeedSign())
            + ",subConsent=" + ((record == null || record.getLatestSignRecord() == null) ? "null" : record.getLatestSignRecord().getSubConsent()));

        return record;
    }

    private void saveConsent(String country, int consentType, ConsentRecordWithStatus record) {
        String key = buildKey(country, consentType);
        consentRecords.put(key, record);

        // record is null after a successful sign, which clears the entry, so every logged field
        // falls back to "null".
        ConsentRecord latestSignRecord = (record == null) ? null : record.getLatestSignRecord();
        MyCenterLog.info("MarketingManager", "save consent map, key=" + key
            + ",isNeedSign=" + ((record == null) ? "null" : record.isNeedSign())
            + ",isAgree:" + ((latestSignRecord == null) ? "null" : latestSignRecord.isAgree())
            + ",subConsent=" + ((latestSignRecord == null) ? "null" : latestSignRecord.getSubConsent()));
    }

    /**
     * The callback runs here only when no dialog was shown. Once a dialog opens, the callback
     * waits for the user's choice and a successful sign.
     */
    private void notifyQueryResult(WeakReference<FragmentActivity> activityRef,
                                   ConsentManager.Callback<ConsentRecordWithStatus> callback,
                                   ConsentRecordWithStatus consentRecord) {
        if (!showMarketingDialog(activityRef.get(), consentRecord, callback)) {
            if (callback != null) {
                callback.onResult(consentRecord);
            }
        }
    }

    /**
     * callback gets true, false, or null on a network error. Only true triggers the follow-up
     * query.
     */
    private void onSignResult(Callback callback, Callback callbackQuery, Boolean isSuccess) {
        if (callback != null) {
            callback.onResult(isSuccess);
        }
        if (isSuccess != null && isSuccess && callbackQuery != null) {
            //签署成功，查询更新协议状态
            queryConsent(100017, callbackQuery);
        }
    }

    //展示自定义圈选签署协议Fragment
    private boolean showMarketingDialog(FragmentActivity activity, ConsentRecordWithStatus record,
                                        ConsentManager.Callback<ConsentRecordWithStatus> callback) {
        // No dialog is shown when the activity is gone or finishing, or when the region is China;
        // the caller then passes the record straight to the callback.
        if (activity == null || activity.isFinishing() || RegionHelper.getInstance().isChina()) {
            return false;
        }
        MyCenterLog.info("MarketingManager", "showMarketingDialog record " + ((record != null) ? "not null" : "is null")
            + ", latest " + ((record == null || record.getLatestSignRecord() == null) ? "is null" : "not null"));
        // Any earlier dialog is closed first, even when no new one is shown, so at most one is
        // open at a time.
        dismissDialog();
        // The dialog is shown only for a record that exists but has no latest sign record. A null
        // record, for example from a failed query, returns false, so the callback receives null.
        if ((record != null) && (record.getLatestSignRecord() == null)) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTextRes(R.string.mc_marketing_dialog_description);
            builder.setTitleRes(R.string.mc_marketing_dialog_title);
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.setConfirmButtonTextRes(R.string.mc_marketing_dialog_yes);
            builder.setCancelButtonTextRes(R.string.mc_marketing_dialog_no);
            builder.setCallback(new DialogClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    // Agreeing signs with a fixed sub-consent string, while declining sends none.
                    signConsent(100017, true, "1111",
                        isSuccess -> onPositiveSignResult(callback, isSuccess));
                }

                @Override
                public void onNegativeClick(View view) {
                    signConsent(100017, false, null,
                        isSuccess -> onNegativeSignResult(callback, isSuccess));
                }

                private void onPositiveSignResult(ConsentManager.Callback<ConsentRecordWithStatus> callback, Boolean isSuccess) {
                    // On a failed or errored sign, the callback is never called.
                    if (isSuccess != null && isSuccess) {
                        queryConsent(100017, callback);
                    }
                }

                private void onNegativeSignResult(ConsentManager.Callback<ConsentRecordWithStatus> callback, Boolean isSuccess) {
                    if (isSuccess != null && isSuccess) {
                        //签署成功，查询更新签署状态
                        queryConsent(100017, callback);
                    }
                }
            });
            CommonDialogFragment commonDialogFragment = builder.build();
            // The dialog is remembered weakly so that reset or the next showMarketingDialog can
            // close it.
            commonDialogFragment.setNeedDismiss(true);
            commonDialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
            dialogRef = new WeakReference<>(commonDialogFragment);
            return true;
        }
        return false;
    }

    private void dismissDialog() {
        if (dialogRef != null) {
            CommonDialogFragment dialogFragment = dialogRef.get();
            if (dialogFragment != null) {
                // dismissAllowingStateLoss runs only while the fragment is still attached. The
                // reference is dropped only when the dialog object still exists.
                if (dialogFragment.isAdded()) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                dialogRef = null;
            }
        }
    }

    //根据协议国家信息和协议类型查询协议
    private void queryConsent(int consentType, Callback<ConsentRecordWithStatus> callback) {
        // The country is read again for each call, so the cache key follows the current service
        // country.
        String country = AccountService.getInstance().getServiceCountryCode();
        ConsentRecordWithStatus consentRecordWithStatus = getConsentRecord(country, consentType);
        // A cached record is returned at once on the caller's thread, with no network call.
        if (consentRecordWithStatus != null) {
            if (callback != null) {
                callback.onResult(consentRecordWithStatus);
            }
            return;
        }
        QueryConsentRequest request = buildQueryRequest(country, new int[]{consentType});
        MyCenterLog.info("MarketingManager", "start query consent country=" + MyCenterLog.mask(country) + ",type=" + consentType);
        // Subscribed on the IO scheduler and observed on the main scheduler, so onNext, onError,
        // onComplete and the callback run on the main thread.
        protocolClient.queryConsent(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<QueryConsentResponse>() {
                @Override
                public void onNext(QueryConsentResponse queryConsentResponse) {
                    // The record is cached only when the response holds exactly one. Otherwise
                    // nothing is stored, and onComplete passes whatever the cache holds, often
                    // null.
                    if (queryConsentResponse != null && queryConsentResponse.requestSuccess() && queryConsentResponse.getConsentRecordList() != null) {
                        MyCenterLog.info("MarketingManager", "query consent success, count = " + queryConsentResponse.getConsentRecordList().size());
                        if (queryConsentResponse.getConsentRecordList().size() == 1) {
                            saveConsent(country, consentType, queryConsentResponse.getConsentRecordList().get(0));
                        }
                    } else {
                        MyCenterLog.info("MarketingManager", "query consent failed response"
                            + ((queryConsentResponse == null) ? "is null" : " error=" + queryConsentResponse.getErrorMessage()));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    MyCenterLog.error("MarketingManager", "query consent error");
                    // Under the Observer contract, onError ends the stream without onComplete, so
                    // the callback is called once, with null.
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }

                @Override
                public void onComplete() {
                    MyCenterLog.info("MarketingManager", "query consent completed");
                    if (callback != null) {
                        // The result is read back from the cache, which onNext has just filled
                        // when the response was usable.
                        callback.onResult(getConsentRecord(country, consentType));
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }

    //针对具体协议类型签署协议
    private void signConsent(int consentType, boolean isAgree, @Nullable String subConsent,
                             Callback<Boolean> callback) {
        String country = AccountService.getInstance().getServiceCountryCode();
        SignConsentRequest request = buildSignRequest(country, consentType, isAgree, subConsent);
        MyCenterLog.info("MarketingManager", "start sign consent country=" + MyCenterLog.mask(country) + ",type=" + consentType + ",subConsent=" + subConsent);
        protocolClient.signConsent(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<SignAgreementResponse>() {
                @Override
                public void onNext(SignAgreementResponse signAgreementResponse) {
                    if (signAgreementResponse != null && signAgreementResponse.requestSuccess()) {
                        MyCenterLog.info("MarketingManager", "sign consent success");
                        // A null value stays in the map under the key, and getConsentRecord treats
                        // it the same as a missing entry.
                        saveConsent(country, consentType, null); //签署成功后清空本地协议记录缓存，后续查询重新获取
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        MyCenterLog.info("MarketingManager", "sign consent failed response" + ((signAgreementResponse == null) ? "is null" : " error=" + signAgreementResponse.getErrorMessage()));
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    MyCenterLog.error("MarketingManager", "sign consent error");
                    // A null result tells callers the sign hit a network error rather than a
                    // failed response.
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }

                @Override
                public void onComplete() {
                    MyCenterLog.info("MarketingManager", "sign consent completed");
                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }
}
