package com.huawei.mycenter.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;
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
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * R8: the task list ("/task-list") shows the tasks of its category by title, in the order the
 * server sends them; a category tapped on "/task-category" opens its list, whose status menu asks
 * the server again for the tasks in the status picked.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listsTheServersTasks() throws Exception {
        server.reply("/tasks/v2/taskList", "{\"resultCode\":\"0\",\"taskInfos\":["
                + "{\"taskId\":\"t1\",\"mainTitle\":\"Sign in\"},{\"taskId\":\"t2\",\"mainTitle\":\"Share a post\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        TaskListActivity page = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_task_type);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Sign in",
                ((TextView) list.getChildAt(0).findViewById(R.id.task_guide_name)).getText().toString());
        assertEquals("Share a post",
                ((TextView) list.getChildAt(1).findViewById(R.id.task_guide_name)).getText().toString());
    }

    @Test
    public void aCategorysTasksAreFilteredByTheStatusMenu() throws Exception {
        server.reply("/tasks/v1/typeList", "{\"resultCode\":\"0\",\"taskTypeList\":["
                + "{\"typeId\":\"games\",\"name\":\"Games\"}]}");
        List<String> requests = new CopyOnWriteArrayList<>();
        server.reply("/tasks/v2/taskList", request -> {
            requests.add(request);
            return "{\"resultCode\":\"0\",\"taskInfos\":[{\"taskId\":\"t1\",\"mainTitle\":\"Sign in\"}]}";
        });
        server.pastAgreement();
        TaskCategoryActivity categories = Robolectric.buildActivity(TaskCategoryActivity.class).setup().get();
        RecyclerView categoryList = categories.findViewById(R.id.category_recycler);
        Screens.waitFor(() -> categoryList.getAdapter() != null && categoryList.getAdapter().getItemCount() >= 1);
        categoryList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        categoryList.layout(0, 0, 1080, 1920);
        categoryList.getChildAt(0).performClick();

        Activity page = Screens.start(Screens.awaitNext(categories));
        assertTrue(page instanceof TaskListActivity);
        Screens.waitFor(() -> requests.size() >= 1);
        View menu = page.findViewById(R.id.tv_menu_task_status);
        page.findViewById(com.huawei.mycenter.commonkit.R.id.layout_menu).performClick();
        PopupMenu statusMenu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(4, statusMenu.getMenu().size());
        assertEquals("Completed", statusMenu.getMenu().getItem(2).getTitle().toString());
        shadowOf(statusMenu).getOnMenuItemClickListener().onMenuItemClick(statusMenu.getMenu().getItem(2));

        assertEquals("Completed", ((TextView) menu).getText().toString());
        assertTrue(Screens.waitFor(() -> requests.size() >= 2));
        assertTrue(requests.get(requests.size() - 1), requests.get(requests.size() - 1).contains("\"userTaskStatus\":3"));
    }
}
