package unnamed;

import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;

/**
 * Told the medal that was lit and the server's answer.
 */
public interface LightMedalCallback {
    void onLightMedalResult(LightMedalResponse response, AllMedalBean bean);
}
