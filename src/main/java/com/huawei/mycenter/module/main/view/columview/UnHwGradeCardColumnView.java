/*
 * Builds and maintains a member-card column view that shows the account name and avatar, a medal
 * count and an energy level, and sends taps on these parts to other pages. The constructor
 * inflates the layout and makes this object the click listener. It also hides the member-code,
 * medal and energy entries whose feature switches are off, then fills every part from cached
 * account, preference and medal data. Callers then push partial updates through refreshView. Each
 * refresh rebuilds the root view's accessibility description from the current texts, so the
 * description matches what is shown.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.PageRouter;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RouteLauncher;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnViewCard;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.util.LayoutAdjuster;
import com.huawei.mycenter.util.TextSanitizer;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.Map;

import unnamed.AccountCache;
import unnamed.AccountPageLauncher;
import unnamed.EventReporter;
import unnamed.SysCfgManager;
import unnamed.McLog;
import unnamed.MedalCache;
import unnamed.SpStore;

public class UnHwGradeCardColumnView implements ColumnViewCard<MemberCardData>, View.OnClickListener {
    /**
     * Both fields stay null when the constructor gets a null context; in that case show and hide
     * do nothing and getView returns null.
     */
    private Context mContext;
    private View mRootView;

    public UnHwGradeCardColumnView(Context context) {
        if (context == null) {
            return;
        }
        this.mContext = context;
        // The layout is inflated without a parent, so the host decides where the view is attached;
        // every lookup below depends on ids in this layout.
        mRootView = LayoutInflater.from(context).inflate(R.layout.unhwgrade_membercard_columnview, null, false);
        mRootView.findViewById(R.id.user_account_head_img).setOnClickListener(this);
        mRootView.findViewById(R.id.user_account_user_name).setOnClickListener(this);
        // These ids are kept in locals because each is used twice: once to attach the listener and
        // once to apply its feature switch.
        int col_member_card_qr_code = R.id.col_member_card_qr_code;
        mRootView.findViewById(col_member_card_qr_code).setOnClickListener(this);
        int user_account_ll_medals_bg = R.id.user_account_ll_medals_bg;
        mRootView.findViewById(user_account_ll_medals_bg).setOnClickListener(this);
        int user_account_tv_energy_level = R.id.user_account_tv_energy_level;
        mRootView.findViewById(user_account_tv_energy_level).setOnClickListener(this);
        // entries are shown only when their feature switch is on
        mRootView.findViewById(col_member_card_qr_code)
                .setVisibility(SysCfgManager.getInstance().isSupport("p_memberCode") ? View.VISIBLE : View.GONE);
        mRootView.findViewById(user_account_ll_medals_bg)
                .setVisibility(SysCfgManager.getInstance().isSupport("p_medal") ? View.VISIBLE : View.GONE);
        mRootView.findViewById(user_account_tv_energy_level)
                .setVisibility(!SysCfgManager.getInstance().isSupport("myCardEnergyLevel") ? View.GONE : View.VISIBLE);
        // Each refresh ends by rebuilding the full content description from all views, so after
        // this sequence the description reflects the name, medal and energy texts together.
        refreshGrowthLevel();
        refreshMedals();
        refreshAccount();
        updateHorizontalMargin();
    }

    private void openAccountPage(Activity activity) {
        AccountPageLauncher.launch(activity);
    }

    /**
     * The click is reported before routing, so the event is logged even when startPage returns
     * early for a null context.
     */
    private void onEnergyLevelClick() {
        EventReporter.reportClick("MYCENTER_CLICK_MINE_GRADE");
        startPage("/energylevel", null);
    }

    private void onMemberCodeClick() {
        EventReporter.reportClick("CLICK_MEMBER_PAGE_MEMBERCODE_BUTTON");
        // This entry goes straight to RouteLauncher with the context as it is, with -1 as the last
        // argument, rather than through startPage.
        RouteLauncher.launch(mContext, "/membercode", null, -1);
    }

    private void onMedalsClick() {
        EventReporter.reportPageEvent("MainActivity", "MYCENTER_CLICK_MAIN_MEDALS_ICON");
        startPage("/medallist", null);
    }

    /**
     * Shared route helper for the energy-level and medal pages; it does nothing without a context
     * and otherwise forwards the path and optional params to PageRouter, with null and -1 as the
     * last two arguments.
     */
    private void startPage(String path, Map<String, String> params) {
        Context context = this.mContext;
        if (context == null) {
            return;
        }
        PageRouter.start(context, path, params, null, -1);
    }

    /**
     * A null or empty URL shows the drawable resource directly and logs the view's tag; otherwise
     * Glide loads the URL, with defaultRes passed for both fallback drawables.
     */
    private void setImageIcon(ImageView view, String url, @DrawableRes int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            McLog.warn("UnHwGradeCardColumnView", "setImageIcon, " + view.getTag() + " url is empty.");
            view.setImageResource(defaultRes);
        } else {
            GlideImageLoader.loadImage(mRootView.getContext(), view, url, defaultRes, defaultRes);
        }
    }

    /**
     * The same value is applied to the left and right margins of the card container, and it is
     * recomputed from mContext on every call.
     */
    private void updateHorizontalMargin() {
        int margin = ColumnLayoutUtil.getHorizontalMargin(mContext);
        LayoutAdjuster.setHorizontalMargin((RelativeLayout) mRootView.findViewById(R.id.rl_un_hw_grade), margin, margin);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Re-run here because the margin is derived from the context and can change with the new
        // configuration.
        updateHorizontalMargin();
    }

    @Override
    public void hide() {
        View rootView = this.mRootView;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return mRootView;
    }

    public void refreshAccount() {
        McLog.info("UnHwGradeCardColumnView", "refreshAccount, refresh account data.");
        // A missing account and an account with an empty display name both show the same
        // placeholder string; only a present account supplies a photo URL, and an empty one falls
        // back to the default avatar.
        AccountInfo info = AccountCache.getInstance().getAccountInfo();
        String name;
        String photoUrl;
        if (info != null) {
            name = !TextUtils.isEmpty(info.getDisplayName()) ? info.getDisplayName()
                    : ResourceUtil.getString(R.string.huaweipay_wait_to_check);
            photoUrl = info.getPhotoUrl();
        } else {
            name = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
            photoUrl = "";
        }
        ((TextView) mRootView.findViewById(R.id.user_account_user_name)).setText(name);
        setImageIcon((ImageView) mRootView.findViewById(R.id.user_account_head_img), photoUrl,
                R.drawable.ic_svg_emui_avatar);
        updateContentDescription();
    }

    public void refreshGrowthLevel() {
        // The stored value defaults to -1 when nothing is saved, and any value of 0 or below
        // leaves the layout's text untouched; a stored 3, for example, is formatted into the level
        // string.
        int energyGrade = SpStore.getInstance().getInt("energy_grade", -1);
        McLog.info("UnHwGradeCardColumnView", "refreshGrowthLevel, show energy level.");
        TextView view = (TextView) mRootView.findViewById(R.id.user_account_tv_energy_level);
        if (energyGrade > 0) {
            view.setText(ResourceUtil.getString(R.string.mc_energy_level_text_text, energyGrade));
            // Periods are stripped only from the spoken description, not the shown text;
            // updateContentDescription reads this description rather than the text.
            view.setContentDescription(view.getText().toString().replace(".", ""));
            updateContentDescription();
        }
    }

    public void refreshMedals() {
        // The empty URL always makes setImageIcon show the local medal drawable, so only the count
        // comes from MedalCache, which also chooses the plural form.
        setImageIcon((ImageView) mRootView.findViewById(R.id.user_account_iv_medals_icon), "", R.drawable.ic_medal);
        ((TextView) mRootView.findViewById(R.id.user_account_medals_count))
                .setText(ResourceUtil.getQuantityString(R.plurals.mc_person_my_medal_value, MedalCache.getMedalCount()));
        updateContentDescription();
    }

    @Override
    public void refreshView(MemberCardData data) {
        if (data == null) {
            McLog.error("UnHwGradeCardColumnView", "refreshView, MemberCardData is null.");
            return;
        }
        // 1: account, 2: growth level, 4: medals
        int refreshDataType = data.getRefreshDataType();
        McLog.info("UnHwGradeCardColumnView", "refreshView, type=" + refreshDataType);
        if (refreshDataType != 1) {
            if (refreshDataType != 2) {
                if (refreshDataType == 4) {
                    refreshMedals();
                }
            } else {
                refreshGrowthLevel();
            }
        } else {
            refreshAccount();
        }
    }

    /**
     * Builds one line each for the name, the medal count and the energy level, each followed by
     * the platform line separator. An empty name is replaced by a no-nickname string. The energy
     * line uses that view's content description and is added only while the view is visible.
     */
    public void updateContentDescription() {
        StringBuffer buffer = new StringBuffer();
        TextView nameView = (TextView) mRootView.findViewById(R.id.user_account_user_name);
        if (nameView != null) {
            if (TextUtils.isEmpty(TextSanitizer.safeToString(nameView.getText()))) {
                buffer.append(ResourceUtil.getString(R.string.mc_non_text_nickname));
            } else {
                buffer.append(nameView.getText());
            }
            buffer.append(System.lineSeparator());
        }
        TextView medalsCountView = (TextView) mRootView.findViewById(R.id.user_account_medals_count);
        if (medalsCountView != null) {
            buffer.append(medalsCountView.getText());
            buffer.append(System.lineSeparator());
        }
        TextView energyLevelView = (TextView) mRootView.findViewById(R.id.user_account_tv_energy_level);
        if (energyLevelView != null && energyLevelView.getVisibility() == View.VISIBLE) {
            buffer.append(energyLevelView.getContentDescription());
            buffer.append(System.lineSeparator());
        }
        mRootView.setContentDescription(buffer);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are ignored before any id is checked.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int viewId = view.getId();
        // The head image and the user name share one branch that opens the account page; the other
        // three ids each map to one handler, and any other id does nothing.
        if (viewId != R.id.user_account_head_img && viewId != R.id.user_account_user_name) {
            if (viewId == R.id.col_member_card_qr_code) {
                onMemberCodeClick();
            } else if (viewId == R.id.user_account_ll_medals_bg) {
                onMedalsClick();
            } else if (viewId == R.id.user_account_tv_energy_level) {
                onEnergyLevelClick();
            }
        } else {
            // This cast requires mContext to be an Activity whenever the avatar or name is tapped.
            openAccountPage((Activity) mContext);
        }
    }

    @Override
    public void show() {
        View rootView = this.mRootView;
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }
}
