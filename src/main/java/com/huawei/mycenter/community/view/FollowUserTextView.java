/*
 * Follow button that mirrors whether a user is followed. setFollowStatus maps an integer status to
 * a flag. setFollowed stores the flag, makes the view visible and picks text, background, text
 * colour and horizontal padding for that state. isFollowed returns the stored flag, which is false
 * until a setter runs.
 */
package com.huawei.mycenter.community.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 判断是否关注该用户
 */
public class FollowUserTextView extends HwTextView {

    public FollowUserTextView(@NonNull Context context) {
        this(context, null);
    }

    public FollowUserTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowUserTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean followed;

    /**
     * 获取关注状态
     *
     * @return true：已关注，false：未关注
     */
    public boolean isFollowed() {
        return followed;
    }

    /**
     * 设置关注状态
     * @param status 关注状态，1表示已关注
     */
    public void setFollowStatus(int status) {
        // Only 1 means followed; 0, negatives and any other value give the not-followed look.
        setFollowed(status == 1);
    }

    /**
     * 设置关注状态
     * @param followed true：已关注，false：未关注
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
        // Each setter call shows the view, even if it was hidden or gone before.
        setVisibility(VISIBLE);
        int padding;
        String textStatus;
        if (followed) {
            textStatus = ResourceUtil.getString(R.string.mc_community_see_him);
            setBackground(ResourceUtil.getDrawable(R.drawable.shape_community_followed_bg_stroke));
            setTextColor(ResourceUtil.getColor(R.color.emui_color_tertiary));
            padding = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        } else {
            textStatus = ResourceUtil.getString(R.string.mc_community_follow);
            setBackground(ResourceUtil.getDrawable(com.huawei.mycenter.community.R.drawable.shape_follow_bg));
            setTextColor(ResourceUtil.getColor(R.color.emui_functional_blue));
            padding = ResourceUtil.getDimensionPixelSize(R.dimen.dp21);
        }
        // Only left and right padding change with the state; top and bottom padding stay as they
        // were.
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        setText(textStatus);
    }
}
