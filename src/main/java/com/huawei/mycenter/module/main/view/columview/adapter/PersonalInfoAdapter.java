/*
 * Shows personal-info shortcuts from a list of property code strings, each mapped to a fixed title
 * string and icon. On each bind, the view holder's switch sets the text and icon, and the item
 * width is set so that one row of columns fills the content width minus the outer padding. A red
 * point appears only on the settings entry, and only while setBadgeVisible(true) is in effect. The
 * badge flag is read at bind time, so a change shows only when the affected row is bound again.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.module.main.view.columview.MyInformationColumnView;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.MyCenterLog;
import unnamed.PropertyColumnListener;
import unnamed.DisplayUtil;
import unnamed.ViewUtils;

public class PersonalInfoAdapter extends ColumnAdapterBase<PersonalInfoAdapter.PersonalInfoViewHolder, String> {
    // 个人信息栏目的属性编码
    private static final String PROPERTY_BULLETIN = "p_bulletin";

    private static final String PROPERTY_REALNAME = "p_realname";

    private static final String PROPERTY_REGISTER = "p_register";

    private static final String PROPERTY_COMMENTS = "p_comments";

    private static final String PROPERTY_HELP = "p_help";

    private static final String PROPERTY_DEVICES = "p_devices";

    private static final String PROPERTY_ABOUT = "p_about";

    private static final String PROPERTY_REWARD = "p_reward";

    private static final String PROPERTY_WORKSPACE = "p_workspace";

    /**
     * The only code for which the red point can be shown.
     */
    private static final String PROPERTY_SETTINGS = "p_settings_v2";

    private static final String PROPERTY_PAYMENT_BILL = "p_payment_bill";

    private static final String PROPERTY_ACCOUNT_SECURITY = "p_account_security";

    /**
     * When null, onBindViewHolder returns before binding anything.
     */
    private final Context mContext;

    /**
     * Read by bindBadgeVisibility on each bind; defaults to false, so the red point starts hidden.
     */
    private boolean mSettingBadgeVisible;

    public PersonalInfoAdapter(Context context,
                               DataProvider<String> dataProvider,
                               PropertyColumnListener listener) {
        super(dataProvider);
        this.mContext = context;
    }

    /**
     * PersonalInfoViewHolder.
     */
    public static class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
        private HwTextView mTitleTextView;

        private HwTextView mRedPointTextView;

        private ImageView mImageView;

        private BadgeView mBadgeView;

        PersonalInfoViewHolder(View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.tv_shortcat);
            mRedPointTextView = itemView.findViewById(R.id.red_point);
            mImageView = itemView.findViewById(R.id.iv_shortcat);
            // A badge view is created for each holder and attached to the red point view.
            mBadgeView = new BadgeView(itemView.getContext());
            mBadgeView.setTargetView(mRedPointTextView);
            // With large fonts, the title size is capped at the sp12 dimension.
            if (FontScaleUtils.isLargeFont(itemView.getContext())) {
                FontScaleUtils.setTextSizeLimited(mTitleTextView,
                        ResourceUtil.getDimenPixelSize(R.dimen.sp12));
            }
        }

        void bindData(String propertyCode) {
            // A null code leaves the title and icon from whatever this holder showed before.
            if (propertyCode == null) {
                return;
            }

            // The String switch uses equals, so codes must match exactly, case included.
            switch (propertyCode) {
                case PROPERTY_REWARD:
                    mTitleTextView.setText(R.string.mc_my_reward);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_gift);
                    break;
                case PROPERTY_REALNAME:
                    mTitleTextView.setText(R.string.mc_my_real_name);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_info);
                    break;
                case PROPERTY_ACCOUNT_SECURITY:
                    mTitleTextView.setText(R.string.mc_my_security);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_security);
                    break;
                case PROPERTY_BULLETIN:
                    mTitleTextView.setText(R.string.mc_my_pane);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_bulletin);
                    break;
                case PROPERTY_PAYMENT_BILL:
                    mTitleTextView.setText(R.string.mc_my_payment_bill);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_paying);
                    break;
                case PROPERTY_ABOUT:
                    mTitleTextView.setText(R.string.huaweipay_about);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_about);
                    break;
                case PROPERTY_DEVICES:
                    mTitleTextView.setText(R.string.mc_sub_title_equipment);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_device);
                    break;
                case PROPERTY_REGISTER:
                    mTitleTextView.setText(R.string.mc_my_register);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_register);
                    break;
                case PROPERTY_SETTINGS:
                    mTitleTextView.setText(R.string.mc_pop_item_setting);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_settings);
                    break;
                case PROPERTY_HELP:
                    mTitleTextView.setText(R.string.mc_help_service);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_faq);
                    break;
                case PROPERTY_WORKSPACE:
                    mTitleTextView.setText(R.string.mc_workbench_text);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_my_workspace);
                    break;
                case PROPERTY_COMMENTS:
                    mTitleTextView.setText(R.string.mc_my_comments);
                    mImageView.setImageResource(R.drawable.svg_emui_mine_comments);
                    break;
                // An unknown code only logs a warning; the title and icon keep their recycled
                // content.
                default:
                    MyCenterLog.warn("EntryLocalAdapter", "bindData error, no item resource:"
                            + propertyCode);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalInfoViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Without a context, nothing is bound: no text, width or badge change.
        if (mContext == null) {
            return;
        }

        // The entry is read by position twice: here and again for the badge.
        viewHolder.bindData(getData().get(position));
        applyItemWidth(viewHolder);
        bindBadgeVisibility(viewHolder, getData().get(position));
    }

    private void bindBadgeVisibility(PersonalInfoViewHolder viewHolder, String propertyCode) {
        // Both conditions must hold. For example, with the flag true, "p_settings_v2" shows the
        // red point while "p_about" does not.
        boolean visible = PROPERTY_SETTINGS.equals(propertyCode) && mSettingBadgeVisible;
        ViewUtils.setVisibleOrGone(viewHolder.mRedPointTextView, visible);
    }

    @NonNull
    @Override
    public PersonalInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_info, parent, false);
        return new PersonalInfoViewHolder(view);
    }

    private void applyItemWidth(PersonalInfoViewHolder viewHolder) {
        int columnCount = MyInformationColumnView.computeColumnCount(mContext);
        // Integer division, so any remainder is dropped. For example, a content width of 1080, an
        // outer padding of 24 and four columns give (1080 - 48) / 4 = 258.
        int itemWidth = (ScreenUtils.getContentWidth(mContext) - ColumnLayoutUtil.getOuterPadding(mContext) * 2)
                / columnCount;
        DisplayUtil.setViewSize(viewHolder.itemView, itemWidth, 0);
    }

    public void setBadgeVisible(boolean visible) {
        // No notify call is made here; the new value applies to rows bound after this call.
        mSettingBadgeVisible = visible;
    }
}
