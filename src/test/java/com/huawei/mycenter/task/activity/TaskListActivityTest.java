package com.huawei.mycenter.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigCache;

/**
 * R8: the task list ("/task-list") shows the tasks of its category by title, in the order the
 * server sends them; a category tapped on "/task-category" opens its list, whose status menu asks
 * the server again for the tasks in the status picked. Continuing a guided task first asks for the guide's
 * permission.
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
        List<String> requests = new CopyOnWriteArrayList<>();
        server.reply("/tasks/v2/taskList", request -> {
            requests.add(request);
            return "{\"resultCode\":\"0\",\"taskInfos\":[{\"taskId\":\"t1\",\"mainTitle\":\"Sign in\"}]}";
        });
        server.pastAgreement();
        Activity page = openCategory();
        RecyclerView list = page.findViewById(R.id.rv_task_type);
        assertTrue("the category's tasks show", Screens.waitFor(() -> shows(list, "Sign in")));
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

    @Test
    public void continuingAGuideTaskAsksForTheGuidesPermissionFirst() throws Exception {
        CountDownLatch testOver = new CountDownLatch(1);
        // the guide and its styles (from the client config) are still on their way while the user answers
        ConfigCache.getInstance().put("guideStyleFileUrls", "[\"" + System.getProperty("grs.url") + "guides/style.zip\"]");
        server.reply("/guides", request -> {
            try {
                testOver.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return "";
        });
        server.reply("/tasks/v2/taskList", "{\"resultCode\":\"0\",\"taskInfos\":[{\"taskId\":\"t1\","
                + "\"mainTitle\":\"Open Settings\",\"guidFileUrl\":\"" + System.getProperty("grs.url") + "guides/t1.zip\","
                + "\"appInfo\":{\"packageName\":\"com.example.target\"},\"userTaskStatus\":{\"execStatus\":1}}]}");
        server.signIn();
        ShadowSettings.setCanDrawOverlays(true);
        try {
            Activity page = openCategory();
            RecyclerView list = page.findViewById(R.id.rv_task_type);
            assertTrue("the guided task shows under its category", Screens.waitFor(() -> shows(list, "Continue")));
            // the next frames lay the list out again: the title keeps its gap and the guide's icon once
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                shows(list, "Continue");
            }
            assertEquals("Open Settings  ",
                    ((TextView) list.getChildAt(0).findViewById(R.id.task_guide_name)).getText().toString());
            View action = Screens.find(list, "Continue");
            // a moment after the category's tap, which a tap within 600 ms would repeat
            Thread.sleep(700);
            action.performClick();

            Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull("the guide's agreement asks first", Screens.find(dialog, "Always allow"));
            assertNotNull(Screens.find(dialog, "Don't ask again"));
        } finally {
            testOver.countDown();
        }
    }

    @Test
    public void reviewingATaskOpensTheSettingsItNames() throws Exception {
        server.reply("/tasks/v2/taskList", "{\"resultCode\":\"0\",\"taskInfos\":[{\"taskId\":\"t1\","
                + "\"mainTitle\":\"Check the app\",\"isReview\":1,\"appInfo\":{\"appVersions\":[{\"intent\":"
                + "[{\"action\":\"android.settings.APPLICATION_DETAILS_SETTINGS\"}]}]},\"userTaskStatus\":{\"execStatus\":3}}]}");
        server.signIn();
        Activity page = openCategory();
        RecyclerView list = page.findViewById(R.id.rv_task_type);
        assertTrue("the task shows under its category", Screens.waitFor(() -> shows(list, "Review")));
        // a moment after the category's tap, which a tap within 600 ms would repeat
        Thread.sleep(700);
        Screens.find(list, "Review").performClick();

        Intent settings = Screens.awaitNext(page);
        assertNotNull(settings);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
    }

    /** Opens "/task-category" and taps its only category, "Games": the task list that opens. */
    private Activity openCategory() throws Exception {
        server.reply("/tasks/v1/typeList", "{\"resultCode\":\"0\",\"taskTypeList\":["
                + "{\"typeId\":\"games\",\"name\":\"Games\"}]}");
        TaskCategoryActivity categories = Robolectric.buildActivity(TaskCategoryActivity.class).setup().get();
        RecyclerView categoryList = categories.findViewById(R.id.category_recycler);
        Screens.waitFor(() -> categoryList.getAdapter() != null && categoryList.getAdapter().getItemCount() >= 1);
        categoryList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        categoryList.layout(0, 0, 1080, 1920);
        // a moment after the last tap, here or in the test before: a tap within 600 ms of it is dropped as a repeat
        Thread.sleep(700);
        categoryList.getChildAt(0).performClick();
        Activity page = Screens.start(Screens.awaitNext(categories));
        assertTrue(page instanceof TaskListActivity);
        return page;
    }

    /** Lays the list out on a phone's screen: whether a row shows the text. */
    private static boolean shows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return Screens.find(list, text) != null;
    }
}
