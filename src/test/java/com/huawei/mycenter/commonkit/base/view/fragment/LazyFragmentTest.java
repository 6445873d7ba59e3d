package com.huawei.mycenter.commonkit.base.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.PageInfo;

/**
 * A lazy page initializes once, on first being shown, and follows being hidden and shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyFragmentTest {
    public static class Page extends LazyFragment {
        int lazyInits;
        int shown;
        int hidden;

        @Override
        protected PageInfo createPageTracker() {
            return new PageInfo();
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void onLazyInit() {
            lazyInits++;
        }

        @Override
        public void onFragmentShown() {
            shown++;
        }

        @Override
        public void onFragmentHidden() {
            hidden++;
        }
    }

    @Test
    public void initializesOnceAndFollowsHideAndShow() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(0x7f7f0001);
        activity.setContentView(host);
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        assertNotNull(page.getView());
        assertEquals(1, page.lazyInits);
        assertTrue(page.isVisibleToUser());

        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        assertFalse(page.isVisibleToUser());
        assertEquals(1, page.hidden);

        activity.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        assertTrue(page.isVisibleToUser());
        assertEquals(2, page.shown);
        assertEquals(1, page.lazyInits);
    }
}
