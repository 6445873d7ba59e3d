package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.community.R;

import java.util.concurrent.TimeUnit;

/**
 * Asks whether a post goes out anonymously or under the user's name, and tells the listener.
 */
public final class AnonymousPublishManager {
    private static final String REMIND_TIME = "anonymous_post_reminder_time";

    private static final AnonymousPublishManager INSTANCE = new AnonymousPublishManager();

    private Listener listener;

    private AnonymousPublishManager() {
    }

    public static AnonymousPublishManager getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The answer reaches the listener set when the user taps a button, so it may be set after this call.
     */
    public void checkAnonymous(Activity activity, int type) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_publish_anonymous_ask);
        builder.setConfirmButtonTextRes(R.string.mc_publish_anonymous);
        builder.setCancelButtonTextRes(R.string.mc_publish_public_name);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                if (listener != null) {
                    listener.doAnonymous();
                }
            }

            @Override
            public void onNegativeClick(View view) {
                if (listener != null) {
                    listener.doPublicName();
                }
            }
        });
        builder.build().show(((FragmentActivity) activity).getSupportFragmentManager(), "ANONYMOUS_DIALOG");
    }

    /**
     * Whether the reminder was last shown at least this many days ago (or not since its timer was reset).
     */
    public boolean isOverRemindTime(int days) {
        long shownAt = CommunityPreferences.getInstance().getLong(REMIND_TIME, 0L);
        return System.currentTimeMillis() - shownAt >= TimeUnit.DAYS.toMillis(days);
    }

    /**
     * Asks the question as a reminder, which starts the reminder's timer.
     */
    public void showRemindDialog(FragmentActivity activity) {
        CommunityPreferences.getInstance().putLongAsync(REMIND_TIME, System.currentTimeMillis());
        checkAnonymous(activity, 0);
    }

    public interface Listener {
        void doAnonymous();

        void doPublicName();

        void doServerError();
    }
}
