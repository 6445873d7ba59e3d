package com.huawei.mycenter.commonkit.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContext;

/**
 * A tab page made through the no-cache adapter shows its fragment in the pager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabFragmentNoCacheAdapterTest {
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("Page one");
            return text;
        }
    }

    @Test
    public void theAdapterShowsTheTabsFragment() {
        AppContext.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        HwSubTabWidget tabs = new HwSubTabWidget(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(tabs);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        activity.setContentView(root);

        TabFragmentNoCacheAdapter adapter =
                new TabFragmentNoCacheAdapter(activity.getSupportFragmentManager(), pager, tabs) { };
        adapter.addNamedSubTab("One", tabs.V("One"), new PageFragment(), new Bundle(), true);
        ShadowLooper.idleMainLooper();

        TextView page = (TextView) ((ViewGroup) pager).getChildAt(0);
        assertTrue(page != null && page.isShown() && "Page one".contentEquals(page.getText()));
    }
}
