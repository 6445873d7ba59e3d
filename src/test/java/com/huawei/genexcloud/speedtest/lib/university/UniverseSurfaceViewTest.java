package com.huawei.genexcloud.speedtest.lib.university;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.DisplayMetrics;

import org.robolectric.RuntimeEnvironment;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniverseSurfaceViewTest {
    @Test
    public void viewStartsItsRendererAndPlacesTheEarthByScreenShape() {
        Application context = RuntimeEnvironment.getApplication();
        UniverseSurfaceView view = new UniverseSurfaceView(context, null);
        view.setScale(0.4f);
        view.setPosition(0.1f, 0.2f, 1f);
        view.animate(0f, 1f, 0f, 1f, 1f, 2f, 1000L);

        Triple<Float, Float, Float> position = view.earthPosition(context, 0.5f, 0.1f, 0.8f);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals((float) metrics.widthPixels / metrics.heightPixels * 0.5f, position.getFirst(), 1e-4f);
        assertEquals(0.65f, position.getSecond(), 1e-4f);
        assertEquals(0.8f, position.getThird(), 0f);
        view.onDestroy();
    }
}
