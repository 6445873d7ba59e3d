package com.huawei.mycenter.task.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.task.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R8: the task categories page ("/task-category") lists the categories the server gives, one row each with its
 * name.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCategoryActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listsTheServersCategories() throws Exception {
        server.reply("/tasks/v1/typeList", "{\"resultCode\":\"0\",\"taskTypeList\":["
                + "{\"typeId\":\"1\",\"name\":\"Games\"},{\"typeId\":\"2\",\"name\":\"Reading\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        TaskCategoryActivity page = Robolectric.buildActivity(TaskCategoryActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.category_recycler);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Games", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Reading", ((TextView) list.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());
    }
}
