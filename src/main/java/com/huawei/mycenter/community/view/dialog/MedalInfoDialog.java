/*
 * Shows a medal detail popup for a MedalDetailResponse, with a close button and a jump to the
 * medal list page. initData fills the title and up to two rule-name lines from the response's user
 * progress. It then loads the icon through Glide and, once the load succeeds or fails, animates
 * the icon's top margin. Exposure and pause events go through ReportManager on show and on close,
 * and the close and jump clicks go to AnalyticsReporter. The text fields and flags are carried
 * through the saved state, the dialog stays open when recreated, and onDismiss resets them.
 */
package com.huawei.mycenter.community.view.dialog;

import unnamed.RouterUtils;
import unnamed.AccountUtils;

import unnamed.DisplayUtil;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserProgressGot;
import com.huawei.mycenter.networkapikit.bean.response.MedalDetailResponse;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.secure.android.common.intent.b;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ReportManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * MedalInfoDialog
 * 勋章弹框，需要有点击跳转我的勋章页
 */
public class MedalInfoDialog extends AbsBaseDialogFragment<MedalDetailResponse> implements View.OnClickListener {

    /**
     * onSaveInstanceState and onCreate both use these keys, and they must match for restored
     * values to line up.
     */
    private static final String KEY_MEDAL_URL = "medal_url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_SUB_DESCRIPTION = "sub_description";
    private static final String KEY_IS_SELF_MEDAL = "isSelfMedal";
    private static final String KEY_FROM = "from";

    /**
     * Custom parameter on the pop event: "0" when the medal is the user's own, "1" otherwise.
     */
    private static final String POP = "poptype";

    private static final String MYCENTER_CLICK_MY_MEDALS_POP = "MYCENTER_CLICK_MY_MEDALS_POP";

    /**
     * These fields can be filled from restored state. initData prefers values from data when they
     * are present and otherwise keeps these.
     */
    private String medalUrl;
    private String title;
    private String description;
    private String subDescription;
    private boolean isSelfMedal;
    private String from;

    private ImageView closeView;
    private ImageView medalView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView subDescriptionView;
    private TextView jumpView;

    private ValueAnimator popAnim;

    /**
     * Dismisses, opens the medal list with PAGE_FROM set to medal_pop, then reports a confirm
     * click. The report reads only data, which onDismiss leaves untouched.
     */
    private void jumpToMedalList() {

        dismiss();

        Bundle params = new Bundle();
        params.putString("PAGE_FROM", "medal_pop");
        RouterUtils.navigate(activity, "/medallist", null, params, -1);
        Map<String, String> reportParams = buildReportParams();
        reportParams.put("actionType", "confirm");
        AnalyticsReporter.report("", MYCENTER_CLICK_MY_MEDALS_POP, reportParams);
    }

    /**
     * Returns null when data or its medal info is missing, and trackPopEvent passes that null on
     * as a custom parameter.
     */
    private String getMedalId() {
        return Optional.ofNullable(data)
                .map(MedalDetailResponse::getMedalInfo)
                .map(MedalInfo::getMedalID)
                .orElse(null);
    }

    private String getMedalName() {
        return Optional.ofNullable(data)
                .map(MedalDetailResponse::getMedalInfo)
                .map(MedalInfo::getName)
                .orElse(null);
    }

    /**
     * Builds a new map on each call, so callers can add actionType to their own copy. clickId and
     * clickName are left out when the medal info lacks them.
     */
    private Map<String, String> buildReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pageId", "0270");
        params.put("pageName", "my_medal_pop");
        Optional.ofNullable(data)
                .map(MedalDetailResponse::getMedalInfo)
                .map(MedalInfo::getMedalID)
                .ifPresent(medalId -> params.put("clickId", medalId));
        Optional.ofNullable(data)
                .map(MedalDetailResponse::getMedalInfo)
                .map(MedalInfo::getName)
                .ifPresent(medalName -> params.put("clickName", medalName));
        return params;
    }

    /**
     * An empty list is filtered to null, so callers only ever see null or a list with at least one
     * entry.
     */
    private List<UserProgressGot> getUserProgressList() {
        return Optional.ofNullable(data)
                .map(MedalDetailResponse::getUserMedalInfo)
                .map(UserMedalInfo::getUserProgressGot)
                .filter(userProgressGotList -> userProgressGotList.size() > 0)
                .orElse(null);
    }

    /**
     * Only ever makes the jump button visible; for other medals the layout's own visibility
     * stands.
     */
    private void showSelfMedalTag() {
        if (isSelfMedal) {
            jumpView.setVisibility(View.VISIBLE);
        }
    }

    private void initDescription() {
        List<UserProgressGot> userProgressGots = getUserProgressList();
        // The first progress entry's rule name replaces any restored description. Without one, the
        // existing value is kept and shown only if it is non-empty.
        if (userProgressGots != null && userProgressGots.size() > 0
                && userProgressGots.get(0) != null) {
            description = userProgressGots.get(0).getRuleName();
        }
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
    }

    private void loadMedalIcon() {
        // A URL set by a caller or restored from state wins; only an empty one falls back to the
        // medal's light icon URL.
        if (TextUtils.isEmpty(medalUrl)) {
            medalUrl = Optional.ofNullable(data)
                    .map(MedalDetailResponse::getMedalInfo)
                    .map(MedalInfo::getLightIconURL)
                    .orElse(null);
        }
        if (TextUtils.isEmpty(medalUrl)) {
            MyCenterLog.w("MedalInfoDialog", "initMedalIcon...medal Url is null");
            // With no URL the icon is never loaded, and so the pop animation never runs.
            return;
        }
        // Success and failure both end in runPopAnimation; the failure path first swaps in the
        // default medal drawable.
        Target<Bitmap> requestListenerImpl = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                MyCenterLog.w("MedalInfoDialog", "initMedalIcon...onLoadFailed");
                medalView.setImageResource(R.drawable.ic_default_medal);
                runPopAnimation();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                          @Nullable Transition<? super Bitmap> transition) {
                MyCenterLog.d("MedalInfoDialog", "initMedalIcon...onResourceReady");
                medalView.setImageBitmap(resource);
                runPopAnimation();
            }
        };
        GlideImageLoader.load(context, requestListenerImpl, medalUrl);
    }

    private void initSubDescription() {
        List<UserProgressGot> userProgressGots = getUserProgressList();
        // Same lookup as initDescription, but on the second entry, so it needs at least two
        // entries.
        if (userProgressGots != null && userProgressGots.size() > 1
                && userProgressGots.get(1) != null) {
            subDescription = userProgressGots.get(1).getRuleName();
        }
        if (!TextUtils.isEmpty(subDescription)) {
            subDescriptionView.setVisibility(View.VISIBLE);
            subDescriptionView.setText(subDescription);
        }
    }

    private void initTitle() {
        // A name from data overrides any restored title; otherwise the earlier title is kept.
        Optional.ofNullable(data)
                .map(MedalDetailResponse::getMedalInfo)
                .map(MedalInfo::getName)
                .ifPresent(name -> title = name);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    private void runPopAnimation() {

        int start = ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        int end = ResourceUtil.getDimensionPixelSize(R.dimen.dp13);

        // Cancelling a running animation first stops a second load result from driving two
        // animators over the same margin.
        cancelPopAnimation();
        // Animates the icon's top margin from dp56 down to dp13 over 300 ms, after a 200 ms delay.
        // The overshoot interpolator carries it briefly below dp13 before it settles.
        popAnim = ValueAnimator.ofInt(start, end);
        popAnim.setDuration(300);
        popAnim.setInterpolator(new OvershootInterpolator());
        popAnim.setStartDelay(200);
        popAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object animatedValue = animation.getAnimatedValue();
                MyCenterLog.d("MedalInfoDialog", "runPopAnimation...animatedValue: " + animatedValue);
                // ofInt produces Integer values, so this check passes for this animator. The
                // icon's layout params must be MarginLayoutParams, or the cast fails.
                if (animatedValue instanceof Integer) {
                    int margin = (int) animatedValue;
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) medalView.getLayoutParams();
                    lp.topMargin = margin;
                    medalView.setLayoutParams(lp);
                }
            }
        });
        popAnim.start();
    }

    private void trackPopEvent(boolean isExpo) {
        PageInfo basePresenter = new PageInfo();
        basePresenter.setPageId("0270");
        basePresenter.setPageName("my_medal_pop");
        basePresenter.setActivityViewName("my_medal_pop");
        basePresenter.setPageStep(2);
        basePresenter.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        basePresenter.setCategory("my_medal_pop");
        basePresenter.addCustomParam(POP, isSelfMedal ? "0" : "1");
        basePresenter.addCustomParam("medalid", getMedalId());
        basePresenter.addCustomParam("medalname", getMedalName());
        basePresenter.addCustomParam("from", from);
        // true sends the resume event and is used from show; false sends the pause event and is
        // used from closeDialog.
        if (isExpo) {
            ReportManager.getInstance().onReportResume(basePresenter);
        } else {
            ReportManager.getInstance().onReportPause(basePresenter);
        }
    }

    private void cancelPopAnimation() {
        if (popAnim != null && popAnim.isRunning()) {
            popAnim.cancel();
        }
    }

    private void closeDialog() {
        Map<String, String> reportParams = buildReportParams();
        reportParams.put("actionType", "cancel");
        AnalyticsReporter.report("", MYCENTER_CLICK_MY_MEDALS_POP, reportParams);
        // The cancel click and the pop event are reported before dismiss, whose onDismiss clears
        // isSelfMedal and from.
        trackPopEvent(false);
        dismiss();
    }

    /**
     * All three layout hooks are overridden the same way. On every screen type the dialog is
     * centred at four column spans, in place of the base tablet width or bottom position.
     */
    @Override
    protected void applyPhoneLayout(@NonNull WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ColumnLayoutUtil.getSpanWidth(context, 4);
    }

    @Override
    protected void applyPadLayout(@NonNull WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ColumnLayoutUtil.getSpanWidth(context, 4);
    }

    @Override
    protected void applyBottomLayout(@NonNull WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ColumnLayoutUtil.getSpanWidth(context, 4);
    }

    public void setSelfMedal(boolean selfMedal) {
        // showSelfMedalTag and the pop event read this flag, so set it before show.
        isSelfMedal = selfMedal;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            closeDialog();
        } else if (viewId == R.id.tv_medal_jump) {
            jumpToMedalList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the values passed to b.b under the same KEY_ constants in onSaveInstanceState.
        // Because shouldDismissOnRestart returns false, the recreated dialog stays open and
        // initData shows these values again.
        if (savedInstanceState != null) {
            MyCenterLog.d("MedalInfoDialog", "onCreate...savedInstanceState != null");
            b b = new b(savedInstanceState);
            medalUrl = b.i(KEY_MEDAL_URL);
            title = b.i(KEY_TITLE);
            description = b.i(KEY_DESCRIPTION);
            subDescription = b.i(KEY_SUB_DESCRIPTION);
            isSelfMedal = b.c(KEY_IS_SELF_MEDAL);
            from = b.i(KEY_FROM);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fields reset to empty strings and false, so a reused instance starts blank; data itself
        // is not cleared.
        medalUrl = "";
        title = "";
        description = "";
        subDescription = "";
        isSelfMedal = false;
        from = "";
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        b b = new b(outState);
        b.b(KEY_MEDAL_URL, medalUrl);
        b.b(KEY_TITLE, title);
        b.b(KEY_DESCRIPTION, description);
        b.b(KEY_SUB_DESCRIPTION, subDescription);
        b.b(KEY_IS_SELF_MEDAL, isSelfMedal);
        b.b(KEY_FROM, from);
        super.onSaveInstanceState(b.a());
    }

    /**
     * from is reported only as a custom parameter of the pop events, so set it before show for the
     * exposure event to carry it.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager.  This
     * is a convenience for explicitly creating a transaction, adding the
     * fragment to it with the given tag, and committing it.  This does
     * <em>not</em> add the transaction to the back stack.  When the fragment
     * is dismissed, a new transaction will be executed to remove it from
     * the activity.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment, as per
     *                {@link FragmentManager#beginTransaction() FragmentManager.openTransaction}.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The exposure event follows the base show, which commits a removal of this fragment
        // first.
        super.show(manager, tag);
        trackPopEvent(true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pop_medal_info;
    }

    @Override
    protected void initData() {
        showSelfMedalTag();
        initTitle();
        initDescription();
        initSubDescription();
        loadMedalIcon();
    }

    @Override
    protected void initListeners() {
        closeView.setOnClickListener(this);
        jumpView.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        closeView = findView(R.id.iv_close);
        ImageView bgView = findView(R.id.iv_bg);
        medalView = findView(R.id.iv_medal);
        titleView = findView(R.id.tv_medal_title);
        descriptionView = findView(R.id.tv_medal_description);
        subDescriptionView = findView(R.id.tv_medal_sub_description);

        jumpView = findView(R.id.tv_medal_jump);
        // Wide screens are checked before tablets, matching the base window layout; other phones
        // get no minimum width.
        if (ScreenUtils.isWideScreen(context)) {
            jumpView.setMinWidth(ColumnLayoutUtil.getSpanWidth(context, 2));
        } else if (DisplayUtil.isTablet(context)) {
            jumpView.setMinWidth(ColumnLayoutUtil.getSpanWidth(context, 3));
        }
    }

    @Override
    protected boolean shouldDismissOnRestart() {
        return false;
    }

}
