package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the device's blur engine behind the home bar's frosted background. The engine is
 * not part of this build, so enabling blur only records which views asked for it;
 * ScreenUtils.isBlurEffectEnabled stays false and HomeActivity never creates one.
 */
public class BlurHelper {
    public BlurHelper(Activity activity) {
    }

    public void enableBlur(View view, boolean enable) {
        if (view instanceof BlurToggle) {
            ((BlurToggle) view).setBlurEnable(enable);
        }
    }
}
