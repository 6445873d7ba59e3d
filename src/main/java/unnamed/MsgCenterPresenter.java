package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.message.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The entries of the message centre, one row per message list with its unread count; a tap opens
 * the list. The server's unread counts are keyed "0" for comments and "1" for likes.
 */
public class MsgCenterPresenter {
    private static final String[] COUNT_KEYS = {"0", "1"};

    private static final String[] PATHS = {"/mymessage/comment", "/mymessage/like"};

    private static final int[] TITLES = {R.string.mc_msg_tab_comment, R.string.mc_my_community_like};

    private Activity activity;

    private final LinearLayout view;

    private final TextView[] rows = new TextView[PATHS.length];

    private Map<String, Integer> counts = new HashMap<>();

    public MsgCenterPresenter(Activity activity) {
        this.activity = activity;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.dp16);
        for (int i = 0; i < PATHS.length; i++) {
            String path = PATHS[i];
            TextView row = new TextView(activity);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (this.activity != null) {
                    RouterUtils.navigate(this.activity, path, null, -1);
                }
            });
            rows[i] = row;
            view.addView(row);
        }
        refresh();
    }

    public View getView() {
        return view;
    }

    public void setUnreadCounts(Map<String, Integer> counts) {
        this.counts = counts == null ? new HashMap<>() : counts;
        refresh();
    }

    /**
     * Shows each entry's title, followed by its unread count when there is one.
     */
    public void refresh() {
        for (int i = 0; i < rows.length; i++) {
            Integer count = counts.get(COUNT_KEYS[i]);
            String title = view.getContext().getString(TITLES[i]);
            rows[i].setText(count != null && count > 0 ? title + " (" + count + ")" : title);
        }
    }

    public void destroy() {
        activity = null;
    }
}
