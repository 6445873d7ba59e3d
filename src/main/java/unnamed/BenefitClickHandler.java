package unnamed;

import android.content.Context;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the detail page of a benefit that a list shows (route /benefit/detail with its id).
 */
public final class BenefitClickHandler {
    private BenefitClickHandler() {
    }

    public static void handleClick(Context context, PrivilegeBenefitInfo info, String from, int position) {
        if (info == null) {
            return;
        }
        MyCenterLog.info("BenefitClickHandler", "handleClick, from " + from + ", position " + position);
        Map<String, String> params = new HashMap<>();
        params.put("benefit_id", info.getId());
        InternalJump.startUriRouterWithParams(context, "/benefit/detail", params, null, -1);
    }
}
