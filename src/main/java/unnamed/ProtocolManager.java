package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.huawei.mycenter.protocol.R;

/**
 * The community agreement check of the community pages: a signed agreement passes at once,
 * otherwise the user is asked to agree.
 */
public final class ProtocolManager {
    private static final String TAG = "ProtocolManager";

    private static final ProtocolManager INSTANCE = new ProtocolManager();

    private ProtocolManager() {
    }

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    public void checkCommunityProtocol(Activity activity, CommunityProtocolCallback callback) {
        if (ProtocolSignHandler.isSigned()) {
            callback.onAgreed();
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = activity.getString(R.string.community_agreement_msg_agree_first,
                activity.getString(R.string.community_agreement_user),
                activity.getString(R.string.community_agreement_privacy));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.community_agreement_title_first)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.mc_notice_agree, (dialog, which) -> {
                    ProtocolSignHandler.handleSigned(activity, true, true, TAG);
                    callback.onAgreed();
                })
                .setNegativeButton(R.string.mc_cancel, (dialog, which) -> callback.onDisAgreed())
                .show();
    }
}
