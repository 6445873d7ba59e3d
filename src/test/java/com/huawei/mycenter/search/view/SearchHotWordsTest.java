package com.huawei.mycenter.search.view;

import static com.huawei.mycenter.Screens.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.common.AppStartTest;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.SearchViewPagerAdapter;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F10: where the client config opens the hot words ("homeSearchHotWordsOpenFlag"), the search page shows the
 * server's hot words of its first tab before anything is typed, and again once the typed words are cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHotWordsTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void hotWordsShowWhenTheClientConfigOpensThem() throws Exception {
        server.reply("/member/v1/getClientCfg", "{\"resultCode\":\"0\",\"entriesTS\":\"1\","
                + "\"clientCfg\":\"{\\\"homeSearchHotWordsOpenFlag\\\":\\\"true\\\"}\"}");
        server.reply("/community/v1/hotWords", request -> request.contains("\"category\":2")
                ? "{\"resultCode\":\"0\",\"hotWordList\":[\"Daily check\"]}" : "{\"resultCode\":\"0\"}");
        Activity search = SearchActivityTest.openSearch(server);

        ViewPager hotPager = search.findViewById(R.id.hotSearchViewPager);
        BooleanSupplier hotWordShown = () -> hotPager.getAdapter() != null && AppStartTest.shown(
                find(((SearchViewPagerAdapter) hotPager.getAdapter()).getItem(0).getView(), "Daily check"));
        AppStartTest.waitFor(hotWordShown);
        assertTrue("the task tab's hot word shows", hotWordShown.getAsBoolean());

        // The user types, sees the words suggested for them instead, and clears the words again.
        SearchView searchView = search.findViewById(R.id.search_view);
        searchView.setQuery("check", false);
        View hintWords = search.findViewById(R.id.hintWordsRv);
        AppStartTest.waitFor(() -> hintWords.isShown());
        assertFalse(hotWordShown.getAsBoolean());
        searchView.setQuery("", false);
        AppStartTest.waitFor(hotWordShown);
        assertTrue("the hot words show again", hotWordShown.getAsBoolean());
    }
}
