/*
 * Builds the member card column: a wrapper layout stacks a not-logged-in card above a member card
 * holding the avatar, the nickname and a property strip. The constructor inflates and wires all of
 * these views, then picks the visible card from the guest-mode check and fills in the account name
 * and photo. refreshView routes each data refresh by its type, either to the account info or to
 * one property entry. Taps on the avatar or the name open the account center.
 */
package com.huawei.mycenter.module.main.view.columview;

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
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.IColumnView;
import unnamed.MemberCardColumn;
import unnamed.MyCenterLog;
import unnamed.MineAccountHelper;
import unnamed.ViewUtils;

/**
 * 会员卡片：包含未登录卡片、用户头像和昵称以及会员权益展示
 */
public class LvCardForUnGradeColumnView implements IColumnView<MemberCardData>, MemberCardColumn<MemberCardData>, View.OnClickListener {

    private Context context;

    /**
     * Root returned by getView; it holds the not-logged-in card and the member card.
     */
    private View wrapperView;

    private View cardView;

    private HwTextView userNameView;

    private RelativeLayout cardItem;

    private ImageView headImage;

    // 会员权益展示
    private PropertyUnGradeColumnView propertyView;

    // 未登录时的信息
    private LvCardForUnLoginColumnView unLoginCard;

    // 标识当前登录状态
    private boolean loggedIn;

    @SuppressLint("InflateParams")
    public LvCardForUnGradeColumnView(Context context) {
        this.context = context;

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        wrapperView = layoutInflater.inflate(R.layout.def_linearlayout, null, false);

        final LinearLayout defLinearLayout = wrapperView.findViewById(R.id.def_linear_layout_item);


        cardView = layoutInflater.inflate(R.layout.colunm_person_card_inflate, null, false);
        cardItem = cardView.findViewById(R.id.col_person_card_item);

        headImage = cardView.findViewById(R.id.col_person_card_head_img);
        userNameView = cardView.findViewById(R.id.col_person_card_user_name);
        final FrameLayout propertyLayout = cardView.findViewById(R.id.col_person_card_list);
        headImage.setOnClickListener(this);
        userNameView.setOnClickListener(this);

        // 设置两边间距
        adjustMargins();

        // 非登录态封装在一起
        unLoginCard = new LvCardForUnLoginColumnView(context);
        // Added before cardView, so the not-logged-in card comes first in the wrapper.
        defLinearLayout.addView(unLoginCard.getView());
        defLinearLayout.addView(cardView);

        // 会员权益展示
        propertyView = new PropertyUnGradeColumnView(context);
        propertyLayout.addView(propertyView.getView());

        // Both calls need unLoginCard, cardView and the header views created above, so they stay
        // last.
        updateLoginState();
        refreshAccountInfo();
    }

    /**
     * 调整会员卡片的底部和左右间距
     */
    private void adjustMargins() {
        // The cast assumes cardItem's parent in the inflated layout is a LinearLayout. The bottom
        // margin is a fixed 12dp resource, while left and right both use the shared outer padding.
        final LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) cardItem.getLayoutParams();
        final int margin = ColumnLayoutUtil.getOuterPadding(context);
        cardLayoutParams.bottomMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        cardLayoutParams.leftMargin = margin;
        cardLayoutParams.rightMargin = margin;
        cardItem.setLayoutParams(cardLayoutParams);
    }

    @Override
    public View getView() {
        return wrapperView;
    }

    @Override
    public void release() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void show() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the margins so that the outer padding is read again for the new configuration.
        adjustMargins();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void refreshView(MemberCardData info) {
        if (info == null) {
            return;
        }
        // Type 1 reloads the name and avatar. Types 3, 8 and 7 each push one value into the
        // property strip as POINT, HCOIN and COUPON. Any other type is only logged.
        final int type = info.getRefreshDataType();
        MyCenterLog.info("GradeCardOverseaColumnView", "refreshView, type=" + type);
        switch (type) {
            case 1 -> refreshAccountInfo();
            case 3 -> propertyView.updateProperty(
                    new Property(Property.Type.POINT, info.getPointValue()));
            case 8 -> propertyView.updateProperty(
                    new Property(Property.Type.HCOIN, info.getHcoinValue()));
            case 7 ->
                    // 优惠券展示数量
                    propertyView.updateProperty(
                            new Property(Property.Type.COUPON, info.getCouponValue()));
            default -> {
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (context == null) {
            return;
        }
        // Taps that arrive too soon after a previous one are dropped.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int clickId = view.getId();
        if ((clickId == R.id.col_person_card_head_img) || (clickId == R.id.col_person_card_user_name)) {
            // The cast requires the context given to the constructor to be an Activity.
            MineAccountHelper.goAccountCenter((Activity) context);
        }
    }

    private void refreshAccountInfo() {
        String nickName;
        // Stays empty when there is no account, which makes setImageIcon fall back to the default
        // avatar.
        String url = "";
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (accountInfo != null) {
            if (!TextUtils.isEmpty(accountInfo.getDisplayName())) {
                nickName = accountInfo.getDisplayName();
            } else {
                // The same placeholder string is used both for an empty display name and for a
                // missing account.
                nickName = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
            }
            url = accountInfo.getPhotoUrl();
        } else {
            nickName = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
        }
        userNameView.setText(nickName);
        // The nickname doubles as the avatar's accessibility description.
        headImage.setContentDescription(nickName);
        setImageIcon(headImage, url);
    }

    private void setImageIcon(ImageView imageView, String url) {
        if (context == null) {
            MyCenterLog.error("GradeCardOverseaColumnView", "setImageIcon, context is null.");
            return;
        }
        int defResId = R.drawable.ic_svg_emui_avatar;
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.warn("GradeCardOverseaColumnView", "setImageIcon, " + imageView.getTag() + " url is empty.");
            imageView.setImageResource(defResId);
            return;
        }
        // The default avatar serves both as the placeholder while loading and as the image shown
        // if loading fails.
        GlideUtil.loadCircle(context, imageView, url, defResId, defResId);
    }

    private void updateLoginState() {
        loggedIn = AccountUtils.isGuestMode();
        // 根据登录状态切换未登录卡片和会员卡片
        unLoginCard.updateVisibility(loggedIn);
        ViewUtils.setVisibleOrGone(cardView, !loggedIn);
    }
}
