/*
 * Shows modal dialogs for account states such as guest mode, switching from guest to a signed-in
 * user, basic-service login, a country that cannot be read, a service country that differs from
 * the registration country, and a business that is not supported in a region. Each public method
 * logs and returns when the activity is null. Otherwise it builds a CommonDialogFragment with
 * setCancelable(false) and setNeedDismiss(true) on the UI thread and shows it. The methods share
 * no state except the log tag. Button clicks go to the caller's DialogClickListener. Only the
 * service-country dialog swaps a null listener for a default one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.CountryResourceUtil;
import com.huawei.mycenter.common.util.DisplayCountryUtil;
import com.huawei.mycenter.common.util.ResourceUtil;

import java.util.Locale;

public class AccountDialogUtil {
    private static final String TAG = "AccountDialogUtil";

    /**
     * Shows the guest-mode choice text with agree and exit buttons and passes the listener on
     * unchanged, even when it is null.
     */
    public static void showGuestModelDialog(FragmentActivity activity, DialogClickListener listener) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showGuestModelDialog, activity is null");
            return;
        }

        MyCenterLog.info(TAG, "showGuestModelDialog: enter show dialog");
        // runOnUiThread runs the lambda at once on the main thread or posts it from any other
        // thread, so callers may call these methods from a background thread while the fragment
        // transaction still happens on the main thread.
        activity.runOnUiThread(() -> {
            String body = ResourceUtil.getString(R.string.mc_guset_model_choice);
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setSubtitleText(body)
                .setConfirmButtonTextRes(R.string.mc_notice_agree)
                .setCancelButtonTextRes(R.string.mc_exit)
                .setCallback(listener)
                .setCancelable(false);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.setNeedDismiss(true);
            // Every dialog in this class is added with the same fragment tag, CUSTOM_DIALOG.
            dialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
        });
    }

    /**
     * Shows a warm-tip titled dialog whose body embeds the continue label, with continue and
     * cancel buttons.
     */
    public static void showGuest2UserDialog(FragmentActivity activity, DialogClickListener listener) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showGuest2UserDialog, activity is null");
            return;
        }

        activity.runOnUiThread(() -> {
            // Upper-casing with Locale.ENGLISH keeps the result the same whatever the device
            // locale, for example avoiding the Turkish dotless-i mapping.
            String buttonText = ResourceUtil.getString(R.string.mc_continue).toUpperCase(Locale.ENGLISH);
            // The body is formatted with the upper-cased label as its argument, and the same label
            // is also passed to SpanHelper.create along with the full text.
            ExplainSpannable spannable = SpanHelper.create(
                ResourceUtil.getStringWithArg(R.string.mc_guest_to_user_dialog_body_10_3_6, buttonText), buttonText);
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitleRes(R.string.mc_dialog_title_warm_tip)
                    .setTextText(spannable)
                    .setConfirmButtonTextRes(R.string.mc_continue)
                    .setCancelButtonTextRes(R.string.mc_setting_popup_cancel)
                    .setCancelable(false)
                    .setCallback(listener);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.setNeedDismiss(true);
            dialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
        });
    }

    /**
     * Has a single acknowledge button and no cancel button, so the listener gets only the confirm
     * path from this dialog.
     */
    public static void showCantGetAccountCountryDialog(FragmentActivity activity, DialogClickListener listener) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showCantGetAccountCountryDialog, activity is null");
            return;
        }

        activity.runOnUiThread(() -> {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setSubtitleRes(R.string.mc_cant_get_account_service_country_tip)
                    .setConfirmButtonTextRes(R.string.mc_i_get_it)
                    .setCallback(listener)
                    .setCancelable(false);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.setNeedDismiss(true);
            dialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
        });
    }

    /**
     * The body takes two format arguments, the app title and the upper-cased login label. The
     * confirm button uses the same login string resource but is not upper-cased.
     */
    public static void showBasicServiceLoginDialog(FragmentActivity activity, DialogClickListener listener) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showBasicServiceLoginDialog, activity is null");
            return;
        }

        activity.runOnUiThread(() -> {
            String appName = ResourceUtil.getString(R.string.mc_tab_multi_home_title);
            String loginHuaWeid = ResourceUtil.getString(R.string.mc_login_hwid).toUpperCase(Locale.ENGLISH);
            ExplainSpannable spannable = SpanHelper.create(
                ResourceUtil.getStringWithArgs(R.string.mc_basic_service_login_dialog_body_10_3_6,
                    appName, loginHuaWeid), loginHuaWeid);

            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitleRes(R.string.mc_dialog_title_warm_tip)
                    .setTextText(spannable)
                    .setConfirmButtonTextRes(R.string.mc_login_hwid)
                    .setCancelButtonTextRes(R.string.mc_setting_popup_cancel)
                    .setCancelable(false)
                    .setCallback(listener);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.setNeedDismiss(true);
            dialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
        });
    }

    public static void showServiceRegisteredDiffDialog(FragmentActivity activity, String regCountryCode,
                                                       String serviceCountryCode, DialogClickListener listener) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showServiceRegisteredDiffDialog, activity is null");
            return;
        }

        activity.runOnUiThread(() -> {
            // A code is turned into a display name only when it is non-empty. An empty or null
            // code leaves the name null, which sends the check below into the fallback branch.
            String regCountryName = null;
            if (!TextUtils.isEmpty(regCountryCode)) {
                regCountryName = DisplayCountryUtil.getDisplayCountryName(activity, regCountryCode);
            }

            String serviceCountryCodeName = null;
            if (!TextUtils.isEmpty(serviceCountryCode)) {
                serviceCountryCodeName = DisplayCountryUtil.getDisplayCountryName(activity, serviceCountryCode);
            }

            String dialogTitle = null;
            String dialogSubTitle = "";
            // The generic not-supported title and change-country text are used when either name is
            // null, empty or the literal UNKNOWN.
            if (TextUtils.isEmpty(regCountryName) || TextUtils.isEmpty(serviceCountryCodeName) ||
                    "UNKNOWN".equals(regCountryName) || "UNKNOWN".equals(serviceCountryCodeName)) {
                MyCenterLog.info(TAG, "showServiceRegisteredDiffDialog: regCountryName or serviceCountryCodeName isEmpty");
                dialogTitle = ResourceUtil.getString(R.string.mc_service_not_support_tip);
                dialogSubTitle = ResourceUtil.getString(R.string.mc_change_country_text);
            } else {
                try {
                    // Example: if either code is TW and the hbc.country system property equals tw
                    // in any case, only the not-supported title is set and the description stays
                    // empty.
                    boolean isRegTw = "TW".equals(regCountryCode) || "TW".equals(serviceCountryCode);
                    boolean isTwSystem = "tw".equalsIgnoreCase(EmuiBuildUtil.getSystemProperty("hbc.country", ""));
                    if (isRegTw && isTwSystem) {
                        dialogTitle = ResourceUtil.getString(R.string.mc_service_not_support_tip);
                    } else {
                        // Example: for two resolvable codes whose names are A and B, the title is
                        // formatted with A and B. The description is the change-country tip with
                        // A, then a blank line, then the register tip with B filled in twice.
                        // Locale.ROOT keeps formatting independent of the device locale.
                        dialogTitle = String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_country_name_service_text), regCountryName, serviceCountryCodeName);
                        dialogSubTitle = String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_change_country_tips), regCountryName)
                            .concat("\n\n")
                            .concat(String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_register_tips), serviceCountryCodeName, serviceCountryCodeName));
                    }
                } catch (Exception e) {
                    // If anything in the try block throws, the dialog is still shown, with
                    // whatever title was assigned before the throw (null if none) and the empty
                    // description.
                    MyCenterLog.error(TAG, "showServiceRegisteredDiffDialog, Exception", e, true);
                }
            }

            // A null listener is replaced here so the confirm button still runs the default toast
            // behaviour.
            DialogClickListener mListener = listener;
            if (mListener == null) {
                mListener = new DefaultDialogListener();
            }

            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setSubtitleText(dialogTitle)
                    .setDescriptionText(dialogSubTitle)
                    .setConfirmButtonTextRes(R.string.mc_i_get_it)
                    .setCallback(mListener)
                    .setCancelable(false);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.setNeedDismiss(true);
            dialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
        });
    }

    /**
     * Shows the not-supported text, tailored with a localized country name when the country code
     * resolves to one, plus an acknowledge button.
     */
    public static void showBusinessNotSupportDialog(FragmentActivity activity,
                                                    String countryCode, DialogClickListener listener) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showBusinessNotSupportDialog, activity is null");
            return;
        }

        activity.runOnUiThread(() -> {
            // The generic text is the default and stays when countryCode is null or empty.
            String body = ResourceUtil.getString(R.string.mc_local_not_support_member_business);
            if (!TextUtils.isEmpty(countryCode)) {
                // The country-specific body is used only for a positive resource id with a non-empty
                // country name; otherwise the generic not-supported text is shown.
                int countryNameResId = CountryResourceUtil.getCountryNameResId(activity, countryCode);
                if (countryNameResId > 0) {
                    String countryName = ResourceUtil.getString(countryNameResId);
                    if (!TextUtils.isEmpty(countryName)) {
                        // Example: a code whose resource id is positive and whose name string is N
                        // produces the country-name dialog text formatted with N.
                        body = String.format(Locale.ROOT,
                                ResourceUtil.getString(R.string.mc_country_name_dialog_text), countryName);
                    }
                    else {
                        body = ResourceUtil.getString(R.string.mc_local_not_support_member_business);
                    }
                }
            }
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setSubtitleText(body)
                    .setConfirmButtonTextRes(R.string.mc_i_get_it)
                    .setCallback(listener)
                    .setCancelable(false);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.setNeedDismiss(true);
            dialogFragment.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
        });
    }

    /**
     * The fallback listener for the service-country dialog only.
     */
    private static class DefaultDialogListener implements DialogClickListener {
        @Override
        public void onPositiveClick(View view) {
            // Calls the application's toast hook with a null first argument and the fixed code
            // 100105.
            ApplicationManager.getInstance().getApplication().onToastHook(null, 100105);
        }

        /**
         * Cancel does nothing because this dialog is built with no cancel button.
         */
        @Override
        public void onNegativeClick(View v) {
            // do nothing
        }
    }
}
