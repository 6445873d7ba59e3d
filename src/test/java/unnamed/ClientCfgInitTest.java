package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.mycenter.LocalServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The flow's client-config step fetches the client config and keeps its values where
 * ClientCfgService reads them; the flow goes on afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientCfgInitTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void setUp() {
        server.reply("/member/v1/getClientCfg", "{\"resultCode\":\"0\",\"entriesTS\":\"17\","
                + "\"clientCfg\":\"{\\\"enableHttpDNS\\\":\\\"1\\\",\\\"isSupportCrowdTest\\\":\\\"0\\\"}\"}");
        server.pastAgreement();
    }

    @Test
    public void fetchesTheClientConfigForClientCfgServiceAndGoesOn() throws Exception {
        AtomicInteger finished = new AtomicInteger(-1);
        new ClientCfgInit().request(RuntimeEnvironment.getApplication(), 0L, "main", "ClientCfgInit",
                new HashMap<>(), new RequestClient.RequestCallback() {
                    @Override
                    public void onProgress(int type) {
                    }

                    @Override
                    public void onHeader(String key, Object value) {
                    }

                    @Override
                    public void onWarning(String msg) {
                    }

                    @Override
                    public void onStatus(int code, boolean desc) {
                    }

                    @Override
                    public void onData(String key, Object value) {
                    }

                    @Override
                    public void onComplete(int code) {
                        finished.set(code);
                    }
                });
        for (int i = 0; i < 250 && finished.get() < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(0, finished.get());
        assertEquals("1", ClientCfgService.getClientCfgData("enableHttpDNS", "0"));
        assertTrue(!ClientCfgService.getClientCfgData("isSupportCrowdTest", true));
    }
}
