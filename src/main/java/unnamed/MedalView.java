package unnamed;

import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.CustomBean;

import java.util.List;

/**
 * The my-medals page as its presenter drives it.
 */
public interface MedalView {
    void showNewMedalPop(List<AllMedalBean> list);

    void showBusinessPop(List<AllMedalBean> list);

    void showError(String errorMsg, String errorCode);

    void showNetworkError();

    void showContentView();

    void showMedalsList(List<CustomBean> list);

    void updateUserIcon();

    void showWallTip(String wallTip);

    void showMedalsTotal(int totalNumber, String rankPercentage);
}
