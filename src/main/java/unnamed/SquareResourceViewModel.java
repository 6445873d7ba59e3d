/*
 * Loads one page of square resources through SquareResourceRepository and publishes each response
 * on a LiveData that callers get from getResultLiveData. loadSquareResources fills the request
 * with the page, a fixed page size of 20 and a support flag from HarmonyInstallManager. The
 * repository's callback then hands the response to handleResponse, which tags it with its page
 * number.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResourceResponse;

/**
 * 获取广场资源列表的 VM。
 */
public class SquareResourceViewModel extends AndroidViewModel {
    private final SquareResourceRepository repository = new SquareResourceRepository();
    private final MutableLiveData<SquareResourceResponse> resultLiveData = new MutableLiveData<>();

    public SquareResourceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A status code other than "0" is only logged. The response is still tagged and posted, so
     * observers must check the status themselves. postValue lets this run off the main thread, and
     * observers receive the value on the main thread.
     */
    private void handleResponse(int page, SquareResourceResponse response) {
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.error("SquareResourceViewModel", "getSquareResourceList result failed code:"
                    + response.getStatusCode() + ", msg:" + response.getStatusCode());
        }
        response.setPage(page);
        MyCenterLog.info("SquareResourceViewModel", "getSquareResourceList success.");
        resultLiveData.postValue(response);
    }

    @NonNull
    public MutableLiveData<SquareResourceResponse> getResultLiveData() {
        return resultLiveData;
    }

    public void loadSquareResources(int page) {
        MyCenterLog.info("SquareResourceViewModel", "getSquareResourceList page:" + page);
        repository.queryData(request -> {
            request.setPage(page);
            request.setPageSize(20);
            request.setSupportOS(com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager.isSupportTicketVerify());
        }, response -> handleResponse(page, response));
    }
}
