package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

/**
 * Medals page presenter
 *
 */
public abstract class MedalsPresenter extends BasePresenter2<MedalView> implements MedalPresenterContract {
    /**
     * new data loaded
     *
     * @param data         特殊勋章数据列表
     * @param isLoadedMore 是否开始加载更多
     */
    public abstract void onMedalsLoaded(MedalsResponse data, boolean isLoadedMore);

    /**
     * data be error
     *
     * @param code 错误码
     */
    public abstract void onMedalsError(String code);

    /**
     * no more data for recyclerview
     */
    public abstract void onNoData();
}
