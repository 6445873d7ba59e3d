package unnamed;

import android.text.TextUtils;

/**
 * beta升级参数校验，条件判断: the beta update needs the caller ("from") and the task ("taskid");
 * without either the flow ends with 10001, the code the update page gives for missing parameters.
 */
public class BetaUpdateConditionStep extends BaseStep {
    @Override
    public void execute() {
        if (TextUtils.isEmpty(getParam("from")) || TextUtils.isEmpty(getParam("taskid"))) {
            MyCenterLog.warn(tag, "beta update parameters missing");
            stopWithCode(10001);
            return;
        }
        next();
    }
}
