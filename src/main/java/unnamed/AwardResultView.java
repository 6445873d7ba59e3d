package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;

/**
 * A page with a one-key award area, as OneKeyAwardPresenter sees it: it shows the award pop-up for
 * a claim's result and the state of the award button.
 */
public interface AwardResultView {
    FragmentActivity getHostActivity();

    void showAwardDialog(BaseReceiveAllAwardResponse response);

    void showOneKeyAwardView(int status);
}
