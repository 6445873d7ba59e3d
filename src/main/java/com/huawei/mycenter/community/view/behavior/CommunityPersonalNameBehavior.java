/*
 * Moves a FrameLayout holding a user name up toward the vertical centre of the activity's toolbar
 * as an AppBarLayout collapses, and for the fl_name child narrows it so it ends before the follow
 * button or the message icon. layoutDependsOn gathers the views it needs (toolbar through the
 * Activity, follow button, name text, certification view) and treats the AppBarLayout as a
 * dependency only after it carries an Integer tag, read as the anchor offset.
 * onDependentViewChanged then turns the app bar offset into a percentage and interpolates the
 * child's y and width. The starting y and width are read once; the target values are recomputed
 * when the follow button's visibility changes. Offset callbacks from a PersonalNameScrollHost
 * update the anchor offset and target width only when the bar is fully expanded or fully
 * collapsed.
 */
package com.huawei.mycenter.community.view.behavior;

import com.huawei.mycenter.util.LanguageUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;

public class CommunityPersonalNameBehavior extends CoordinatorLayout.Behavior<FrameLayout>
        implements PersonalNameScrollHost.ScrollOffsetListener{
    private static final String TAG = "CommunityPersonalTextBehavior";
    /**
     * Child y when the app bar is fully expanded, read once by updateNameLayout.
     */
    private float initialY;
    /**
     * Child y when fully collapsed, centred on the toolbar.
     */
    private int nameCenterY;
    private RelativeLayout toolbar;
    private Context context;
    private HwTextView followButton;
    /**
     * Last seen visibility of the follow button; a change forces updateNameLayout to recompute its
     * targets.
     */
    private int followVisibility = View.INVISIBLE;
    /**
     * Cleared when follow visibility changes so the targets are recomputed; baselineRead is never
     * cleared, so initialY and maxWidth keep their first values.
     */
    private boolean initialized;
    private boolean baselineRead;
    private boolean tagFound;
    /**
     * Extra width added at full collapse, negated for RTL; comes from the app bar tag or a scroll
     * host callback.
     */
    private int anchorOffset;
    /**
     * Width at full collapse before the anchor offset is added; 0 turns off width interpolation.
     */
    private int targetWidth;
    private int maxWidth;
    private TextView nameText;
    private View certificationView;
    /**
     * Last collapse fraction, 0 to 1; onScrollOffsetChanged acts only when it is exactly 0 or 1.
     */
    private float scrollPercent = 0f;
    private PersonalNameScrollHost scrollHost;

    public CommunityPersonalNameBehavior(Context context, AttributeSet attrs) {
        super();
        this.context = context;
    }

    /**
     * Returns true only for an AppBarLayout, and only once an Integer tag has been found; after
     * that it answers true without reading the tag again. The scroll listener is registered only
     * once, when the tag is first found, so setScrollHost must come before that.
     */
    private boolean readAppBarTag(@NonNull View dependency) {
        if (dependency instanceof AppBarLayout) {
            if (tagFound) {
                return true;
            }
            Object tag = dependency.getTag(com.huawei.mycenter.community.R.id.community_personal_appbar_layout);
            if (tag instanceof Integer) {
                tagFound = true;
                anchorOffset = (int) tag;
                if (scrollHost != null) {
                    scrollHost.setScrollOffsetListener(this);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes only an HwTextView with id tv_follow_others, and keeps its visibility at that moment
     * as the baseline for change detection.
     */
    private void findFollowButton(View dependency) {
        if (followButton != null) {
            return;
        }

        if (dependency instanceof HwTextView
                && dependency.getId() == com.huawei.mycenter.community.R.id.tv_follow_others) {
            followButton = (HwTextView) dependency;
            followVisibility = followButton.getVisibility();
        }
    }

    /**
     * Unwraps the context up to two ContextWrapper layers to reach the Activity. If none is found
     * the toolbar stays null, this is tried again on the next layoutDependsOn, and
     * onDependentViewChanged returns early meanwhile.
     */
    private void findToolbar() {
        if (toolbar != null) {
            return;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            activity = (Activity) ((ContextWrapper) context).getBaseContext();
        } else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() instanceof ContextWrapper
                && ((ContextWrapper) ((ContextWrapper) context).getBaseContext()).getBaseContext()
                instanceof Activity) {
            activity =
                    (Activity)
                            ((ContextWrapper) ((ContextWrapper) context).getBaseContext())
                                    .getBaseContext();
        }
        if (activity != null) {
            toolbar = activity.findViewById(com.huawei.mycenter.community.R.id.rl_toolbar);
            MyCenterLog.info(TAG, "findToolbar..."
                    + "toolbar: " + toolbar);
        }
    }

    private void updateNameLayout(View name) {
        if (name == null || toolbar == null) {
            return;
        }
        // A change in the follow button's visibility alters the space free beside the name, so the
        // targets are recomputed below.
        if (followButton != null && followButton.getVisibility() != followVisibility) {
            followVisibility = followButton.getVisibility();
            initialized = false;
        }
        if (!initialized) {
            initialized = true;
            if (!baselineRead) {
                baselineRead = true;
                initialY = name.getY();
                maxWidth = name.getWidth();
            }
            // Centres the child's height in the toolbar, e.g. top 0, height 56, child 40 gives 8.
            nameCenterY = toolbar.getTop() + (toolbar.getHeight() - name.getHeight()) / 2;
            // With the certification view visible, the name is shifted down by half the gap
            // between toolbar height and font height, e.g. (56 - 20) / 2 = 18.
            if (nameText != null && certificationView.getVisibility() == View.VISIBLE) {
                TextPaint p = nameText.getPaint();
                if (p != null) {
                    float fontHeight = p.getFontMetrics().bottom - p.getFontMetrics().top;
                    nameCenterY += (toolbar.getHeight() - fontHeight) / 2f;
                }
            }
            // Without a follow button the collapsed width equals the expanded width.
            targetWidth = maxWidth;
            if (followButton != null) {
                // Visible follow button: width runs from the name's start edge to the button,
                // minus the middle element spacing; RTL measures from the button's right to the
                // name's right.
                if (followButton.getVisibility() == View.VISIBLE) {
                    if (!LanguageUtil.isRtlLayout()) {
                        //LTR情况
                        targetWidth = followButton.getLeft() - ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_horizontal_middle) - name.getLeft();
                    } else {
                        //RTL情况下
                        targetWidth = name.getRight() - followButton.getRight() - ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_horizontal_middle);
                    }
                } else {
                    View ivMore = toolbar.findViewById(com.huawei.mycenter.community.R.id.frag_community_personal_msg);
                    MyCenterLog.debug(TAG, "onDependentViewChanged..."
                            + "ivMore: " + ivMore);
                    // Without the message icon this returns with targetWidth = maxWidth and
                    // initialized already true, so it is not retried until the follow visibility
                    // changes.
                    if (ivMore == null) {
                        return;
                    }
                    if (!LanguageUtil.isRtlLayout()) {
                        //LTR情况
                        targetWidth = ivMore.getLeft() - ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_horizontal_middle) - name.getLeft();
                    } else {
                        //RTL情况下
                        targetWidth = name.getRight() - ivMore.getRight() - ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_horizontal_middle);
                    }
                }
                // Clamped at 0, which also turns off the width change in onDependentViewChanged.
                targetWidth = Math.max(0, targetWidth);
            }

        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull View dependency) {
        // Called for each sibling, so the lookups below run lazily and each stops once its view is
        // found.
        findToolbar();
        findFollowButton(dependency);
        if (nameText == null) {
            nameText = child.findViewById(com.huawei.mycenter.community.R.id.tv_name);
        }
        if (certificationView == null) {
            certificationView = child.findViewById(com.huawei.mycenter.community.R.id.tv_certification_info);
        }

        return readAppBarTag(dependency);
    }

    /**
     * 滚动的时候会回调此方法
     *
     * @param parent     协助者
     * @param child      依赖者
     * @param dependency 联动的目标view
     * @return 是否改变了child的位置或大小
     */
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull View dependency) {

        if (toolbar == null) {
            MyCenterLog.warn(TAG, "onDependentViewChanged..."
                    + "toolbar == null");
            // Every early return hands over to the base class, which reports no change to the
            // child.
            return super.onDependentViewChanged(parent, child, dependency);
        }
        if (!(dependency instanceof AppBarLayout)) {
            MyCenterLog.warn(TAG, "onDependentViewChanged..."
                    + "dependency not instanceof AppBarLayout");
            return super.onDependentViewChanged(parent, child, dependency);
        }

        AppBarLayout appBarLayout = (AppBarLayout) dependency;

        //计算最大的偏移量，总滚动范围
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (totalScrollRange == 0) {
            MyCenterLog.warn(TAG, "onDependentViewChanged..."
                    + "totalScrollRange == 0");
            return super.onDependentViewChanged(parent, child, appBarLayout);
        }


        // Must run before the interpolation below, which reads initialY, nameCenterY, maxWidth and
        // targetWidth.
        updateNameLayout(child);


        // The app bar's y goes negative as it scrolls up, so its absolute value is the collapsed
        // distance.
        float currentOffset = Math.abs(appBarLayout.getY());
        if (currentOffset > totalScrollRange) {
            //超出范围了不做处理了
            return super.onDependentViewChanged(parent, child, appBarLayout);
        }

        // E.g. offset 150 of range 300 gives 0.5; with initialY 400 and nameCenterY 100 the child
        // y is 250.
        float percent = currentOffset / totalScrollRange;
        MyCenterLog.debug(TAG, "onDependentViewChanged..."
                + "percent: " + percent);
        scrollPercent = percent;
        float childCurrentY = initialY - (initialY - nameCenterY) * percent;
        child.setY(childCurrentY);

        if (child.getId() == com.huawei.mycenter.community.R.id.fl_name && targetWidth != 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // The anchor offset is negated for RTL layouts.
            int currentAnchorOffset = LanguageUtil.isRtlLayout() ? -anchorOffset : anchorOffset;
            // Width goes from maxWidth at 0 to targetWidth plus the anchor offset at 1; e.g. 500,
            // 300, 20 at 0.5 gives 500 - 180 * 0.5 = 410.
            params.width = (int) (maxWidth - (maxWidth - targetWidth - currentAnchorOffset) * percent);
            child.setLayoutParams(params);
            child.requestLayout();
        }
        return true;
    }

    @Override
    public void onScrollOffsetChanged(PersonalNameScrollHost.ScrollOffsetInfo info) {
        // Ignored mid-scroll; scrollPercent starts at 0, so updates are accepted before the first
        // scroll.
        if (scrollPercent != 0 && scrollPercent != 1) {
            return;
        }
        anchorOffset = info.getAnchorOffset();
        View personalInfoView = info.getPersonalInfoView();
        if (!(personalInfoView instanceof FrameLayout)) {
            return;
        }
        View nameView = info.getNameView();
        if (nameView == null) {
            return;
        }
        // The name's end is its start offset plus its width; the width ends the middle spacing
        // before the name in LTR, or after its end in RTL.
        int startOffset = (int) info.getStartOffset();
        int endOffset = startOffset + nameView.getWidth();
        if (LanguageUtil.isRtlLayout()) {
            int halfMid = ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_horizontal_middle);
            targetWidth = personalInfoView.getRight() - endOffset - halfMid;
        } else {
            int halfMid = ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_horizontal_middle);
            targetWidth = startOffset - halfMid - personalInfoView.getLeft();
        }
        // When fully collapsed the end width (targetWidth plus the anchor offset) is applied at
        // once; when fully expanded it waits for the next scroll.
        if (scrollPercent == 1f) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) personalInfoView.getLayoutParams();
            int currentAnchorOffset = LanguageUtil.isRtlLayout() ? -anchorOffset : anchorOffset;
            params.width = maxWidth - (maxWidth - targetWidth - currentAnchorOffset);
            personalInfoView.setLayoutParams(params);
            personalInfoView.requestLayout();
        }

    }

    /**
     * Must be set before the app bar tag is first read, because that is the only point where the
     * listener is registered.
     */
    public void setScrollHost(PersonalNameScrollHost host) {
        this.scrollHost = host;
    }
}
