package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

/**
 * Medals page presenter
 *
 */
public abstract class MedalsPresenter extends BasePresenter<MedalView> implements MedalPresenterContract {
    /**
     * new data loaded
     *
     * @param data         特殊勋章数据列表
     * @param isLoadedMore 是否开始加载更多
     */
    public abstract void onMedalsLoaded(MedalsResponse data, boolean isLoadedMore);

    /**
     * The medal page names the business whose medals it shows.
     *
     * @param code 业务id
     */
    public void onMedalsError(String code) {
        setServiceId(code);
    }

    /**
     * The medal page's data arrived: its content is shown.
     */
    public void onNoData() {
        showContent();
    }
}
