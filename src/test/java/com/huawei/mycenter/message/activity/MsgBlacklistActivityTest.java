package com.huawei.mycenter.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerAdapter;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * F6 blacklist: the page lists the blocked users from the server, and a user released through the
 * long-press menu is taken off the blacklist on the server and leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgBlacklistActivityTest {
    private HttpServer server;

    private volatile String removeBody;

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] reply = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/community/v1/queryBlacklist", exchange -> reply(exchange,
                "{\"resultCode\":\"0\",\"cursor\":\"\",\"userInfoList\":[{\"userID\":\"u1\",\"nickName\":\"Alice\"},"
                        + "{\"userID\":\"u2\",\"nickName\":\"Bob\"}]}"));
        server.createContext("/community/v1/removeBlacklist", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                removeBody = body.toString("UTF-8");
            }
            reply(exchange, "{\"resultCode\":\"0\"}");
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
    }

    @After
    public void stopServer() {
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        System.clearProperty("grs.url");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int rows(RecyclerView list) {
        return ((XRecyclerAdapter) list.getAdapter()).getInnerItemCount();
    }

    private static String nameAt(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(R.id.im_blacklist_nickname)).getText().toString();
    }

    @Test
    public void aReleasedUserLeavesTheBlacklist() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgBlacklistActivity.class);
        MsgBlacklistActivity page = Robolectric.buildActivity(MsgBlacklistActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_msg_blacklist);
        waitFor(() -> rows(list) == 2);
        assertEquals("Alice", nameAt(list, 0));
        assertEquals("Bob", nameAt(list, 1));

        list.showContextMenuForChild(list.getChildAt(0));
        page.onContextItemSelected(new RoboMenuItem());
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CUSTOM_DIALOG");
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        waitFor(() -> rows(list) == 1);

        assertTrue(removeBody, removeBody != null && removeBody.contains("u1"));
        assertEquals(1, rows(list));
        assertEquals("Bob", nameAt(list, 0));
    }
}
