package com.huawei.mycenter.crowdtest.module.feedback.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.crowdtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * R4: the feedback attachments preview opens at the chosen attachment and says which of how many it
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageVideoPreviewActivityTest {
    @Test
    public void opensAtTheChosenAttachment() {
        ArrayList<FileItem> items = new ArrayList<>();
        items.add(new FileItem("1", "/sdcard/a.png", "a.png", 10, "", 0));
        items.add(new FileItem("2", "/sdcard/b.png", "b.png", 10, "", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageVideoPreviewActivity.class)
                .putParcelableArrayListExtra("priview_datas", items)
                .putExtra("cuttent_position", 1);
        ImageVideoPreviewActivity page = Robolectric.buildActivity(ImageVideoPreviewActivity.class, intent)
                .setup().get();

        assertEquals(page.getString(R.string.mc_viewpager_indicator, "2", "2"),
                ((TextView) page.findViewById(R.id.txt_indicator)).getText().toString());
    }
}
