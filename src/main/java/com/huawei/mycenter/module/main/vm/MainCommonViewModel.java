package com.huawei.mycenter.module.main.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.ChangeLiveData;

import java.util.List;

/**
 *
 * 页面公共的viewModel
 *
 */
public class MainCommonViewModel extends ViewModel {
    /**
     * primaryColumn.
     */
    private ChangeLiveData<HomePageCfgResponse.ColumInfo> primaryColumn = new ChangeLiveData<>();


    /**
     * secondaryColumn.
     */
    private ChangeLiveData<HomePageCfgResponse.ColumInfo> secondaryColumn = new ChangeLiveData<>();

    /**
     * grade card data.
     */
    private MutableLiveData<GradeCard> gradeCard = new MutableLiveData<>();

    /**
     * user mc grade info data.
     */
    private ChangeLiveData<UserMcGradeInfo> userGradeInfo = new ChangeLiveData<>();

    /**
     * user Growth Value Info data.
     */
    private ChangeLiveData<UserGrowthValueInfo> growthValueInfo = new ChangeLiveData<>();

    /**
     * Grade Infos list data.
     */
    private ChangeLiveData<List<GradeInfos>> gradeInfoList = new ChangeLiveData<>();

    /**
     * The Constructor
     */
    public MainCommonViewModel() {
        new ChangeLiveData<>();
    }

    /**
     * get primary column data.
     *
     * @return ChangeLiveData.
     */
    public ChangeLiveData<HomePageCfgResponse.ColumInfo> getPrimaryColumn() {
        // Each getter returns the field itself, so every screen sharing this ViewModel reads and
        // writes the same holder. Nothing in this class loads or posts values.
        return primaryColumn;
    }

    /**
     * get secondary column data.
     *
     * @return ChangeLiveData.
     */
    public ChangeLiveData<HomePageCfgResponse.ColumInfo> getSecondaryColumn() {
        // Primary and secondary columns are separate holders of the same type. Setting one leaves
        // the other unchanged.
        return secondaryColumn;
    }

    /**
     * get grade card data.
     *
     * @return MutableLiveData.
     */
    public MutableLiveData<GradeCard> getGradeCard() {
        // Grade card is the only holder typed as plain MutableLiveData. All the others are
        // ChangeLiveData.
        return gradeCard;
    }

    /**
     * get Grade Info list data.
     *
     * @return ChangeLiveData.
     */
    public ChangeLiveData<List<GradeInfos>> getGradeInfoList() {
        return gradeInfoList;
    }

    /**
     * get growth value data.
     *
     * @return ChangeLiveData.
     */
    public ChangeLiveData<UserGrowthValueInfo> getGrowthValue() {
        return growthValueInfo;
    }

    /**
     * get user grade info data.
     *
     * @return ChangeLiveData.
     */
    public ChangeLiveData<UserMcGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }
}
