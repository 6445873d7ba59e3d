package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

/**
 * The medal list view model the medal module supplies; loadMedals fetches the user's medals.
 */
public abstract class MedalViewModel extends ViewModel {
    public abstract void loadMedals();

    public abstract LiveData<MedalsResponse> getMedalsData();
}
