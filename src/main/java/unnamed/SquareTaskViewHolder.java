/*
 * Binds one task card in a recommendation list: icon, title, end-time line, subtitle or reward,
 * and an action button. The button text depends on whether the user status is 1 and whether a
 * package must be downloaded. The whole card uses the holder's shared click listener. The button
 * opens task detail and reports the click, and rapid repeat taps are ignored.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.ResourceInfo;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

public class SquareTaskViewHolder extends RecommendHolder {
    private final ImageView mIconView;
    private final TextView mTitleView;
    private final TextView mEndTimeView;
    private final TextView mRewardNameView;
    private final HwButton mActionButton;
    private final TextView mSubTitleView;
    private final View mRewardLayout;
    private final View mItemView;
    /**
     * Views are looked up once here and reused on every bind.
     */
    public SquareTaskViewHolder(@NonNull View itemView, SquareResourceAdapter adapter,
        BannerClickListener clickListener) {
        super(itemView, adapter, clickListener);
        mIconView = itemView.findViewById(R.id.iv_squareTaskIcon);
        mTitleView = itemView.findViewById(R.id.tv_squareTaskTile);
        mEndTimeView = itemView.findViewById(R.id.tv_squareTaskEndTime);
        mRewardNameView = itemView.findViewById(R.id.tv_squareRewardName);
        mActionButton = itemView.findViewById(R.id.btn_task);
        mSubTitleView = itemView.findViewById(R.id.tv_subTitle);
        mRewardLayout = itemView.findViewById(R.id.ll_reward);
        mItemView = itemView.findViewById(R.id.rl_item);
    }

    private void handleClick(ResourceInfo resourceInfo, int position, String pageName) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        jumpTaskDetail(resourceInfo.getTaskID(), String.valueOf(resourceInfo.getTaskType()),
            position);
        // The report uses the button's current text, so the reported label matches what
        // bindContent set.
        reportButtonClick(resourceInfo, position, mActionButton.getText().toString(), pageName);
    }


    @Override
    protected boolean shouldSetClickListener() {
        // Returns false; bindContent sets the card and button listeners itself.
        return false;
    }

    @Override
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    @Override
    protected void bindContent(@NonNull ResourceInfo resourceInfo, int position, String pageName) {
        HwButton action;
        // Status 1 with a package to download shows "download", status 1 otherwise shows
        // "continue", and any other status shows "participate".
        if (resourceInfo.getUserStatus() == 1) {
            if (PackageInfoManager.isRequireDownloadPackage(resourceInfo.getAppType(),
                resourceInfo.getPackageName(), resourceInfo.getAppVersionCode())) {
                action = mActionButton;
                ViewUtils.setTextRes(action, R.string.mc_task_download);
            } else {
                action = mActionButton;
                ViewUtils.setTextRes(action, R.string.mc_task_state_continue);
            }
        } else {
            action = mActionButton;
            ViewUtils.setTextRes(action, R.string.mc_crowdtest_to_participate);
        }
        GlideUtil.loadStringWithFade(mIconView.getContext(), mIconView,
            resourceInfo.getTaskIcon(),
            R.drawable.bg_picture, R.drawable.bg_picture);
        ViewUtils.setTextValue(mTitleView, resourceInfo.getTitle());
        // The end date is formatted into the stop-time string; a sub flag of 1 replaces the line
        // with the coming-soon text.
        String endTimeStr = String.format(Locale.ROOT,
            ResourceUtil.getString(R.string.mc_vote_stop),
            DateUtil.formatDateTime(context, resourceInfo.getEndTime(), null, 0));
        if (resourceInfo.getTaskSubFlag() == 1) {
            endTimeStr = ResourceUtil.getString(R.string.mc_task_comingsoon);
        }
        ViewUtils.setTextValue(mEndTimeView, endTimeStr);
        bindSubTitle(resourceInfo);
        // Listeners are set again on every bind, so a recycled view acts on the current item and
        // position.
        mItemView.setOnClickListener(clickListener);
        mActionButton
            .setOnClickListener(view -> onButtonClick(resourceInfo, position, pageName, view));
    }

    private void onButtonClick(ResourceInfo resourceInfo, int position, String pageName,
        View view) {
        handleClick(resourceInfo, position, pageName);
    }

    private void bindSubTitle(@NonNull ResourceInfo resourceInfo) {
        // A non-empty subtitle is shown and hides the reward row. Otherwise the reward row shows
        // only when a reward name exists, and a null name is set as empty text.
        if (TextUtils.isEmpty(resourceInfo.getSubTitle())) {
            ViewUtils.setVisibleOrGone(mRewardLayout, !TextUtils.isEmpty(resourceInfo.getRewardName()));
            String rewardName = resourceInfo.getRewardName() == null ? "" : resourceInfo.getRewardName();
            ViewUtils.setTextValue(mRewardNameView, rewardName);
            ViewUtils.setVisibleOrGone(mSubTitleView, false);
        } else {
            ViewUtils.setVisibleOrGone(mSubTitleView, true);
            ViewUtils.setVisibleOrGone(mRewardLayout, false);
            ViewUtils.setTextValue(mSubTitleView, resourceInfo.getSubTitle());
        }
    }
}
