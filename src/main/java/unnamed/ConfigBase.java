package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.InternalJump;

/**
 * The step that opens the page another app asked for (the flow's third-party URI, with its
 * extras), once the steps before it let the flow get here; without such a URI it just passes on.
 */
public class ConfigBase extends BaseStep {
    @Override
    public void execute() {
        String uri = getFlowParam("flow_param_third_uri");
        if (!TextUtils.isEmpty(uri) && context != null) {
            Object extras = getFlowParamValue("flow_param_third_share_bundle");
            InternalJump.startUriRouter(context, uri, extras instanceof Bundle ? (Bundle) extras : null, -1);
        }
        proceed();
    }
}
