/*
 * Shows the card for a user who is not logged in: an avatar, a name line and a tip. Tapping the
 * card or the avatar starts login, or opens the account center if the user has logged in since.
 * Visibility is driven from outside through updateLoginState. bindAccountInfo fills the name and
 * avatar either with a login prompt or with the current account's details. refreshView and
 * onConfigurationChanged do nothing.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.PaddingUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AccountUtils;
import unnamed.Navigator;

/**
* 未登录卡片的布局
*/
public class UnLoginMemberCardColumnView implements View.OnClickListener, ColumnView<MemberCardData> {
    private View rootView;
    private View tipView;
    private Context context;
    private ImageView avatarView;
    private HwTextView nameTextView;

    public UnLoginMemberCardColumnView(Context context) {
        // With a null context no views are created, getView returns null, and show and hide skip
        // their work through their null checks.
        if (context == null) {
            return;
        }

        this.context = context;
        rootView =
                LayoutInflater.from(context).inflate(R.layout.column_unlogin_member_card, null, false);

        rootView.findViewById(R.id.column_unlogin_member_card_click).setOnClickListener(this);
        nameTextView =  rootView.findViewById(R.id.txvName);
        tipView = rootView.findViewById(R.id.txvTip);
        avatarView = rootView.findViewById(R.id.column_unlogin_member_card_head);
        avatarView.setOnClickListener(this);
        LinearLayout layout = rootView.findViewById(R.id.column_unlogin_member_card_top_layout);
        // Start padding is dp24 on tablets and dp16 otherwise; the existing end padding is kept.
        int start = DisplayUtil.isTablet()
                ? ResourceUtil.getDimensionPixelSize(R.dimen.dp24) : ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        PaddingUtils.setPaddingStartEnd(layout, start, layout.getPaddingEnd());
    }

    @Override
    public void refreshView(MemberCardData cardData) {

    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.column_unlogin_member_card_click
                || view.getId() == R.id.column_unlogin_member_card_head) {
            // Login state is read at tap time rather than cached, so the action follows the
            // current account. The instanceof check below avoids a failed cast when the context is
            // not an Activity.
            if (AccountUtils.isNotLoggedIn()) {
                Navigator.startLogin(context);
            } else if (rootView.getContext() instanceof Activity) {
                Navigator.openAccountCenter((Activity) rootView.getContext());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Package-private; used by PersonCardUnGradeColumnView, which passes the current logged-out
     * flag from its refreshLoginState.
     */
    void updateLoginState(boolean notLoggedIn) {
        if (notLoggedIn) {
            show();
        } else {
            hide();
        }
    }

    /**
     * A false flag shows the login prompt, the tip and the default avatar. A true flag hides the
     * tip and shows the account's name and photo. A missing account gives a blank name and the
     * default avatar, and a missing photo URL keeps the default avatar instead of loading one with
     * the circle placeholders.
     */
    public void bindAccountInfo(boolean isShow) {
        if (!isShow) {
            nameTextView.setText(R.string.mc_click_login);
            tipView.setVisibility(View.VISIBLE);
            avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
        } else {
            tipView.setVisibility(View.GONE);
            AccountInfo accountInfo = AccountUtils.getAccountInfo();
            if (accountInfo == null) {
                nameTextView.setText("");
                avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
            } else {
                nameTextView.setText(accountInfo.getDisplayName());
                if (!TextUtils.isEmpty(accountInfo.getPhotoUrl())) {
                    GlideImageLoader.loadImage(context, avatarView, accountInfo.getPhotoUrl(),
                            R.drawable.mc_img_place_holder_circle, R.drawable.mc_img_place_holder_circle);
                } else {
                    avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
                }
            }
        }
    }
}
