package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.huawei.mycenter.badgekit.view.BadgeView;

/**
 * Lets a screen reader tell an item with a red badge: while the badge shows, the item's spoken
 * description gets the "updates" text after it.
 */
public final class BadgeAccessibility {
    private BadgeAccessibility() {
    }

    public static void setBadgeDescription(View itemView, BadgeView badgeView, String title, String updatesText) {
        if (itemView == null) {
            return;
        }
        itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (badgeView != null && badgeView.isShow()) {
                    CharSequence description = host.getContentDescription();
                    info.setContentDescription((description == null ? title : description) + " " + updatesText);
                }
            }
        });
    }
}
