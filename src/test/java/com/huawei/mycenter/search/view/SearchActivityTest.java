package com.huawei.mycenter.search.view;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static com.huawei.mycenter.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.SearchViewPagerAdapter;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RouterUtils;

/**
 * F10: the search page "/search", opened from home as the home search box opens it, searches the submitted words
 * in the tab that the system config lists first (here tasks) and shows the server's results there, and those of the
 * next tab (activities) when the user moves to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void submittedWordsShowTheServersResults() throws Exception {
        server.reply("/search/v1/search", request -> !request.contains("\"keyWord\":\"check\"")
                ? "{\"resultCode\":\"0\"}"
                : request.contains("\"category\":2")
                ? "{\"resultCode\":\"0\",\"totalNum\":1,\"resultList\":[{\"id\":\"t1\",\"title\":\"Daily check\"}]}"
                : "{\"resultCode\":\"0\",\"totalNum\":1,\"resultList\":[{\"id\":\"c1\",\"title\":\"Check-in week\"}]}");
        Activity search = openSearch(server);

        SearchView searchView = search.findViewById(R.id.search_view);
        // The user types the words, sees the words suggested for them and then submits.
        searchView.setQuery("check", false);
        View hintWords = search.findViewById(R.id.hintWordsRv);
        assertTrue(waitFor(() -> hintWords.getVisibility() == View.VISIBLE));
        searchView.setQuery("check", true);
        ViewPager pager = search.findViewById(R.id.searchResultViewPager);
        assertNotNull("the task tab shows the server's result", shownResult(pager, "Daily check"));
        pager.setCurrentItem(1);
        assertNotNull("the activity tab shows the server's result", shownResult(pager, "Check-in week"));
    }

    /** Starts the app with the search tabs of tasks and activities, agrees and opens "/search" from home. */
    static Activity openSearch(LocalServer server) throws Exception {
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/member/clientCfg/sysCfg_v3.json", "{\"countryList\":[{\"minVersionCode\":0,\"list\":[\"US\"]}],"
                + "\"uiConfigs\":[{\"countryCode\":[\"US\"],\"minVersionCode\":0,\"modules\":["
                + "{\"moduleName\":\"search\",\"visible\":1,\"childModules\":["
                + "{\"moduleName\":\"search_task\",\"visible\":1},"
                + "{\"moduleName\":\"search_activity\",\"visible\":1}]}]}]}");
        HuaweiDevice.setUp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = start(launch);
        Activity signPage = start(awaitNext(main));
        find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree)).performClick();
        Activity home = start(awaitNext(main));

        Bundle bundle = new Bundle();
        bundle.putInt("bundle-key-search-type", 1);
        bundle.putBoolean("search-page-support-hint-words", true);
        RouterUtils.navigate(home, "/search", bundle, -1);
        Activity search = start(awaitNext(home));
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    /**
     * The result in the tab shown, once it shows. The main looper's clock moves on to the next frames, which lay the
     * window out as the screen does: a change to its views from another thread then fails.
     */
    private static View shownResult(ViewPager pager, String title) throws InterruptedException {
        View result = null;
        for (int i = 0; i < 400 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View tab = ((SearchViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            result = tab == null ? null : find(tab.findViewById(R.id.searchResultRv), title);
        }
        return result;
    }
}
