package unnamed;

import androidx.lifecycle.Observer;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;

/**
 * Claims all waiting awards for a page with a one-key award area, through the award view model of
 * the other pages (TaskAllAwardViewModel). The result goes to the page's award pop-up, and each
 * state change of the claim is posted as a OneKeyAwardEvent.
 */
public class OneKeyAwardPresenter {
    private final TaskAllAwardViewModel viewModel =
            new TaskAllAwardViewModel(ApplicationManager.getInstance().getApplication());

    private final Observer<BaseReceiveAllAwardResponse> resultObserver = this::onAwardResult;

    private final Observer<Integer> statusObserver = status -> RxBus.getInstance().post(new OneKeyAwardEvent(status));

    private AwardResultView view;

    public void attachView(AwardResultView view) {
        this.view = view;
        viewModel.getAllAwardResult().observeForever(resultObserver);
        viewModel.getReceiveStatus().observeForever(statusObserver);
    }

    public void detachView() {
        viewModel.getAllAwardResult().removeObserver(resultObserver);
        viewModel.getReceiveStatus().removeObserver(statusObserver);
        view = null;
    }

    public void receiveAllAwards() {
        if (view != null) {
            viewModel.requestReceiveAllAward(view.getHostActivity());
        }
    }

    private void onAwardResult(BaseReceiveAllAwardResponse response) {
        if (view != null) {
            view.showAwardDialog(response);
        }
    }
}
