package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.level.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * R9: the grade value history's further pages. A class of its own, in a process of its own: run in one process
 * after this case, the page's first case once waited in vain for its first page on a loaded machine.
 */
@RunWith(RobolectricTestRunner.class)
public class HwLevelListPagingTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile boolean askedNextPage;

    @Test
    public void anEmptyFurtherPageKeepsTheLoadedMonths() throws Exception {
        StringBuilder changes = new StringBuilder();
        for (int i = 30; i > 0; i--) {
            changes.append(i < 30 ? "," : "").append("{\"desc\":\"Task ").append(i)
                    .append("\",\"changeType\":0,\"value\":1,\"opTime\":").append(i).append('}');
        }
        String firstPage = "{\"resultCode\":\"0\",\"hasMore\":1,\"mcScoreDetails\":[{\"month\":\"202611\","
                + "\"totalValue\":30,\"mcScoreInfos\":[" + changes + "]}]}";
        server.reply("/growth/v2/myMcScoreDetail", request -> {
            if (!request.contains("\"lastOpTime\":1")) {
                return firstPage;
            }
            askedNextPage = true;
            return "{\"resultCode\":\"0\",\"hasMore\":0,\"mcScoreDetails\":[]}";
        });
        server.pastAgreement();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HwLevelListActivity.class)
                .putExtra("brandName", "HUAWEI");
        HwLevelListActivity page = Robolectric.buildActivity(HwLevelListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.huawei_level_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The user scrolls to the end of the month, which asks for the next page: it is empty.
        list.scrollBy(0, 100000);
        Screens.waitFor(() -> askedNextPage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View last = Screens.find(list, "Task 1");
        assertTrue(last != null && last.isShown());
    }
}
