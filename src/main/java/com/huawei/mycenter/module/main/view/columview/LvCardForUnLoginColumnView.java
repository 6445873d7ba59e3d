/*
 * Shows the not-logged-in member card and sends taps on it either to login or to the account
 * center. The parent card toggles it through updateVisibility, and refreshContent fills in the
 * name, the tip and the avatar for the given login flag. The constructor inflates the layout and
 * sets the start padding of the top layout. With a null context it leaves every view unset, so
 * getView returns null and show and hide do nothing.
 */
package com.huawei.mycenter.module.main.view.columview;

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
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AccountUtils;
import unnamed.DisplayUtil;
import unnamed.IColumnView;
import unnamed.MemberCardColumn;
import unnamed.MineAccountHelper;

public class LvCardForUnLoginColumnView implements View.OnClickListener, IColumnView<MemberCardData>, MemberCardColumn<MemberCardData> {

    private Context context;

    private View rootView;

    private HwTextView nameView;

    private View tipView;

    private ImageView headImage;

    public LvCardForUnLoginColumnView(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.column_unlogin_member_card, null, false);
        rootView.findViewById(R.id.column_unlogin_member_card_click).setOnClickListener(this);
        nameView = rootView.findViewById(R.id.txvName);
        tipView = rootView.findViewById(R.id.txvTip);

        headImage = rootView.findViewById(R.id.column_unlogin_member_card_head);
        headImage.setOnClickListener(this);

        // Large screens get 24dp of start padding and other screens get 16dp; the existing end
        // padding is kept.
        int paddingDefault = DisplayUtil.isLargeScreen(rootView.getContext()) ? R.dimen.dp24 : R.dimen.dp16;
        LinearLayout loginLayout = rootView.findViewById(R.id.column_unlogin_member_card_top_layout);
        DisplayUtil.setPaddingStartEnd(loginLayout, ResourceUtil.getDimensionPixelSize(paddingDefault), loginLayout.getPaddingEnd());
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void refreshView(MemberCardData info) {
    }

    @Override
    public void release() {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    /**
     * True shows the card and false hides it; the parent passes in its guest-mode flag.
     */
    void updateVisibility(boolean show) {
        if (show) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * When not logged in, this shows the login prompt, the tip and the default avatar. When logged
     * in, the tip is hidden and the account name and photo are shown; if there is no account info,
     * the name is empty and the default avatar is used.
     */
    public void refreshContent(boolean login) {
        if (!login) {
            nameView.setText(R.string.mc_click_login);
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
            AccountInfo info = AccountUtils.getAccountInfo();
            if (info == null) {
                nameView.setText("");
                headImage.setImageResource(R.drawable.ic_svg_emui_avatar);
                return;
            }
            nameView.setText(info.getDisplayName());
            if (!TextUtils.isEmpty(info.getPhotoUrl())) {
                // Loads the photo with a circular placeholder that is used both while loading and
                // on failure.
                GlideUtil.loadCircle(context, headImage, info.getPhotoUrl(),
                        R.drawable.mc_img_place_holder_circle, R.drawable.mc_img_place_holder_circle);
                return;
            }
        }
        // Reached when not logged in, or when logged in with an account that has no photo URL.
        headImage.setImageResource(R.drawable.ic_svg_emui_avatar);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.column_unlogin_member_card_click ||
                view.getId() == R.id.column_unlogin_member_card_head) {
            // In guest mode a tap starts login. Otherwise it opens the account center, but only
            // when the view's context is an Activity.
            if (AccountUtils.isGuestMode()) {
                MineAccountHelper.startLogin(context);
            } else if (rootView.getContext() instanceof Activity) {
                MineAccountHelper.goAccountCenter((Activity) rootView.getContext());
            }
        }
    }

    @Override
    public void show() {
        if (rootView == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
    }
}
