package com.hw.passsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;

import com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WalletPassApiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private final List<String> passesSent = new ArrayList<>();

    @Test
    public void passReachesTheWalletServiceOnlyWhenTheWalletIsInstalledAndThePassFits() throws Exception {
        WalletPassApi api = new WalletPassApi(app);
        String pass = Base64.encodeToString("{\"passId\":\"p1\"}".getBytes("UTF-8"), Base64.NO_WRAP);
        assertEquals("9", api.addPass(pass).getReturnCode());

        installWallet();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE").setPackage("com.huawei.wallet"),
            new ComponentName("com.huawei.wallet", "PassService"), new IHwWalletHmsPassAidlInterface.Stub() {
                @Override
                public WalletPassApiResponse addPass(String passJson) {
                    passesSent.add(passJson);
                    WalletPassApiResponse response = new WalletPassApiResponse();
                    response.setReturnCode("0");
                    return response;
                }

                @Override
                public WalletPassApiResponse canAddPass(String openDid, String transactionId) {
                    return null;
                }
            });
        // the API waits for the connection, which the main thread hands in
        Future<WalletPassApiResponse> added = Executors.newSingleThreadExecutor().submit(() -> api.addPass(pass));
        for (int i = 0; i < 500 && !added.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("0", added.get(1, TimeUnit.SECONDS).getReturnCode());
        assertEquals(pass, passesSent.get(0));

        String tooLarge = Base64.encodeToString(new byte[204801], Base64.NO_WRAP);
        assertEquals("90009", api.addPass(tooLarge).getReturnCode());
        assertEquals(1, passesSent.size());
    }

    @Test
    public void passIsRefusedWhenTheWalletServiceCannotBeBound() throws Exception {
        installWallet();
        shadowOf(app).declareActionUnbindable("com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE");
        WalletPassApi api = new WalletPassApi(app);
        String pass = Base64.encodeToString("{\"passId\":\"p1\"}".getBytes("UTF-8"), Base64.NO_WRAP);
        Future<WalletPassApiResponse> added = Executors.newSingleThreadExecutor().submit(() -> api.addPass(pass));
        assertEquals("90099", added.get(5, TimeUnit.SECONDS).getReturnCode());
    }

    private void installWallet() {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.huawei.wallet";
        wallet.versionName = "10.0";
        shadowOf(app.getPackageManager()).installPackage(wallet);
    }
}
