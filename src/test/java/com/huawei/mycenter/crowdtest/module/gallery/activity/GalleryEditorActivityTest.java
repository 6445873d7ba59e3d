package com.huawei.mycenter.crowdtest.module.gallery.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.huawei.mycenter.crowdtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


/**
 * R4: the gallery editor ("/crowdtest/galleryeditor") shows the picture; a graffiti stroke that is
 * confirmed makes back ask whether to discard the change, while an untouched picture just closes.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryEditorActivityTest {
    @Test
    public void confirmedStrokeMakesBackAskToDiscard() throws IOException {
        GalleryEditorActivity untouched = open();
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        GalleryEditorActivity page = open();
        ViewGroup drawLayout = page.findViewById(R.id.drawLayout);
        ViewGroup canvas = (ViewGroup) drawLayout.getChildAt(0);
        assertNotNull("picture shown", canvas.getChildAt(0));

        page.findViewById(R.id.ll_graffiti).performClick();
        ViewGroup brush = (ViewGroup) canvas.getChildAt(canvas.getChildCount() - 1);
        touch(brush, MotionEvent.ACTION_DOWN, 10, 10);
        touch(brush, MotionEvent.ACTION_MOVE, 60, 40);
        touch(brush, MotionEvent.ACTION_UP, 60, 40);
        assertTrue("undo offered while drawing", page.findViewById(R.id.img_undo).isEnabled());
        page.findViewById(R.id.img_OK).performClick();

        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        assertNotNull("discard dialog", page.getSupportFragmentManager().findFragmentByTag("CUSTOM_DIALOG"));
    }

    private static GalleryEditorActivity open() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryEditorActivity.class)
            .putExtra("edit_pic_path", picture.getAbsolutePath());
        ActivityController<GalleryEditorActivity> controller =
            Robolectric.buildActivity(GalleryEditorActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void touch(ViewGroup view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
