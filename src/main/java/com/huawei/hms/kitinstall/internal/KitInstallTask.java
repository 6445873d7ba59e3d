/*
 * Runs kit install, validation and query requests through a KitInstallClient and reports each
 * outcome to one KitInstallCallBack as an integer code plus a Bundle. Each public entry method
 * checks the context first, and the install methods also check that every APK path parses as a
 * package archive. Each then sends a request whose Task result wraps an Intent; a failed Task is
 * reported as code 52. The install flows first fetch a destination Uri for each APK path, then
 * copy the files on a worker thread and send either an install-only or an install-and-validate
 * request. Result intents carry an error_code extra that defaults to 0, and callBack remaps it
 * before delivery.
 */
package com.huawei.hms.kitinstall.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.hms.common.HuaweiApiInterface;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.kitinstall.KitInstallCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import com.huawei.hmf.tasks.Task.OnFailureListener;
import com.huawei.hmf.tasks.Task.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

public class KitInstallTask implements IKitInstallTask {

    /**
     * Non-final statics that KitInstallTaskApiCall also reads, as its minimum APK version and API
     * level, so a change here affects every call that is built afterwards.
     */
    static protected int KIT_SDK_VERSION = 40004200;
    static protected int API_LEVEL = 3;
    private Context pubContext;
    /**
     * May be null, in which case callBack drops every result without logging it.
     */
    private KitInstallCallBack pubCallBack;
    private KitInstallClient client;
    protected static final String TAG = "kit_install_sdk";
    private static final String KEY_ERROR_CODE = "error_code";
    private static final String PUB_DATA = "pub_data";
    /**
     * Separator that isKitInstalled places before the module name and before the version.
     */
    private static final String LINE = "-";

    /**
     * The client is built eagerly, and a null context is only detected later, by the check at the
     * start of each entry method.
     */
    public KitInstallTask(final Context context, KitInstallCallBack kitInstallCallBack) {
        pubContext = context;
        pubCallBack = kitInstallCallBack;
        client = getKitInstallClient(context);
    }

    /**
     * Builds the concrete client and sets the API level and SDK version from the statics before
     * any request is sent.
     */
    private KitInstallClient getKitInstallClient(final Context context) {
        KitInstallClientImp client = new KitInstallClientImp(context, this);
        client.setApiLevel(API_LEVEL);
        client.setKitSdkVersion(KIT_SDK_VERSION);
        return client;
    }

    /**
     * A null or empty list counts as available. Otherwise it returns false at the first path that
     * PackageManager cannot parse as an archive, so a single bad path rejects the whole batch.
     */
    private boolean isAvailableKits(final List<String> kitApkPaths) {
        boolean isAvailable = true;
        if (kitApkPaths == null || kitApkPaths.isEmpty()) {
            return isAvailable;
        }
        for (String kitApkPath : kitApkPaths) {
            PackageInfo packageArchiveInfo = pubContext.getPackageManager()
                .getPackageArchiveInfo(kitApkPath, PackageManager.GET_CONFIGURATIONS);
            if (packageArchiveInfo == null) {
                return false;
            }
        }
        return isAvailable;
    }

    /**
     * All outcomes pass through this method, and the code is remapped by
     * KitInstallCode.changeErrorInfo before it reaches the caller's callback.
     */
    protected void callBack(final int code, final Bundle data) {
        if (null != pubCallBack) {
            Logger.i(TAG, "install kit code " + code + ",bundle:" + data);
            int newCode = KitInstallCode.changeErrorInfo(code, data);
            pubCallBack.callBack(newCode, data);
        }
    }

    @Override
    public void doInstallKits(final List<String> kitApkPaths) {
        // Code 59 means no context; code 51 means an APK path could not be parsed.
        if (pubContext == null) {
            callBack(59, null);
            return;
        }
        boolean result = isAvailableKits(kitApkPaths);
        if (!result) {
            callBack(51, null);
            return;
        }
        // The path list is sent as a JSON array string, for example ["a.apk","b.apk"], so the
        // service can answer with one Uri per path.
        JSONArray jsonArray = new JSONArray(kitApkPaths);
        String jsonContent = jsonArray.toString();
        Task<KitInstallOutBean> task = client.getFileUri(jsonContent);
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "doInstallKits getUri onFailure exception:" + exception.getMessage());
                callBack(52, null);
            }
        });
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "doInstallKits getUri onSuccess callback");
                // A true value routes the copied kits to doInstallOnly instead of
                // doInstallAndValidKits.
                prepareInstallKits(kitApkPaths, kitInstallOutBean, true);
            }
        });
    }

    @Override
    public void doValidKits(final Map<String, Integer> kitNameAndVersions) {
        // Both a null context and an empty map give code 59. No files are copied; the
        // name-to-version map goes straight to the client.
        if (pubContext == null || kitNameAndVersions.isEmpty()) {
            callBack(59, null);
            return;
        }
        Task<KitInstallOutBean> task = client.doValidKits(kitNameAndVersions);
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "doValidKits onFailure exception:" + exception.getMessage());
                callBack(52, null);
            }
        });
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "doValidKits onSuccess callback");
                doOutCallBackResult(kitInstallOutBean.intent);
            }
        });
    }

    /**
     * Takes the same path as doInstallKits up to the copy step, but passes false so that the kits
     * are installed and validated in one request.
     */
    @Override
    public void installAndValidKits(final List<String> kitApkPaths) {
        if (pubContext == null) {
            callBack(59, null);
            return;
        }
        boolean result = isAvailableKits(kitApkPaths);
        if (!result) {
            callBack(51, null);
            return;
        }
        JSONArray jsonArray = new JSONArray(kitApkPaths);
        String jsonContent = jsonArray.toString();
        Task<KitInstallOutBean> task = client.getFileUri(jsonContent);
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "getUri onFailure exception:" + exception.getMessage());
                callBack(52, null);
            }
        });
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "getUri onSuccess callback");
                prepareInstallKits(kitApkPaths, kitInstallOutBean, false);
            }
        });
    }

    private void prepareInstallKits(final List<String> kitApkPaths, final KitInstallOutBean kitInstallOutBean,
        final boolean onlyInstall) {
        // The copy runs on its own single-thread executor, so file I/O stays off the thread that
        // delivered the Task result.
        Executor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = kitInstallOutBean.intent;
                if (intent == null) {
                    Logger.w(TAG, "onSuccess getFileUri intent is null");
                    callBack(53, null);
                    return;
                }
                // A non-zero error_code from the Uri request is forwarded as-is, together with the
                // intent's extras.
                int errorCode = intent.getIntExtra(KEY_ERROR_CODE, 0);
                if (errorCode != 0) {
                    callBack(errorCode, intent.getExtras());
                    return;
                }

                boolean isSuccess;
                HashMap<String, Uri> fileUriRelations = new HashMap<>();
                ArrayList<String> kitNameAndVersions = new ArrayList<>();
                for (int i = 0; i < kitApkPaths.size(); i++) {
                    String apkPath = kitApkPaths.get(i);
                    // The intent's extras are keyed by the original APK path. Paths without a Uri
                    // are skipped, and each found Uri's last path segment becomes the entry sent
                    // in the install request. For example, if only the second of two paths has a
                    // Uri, one relation and one entry remain.
                    Uri fileUri = intent.getParcelableExtra(apkPath);
                    // get restore uri info by kitapk path
                    if (fileUri != null) {
                        fileUriRelations.put(apkPath, fileUri);
                        kitNameAndVersions.add(fileUri.getLastPathSegment());
                    }
                }

                Logger.i(TAG, "copy relations = " + fileUriRelations.toString());

                // copy&install kit from src apk to dest path
                if (!kitNameAndVersions.isEmpty()) {
                    isSuccess = FileUtil.copyKits(pubContext, fileUriRelations);
                    Logger.i(TAG, "copy kits success " + isSuccess);
                }
                else {
                    callBack(55, null);
                    return;
                }
                if (isSuccess) {
                    if (onlyInstall) {
                        doInstallOnly(kitNameAndVersions);
                    }
                    else {
                        doInstallAndValidKits(kitNameAndVersions);
                    }
                }
                else {
                    callBack(54, null);
                }
            }
        };

        executor.execute(runnable);
    }

    /**
     * A failed install Task is reported as code 56, not 52, and a result intent goes through
     * doOutCallBackResult.
     */
    private void doInstallOnly(final ArrayList<String> kitNameAndVersions) {
        Task<KitInstallOutBean> task = client.doInstallKits(kitNameAndVersions);
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "doInstallOnly onSuccess");
                doOutCallBackResult(kitInstallOutBean.intent);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "doInstallOnly onFailure exception:" + exception.getMessage());
                callBack(56, null);
            }
        });
    }

    /**
     * Same as doInstallOnly, except that it calls the client's combined install-and-validate
     * request.
     */
    private void doInstallAndValidKits(final ArrayList<String> kitNameAndVersions) {
        Task<KitInstallOutBean> task = client.installAndValidKits(kitNameAndVersions);
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "doInstallAndValidKits onSuccess");
                doOutCallBackResult(kitInstallOutBean.intent);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "doInstallAndValidKits onFailure exception:" + exception.getMessage());
                callBack(56, null);
            }
        });
    }

    /**
     * Unlike the other null-intent paths, this one reports code 53 with an empty Bundle rather
     * than null. Otherwise the intent's extras and its error_code, defaulting to 0, are delivered
     * together.
     */
    private void doOutCallBackResult(Intent intent) {
        Bundle data = new Bundle();
        if (intent == null) {
            callBack(53, data);
            return;
        }
        int errorCode;
        try {
            data = intent.getExtras();
            Logger.i(TAG, "doOutCallBackResult data:" + (data == null ? null : data.getString(PUB_DATA)));
            errorCode = intent.getIntExtra(KEY_ERROR_CODE, 0);
        }
        catch (Throwable e) {
            // If reading the extras throws, the caller still gets one callback with code 0 and
            // whatever data then holds, and the throwable is then rethrown.
            callBack(0, data);
            throw e;
        }
        callBack(errorCode, data);
    }

    /**
     * 某个组件是否已安装指定版本
     */
    @Override
    public void isKitInstalled(String moduleName, int moduleVersion) {
        // The query string has the form "-name-version"; for example, module "abc" at version 3 is
        // sent as "-abc-3".
        if (pubContext == null) {
            callBack(59, null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        String jsonContent = sb.append(LINE).append(moduleName).append(LINE).append(moduleVersion).toString();
        Task<KitInstallOutBean> task = client.getFileUri(jsonContent);
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "isKitInstalled onFailure exception:" + exception.getMessage());
                callBack(52, null);
            }
        });
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "isKitInstalled onSuccess callback");
                Intent intent = kitInstallOutBean.intent;
                if (intent == null) {
                    Logger.w(TAG, "isKitInstalled intent is null");
                    callBack(53, null);
                    return;
                }
                int errorCode = intent.getIntExtra(KEY_ERROR_CODE, 0);
                // An error_code of 106 is reported to the caller as 0, while every other code is
                // passed through unchanged.
                if (errorCode == 106) {
                    errorCode = 0;
                }
                callBack(errorCode, intent.getExtras());
            }
        });
    }

    /**
     * queryAllKit
     */
    @Override
    public void queryAllKit() {
        // Lists kits through the client, with no context-dependent work beyond the null check; the
        // result intent is handled by doOutCallBackResult.
        if (pubContext == null) {
            callBack(59, null);
            return;
        }
        Task<KitInstallOutBean> task = client.queryAllKits();
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.w(TAG, "queryAllKit onFailure exception:" + exception.getMessage());
                callBack(52, null);
            }
        });
        task.addOnSuccessListener(new OnSuccessListener<KitInstallOutBean>() {
            @Override
            public void onSuccess(KitInstallOutBean kitInstallOutBean) {
                Logger.i(TAG, "queryAllKit onSuccess callback");
                doOutCallBackResult(kitInstallOutBean.intent);
            }
        });
    }

    /**
     * set Inner Hms
     */
    @Override
    public void setInnerHms() {
        // The client field's declared type is assignable to HuaweiApiInterface, so setInnerHms is
        // invoked through that interface.
        HuaweiApiInterface apiClient = this.client;
        if (apiClient != null) {
            apiClient.setInnerHms();
        }
        else {
            Logger.w(TAG, "client init failed!");
        }
    }
}
