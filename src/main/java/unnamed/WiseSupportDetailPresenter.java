/*
 * Queries the appeal list for one appeal ID and shows the result in the attached view. showUrl
 * shows loading and checks the network while a view is attached, then sends the query with device
 * identifiers. handleQueryResponse picks one display action and runs it on the main thread. Status
 * "0" with appeals shows the first one, and with none shows the 61004 state. Any other status
 * shows 61005 with the server's code. A null first appeal shows nothing.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.networkapikit.bean.response.WiseSupportResponse;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;

public class WiseSupportDetailPresenter extends BasePresenter<WiseSupportListener> implements PrivilegeUrlView {
    private static final String TAG = "WiseSupportDetailPresenter";

    /**
     * 问题详情显示.
     *
     * @param wiseSupportInfo 问题信息
     */
    private void onInfoLoaded(WiseSupportInfo wiseSupportInfo) {
        showWiseSupportInfo(wiseSupportInfo);
    }

    /**
     * 没有申诉中的问题.
     */
    private void showNoAppeal() {
        // Reported through the error channel with code "0", because an empty list comes from a
        // query that succeeded.
        showStatus("61004", "0");
    }

    /**
     * 查询问题列表出错.
     *
     * @param responseInfo 响应信息
     */
    private void showQueryError(WiseSupportResponse responseInfo) {
        showStatus("61005", responseInfo.getStatusCode());
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(WiseSupportListener view) {
        super.attachView(view);
    }

    @Override
    public void showUrl(String id) {
        // Loading and the offline check apply only while a view is attached. Without a view nothing
        // is requested: context is set only while a view is attached.
        if (view != null) {
            view.showLoading();

            // 网络不可用情况下，提示无网络
            if (NetworkUtils.isNetworkUnavailable()) {
                view.showNetworkError();
                return;
            }
        }

        // Nothing is requested without an attached view.
        if (context != null) {
            AppealListRequester requester = new AppealListRequester();
            requester.sendRequest(request -> {
                // The device ID and serial number are read inside the builder lambda, when the
                // request is built, not when showUrl starts.
                DeviceIdInfo deviceIdInfo = DeviceIdService.getInstance().getDeviceId();
                request.setAppealID(id);
                request.setDeviceId1(deviceIdInfo.getIdValue());
                request.setDeviceType(deviceIdInfo.getIdType());
                request.setSn(PhoneDeviceInfo.getSerialNumber());
            }, response -> handleQueryResponse(response));
        }
    }

    /**
     * 问题查询异步调用的主处理方法.
     *
     * @param queryResponse 响应体
     */
    private void handleQueryResponse(WiseSupportResponse queryResponse) {
        Runnable runnable = null;
        // Putting the literal first means a null status code falls into the failure branch instead
        // of throwing.
        if ("0".equals(queryResponse.getStatusCode())) {
            MyCenterLog.warn(WiseSupportDetailPresenter.TAG, "queryWiseSupportInfo result success.");
            // Example: a success with a null or empty list shows the 61004 no-appeal state; only
            // the first appeal is ever displayed.
            if (queryResponse.getAppealInfos() == null || queryResponse.getAppealInfos().size() <= 0) {
                runnable = this::showNoAppeal;
            } else {
                WiseSupportInfo wiseSupportInfo = queryResponse.getAppealInfos().get(0);
                // A null first entry returns before anything is posted, so the view gets no update
                // after showLoading.
                if (wiseSupportInfo == null) {
                    return;
                }
                runnable = () -> onInfoLoaded(wiseSupportInfo);
            }
        } else {
            MyCenterLog.warn(WiseSupportDetailPresenter.TAG, "queryWiseSupportInfo result failed");
            runnable = () -> showQueryError(queryResponse);
        }
        // Every path that reaches this line has set the runnable; view calls are moved to the main
        // thread because the callback thread is not fixed here.
        ThreadUtil.runOnMainThread(runnable);
    }

    /**
     * The display helpers check the view again because it can detach between sending the request
     * and the main-thread callback.
     */
    private void showStatus(String type, String statusCode) {
        if (view != null) {
            view.showError(type, statusCode);
        }
    }

    private void showWiseSupportInfo(WiseSupportInfo wiseSupportInfo) {
        if (view != null) {
            view.showContentView();
            view.onSupportInfo(wiseSupportInfo);
        }
    }
}
