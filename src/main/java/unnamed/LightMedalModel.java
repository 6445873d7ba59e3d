package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;

/**
 * Asks the server to light a medal and hands on its answer.
 */
public class LightMedalModel {
    private final MutableLiveData<LightMedalResponse> lightMedalData = new MutableLiveData<>();

    private final LightMedalApi lightMedalApi = new LightMedalApi();

    public LiveData<LightMedalResponse> getLightMedalData() {
        return lightMedalData;
    }

    public void requestLightMedal(String medalId) {
        lightMedalApi.queryData(request -> request.setMedalID(medalId), lightMedalData::postValue);
    }
}
