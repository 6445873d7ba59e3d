package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.networkapikit.bean.response.EnergyDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.WiseSupportResponse;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;

import java.util.List;

/**
 * The energy history list, a page at a time, and the appeal that its toolbar offers. The
 * timestamp is the operation time of the last loaded entry; null until a page has loaded.
 */
public class EnergyViewModel extends AndroidViewModel {
    private static final String TAG = "EnergyViewModel";

    private static final int PAGE_SIZE = 20;

    private final EnergyDetailRepository detailRepository = new EnergyDetailRepository();

    private final MutableLiveData<EnergyDetailResponse> energyDetailLiveData = new MutableLiveData<>();

    private final MutableLiveData<WiseSupportInfo> wiseSupportLiveData = new MutableLiveData<>();

    private final MutableLiveData<Object> listChangedLiveData = new MutableLiveData<>();

    private String timestamp;

    public EnergyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<EnergyDetailResponse> getEnergyDetailLiveData() {
        return energyDetailLiveData;
    }

    public MutableLiveData<WiseSupportInfo> getWiseSupportLiveData() {
        return wiseSupportLiveData;
    }

    public MutableLiveData<Object> getListChangedLiveData() {
        return listChangedLiveData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Loads the page after lastOpTime, or the first page when it is null.
     */
    public void loadEnergyDetails(String lastOpTime) {
        detailRepository.loadDetail(request -> {
            request.setLastOpTime(lastOpTime);
            request.setPageSize(PAGE_SIZE);
        }, this::onEnergyDetailLoaded);
    }

    private void onEnergyDetailLoaded(EnergyDetailResponse response) {
        if ("0".equals(response.getStatusCode())) {
            List<GrowthHistoryInfo> infos = response.getGrowthInfos();
            if (infos != null && !infos.isEmpty()) {
                timestamp = infos.get(infos.size() - 1).getOpTime();
            }
        }
        energyDetailLiveData.postValue(response);
        listChangedLiveData.postValue(response.getStatusCode());
    }

    /**
     * Starts paging again from the first page and asks for the appeal shown in the toolbar.
     */
    public void refresh() {
        timestamp = null;
        new AppealListRequester().sendRequest(request -> {
            DeviceIdInfo deviceIdInfo = DeviceIdService.getInstance().getDeviceId();
            request.setDeviceId1(deviceIdInfo.getIdValue());
            request.setDeviceType(deviceIdInfo.getIdType());
            request.setSn(PhoneDeviceInfo.getSerialNumber());
        }, this::onAppealsLoaded);
    }

    private void onAppealsLoaded(WiseSupportResponse response) {
        List<WiseSupportInfo> infos = response.getAppealInfos();
        boolean hasAppeal = "0".equals(response.getStatusCode()) && infos != null && !infos.isEmpty();
        MyCenterLog.info(TAG, "onAppealsLoaded, hasAppeal: " + hasAppeal);
        wiseSupportLiveData.postValue(hasAppeal ? infos.get(0) : null);
    }
}
