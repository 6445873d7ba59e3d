package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.showOverTestedApp;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * R3: the float button follows a finger that drags it slowly, in steps under the 10 px that start a drag.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowDragTest {
    @Test
    public void aSlowDragMovesTheFloatButton() {
        View button = showOverTestedApp();
        button.layout(0, 0, 120, 120); // a button's size, well inside the screen's edges
        int startY = ((WindowManager.LayoutParams) button.getLayoutParams()).y;
        // the finger presses 10 px into the button and moves down 40 px in steps of 4 px
        for (int step = 0; step <= 10; step++) {
            MotionEvent event = MotionEvent.obtain(0, step * 16L,
                    step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 200, startY + 10 + step * 4, 0);
            event.setLocation(10, 10 + step * 4);
            button.dispatchTouchEvent(event);
        }
        assertEquals("the float button follows the finger", startY + 40,
                ((WindowManager.LayoutParams) button.getLayoutParams()).y);
    }
}
