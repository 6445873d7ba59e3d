/*
 * Implements the kit-install client by wrapping each request in a KitInstallTaskApiCall, which
 * carries a "kpms." method name and a JSON string body. The call is sent through HuaweiApi's
 * doWrite, which returns a Task of KitInstallOutBean. Kit lists become JSON arrays, the kit map
 * becomes a JSON object, and the query sends an empty body. A builder creates the HmsClient, whose
 * connection callbacks forward to the ones passed in. On suspension, that client also reports code
 * 60 to the install task kept in a static field. Each constructor call overwrites that field, so
 * only the latest task receives suspension reports.
 */
package com.huawei.hms.kitinstall.internal;

import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;
import com.huawei.hms.framework.common.Logger;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.huawei.hmf.tasks.Task;

class KitInstallClientImp extends HuaweiApi<KitInstallClientImp.KitInstallOptions> implements KitInstallClient {
    /**
     * These method names are sent with each call, and each one also labels the logging callback
     * for that call.
     */
    private static final String GET_FILE_URI = "kpms.getFileUri";
    private static final String INSTALL_KITS = "kpms.installKits";
    private static final String QUERY_ALL_KITS = "kpms.queryAllKits";
    private static final String DO_INSTALL_KITS = "kpms.doInstallKits";
    private static final String DO_VALID_KITS = "kpms.doValidKits";

    /**
     * KitInstallClientImp
     *
     * @param context context 传context
     * @param task    task
     */
    KitInstallClientImp(Context context, KitInstallTask task) {
        // Every instance shares the one static Api descriptor and gets fresh options and a new
        // client builder.
        super(context, PUB_TEST_OPTIONS_API, new KitInstallOptions(), new KitInstallClientBuilder());
        // installTask is static, so this assignment replaces the task for all instances and for
        // the nested client's suspension handler.
        installTask = task;
    }

    @Override
    public Task<KitInstallOutBean> getFileUri(String paramJson) {
        KitInstallTaskApiCall kitInstallTaskApiCall =
            new KitInstallTaskApiCall(GET_FILE_URI, paramJson, new Callback(GET_FILE_URI));
        return doWrite(kitInstallTaskApiCall);
    }

    @Override
    public Task<KitInstallOutBean> installAndValidKits(List<String> kitsJson) {
        // The list is serialized as a JSON array string. For example, the kits a and b become
        // ["a","b"].
        JSONArray jArray = new JSONArray(kitsJson);
        KitInstallTaskApiCall kitInstallTaskApiCall =
            new KitInstallTaskApiCall(INSTALL_KITS, jArray.toString(), new Callback(INSTALL_KITS));
        return doWrite(kitInstallTaskApiCall);
    }

    @Override
    public Task<KitInstallOutBean> doInstallKits(List<String> kitsJson) {
        JSONArray jArray = new JSONArray(kitsJson);
        KitInstallTaskApiCall kitInstallTaskApiCall =
            new KitInstallTaskApiCall(DO_INSTALL_KITS, jArray.toString(), new Callback(DO_INSTALL_KITS));
        return doWrite(kitInstallTaskApiCall);
    }

    @Override
    public Task<KitInstallOutBean> doValidKits(Map<String, Integer> kitsJson) {
        // The map becomes a JSON object string keyed by kit. For example, kit a with value 3
        // becomes {"a":3}.
        JSONObject jArray = new JSONObject(kitsJson);
        KitInstallTaskApiCall kitInstallTaskApiCall =
            new KitInstallTaskApiCall(DO_VALID_KITS, jArray.toString(), new Callback(DO_VALID_KITS));
        return doWrite(kitInstallTaskApiCall);
    }

    @Override
    public Task<KitInstallOutBean> queryAllKits() {
        KitInstallTaskApiCall kitInstallTaskApiCall =
            new KitInstallTaskApiCall(QUERY_ALL_KITS, "", new Callback(QUERY_ALL_KITS));
        return doWrite(kitInstallTaskApiCall);
    }

    static class KitInstallClientBuilder extends AbstractClientBuilder<KitInstallHmsClient, KitInstallOptions> {
        @Override
        public KitInstallHmsClient buildClient(Context context, ClientSettings settings,
            BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
            BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
            return new KitInstallHmsClient(context, settings, onConnectionFailedListener, connectionCallbacks);
        }
    }

    static class KitInstallHmsClient extends HmsClient {
        /**
         * KitInstallHmsClient
         *
         * @param context context
         * @param settings client settings
         * @param onConnectionFailedListener connection failure listener
         * @param connectionCallbacks callbacks that also get suspension events
         */
        public KitInstallHmsClient(Context context, ClientSettings settings,
            BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
            BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
            // The callbacks are wrapped rather than passed straight through, so that a suspension
            // can also notify the install task after the caller's own handler has run.
            super(context, settings, onConnectionFailedListener, new BaseHmsClient.ConnectionCallbacks() {
                @Override
                public void onConnected() {
                    connectionCallbacks.onConnected();
                }

                @Override
                public void onConnectionSuspended(int i) {
                    connectionCallbacks.onConnectionSuspended(i);
                    Logger.i("kit_install_sdk", "KitInstallHmsClient onConnectionSuspended " + i);
                    if (null != installTask) {
                        // Code 60 is PUB_INSTALL_KITS_CONNECTION_ERROR, which KitInstallCode
                        // reports outward as 80. The call is skipped if no task has been set.
                        installTask.callBack(60, null);
                    }
                }
            });
        }

        @Override
        public int getMinApkVersion() {
            // This returns the parent's minimum version unchanged.
            return super.getMinApkVersion();
        }
    }

    private static class Callback implements KitInstallClient.Callback {
        private final String operation;

        /**
         * Callback
         *
         * @param operation operation
         */
        public Callback(String operation) {
            this.operation = operation;
        }

        @Override
        public void notify(String result) {
            // The result is only logged. The outcome reaches the caller through the Task returned
            // by doWrite.
            Logger.i("kit_install_sdk", operation + " callback result notify " + result);
        }
    }

    /**
     * These options carry no fields and exist only to satisfy the HuaweiApi type parameter.
     */
    static class KitInstallOptions implements Api.ApiOptions.HasOptions {
    }

    private static final Api<KitInstallOptions> PUB_TEST_OPTIONS_API = new Api<>("KitInstall.API");

    private static KitInstallTask installTask;
}
