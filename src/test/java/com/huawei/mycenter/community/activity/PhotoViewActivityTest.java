package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.community.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProtocolSignHandler;

/**
 * C9: the photo viewer pages through a post's pictures, opening at the tapped one, and counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void viewerOpensAtTheTappedPictureAndCountsThePages() {
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class);
        intent.putExtra("image_list", "[{\"previewImageFile\":{\"downloadURL\":\"http://127.0.0.1/a.jpg\"}},"
                + "{\"previewImageFile\":{\"downloadURL\":\"http://127.0.0.1/b.jpg\"}},"
                + "{\"previewImageFile\":{\"downloadURL\":\"http://127.0.0.1/c.jpg\"}}]");
        intent.putExtra("image_index", 1);
        PhotoViewActivity page = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();

        ViewPager pager = page.findViewById(R.id.pager);
        TextView indicator = page.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(page.getString(com.huawei.mycenter.commonkit.R.string.mc_viewpager_indicator, "2", "3"), indicator.getText().toString());

        pager.setCurrentItem(2);
        assertEquals(page.getString(com.huawei.mycenter.commonkit.R.string.mc_viewpager_indicator, "3", "3"), indicator.getText().toString());
    }
}
