/*
 * Lets a BaseActivity add a campaign reminder to the system calendar after the user confirms a
 * dialog. Confirming saves the dialog checkbox state in preferences. The event is then written at
 * once if every calendar permission is held; otherwise the permissions are requested with code 6
 * and CalendarPermissionCallback handles the outcome. The callback keeps only a weak reference to
 * the activity and routes each result: a TicketDetailActivity is sent back to its own request
 * methods, while a page in a WebViewActivity gets onCalendarPermissionsResult(true/false) through
 * JavaScript. It also shows and removes the permission usage banner on the root view, and when the
 * system will no longer ask, it offers a dialog that opens app settings.
 */
package com.huawei.mycenter.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.campaign.view.TicketDetailActivity;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.module.webview.view.WebViewFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;

import unnamed.CalendarEvent;
import unnamed.CalendarEventHelper;
import unnamed.CalendarPermissionHelper;
import unnamed.PreferenceManager;
import unnamed.DialogClickListener;
import unnamed.DisplayUtil;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.PermissionCallback;
import unnamed.PermissionUsageViewUtil;
import unnamed.RegionHelper;

/**
 * Added to the calendar related tools
 *
 */
public class CalendarUtil {
    /**
     * Runs after the user confirms the dialog. The event is written here only if all calendar
     * permissions are already granted; otherwise nothing is added and the permission callback
     * takes over.
     */
    private static <T extends BaseActivity> void addCampaignWithPermission(T activity, String reminderTitle,
                                                                           String departureAirport, long arrivalTime,
                                                                           String arrivalAirport) {
        if (CalendarPermissionHelper.hasAllPermissions(activity)) {
            MyCenterLog.logInfo("AddCalendarUtil", "addCampaignToCalendar, hasAllPermissionGranted");
            // addEvent returns an int status: only 0 counts as success, and any other value shows
            // the failure toast.
            int result = CalendarEventHelper.addEvent(activity, reminderTitle, departureAirport, arrivalTime,
                    arrivalAirport);

            Resources resources = activity.getResources();
            if (result == 0) {
                ToastUtils.showShortToast(resources.getString(R.string.mc_my_campaign_add_calendar_success));
                // Success is also posted on RxBus as a CalendarEvent so other listeners can react
                // to the new reminder.
                RxBus.getInstance().post(new CalendarEvent("Add_Calendar_Success"));
            } else {
                ToastUtils.showShortToast(resources.getString(R.string.mc_my_campaign_add_calendar_fail));
            }
        } else {
            MyCenterLog.logInfo("AddCalendarUtil", "addCampaignToCalendar, requestCalendarPermissions");
            // The tag sent with the request is "WebViewFragment" for a WebViewActivity and
            // "TicketDetailActivity" for every other activity type.
            String tag = "TicketDetailActivity";
            if (activity instanceof WebViewActivity) {
                tag = "WebViewFragment";
            }
            // 6: calendar permission request code
            CalendarPermissionHelper.requestPermissions(activity, CalendarPermissionHelper.getCalendarPermissions(),
                    6, new CalendarPermissionCallback(activity), tag);
        }
    }

    /**
     * addCampaignToCalendar
     *
     * @param activity activity
     * @param reminderTitle reminderTitle
     * @param departureAirport departureAirport
     * @param arrivalTime arrivalTime
     * @param arrivalAirport arrivalAirport
     */
    public static <T extends BaseActivity> void addCampaignToCalendar(T activity,
                                                                      String reminderTitle,
                                                                      String departureAirport, long arrivalTime, String arrivalAirport) {
        // A null activity does nothing at all: no dialog and no permission request.
        if (activity != null) {
            activity.showCustomDialogFull(R.string.mc_my_campaign_add_calendar, 0, 0,
                    R.string.mc_my_campaign_add_calendar_default
                    , R.string.mc_my_campaign_add, R.string.mc_cancel
                    , false, null, 0, new DialogClickListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            // The checkbox is read from the view passed to the positive click, so
                            // that view must contain R.id.dialog_cb. Its state is saved before the
                            // add is tried, whether or not permissions are later granted.
                            CheckBox isDefaultAddCalendar = view.findViewById(R.id.dialog_cb);
                            PreferenceManager.getInstance().putBoolean("is_default_add_calendar", isDefaultAddCalendar.isChecked());
                            addCampaignWithPermission(activity, reminderTitle, departureAirport, arrivalTime, arrivalAirport);
                        }

                        @Override
                        public void onNegativeClick(View view) {
                            MyCenterLog.logDebug("AddCalendarUtil", "onNegativeClick");
                        }
                    }, null).setNeedDismiss(true);
        }

    }

    /**
     * Confirm button of the go-to-settings dialog: it opens this app's details settings page for
     * the activity still held; the cancel button only logs.
     */
    private static class PermissionSettingsListener implements DialogClickListener {
        private final WeakReference<Activity> activityRef;

        public PermissionSettingsListener(Activity activity) {
            // Held weakly so a pending dialog does not keep a finished activity alive, which means
            // get() may return null.
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPositiveClick(View view) {
            JumpUtil.jumpAppDetailsSettings(activityRef.get());
        }

        @Override
        public void onNegativeClick(View view) {
            MyCenterLog.logInfo("AddCalendarUtil", "onRequestPermissionsResult, onNegativeClick");
        }
    }

    /**
     * CalendarPermissionCallback
     *
     */
    public static class CalendarPermissionCallback implements PermissionCallback {
        /**
         * Held weakly so a callback that outlives the permission flow does not keep the activity
         * alive. Each handler reads it again, and a cleared reference matches no activity type.
         */
        private final WeakReference<Activity> activityRef;

        private final boolean isChinaRegion;

        public CalendarPermissionCallback(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            // Computed once per callback: true only when HuaweiDeviceChecker.isHuaweiDevice() is
            // false and RegionHelper reports China. It is passed to every banner show and remove
            // call.
            this.isChinaRegion = !HuaweiDeviceChecker.isHuaweiDevice() && RegionHelper.getInstance().isChina();
        }

        /**
         * Returns null for any activity that is not a WebViewActivity, including a cleared
         * reference.
         */
        private WebViewFragment getWebViewFragment(Activity activity) {
            return activity instanceof WebViewActivity ? ((WebViewActivity) activity).getWebFragment() : null;
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            MyCenterLog.logInfo("AddCalendarUtil", "requestPermissionsSuccess, requestCode:" + requestCode);
            Activity activity = activityRef.get();
            if (activity instanceof TicketDetailActivity) {
                MyCenterLog.logInfo("AddCalendarUtil", "requestPermissionsSuccess, activity is TicketDetailActivity");
                // Code 6 calls requestCalendarPermission and code 7 calls requestSpecialPermission
                // on the ticket activity; any other code is ignored.
                if (requestCode == 6) {
                    ((TicketDetailActivity) activity).requestCalendarPermission();
                } else if (requestCode == 7) {
                    ((TicketDetailActivity) activity).requestSpecialPermission();
                }
            } else if (activity instanceof WebViewActivity) {
                MyCenterLog.logInfo("AddCalendarUtil", "requestPermissionsSuccess, activity is WebViewActivity");
                if (requestCode == 6) {
                    WebViewFragment webViewFragment = getWebViewFragment(activity);
                    updateWindowPermissions(); // update window to remove permissionUsage view
                    if (webViewFragment.getWebView() != null) {
                        // Produces the script onCalendarPermissionsResult(true). Locale.ROOT keeps
                        // the text independent of the device locale, and the null callback
                        // discards any return value.
                        webViewFragment.getWebView().evaluateJavascript(String.format(Locale.ROOT,
                                "onCalendarPermissionsResult(%s)", true), null);
                    }
                }
            }

        }

        @Override
        public void requestPermissionFailure(int requestCode) {
            MyCenterLog.logInfo("AddCalendarUtil", "requestPermissionFailure, requestCode:" + requestCode);
            // Only code 6 is handled, and only for a WebViewActivity: the banner is removed and
            // the page receives onCalendarPermissionsResult(false), while a ticket activity gets
            // no failure notice here.
            if (requestCode == 6) {
                WebViewFragment webViewFragment = getWebViewFragment(activityRef.get());
                if (webViewFragment != null) {
                    updateWindowPermissions(); // update window to remove permissionUsage view
                    if (webViewFragment.getWebView() != null) {
                        webViewFragment.getWebView().evaluateJavascript(String.format(Locale.ROOT,
                                "onCalendarPermissionsResult(%s)", false), null);
                    }
                }
            }
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            MyCenterLog.logInfo("AddCalendarUtil", "requestPermissionNotAsk, requestCode:" + requestCode);
            Activity activity = activityRef.get();
            // Reached when the system will not show the prompt again. The dialog is offered only
            // for code 6 and a FragmentActivity, because showing it needs a support
            // FragmentManager.
            if (requestCode == 6
                    && activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                int contentId = R.string.mc_open_calendar_permission_content;
                // The dialog text switches to the _hos variant when AppUtil.isHwSettingsCompatible
                // holds for this activity.
                if (AppUtil.isHwSettingsCompatible(fragmentActivity)) {
                    contentId = R.string.mc_open_calendar_permission_content_hos;
                }
                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                        .setTitleRes(R.string.mc_open_calendar_permission)
                        .setTextRes(contentId)
                        .setConfirmButtonTextRes(R.string.mc_go_setting)
                        .setCancelButtonTextRes(R.string.mc_cancel)
                        .setCancelable(true)
                        .setCallback(new PermissionSettingsListener(activity))
                        .build();
                dialog.setNeedDismiss(true);
                dialog.show(fragmentActivity.getSupportFragmentManager(), "CUSTOM_DIALOG");
            }
        }

        /**
         * Removes the usage banner from the root view, and does nothing unless the activity is a
         * BaseActivity.
         */
        private void updateWindowPermissions() {
            Activity activity = activityRef.get();
            if (activity instanceof BaseActivity) {
                PermissionUsageViewUtil.removeUsageView(((BaseActivity) activity).getRootView(), this.isChinaRegion);
            }
        }

        @Override
        public void showPermissionUsageView(boolean show, int requestCode) {
            MyCenterLog.logInfo("AddCalendarUtil", "showPermissionUsageView, requestCode:"
                    + requestCode + ",showPermissionUsageView:" + show);
            if (requestCode == 6) {
                Activity activity = activityRef.get();
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    int padding = ColumnLayoutUtil.getOuterPadding(activity);
                    // Slots 0 and 2 hold the column outer padding, slot 1 the status bar height
                    // and slot 3 zero; for example, padding 24 and a status bar of 80 give {24,
                    // 80, 24, 0}.
                    int[] paddings = {padding, DisplayUtil.getStatusBarHeight(activity), padding, 0};
                    PermissionUsageViewUtil.showUsageView(show, baseActivity.getRootView(),
                            R.string.mc_calendar_permission_usage_description,
                            R.string.mc_calendar_permission_usage_content, paddings, this.isChinaRegion);
                }
            }
        }
    }
}
