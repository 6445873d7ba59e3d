package unnamed;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

/**
 * What the guided-task accessibility service hands on from the system: window events, key
 * presses and configuration changes.
 */
public interface AccessibilityCallback {
    void onAccessibilityEvent(AccessibilityEvent event);

    void onKeyEvent(KeyEvent event);

    void onConfigurationChanged(Configuration newConfig);
}
