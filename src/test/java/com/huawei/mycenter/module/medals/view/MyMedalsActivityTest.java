package com.huawei.mycenter.module.medals.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.view.dialog.MedalInfoDialog;
import com.huawei.mycenter.module.webview.view.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * F4: "/medallist" shows the signed-in user's medal wall from the server: the earned count with the
 * ranking, the wall tip and the medal groups; a medal opens its H5 detail page. On another
 * user's wall a medal opens its detail pop.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMedalsActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String medals;

    @Before
    public void setUp() {
        medals = "{\"resultCode\":\"0\",\"rankPercentage\":\"30\",\"wallTip\":\"Keep going\","
                + "\"businessEntities\":[{\"seq\":1,\"serviceID\":\"s1\",\"serviceName\":\"Sport\"}],"
                + "\"medalInfos\":[{\"medalID\":\"m1\",\"name\":\"Runner\",\"serviceID\":\"s1\","
                + "\"h5URL\":\"http://127.0.0.1/medal?id=m1\"},"
                + "{\"medalID\":\"m2\",\"name\":\"Walker\",\"serviceID\":\"s1\"}],"
                + "\"userMedalInfos\":[{\"medalID\":\"m1\",\"status\":1}]}";
        server.reply("/privileges/v1/queryMedals", request -> medals);
        server.reply("/privileges/v1/medalDetail", "{\"resultCode\":\"0\",\"medalInfo\":{\"medalID\":\"m1\","
                + "\"name\":\"Runner\"},\"userMedalInfo\":{\"medalID\":\"m1\",\"status\":1}}");
        server.signIn();
    }

    private static MyMedalsActivity open(Bundle extras) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/medallist", extras, -1);
        Intent intent = Screens.awaitNext(host);
        assertNotNull(intent);
        MyMedalsActivity page = (MyMedalsActivity) Screens.start(intent);
        TextView ranking = page.findViewById(R.id.medals_ranking);
        Screens.waitFor(() -> ranking.getText().length() != 0);
        return page;
    }

    @Test
    public void theMedalWallShowsTheUsersMedals() throws Exception {
        MyMedalsActivity page = open(null);
        TextView ranking = page.findViewById(R.id.medals_ranking);
        assertEquals("Medals ranking beyond 30%", ranking.getText().toString());
        assertEquals("1 Have earn number medals new",
                ((TextView) page.findViewById(R.id.medals_total_rl)).getText().toString());
        assertEquals("Keep going", ((TextView) page.findViewById(R.id.medals_wall_tip)).getText().toString());
        RecyclerView list = page.findViewById(R.id.medal_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull(Screens.find(list, "Sport"));

        ((View) Screens.find(list, "Runner").getParent()).performClick();
        Intent detail = Screens.awaitNext(page);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("js_id_string"));
        assertTrue(detail.getStringExtra("medalurl").startsWith("http://127.0.0.1/medal?id=m1&lang="));
    }

    @Test
    public void theCountDropsAMedalTheServerNoLongerListsWhenTheUserComesBack() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/medallist", null, -1);
        ActivityController<MyMedalsActivity> wall =
                Robolectric.buildActivity(MyMedalsActivity.class, Screens.awaitNext(host)).setup();
        TextView ranking = wall.get().findViewById(R.id.medals_ranking);
        Screens.waitFor(() -> ranking.getText().length() != 0);

        medals = medals.replace("{\"medalID\":\"m1\",\"status\":1}", "");
        wall.pause().stop().restart().start().resume();
        TextView total = wall.get().findViewById(R.id.medals_total_ll);
        assertTrue(Screens.waitFor(total::isShown));
        assertEquals("0 Have earn number medals new", total.getText().toString());
    }

    @Test
    public void anotherUsersMedalOpensItsDetailPop() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("otherUid", "u7");
        MyMedalsActivity page = open(extras);
        RecyclerView list = page.findViewById(R.id.medal_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((View) Screens.find(list, "Runner").getParent()).performClick();
        MedalInfoDialog pop = null;
        for (int i = 0; i < 400 && pop == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            pop = (MedalInfoDialog) page.getSupportFragmentManager().findFragmentByTag("MedalInfoDialog");
        }
        assertNotNull(pop);
        assertEquals("Runner", ((TextView) pop.getDialog().findViewById(
                com.huawei.mycenter.community.R.id.tv_medal_title)).getText().toString());

        // closing it reports the close of another user's medal pop from this page
        pop.getDialog().findViewById(com.huawei.mycenter.community.R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("HiAnalytics").stream().anyMatch(log -> log.msg.contains("pagePause")
                && log.msg.contains("\"poptype\":\"1\"") && log.msg.contains("\"from\":\"medals_page_flow\"")));
    }
}
