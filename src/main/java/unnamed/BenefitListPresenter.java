package unnamed;

import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.mycenter.networkapikit.bean.response.TangramResponse;

/**
 * Loads the first page of a benefit list's layout and hands its cards to the attached view, or
 * null when the load fails.
 */
public class BenefitListPresenter {
    private final TangramRequest tangramRequest = new TangramRequest();

    private BenefitListView view;

    public void attachView(BenefitListView view) {
        this.view = view;
    }

    public void loadData(boolean cacheAllowed, String viewId, String loadParams, String areaId) {
        tangramRequest.load(cacheAllowed, areaId, viewId, loadParams, 1,
                new BaseCallback<TangramResponse, BenefitListView, BenefitListPresenter>() {
                    @Override
                    public void onSuccess(TangramResponse response) throws UploadException {
                        if (view != null) {
                            view.onQueryResult(response.getItemsJsonArray());
                        }
                    }

                    @Override
                    public void onFailed(ApiError error) {
                        MyCenterLog.w("BenefitListPresenter", "load failed: " + error.getErrorCode());
                        if (view != null) {
                            view.onQueryResult(null);
                        }
                    }
                });
    }
}
