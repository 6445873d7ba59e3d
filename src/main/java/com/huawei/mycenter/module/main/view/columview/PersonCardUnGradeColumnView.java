/*
 * Builds a member card column for a card without a grade. A root layout holds both the logged-out
 * card and a logged-in card with an avatar, a name and a property list, and login state decides
 * which one shows. The constructor inflates and wires the views, then refreshLoginState and
 * bindUserInfo set the initial state. refreshView repeats those two steps for user info updates
 * and pushes point, coupon and HCOIN figures into the property list. Tapping the avatar or name
 * opens the account center, and configuration changes reapply the card margins.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AccountUtils;
import unnamed.MyCenterLog;
import unnamed.Navigator;
import unnamed.ViewUtils;

public class PersonCardUnGradeColumnView implements ColumnView<MemberCardData>, View.OnClickListener {
    private final Context context;
    private View rootView;
    private RelativeLayout cardContainer;
    private View cardView;
    private ImageView avatarView;
    private HwTextView nameView;
    private PropertyUnGradeColumnView propertyView;

    /** 是否未登录标记位 */
    private boolean notLoggedIn;
    /**
     * Always attached to the layout; refreshLoginState switches its visibility opposite to
     * cardView.
     */
    private UnLoginMemberCardColumnView unLoginCardView;

    /**
     * The layouts are inflated with a null parent, which this suppresses the lint warning for.
     */
    @SuppressLint("InflateParams")
    public PersonCardUnGradeColumnView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.def_linearlayout, null, false);
        LinearLayout cardParentView = rootView.findViewById(R.id.def_linear_layout_item);
        cardView = LayoutInflater.from(context)
                .inflate(R.layout.colunm_person_card_inflate, null, false);
        cardContainer = cardView.findViewById(R.id.col_person_card_item);
        avatarView = cardView.findViewById(R.id.col_person_card_head_img);
        nameView = cardView.findViewById(R.id.col_person_card_user_name);
        FrameLayout privilegeListContainer = cardView.findViewById(R.id.col_person_card_list);
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        // applyCardMargins casts cardContainer's layout params to LinearLayout.LayoutParams, so
        // its parent in the inflated card layout must be a LinearLayout.
        applyCardMargins();
        // 未登录的模块
        unLoginCardView = new UnLoginMemberCardColumnView(context);
        // The logged-out card is added before cardView, so it sits above it; only one of the two
        // is visible at a time.
        cardParentView.addView(unLoginCardView.getView());
        // 添加已登录，非绿通卡的view
        cardParentView.addView(cardView);
        propertyView = new PropertyUnGradeColumnView(context);
        privilegeListContainer.addView(propertyView.getView());
        // 初始化当前登录状态
        refreshLoginState();
        bindUserInfo();
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void onClick(View view) {
        if (context == null) {
            return;
        }
        // Repeated taps in quick succession are filtered out before navigating.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int nId = view.getId();
        if (nId == R.id.col_person_card_head_img || nId == R.id.col_person_card_user_name) {
            // The cast requires the constructor's context to be an Activity; any other context
            // type throws here.
            Navigator.openAccountCenter((Activity) context);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        applyCardMargins();
    }

    @Override
    public void refreshView(MemberCardData cardData) {
        if (cardData == null) {
            return;
        }
        final int refreshDataType = cardData.getRefreshDataType();
        MyCenterLog.info("GradeCardOverseaColumnView","refreshView, type=" + refreshDataType);
        // Case 1 re-reads login state and rebinds the name and avatar. Cases 3, 7 and 8 wrap the
        // matching value in a Property of type POINT, COUPON or HCOIN. All other types are
        // ignored.
        switch (refreshDataType) {
            case 1: // 用户信息
                refreshLoginState();
                bindUserInfo();
                break;
            case 3: // 积分
                propertyView.updateProperty(new Property(Property.Type.POINT,
                        cardData.getPointValue()));
                break;
            case 7: // 优惠券
                propertyView.updateProperty(new Property(Property.Type.COUPON,
                        cardData.getCouponValue()));
                break;
            case 8: // 华为币
                propertyView.updateProperty(new Property(Property.Type.HCOIN,
                        cardData.getHcoinValue()));
                break;
            default:
                break;
        }
    }

    // 登录状态变更，重刷卡片显示
    private void refreshLoginState() {
        // A logged-out user sees only the logged-out card; a logged-in user sees only cardView.
        notLoggedIn = AccountUtils.isNotLoggedIn();
        unLoginCardView.updateLoginState(notLoggedIn);
        if (notLoggedIn) {
            ViewUtils.setVisible(cardView, false);
        } else {
            ViewUtils.setVisible(cardView, true);
        }
    }

    private void applyCardMargins() {
        LinearLayout.LayoutParams cardParams =
                (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
        // Left and right margins follow the current outer padding and are recomputed on each
        // configuration change; the bottom margin is fixed at dp12.
        int margin = ColumnLayoutUtil.getOuterPadding(context);

        cardParams.bottomMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        cardParams.leftMargin = margin;
        cardParams.rightMargin = margin;
        cardContainer.setLayoutParams(cardParams);
    }

    private void bindUserInfo() {
        // When there is no account, or its display name is empty, the placeholder string is shown
        // instead. The same text becomes the avatar's content description.
        AccountInfo active = AccountService.getInstance().getAccountInfo();
        final String userName;
        final String photoUrl;
        if (active != null) {
            userName = TextUtils.isEmpty(active.getDisplayName())
                    ? ResourceUtil.getString(R.string.huaweipay_wait_to_check)
                    : active.getDisplayName();
            photoUrl = active.getPhotoUrl();
        } else {
            userName = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
            // An empty URL makes loadAvatar fall back to the default avatar without loading
            // anything.
            photoUrl = "";
        }
        nameView.setText(userName);
        avatarView.setContentDescription(userName);
        loadAvatar(avatarView, photoUrl);
    }

    private void loadAvatar(ImageView imageView, String photoUrl) {
        if (context == null) {
            MyCenterLog.error("GradeCardOverseaColumnView", "setImageIcon, context is null.");
            return;
        }

        final int defIcon = R.drawable.ic_svg_emui_avatar;
        if (TextUtils.isEmpty(photoUrl)) {
            MyCenterLog.warn("GradeCardOverseaColumnView", "setImageIcon, " + imageView.getTag()
                    + " url is empty.");
            imageView.setImageResource(defIcon);
            return;
        }

        // The default avatar is passed for both fallback drawable arguments of the loader.
        GlideImageLoader.loadImage(context, imageView, photoUrl, defIcon, defIcon);
    }
}
