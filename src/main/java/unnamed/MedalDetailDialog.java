package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.community.view.dialog.MedalInfoDialog;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;

/**
 * Shows a worn medal: its details are fetched by id and shown in the medal pop (MedalInfoDialog),
 * which offers the way to the user's own medal list when the medal is the user's own.
 */
public final class MedalDetailDialog {
    private static final MedalDetailDialog INSTANCE = new MedalDetailDialog();

    private final MedalDetailApi detailApi = new MedalDetailApi();

    private MedalDetailDialog() {
    }

    public static MedalDetailDialog getInstance() {
        return INSTANCE;
    }

    /**
     * @param isSelf whether the medal is the signed-in user's own
     * @param from the page that shows it, for the pop's report
     */
    public void show(FragmentActivity activity, UserWearMedalInfo medal, boolean isSelf, String from,
            String iconType, boolean isCertified) {
        detailApi.queryData(request -> request.setMedalID(medal.getMedalID()), response -> {
            if (!"0".equals(response.getStatusCode()) || activity.isFinishing()) {
                MyCenterLog.warn("MedalDetailDialog", "show, no medal detail: " + response.getStatusCode());
                return;
            }
            MedalInfoDialog dialog = new MedalInfoDialog();
            dialog.setData(response);
            dialog.setSelfMedal(isSelf);
            dialog.setFrom(from);
            dialog.show(activity.getSupportFragmentManager(), "MedalInfoDialog");
        });
    }
}
