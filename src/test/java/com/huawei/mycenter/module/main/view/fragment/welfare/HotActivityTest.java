package com.huawei.mycenter.module.main.view.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hot page (/hot) opens on its activities tab, whose list waits for the campaigns.
 */
@RunWith(RobolectricTestRunner.class)
public class HotActivityTest {
    @Test
    public void opensOnTheActivitiesTab() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        HotActivity page = Robolectric.buildActivity(HotActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        HwSubTabWidget tabs = page.findViewById(R.id.sub_tab_hot);
        assertEquals(app.getString(R.string.hot_activities), tabs.K(0).getText().toString());
        assertEquals(app.getString(R.string.hot_activities),
                ((TextView) page.findViewById(R.id.txt_page_title1)).getText().toString());
        HotSubTabFragment activities = (HotSubTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, activities.getSubType());
        assertEquals(View.VISIBLE, activities.getView().findViewById(R.id.view_loading).getVisibility());
    }
}
