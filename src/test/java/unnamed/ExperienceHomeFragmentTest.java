package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.commonkit.adapter.RtlSubTabAdapter;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.router.ServiceRouter;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R1: the experience tab that the crowd-test service hands the home page shows the square; a guest
 * gets no achievement tab. In China the square's recommend tab shows the resources the server lists; a
 * category tab asks for the next page each time the user scrolls to the end of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceHomeFragmentTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void leaveGuestMode() {
        AccountService.getInstance().setGuestMode(false);
    }

    private static Fragment openExperienceTab() {
        ExperienceHost service = ServiceRouter.getService(ExperienceHost.class, "ICrowdTestService");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = home.getSupportFragmentManager().getFragmentFactory()
            .instantiate(home.getClassLoader(), service.getExperienceHomeFragmentClass().getName());
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void guestSeesTheSquareOnly() {
        AccountService.getInstance().setGuestMode(true);
        Fragment tab = openExperienceTab();

        ViewPager pager = tab.getView().findViewById(R.id.pager);
        RtlSubTabAdapter tabs = (RtlSubTabAdapter) pager.getAdapter();
        assertEquals(1, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof SquareFragment);
        assertEquals(-1, tabs.getIndexByAlias("achievement"));
    }

    @Test
    public void recommendTabShowsItsResourcesBesideARowWithoutResourceInfo() throws Exception {
        AccountService.getInstance().setGuestMode(true);
        PreferenceManager.getInstance().putString("country_code_prefer_key", "CN");
        server.pastAgreement();
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/crowdtest/public/v1/squareResourceList", "{\"resultCode\":\"0\",\"hasMore\":0,\"recommendInfos\":["
            + "{\"columnType\":1},{\"columnType\":1,\"resourceInfo\":{\"style\":0,\"title\":\"Beta camera\"}}]}");

        Fragment tab = openExperienceTab();

        assertTrue(Screens.waitFor(() -> Screens.find(tab.getView(), "Beta camera") != null
            && Screens.find(tab.getView(), "Beta camera").isShown()));
    }

    @Test
    public void categoryTabAsksForTheNextPageAtEachEndOfItsList() throws Exception {
        AccountService.getInstance().setGuestMode(true);
        server.pastAgreement();
        server.reply("/", "{\"resultCode\":\"0\",\"taskCategoryList\":[{\"id\":\"1\",\"categoryName\":\"Games\"}]}");
        AtomicInteger pages = new AtomicInteger();
        server.reply("/crowdtest/public/v1/taskList", request -> {
            int page = pages.incrementAndGet();
            return "{\"resultCode\":\"0\",\"hasMore\":1,\"taskInfos\":[{\"taskID\":\"t" + page
                + "\",\"title\":\"Task " + page + "\"}]}";
        });

        Fragment tab = openExperienceTab();
        for (int page = 1; page < 3; page++) {
            String title = "Task " + page;
            assertTrue(title, Screens.waitFor(() -> Screens.find(tab.getView(), title) != null));
            ((RecyclerView) tab.getView().findViewById(R.id.rv_taskList)).scrollBy(0, 5);
        }

        assertTrue(Screens.waitFor(() -> pages.get() == 3));
    }
}
