package com.huawei.mycenter.util;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.graphics.Path;

/**
 * Gestures the guided-task accessibility service performs on the screen.
 */
public final class GestureUtils {
    private static final long SWIPE_DURATION = 300L;

    private GestureUtils() {
    }

    /**
     * Swipes in a straight line from (startX, startY) to (endX, endY), in pixels.
     */
    public static boolean swipe(AccessibilityService service, int startX, int endX, int startY, int endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        GestureDescription gesture = new GestureDescription.Builder()
            .addStroke(new GestureDescription.StrokeDescription(path, 0, SWIPE_DURATION)).build();
        return service.dispatchGesture(gesture, null, null);
    }
}
