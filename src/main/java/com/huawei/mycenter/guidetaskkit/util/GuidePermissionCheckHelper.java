/*
 * Checks on the main thread that the guide can draw overlays and that the user has agreed to the
 * guide permission, and reports the result as true or an error through an RxJava observable.
 * checkPermission tests the overlay permission first and then the stored preference flags, showing
 * one dialog at a time. The overlay path sends the user to system settings and runs
 * checkPermission again after the activity returns. The current dialog and the recheck timer live
 * in static fields shared across calls. Disposing the observable dismisses the dialog, detaches
 * the activity monitor and cancels the timer.
 */
package com.huawei.mycenter.guidetaskkit.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.guidetaskkit.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityMonitor;
import unnamed.DialogClickListener;
import unnamed.PreferenceManager;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class GuidePermissionCheckHelper {
    private static final String TAG = "GuidePermissionCheckHelper";

    private static CommonDialogFragment permissionDialog;
    private static Disposable timerDisposable;

    /**
     * Used for both the first check and every recheck. A disposed emitter ends the cycle, so no
     * dialog appears for a subscriber that has gone.
     */
    private static void checkPermission(FragmentActivity activity, ObservableEmitter<Boolean> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            showOverlayDialog(activity, emitter);
            return;
        }
        // Outcomes in order: stored agreement gives true; otherwise a stored do-not-prompt choice
        // gives an error with no dialog; otherwise the permission dialog asks.
        if (!PreferenceManager.getInstance().getBoolean("has_agree_guide_permission", false)) {
            if (PreferenceManager.getInstance().getBoolean("no_longer_prompt_guide_permission", false)) {
                MyCenterLog.error(TAG, "checkPermission, user has set no longer prompt guide permission");
                emitter.onError(new Throwable(activity.getString(R.string.mc_no_permission)));
            } else {
                showAccessibilityDialog(activity, emitter);
            }
        } else {
            MyCenterLog.info(TAG, "checkPermission, has checkFinish the permission");
            emitter.onNext(true);
            emitter.onComplete();
        }
    }

    public static Observable<Boolean> createCheckPermissionObservable(FragmentActivity activity) {
        // The cleanup covers whichever step is pending, so a dialog or timer from an earlier step
        // does not outlive the subscription.
        return Observable.<Boolean>create(emitter -> checkPermission(activity, emitter))
                .doOnDispose(() -> {
                    MyCenterLog.info(TAG, "createCheckPermissionOb, doOnDispose hide dialog");
                    hideGuideWindow();
                    dismissDialog();
                    disposeTimer();
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    static void dismissAll() {
        dismissDialog();
    }

    /**
     * Clearing the static reference lets the next dialog take its place. dismissAllowingStateLoss
     * avoids failing when the activity state has already been saved.
     */
    private static void dismissDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismissAllowingStateLoss();
            permissionDialog = null;
        }
        hideGuideWindow();
    }

    private static void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * Passing null to ActivityMonitor.attach undoes the attach made by dismissGuideOnActivity.
     */
    private static void hideGuideWindow() {
        ActivityMonitor.getInstance().attach(null);
    }

    private static void showAccessibilityDialog(FragmentActivity activity, ObservableEmitter<Boolean> emitter) {
        dismissGuideOnActivity(activity);
        MyCenterLog.info(TAG, "showOpenAccessibilityDialog");
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_guide_permission_dialog_title);
        builder.setTextRes(R.string.mc_guide_permission_dialog_content);
        builder.setCheckboxTextRes(R.string.mc_guide_permission_dialog_check_msg);
        builder.setConfirmButtonTextRes(R.string.mc_always_allow);
        builder.setCancelButtonTextRes(R.string.mc_prohibiting);
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showAdminDialog, cancel");
                CheckBox checkBox = view.findViewById(R.id.dialog_cb);
                // A checked box is stored, so later checks fail at once without asking again.
                if (checkBox.isChecked()) {
                    PreferenceManager.getInstance().putBoolean("no_longer_prompt_guide_permission", true);
                }
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable(activity.getString(R.string.mc_guide_function_not_enabled)));
                }
                dismissAll();
            }

            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "showAdminDialog, confirm to accessibility setting");
                // The stored agreement makes later checks emit true without showing a dialog.
                PreferenceManager.getInstance().putBoolean("has_agree_guide_permission", true);
                emitter.onNext(true);
                emitter.onComplete();
                dismissAll();
            }
        });
        permissionDialog = builder.build();
        permissionDialog.setNeedDismiss(true);
        permissionDialog.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private static void dismissGuideOnActivity(FragmentActivity activity) {
        // The weak reference is read back at once, so the monitor receives the activity itself.
        WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(activity);
        ActivityMonitor.getInstance().attach(activityWeakReference.get());
    }

    private static void showOverlayDialog(FragmentActivity activity, ObservableEmitter<Boolean> emitter) {
        dismissGuideOnActivity(activity);
        MyCenterLog.info(TAG, "showOverDialog");
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTextRes(R.string.mc_guide_msg_over_permission);
        builder.setConfirmButtonTextRes(R.string.mc_open);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "showOverDialog, confirm to over view setting");
                boolean jump = JumpUtil.jumpManageOverlayPermission(activity, activity.getPackageName(), null);
                // The observer is registered even when the settings screen could not be opened; in
                // that case the error is also emitted straight away.
                activity.getLifecycle().addObserver(new ActivityLifecycleObserver(activity, emitter));
                if (!jump) {
                    MyCenterLog.error(TAG, "ActivityNotFoundException", false);
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable(activity.getString(R.string.mc_no_permission)));
                    }
                }
                dismissAll();
                // Cancels any recheck timer left over from an earlier pass through this dialog.
                disposeTimerTask();
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showOverDialog, cancel");
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable(activity.getString(R.string.mc_no_permission)));
                }
                dismissAll();
            }
        });
        permissionDialog = builder.build();
        permissionDialog.setNeedDismiss(true);
        permissionDialog.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    static void disposeTimerTask() {
        disposeTimer();
    }

    /**
     * Waits for the activity to return to the foreground after settings, then schedules a recheck.
     * Events replayed when the observer is added arrive while the state is already RESUMED, so the
     * STARTED test keeps them from counting. Only a later ON_START followed by ON_RESUME triggers
     * the recheck.
     */
    @SuppressLint("RestrictedApi")
    private static class ActivityLifecycleObserver implements GenericLifecycleObserver {
        private FragmentActivity activity;
        private ObservableEmitter<Boolean> emitter;
        private boolean started = false;

        ActivityLifecycleObserver(FragmentActivity activity, ObservableEmitter<Boolean> emitter) {
            this.activity = activity;
            this.emitter = emitter;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
            if (event.equals(Lifecycle.Event.ON_START)
                    && source.getLifecycle().getCurrentState().equals(Lifecycle.State.STARTED)) {
                started = true;
            }
            if (started && event.equals(Lifecycle.Event.ON_RESUME)) {
                // Removing itself makes the recheck run only once per visit to settings.
                source.getLifecycle().removeObserver(this);
                dismissGuideOnActivity(activity);
                // Rechecks after 600 ms on the main thread. The Disposable is kept in the shared
                // field, so disposal or the next overlay confirmation can cancel it.
                timerDisposable = Observable.timer(600L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> recheckPermission());
            }
        }

        private void recheckPermission() {
            checkPermission(activity, emitter);
        }
    }
}
