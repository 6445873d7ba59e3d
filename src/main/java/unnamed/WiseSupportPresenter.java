/*
 * Presenter that loads a list of WiseSupportInfo entries for its view. refresh shows loading,
 * stops on a missing network, then sends a request carrying the device id, id type and serial
 * number. The response is sorted into loaded, empty or failure, and the matching view call is run
 * through ThreadUtil.runOnMainThread. Attaching a view starts a refresh at once.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.networkapikit.bean.request.WiseSupportRequest;
import com.huawei.mycenter.networkapikit.bean.response.WiseSupportResponse;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.List;

public class WiseSupportPresenter extends BasePresenter<WiseSupportView> implements RefreshableView {
    /**
     * The view is checked again here because it may be detached between sending the request and
     * this deferred call.
     */
    private void showAppeals(List<WiseSupportInfo> infos) {
        if (view != null) {
            view.showContentView();
            view.onWiseSupportLoaded(infos);
        }
    }

    private void handleAppealInfos(WiseSupportResponse response) {
        showAppeals(response.getAppealInfos());
    }

    private void showResult(String resultCode, String showCode) {
        if (view != null) {
            view.showError(resultCode, showCode);
        }
    }

    private void handleEmptyResult() {
        showResult("61004", "0");
    }

    private void handleFailure(WiseSupportResponse response) {
        // The server's status code is passed on as showCode, unlike the empty case, which always
        // sends "0".
        showResult("61006", response.getStatusCode());
    }

    /**
     * Only a status of exactly "0" counts as success; a null list goes to the empty result, while
     * an empty but non-null list is shown as loaded content.
     */
    private void handleSubscriptionResponse(WiseSupportResponse response) {
        Runnable action;
        if ("0".equals(response.getStatusCode())) {
            MyCenterLog.info("WiseSupportPresenter", "requestSubscription result success.");
            if (response.getAppealInfos() == null) {
                action = this::handleEmptyResult;
            } else {
                action = () -> handleAppealInfos(response);
            }
        } else {
            MyCenterLog.info("WiseSupportPresenter", "requestSubscription result failed");
            action = () -> handleFailure(response);
        }
        // The branch is chosen here, but the view update is deferred through
        // ThreadUtil.runOnMainThread.
        ThreadUtil.runOnMainThread(action);
    }

    @Override
    public void refresh() {
        // With no view the network check is skipped, and no request goes out either: context is
        // set only while a view is attached.
        if (view != null) {
            view.showLoading();
            boolean networkUnavailable = NetworkUtils.isNetworkUnavailable();
            if (networkUnavailable) {
                view.showNetworkError();
                return;
            }
        }

        if (context == null) {
            return;
        }
        // The first lambda fills the outgoing request with device identifiers; the second receives
        // the response.
        new AppealListRequester().request((WiseSupportRequest request) -> {
            DeviceIdInfo deviceIdInfo = DeviceIdService.getInstance().getDeviceId();
            request.setDeviceId1(deviceIdInfo.getIdValue());
            request.setDeviceType(deviceIdInfo.getIdType());
            request.setSn(PhoneDeviceInfo.getSerialNumber());
        }, this::handleSubscriptionResponse);
    }

    @Override
    public void attachView(WiseSupportView view) {
        // super.attachView runs before refresh, which reads view and context and returns early
        // when they are absent.
        super.attachView(view);
        refresh();
    }
}
