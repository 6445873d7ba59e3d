package unnamed;

import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;

import java.util.List;

/**
 * The my-medals page as its presenter drives it.
 */
public interface MedalView {
    void showNewMedalPop(List<AllMedalBean> list);

    void showBusinessPop(List<AllMedalBean> list);

    void showError(String errorMsg, String errorCode);

    void showNetworkError();
}
