package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.community.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * C7: the creator ranking lists the server's recommended creators page by page: the first page fills the list,
 * the next one (asked from the cursor the first page gave) is added below it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatorListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void setUp() {
        server.reply("/community/v1/recommendCreator", request -> {
            String users = request.contains("\"cursor\":2")
                    ? "[{\"userID\":\"u3\",\"nickName\":\"Cid\"}],\"cursor\":3"
                    : "[{\"userID\":\"u1\",\"nickName\":\"Ann\"},{\"userID\":\"u2\",\"nickName\":\"Bob\"}],"
                    + "\"cursor\":2";
            return "{\"resultCode\":\"0\",\"hasMore\":true,\"userInfoList\":" + users + "}";
        });
        server.signIn();
    }

    @Test
    public void creatorPagesFillTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatorListActivity.class);
        intent.putExtra("creatorRuleId", "r1");
        CreatorListActivity page = Robolectric.buildActivity(CreatorListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycle_view);
        awaitRows(list, 2);
        // The list's next page, as its load-more footer asks for it.
        page.loadData();
        awaitRows(list, 3);

        assertEquals("Ann", name(list, 0));
        assertEquals("Bob", name(list, 1));
        assertEquals("Cid", name(list, 2));
    }

    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        Screens.waitFor(() -> list.getAdapter().getItemCount() > rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The creator rows, then the load-more footer.
        assertEquals(rows + 1, list.getAdapter().getItemCount());
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_user_name)).getText().toString();
    }
}
