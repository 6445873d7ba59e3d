/*
 * Runs a startup flow step that lets the flow continue only when the user's country is supported.
 * It takes the country code from the flow parameters, falls back to a stored preference, then
 * falls back to the issue country code, and passes it to an asynchronous support check. A
 * supported country calls proceed(). Otherwise, when the host activity is a FragmentActivity, a
 * not-supported dialog is shown, and proceed() is not called.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.GrsUtil;

public class CountrySupportedInit extends BaseStep {
    private static final String TAG = "CountrySupportedInit";

    @Override
    public void execute() {
        checkCountrySupport();
    }

    private void checkCountrySupport() {
        String countryCode = getFlowParam("flow_param_country_code");
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = PreferenceManager.getInstance().getString("country_code_prefer_key",
                    GrsUtil.getInstance().getIssueCountryCode());
        }
        MyCenterLog.log("CountrySupportedInit isServiceCountrySupported","start check");
        // This is an effectively final copy, so the anonymous callback can capture it, because
        // countryCode is reassigned above.
        String finalCountryCode = countryCode;
        SupportCountryListUtil.checkCountrySupported(countryCode, new CountrySupportCallback() {
            @Override
            public void onSupported() {
                MyCenterLog.debug(TAG, "isServiceCountrySupported");
                MyCenterLog.log("isServiceCountrySupported support","isServiceCountrySupported");
                proceed();
            }
            @Override
            public void onNotSupported() {
                MyCenterLog.debug(TAG, "isServiceCountryNotSupported");
                // With any other activity type, no dialog appears and the step neither proceeds
                // nor reports anything.
                if (activity instanceof FragmentActivity){
                    AccountDialogUtil.showBusinessNotSupportDialog((FragmentActivity) activity, finalCountryCode
                            , new CountryNotSupportedListener());
                }
            }
        });
    }

    private static class CountryNotSupportedListener implements DialogClickListener {
        @Override
        public void onNegativeClick(View view) {
        }

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "onPositiveClick");
            ApplicationManager.getInstance().getApplication().onToastHook(null,
                    100107);
        }
    }
}
