package unnamed;

import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.util.CountFormatUtils;

/**
 * Shows the unread message count on a message entry: hidden at 0 or less, capped at "99+".
 */
public final class MessageCountHelper {
    private MessageCountHelper() {
    }

    public static void setMessageBadge(View messageLayout, TextView countText, int count) {
        if (count <= 0) {
            countText.setVisibility(View.GONE);
            messageLayout.setContentDescription(null);
            return;
        }
        String text = CountFormatUtils.format(count);
        countText.setText(text);
        countText.setVisibility(View.VISIBLE);
        messageLayout.setContentDescription(text);
    }
}
