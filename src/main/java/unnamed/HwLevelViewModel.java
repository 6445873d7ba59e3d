package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.McScoreDetailResponse;

/**
 * Pages of the member score history for the score list screen. The first page is asked for with
 * no op time, each further page with the op time of the last item already shown.
 */
public class HwLevelViewModel extends AndroidViewModel {
    private static final int PAGE_SIZE = 20;

    private final McScoreDetailApi scoreDetailApi = new McScoreDetailApi();

    private final MutableLiveData<McScoreDetailResponse> scoreDetailLiveData = new MutableLiveData<>();

    private final MutableLiveData<Object> scoreListChangedLiveData = new MutableLiveData<>();

    public HwLevelViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<McScoreDetailResponse> getScoreDetailLiveData() {
        return scoreDetailLiveData;
    }

    public MutableLiveData<Object> getScoreListChangedLiveData() {
        return scoreListChangedLiveData;
    }

    /**
     * @param lastOpTime op time of the last item shown, or null for the first page
     * @param brandName brand whose scores are asked for, or empty for this device's brand
     */
    public void loadScoreDetails(@Nullable Long lastOpTime, @Nullable String brandName) {
        // The first page may come from the cache; further pages only from the server.
        int queryType = lastOpTime == null ? 0 : 3;
        scoreDetailApi.sendRequest(queryType, request -> {
            request.setPageSize(PAGE_SIZE);
            request.setLastOpTime(lastOpTime);
            if (!TextUtils.isEmpty(brandName) && request.getDeviceInfo() != null) {
                request.getDeviceInfo().setTerminalBrand(brandName);
            }
        }, response -> {
            scoreDetailLiveData.postValue(response);
            scoreListChangedLiveData.postValue(lastOpTime == null ? "refresh" : "append");
        });
    }
}
