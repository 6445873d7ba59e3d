/*
 * Client for the wallet app's pass service over a bound AIDL connection. addPass and canAddPass
 * first check that the wallet package is installed, then bind or reuse the service, call it, and
 * turn failures into WalletPassApiResponse codes. Binding looks synchronous to callers:
 * bindHmsPassService waits on LOCK until the ServiceConnection callback stores the interface and
 * notifies. Because Android delivers these connection callbacks on the main thread, the public
 * methods must be called from another thread, or the wait never ends.
 */
package com.hw.passsdk;

import android.content.ComponentName;
import com.huawei.mycenter.util.PackageUtils;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Base64;
import android.util.Log;

import com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletPassApi {
    private static final String TAG = WalletPassApi.class.getName();
    private Context appContext;
    /**
     * Static, so every WalletPassApi instance shares one lock and each notifyAll wakes waiters
     * from all instances.
     */
    private static Object LOCK = new Object();
    /**
     * Null before connection and again after a disconnect; bindHmsPassService treats null as
     * needing a bind.
     */
    private IHwWalletHmsPassAidlInterface hmsPassService;
    private boolean serviceBound;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.i(TAG, "onServiceConnected");
            synchronized (LOCK) {
                hmsPassService = IHwWalletHmsPassAidlInterface.Stub.asInterface(iBinder);
                serviceBound = true;
                // Wakes every thread blocked in bindHmsPassService so it can see the stored
                // interface.
                LOCK.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i(TAG, "onServiceDisconnected");
            synchronized (LOCK) {
                hmsPassService = null;
                serviceBound = false;
                // Waiters woken here find the interface still null and keep waiting.
                LOCK.notifyAll();
            }
        }
    };

    public WalletPassApi(Context context) {
        // Keeps the application context, which is used for the install check and for bindService.
        this.appContext = context.getApplicationContext();
    }

    private void bindHmsPassService() {
        Log.i(TAG, "bindHmsPassService enter");
        synchronized (LOCK) {
            // Binds only when no interface is held; an existing connection is reused.
            if (hmsPassService == null) {
                Log.i(TAG, "bindHmsPassService begin to bind HmsPass service");
                Intent intent = new Intent();
                intent.setAction("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE");
                intent.setPackage("com.huawei.wallet");
                // If bindService returns false, the method returns without waiting and
                // hmsPassService stays null. The service call that follows then throws
                // NullPointerException, which the generic Exception branch turns into "90099".
                if (!appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    Log.e(TAG, "bindHmsPassService bindService failed");
                    return;
                }
            }

            // A loop, not a single wait, because a wakeup from a disconnect or a spurious wakeup
            // can leave the interface still null; wait releases LOCK so onServiceConnected can
            // enter.
            while (hmsPassService == null) {
                try {
                    Log.i(TAG, "bindHmsPassService iHwWalletHmsPassAidlInterface is null, lock.wait()");
                    LOCK.wait();
                } catch (InterruptedException e) {
                    // The interrupt is only logged, and the loop goes back to waiting.
                    Log.e(TAG, "bindHmsPassService InterruptedException");
                }
            }
        }
    }

    private WalletPassApiResponse checkWalletInstalled() {
        Log.i(TAG, "checkPassSdkBusinish enter");
        WalletPassApiResponse response = new WalletPassApiResponse();
        // Returns code "9" with an install prompt when the package is missing, otherwise "0".
        if (!PackageUtils.isAppInstalled(appContext, "com.huawei.wallet")) {
            Log.i(TAG, "checkPassSdkBusinish setReturnCode RETURN_HAD_NOT_INSTALL_WALLET_APK");
            response.setReturnCode("9");
            response.setDescription("Please install wallet app");
            return response;
        } else {
            response.setReturnCode("0");
            Log.i(TAG, "checkPassSdkBusinish setReturnCode RETURN_OK");
        }
        return response;
    }

    public WalletPassApiResponse addPass(String jsonObj) {
        Log.i(TAG, "addPass enter");
        WalletPassApiResponse checkResponse = checkWalletInstalled();
        // Any code other than the "0" from checkWalletInstalled returns that check response
        // unchanged.
        if ("0" != checkResponse.getReturnCode()) {
            Log.i(TAG, "addPass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }
        bindHmsPassService();
        WalletPassApiResponse response = new WalletPassApiResponse();
        try {
            // The decoded payload may be at most 204800 bytes: exactly 204800 goes on, while
            // 204801 returns "90009" without calling the service. Text that is not valid Base64
            // throws, and the generic branch returns "90099".
            if (Base64.decode(jsonObj, Base64.DEFAULT).length > 204800) {
                response = new WalletPassApiResponse();
                response.setReturnCode("90009");
                response.setDescription("beyond the scope of pass");
                return response;
            }
            // The service's response replaces the local one and may be null, which is why the
            // logging below checks for null.
            response = hmsPassService.addPass(jsonObj);
        } catch (TransactionTooLargeException e) {
            Log.e(TAG, "addPass TransactionTooLargeException");
            response = new WalletPassApiResponse();
            response.setReturnCode("90009");
            response.setDescription("beyond the scope of pass");
        } catch (RemoteException e) {
            Log.e(TAG, "addPass RemoteException");
            // The object set here is still the empty response created above, because the service
            // call threw before assigning.
            response.setReturnCode("90099");
            response.setDescription("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "addPass Exception");
            response.setReturnCode("90099");
            response.setDescription("unknow error to Exception");
        }
        if (response != null) {
            Log.i(TAG, "addPass code=" + response.getReturnCode());
        }
        return response;
    }

    /**
     * Same flow as addPass without the payload size check: install check, bind, then the service
     * call, with failures mapped to "90099".
     */
    public WalletPassApiResponse canAddPass(String openDid, String transactionId) {
        Log.i(TAG, "canAddPass enter");
        WalletPassApiResponse checkResponse = checkWalletInstalled();
        if ("0" != checkResponse.getReturnCode()) {
            Log.i(TAG, "canAddPass checkResponse.getReturnCode : " + checkResponse.getReturnCode());
            return checkResponse;
        }
        bindHmsPassService();
        WalletPassApiResponse response = new WalletPassApiResponse();
        try {
            response = hmsPassService.canAddPass(openDid, transactionId);
        } catch (RemoteException e) {
            Log.e(TAG, "canAddPass RemoteException");
            response.setReturnCode("90099");
            response.setDescription("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "canAddPass Exception");
            response.setReturnCode("90099");
            response.setDescription("unknow error to Exception");
        }
        if (response != null) {
            Log.i(TAG, "canAddPass code=" + response.getReturnCode());
        }
        return response;
    }
}
