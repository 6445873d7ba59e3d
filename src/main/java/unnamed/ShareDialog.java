/*
 * Share popup that inflates a share layout into the current BaseActivity's container and slides it
 * in or out with animations. At most one instance exists at a time through create, and the
 * Activity is held only weakly. show preloads the share icon and a thumbnail on the io scheduler
 * into SparseArrays keyed by the icon URL's hashCode. A share click then uses those bitmaps when
 * both are ready. dismiss clears the singleton at once, while the view is removed only after the
 * exit animation ends.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.sharekit.R;
import com.huawei.mycenter.sharekit.view.ShareView;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.lang.ref.WeakReference;

/**
 * 分享弹窗
 */
public class ShareDialog implements Animation.AnimationListener, View.OnClickListener {
    /**
     * volatile so the double-checked creation in create publishes a fully built instance.
     */
    private static volatile ShareDialog instance;

    /**
     * Zero-length array used only as the monitor for create.
     */
    private static final byte[] lock = new byte[0];

    private final int bottomPadding;

    private final WeakReference<FragmentActivity> activityRef;

    private final ShareInfo shareInfo;

    private DismissListener dismissListener;

    private View rootView;

    private View dialogView;

    private boolean entering;

    /**
     * Both caches are keyed by iconURL.hashCode() and filled from an io thread.
     */
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>(10);

    private final SparseArray<Bitmap> thumbnails = new SparseArray<>(10);

    private boolean dismissed;

    /**
     * Static, so isShowing also checks instance to ignore a dismissed dialog.
     */
    private static boolean showing;

    private ShareDialog(WeakReference<FragmentActivity> activityRef, ShareInfo shareInfo, int bottomPadding) {
        this.activityRef = activityRef;
        this.shareInfo = shareInfo;
        this.bottomPadding = bottomPadding;
        initView();
    }

    public static ShareDialog getInstance() {
        return instance;
    }

    /**
     * While an instance exists, the new activity, shareInfo and padding are ignored. They take
     * effect only after dismiss nulls the instance.
     */
    public static ShareDialog create(FragmentActivity activity, ShareInfo shareInfo, int bottomPadding) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    WeakReference<FragmentActivity> wActivity = new WeakReference<>(activity);
                    instance = new ShareDialog(wActivity, shareInfo, bottomPadding);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when there is no shareInfo, the URL is empty, or the preload has not finished.
     */
    private Bitmap getPreloadedBitmap() {
        if (shareInfo != null) {
            String iconURL = shareInfo.getIconURL();
            if (!TextUtils.isEmpty(iconURL)) {
                return bitmaps.get(iconURL.hashCode());
            }
        }
        return null;
    }

    private Bitmap getPreloadedThumbnail() {
        if (shareInfo != null) {
            String iconURL = shareInfo.getIconURL();
            if (!TextUtils.isEmpty(iconURL)) {
                return thumbnails.get(iconURL.hashCode());
            }
        }
        return null;
    }

    public static boolean isShowing() {
        return (instance != null) && showing;
    }

    /**
     * 执行动画
     *
     * @param enter true:entering, false:exit
     */
    private void startAnimation(boolean enter) {
        if ((activityRef == null) || (activityRef.get() == null)) {
            MyCenterLog.warn("ShareDialog", "loadAnimation, wActivity is null. or wActivity.get() is null.");
            return;
        }

        // Recorded so onAnimationEnd knows whether the ending animation was the exit.
        entering = enter;

        if (rootView != null) {
            Animation animation = AnimationUtils.loadAnimation(activityRef.get(),
                enter ? R.anim.dialog_enter : R.anim.dialog_exit);
            animation.setAnimationListener(this);
            rootView.startAnimation(animation);
        }
    }

    /**
     * 在后台预加载分享图标及其缩略图
     */
    private void preloadImage() {
        if ((activityRef == null) || (activityRef.get() == null)) {
            return;
        }

        if (shareInfo != null) {
            String iconUrl = shareInfo.getIconURL();
            if (!TextUtils.isEmpty(iconUrl)) {
                // preload image
                Bitmap preloadedBitmap = bitmaps.get(iconUrl.hashCode());
                if (preloadedBitmap != null) {
                    MyCenterLog.info("ShareDialog", "image has preloaded");
                    return;
                }
                // The fetch and thumbnail creation run on an io thread. The thumbnail is stored
                // only when the fetch returns a bitmap, under the same hashCode key.
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) {
                        Bitmap bitmap = GlideUtil.getBitmap(activityRef.get(), iconUrl);
                        if (bitmap != null) {
                            bitmaps.put(iconUrl.hashCode(), bitmap);
                            MyCenterLog.info("ShareDialog", "preload image success");

                            Bitmap bmThumb = ShareUtil.createThumbnail(bitmap);
                            thumbnails.put(iconUrl.hashCode(), bmThumb);
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
            }
        }
    }

    private void initView() {
        if (activityRef == null) {
            MyCenterLog.warn("ShareDialog", "setShareDialog, wActivity is null");
            return;
        }

        FragmentActivity baseActivity = activityRef.get();
        if (baseActivity == null) {
            MyCenterLog.warn("ShareDialog", "setShareDialog, wActivity.get() is null.");
            return;
        }

        // Only a BaseActivity gets the view. Otherwise dialogView stays null and show logs and
        // returns.
        if (baseActivity instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) baseActivity;
            LayoutInflater inflater = LayoutInflater.from(baseActivity);
            // Inflated against the container for layout params but not attached, then added hidden
            // until show.
            dialogView = inflater.inflate(R.layout.view_share_dialog, activity.container, false);
            dialogView.setVisibility(View.GONE);
            activity.container.addView(dialogView);
            DisplayUtil.setRelativeMargins(dialogView, 0, 0, 0, bottomPadding);

            ShareView shareView = dialogView.findViewById(R.id.dialog_view_share);

            // The ShareView's root view is the view that gets animated.
            rootView = shareView.getRootView();

            shareView.setShareClickListener(this);
            (dialogView.findViewById(R.id.view_dismiss)).setOnClickListener(this);
        }
    }

    /**
     * The singleton is cleared before the animation, so a create during the exit animation builds
     * a new dialog.
     */
    public void dismiss() {
        showing = false;
        instance = null;
        // 退出动画只执行一次
        if ((!dismissed)) {
            startAnimation(false);
            dismissed = true;
        }
        // get() may be null here; the instanceof test then skips the color reset.
        FragmentActivity baseActivity = activityRef.get();
        if (baseActivity instanceof BaseActivity) {
            StatusBarUtil.setNavigationBarColor(baseActivity, ResourceUtil.getColor(R.color.emui_color_subbg));
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void show() {
        if (dialogView == null) {
            MyCenterLog.error("ShareDialog", "showShareDialog, mShareDialogFragment is null, share data has not initialised.");
            return;
        }

        preloadImage();

        // show toggles. A second call while visible hides the view with no animation and leaves
        // showing unchanged.
        if (dialogView.getVisibility() == View.VISIBLE) {
            dialogView.setVisibility(View.GONE);
        } else {
            dialogView.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
            startAnimation(true);
            showing = true;
            // Moves accessibility focus to the opened sheet.
            rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

        // The navigation bar color is set on both branches of the toggle.
        FragmentActivity baseActivity = activityRef.get();
        if (baseActivity != null) {
            StatusBarUtil.setNavigationBarColor(baseActivity, ResourceUtil.getColor(R.color.navigation_bg));
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The listener is detached so the finished animation no longer calls back.
        animation.cancel();
        animation.setAnimationListener(null);

        // Cleanup happens only after the exit animation. The entry animation leaves the views in
        // place.
        if (!entering) {
            if (rootView != null) {
                rootView.clearAnimation();
                rootView.setVisibility(View.GONE);
            }
            if (dialogView != null) {
                dialogView.setVisibility(View.GONE);
                if (dialogView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) dialogView.getParent();
                    View view = dialogView;
                    // Removal is posted to the parent's queue so it runs after this callback
                    // returns, not during it.
                    parent.post(() -> parent.removeView(view));
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onClick(View view) {
        if ((activityRef == null) || (activityRef.get() == null)) {
            MyCenterLog.warn("ShareDialog", "onClick, wActivity is null. or wActivity.get() is null.");
            return;
        }

        int id = view.getId();
        if (id == R.id.view_dismiss) {
            // Returns early so this click dismisses only once.
            dismiss();
            return;
        }

        if (id == R.id.btn_share_meetime) {
            ShareUtil.shareToMeeTime(activityRef, shareInfo);
        } else if (id == R.id.btn_share_session) {
            // The bitmap-based share is used only when both the icon and the thumbnail are cached.
            // Otherwise the URL-based share runs.
            Bitmap bmIcon = getPreloadedBitmap();
            Bitmap bmThumb = getPreloadedThumbnail();
            if (bmIcon != null && bmThumb != null) {
                MyCenterLog.info("ShareDialog", "onClick() share to wechat session, had preload image");
                ShareUtil.shareBitmapToWechatSession(activityRef, shareInfo, bmIcon, bmThumb);
            } else {
                MyCenterLog.info("ShareDialog", "onClick() share to wechat session, has not preload image");
                ShareUtil.shareToWechatSession(activityRef, shareInfo);
            }
        } else if (id == R.id.btn_share_timeline) {
            Bitmap bmIcon = getPreloadedBitmap();
            Bitmap bmThumb = getPreloadedThumbnail();
            if (bmIcon != null && bmThumb != null) {
                MyCenterLog.info("ShareDialog", "onClick() share to wechat timeline, had preload image");
                ShareUtil.shareBitmapToWechatTimeline(activityRef, shareInfo, bmIcon, bmThumb);
            } else {
                MyCenterLog.info("ShareDialog", "onClick() share to wechat timeline, has not preload image");
                ShareUtil.shareToWechatTimeline(activityRef, shareInfo);
            }
        } else if (id == R.id.btn_share_weibo) {
            ShareUtil.shareToWeibo(activityRef, shareInfo);
        } else if (id == R.id.btn_share_system) {
            ShareUtil.shareToSystemMore(activityRef, shareInfo);
        }
        // Every non-dismiss click, including an unknown id, closes the dialog after sharing.
        dismiss();
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        /**
         * 弹窗消失
         */
        void onDismiss();
    }
}
