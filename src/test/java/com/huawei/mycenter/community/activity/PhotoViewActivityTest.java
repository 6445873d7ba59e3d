package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.Screens;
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

    @Test
    public void aFailedOriginalDownloadOffersTheOriginalAgain() throws Exception {
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");

        // Nothing listens on port 1, so the original's download fails as on a network error.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class);
        intent.putExtra("image_list", "[{\"previewImageFile\":{\"downloadURL\":\"http://127.0.0.1/a.jpg\"},"
                + "\"originalImageFile\":{\"downloadURL\":\"http://127.0.0.1:1/a-original.jpg\",\"fileSize\":204800}}]");
        PhotoViewActivity page = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        TextView original = page.findViewById(R.id.original_txt);
        View cancel = page.findViewById(R.id.image_cancle);
        String offer = original.getText().toString();

        page.findViewById(R.id.original_view).performClick();
        assertTrue("the download runs", cancel.isShown());
        Screens.waitFor(() -> !cancel.isShown());
        assertFalse("the download ends", cancel.isShown());
        assertEquals(offer, original.getText().toString());
    }
}
