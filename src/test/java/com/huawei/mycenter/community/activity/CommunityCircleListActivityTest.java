package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * C5: "/mcjump/community/circlelist" lists the server's circles; a row's join button asks the server to join (action
 * 0) and the row shows the circle joined. Picking a circle for a post, a circle not joined yet comes back only after
 * the join dialog is confirmed and the server accepts the join.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCircleListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String joinRequest;

    private volatile Function<String, String> circleList = request -> "{\"resultCode\":\"0\",\"moreCircleFlag\":0,"
            + "\"circleList\":[{\"profile\":{\"circleID\":\"c1\",\"name\":\"Photography\",\"joinStatus\":1}},"
            + "{\"profile\":{\"circleID\":\"c2\",\"name\":\"Travel\",\"joinStatus\":0}}]}";

    @Before
    public void setUp() {
        server.reply("/community/v1/circleList", request -> circleList.apply(request));
        server.reply("/community/v1/followCircle", request -> {
            joinRequest = request;
            return "{\"resultCode\":\"0\"}";
        });
        server.reply("/community/v1/userCircleList", "{\"resultCode\":\"0\",\"circleList\":["
                + "{\"circleID\":\"c9\",\"name\":\"Running\",\"joinStatus\":1}]}");
        server.signIn();
    }

    private static RecyclerView open(Bundle extras, int rows) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/mcjump/community/circlelist", extras, 400);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityCircleListActivity.class.getName(), intent.getComponent().getClassName());
        CommunityCircleListActivity page = Robolectric.buildActivity(CommunityCircleListActivity.class, intent)
                .setup().get();
        RecyclerView list = page.findViewById(R.id.circle_recycler);
        // The circle rows, then the load-more footer.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aUsersCircleListShowsTheCirclesTheUserJoined() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("uid", "u7");
        RecyclerView list = open(extras, 1);
        assertEquals("Running", ((TextView) list.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
    }

    @Test
    public void theJoinButtonOfARowJoinsTheCircle() throws Exception {
        RecyclerView list = open(new Bundle(), 2);
        TextView button = list.getChildAt(1).findViewById(R.id.view_followed);
        assertEquals(list.getContext().getString(R.string.mc_community_join_circle), button.getText().toString());

        button.performClick();
        Screens.waitFor(() -> joinRequest != null);
        assertTrue(joinRequest, joinRequest.contains("\"circleID\":\"c2\"") && joinRequest.contains("\"action\":0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the row shows the circle joined", list.getContext().getString(R.string.mc_community_joined_circle),
                ((TextView) list.getChildAt(1).findViewById(R.id.view_followed)).getText().toString());
    }

    @Test
    public void joiningACircleFromTheListReturnsIt() throws Exception {
        Bundle extras = new Bundle();
        extras.putBoolean("TARGET_SELEST_CIRCLE", true);
        RecyclerView list = open(extras, 2);
        CommunityCircleListActivity page = (CommunityCircleListActivity) list.getContext();
        assertEquals("Travel", ((TextView) list.getChildAt(1).findViewById(R.id.text_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.rl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CUSTOM_DIALOG");
        assertNotNull("a circle not joined yet asks first", dialog);
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();

        ShadowActivity shadow = shadowOf(page);
        Screens.waitFor(() -> page.isFinishing());
        assertTrue(joinRequest, joinRequest.contains("\"action\":0"));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("c2", shadow.getResultIntent().getStringExtra("CIRCLE_ID"));
    }

    @Test
    public void aFailedFurtherPageLoadsAgainOnTheFootersTap() throws Exception {
        StringBuilder firstPage = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            firstPage.append(i > 1 ? "," : "").append("{\"profile\":{\"circleID\":\"c").append(i)
                    .append("\",\"name\":\"Circle ").append(i).append("\",\"joinStatus\":1}}");
        }
        AtomicBoolean failed = new AtomicBoolean();
        circleList = request -> {
            if (request.contains("\"pageIndex\":0")) {
                return "{\"resultCode\":\"0\",\"moreCircleFlag\":1,\"circleList\":[" + firstPage + "]}";
            }
            if (failed.compareAndSet(false, true)) {
                return "{\"resultCode\":\"1\"}";
            }
            return request.contains("\"pageIndex\":1") ? "{\"resultCode\":\"0\",\"moreCircleFlag\":0,\"circleList\":["
                    + "{\"profile\":{\"circleID\":\"c21\",\"name\":\"Hiking\",\"joinStatus\":1}}]}"
                    : "{\"resultCode\":\"0\",\"moreCircleFlag\":0,\"circleList\":[]}";
        };
        RecyclerView list = open(new Bundle(), 20);
        // The user scrolls to the end, which asks for the next page: it fails, and the footer offers to load again.
        list.scrollBy(0, 100000);
        String loadAgain = list.getContext().getString(com.huawei.mycenter.commonkit.R.string.mc_loading_failed);
        Screens.waitFor(failed::get);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollBy(0, 100000);
        Screens.waitFor(() -> Screens.find(list, loadAgain) != null);
        Screens.find(list, loadAgain).performClick();

        Screens.waitFor(() -> list.getAdapter().getItemCount() > 21);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        TextView hiking = (TextView) Screens.find(list, "Hiking");
        assertTrue("the failed page's circle shows", hiking != null && hiking.isShown());
    }
}
