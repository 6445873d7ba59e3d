package unnamed;

import android.widget.TextView;

import com.huawei.mycenter.badgekit.view.BadgeView;

/**
 * Reads a row's badge into its title for accessibility: while the badge shows, the title is
 * announced with the badge's label.
 */
public final class BadgeTextBinder {
    private BadgeTextBinder() {
    }

    public static void bindBadgeText(TextView title, BadgeView badge, String text, String badgeLabel) {
        title.setContentDescription(badge.isShow() ? text + " " + badgeLabel : text);
    }
}
