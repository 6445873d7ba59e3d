package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.response.AutoLightMedalResponse;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

/**
 * The medal wall's data: a user's medal list and the result of lighting new medals, each as live
 * data. As the medal module's view model, loadMedals asks for the signed-in user's own list.
 */
public class MedalRepository extends MedalViewModel {
    private final MutableLiveData<MedalsResponse> medalsData = new MutableLiveData<>();

    private final MutableLiveData<AutoLightMedalResponse> autoLightMedalData = new MutableLiveData<>();

    private final MedalLoader medalLoader = new MedalLoader();

    private final AutoLightMedalApi autoLightMedalApi = new AutoLightMedalApi();

    public MutableLiveData<MedalsResponse> getMedalsData() {
        return medalsData;
    }

    public MutableLiveData<AutoLightMedalResponse> getAutoLightMedalData() {
        return autoLightMedalData;
    }

    @Override
    public void loadMedals() {
        requestMedalsList(null);
    }

    /**
     * The medals of the user with this uid, or of the signed-in user when it is empty.
     */
    public void requestMedalsList(@Nullable String otherUid) {
        medalLoader.sendRequest(request -> {
            request.setGetConfInfo(1);
            request.setOtherUid(otherUid);
        }, medalsData::postValue);
    }

    public void autoLightMedals() {
        autoLightMedalApi.sendRequest(request -> {
        }, autoLightMedalData::postValue);
    }
}
