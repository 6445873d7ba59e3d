package com.huawei.mycenter.module.main.view;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.common.AppStartTest;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.module.main.view.fragment.TaskFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * R8: the tasks tab. The link that the task pages and the award pop-up open
 * ("/mainpage?tab=task-guide&needback=1") shows the tasks tab with the server's tasks, and back leaves the home
 * screen, as needback=1 asks.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTaskTabTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void taskGuideLinkShowsTheTasksTab() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HomeActivityTest.serveAndSignAgreement(server);
        // A guest asks for the task lists on the public path.
        server.reply("/tasks/public/v2/taskList", "{\"resultCode\":\"0\",\"taskInfos\":["
                + "{\"taskId\":\"t1\",\"mainTitle\":\"Daily check-in\"}]}");

        HomeActivity activity = HomeActivityTest.open(
                "hwmycenter://com.huawei.mycenter/mainpage?tab=task-guide&needback=1&from=com.huawei.mycenter");
        HomeActivityTest.awaitMain(() -> activity.getCurrentFragment() instanceof TaskFragment
                && activity.getCurrentFragment().getView() != null
                && AppStartTest.shown(Screens.find(activity.getCurrentFragment().getView(), "Daily check-in")));

        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof TaskFragment);
        assertTrue("the server's task is shown, not \"Loading…\"",
                AppStartTest.shown(Screens.find(activity.getCurrentFragment().getView(), "Daily check-in")));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tasksTabSaysSoWhenOneListIsEmptyAndTheOtherFails() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HomeActivityTest.serveAndSignAgreement(server);
        // The guest's daily tasks (class 2) are none; the starter tasks fail.
        server.reply("/tasks/public/v2/taskList", request -> request.contains("\"taskClass\":2")
                ? "{\"resultCode\":\"0\",\"taskInfos\":[]}" : "{\"resultCode\":\"1\"}");

        HomeActivity activity = HomeActivityTest.open(
                "hwmycenter://com.huawei.mycenter/mainpage?tab=task-guide&from=com.huawei.mycenter");
        String empty = activity.getString(com.huawei.mycenter.task.R.string.mc_task_empty);
        HomeActivityTest.awaitMain(() -> activity.getCurrentFragment() instanceof TaskFragment
                && activity.getCurrentFragment().getView() != null
                && AppStartTest.shown(Screens.find(activity.getCurrentFragment().getView(), empty)));

        assertTrue("the tab says there are no tasks, not \"Loading…\"",
                AppStartTest.shown(Screens.find(activity.getCurrentFragment().getView(), empty)));
    }
}
