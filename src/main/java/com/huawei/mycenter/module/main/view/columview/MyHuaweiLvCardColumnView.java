/*
 * Builds and runs the member level card shown inside a fragment: it inflates the layout, shows the
 * account name and avatar, the medal count with a looping shine animation, the energy level and
 * the member grade, and, on tablets, a property panel. The constructor must run initViews, then
 * initModuleSupport, then observeViewModels, because the later steps use the views and feature
 * flags set by the earlier ones. Data arrives through LiveData observers on two activity-level
 * view models and through refreshView calls from the host. Clicks are routed to navigation and
 * analytics.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.UserMHWGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.LinkedHashMap;

import unnamed.AccountService;
import unnamed.MemberCardColumn;
import unnamed.DisplayUtil;
import unnamed.GradeHelper;
import unnamed.BaseGradeViewModel;
import unnamed.HwLevelProvider;
import unnamed.MyCenterLog;
import unnamed.MedalDataProvider;
import unnamed.MineAccountHelper;
import unnamed.MyCenterAnalytics;
import unnamed.MyHuaweiGradeHelper;
import unnamed.PersonalViewModel;
import unnamed.PhoneDeviceInfo;
import unnamed.PreferenceManager;
import unnamed.SysCfgManager;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;

/**
 * 会员等级卡片视图
 */
public class MyHuaweiLvCardColumnView implements View.OnClickListener, MemberCardColumn<MemberCardData> {
    private static final String TAG = "LvCardForSimplesColumnView";
    private final Fragment fragment;
    private View rootView;
    private View cardView;
    private ViewGroup contentLayout;
    private TextView nicknameText;
    private ImageView headImage;
    private ImageView medalsIcon;
    private TextView medalsCountText;
    private ImageView medalAnimationView;
    private TranslateAnimation medalAnimation;
    private TextView energyLevelText;
    private TextView levelText;
    private View propertyCardView;
    private MyPropertyPadLandColumnView propertyView;
    private BaseGradeViewModel levelViewModel;
    private PersonalViewModel medalViewModel;
    private boolean isSupportGrowth = false;
    private boolean isSupportMedal = false;

    /**
     * 构造函数
     *
     * @param fragment fragment
     */
    public MyHuaweiLvCardColumnView(@NonNull Fragment fragment) {
        this.fragment = fragment;
        initViews(fragment.getContext());
        initModuleSupport();
        observeViewModels();
    }

    /**
     * 刷新成长等级
     *
     * @param level 等级，-1表示无数据
     */
    private void refreshGrowthLevel(int level) {
        // The energy line is hidden when the feature is off or the level is -1, which
        // refreshEnergyLevel uses for "no stored value"; a level of 0 is still shown.
        boolean isShowEnergy = isSupportGrowth && level != -1;
        energyLevelText.setVisibility(toVisibility(isShowEnergy));
        if (!isShowEnergy) {
            MyCenterLog.i(TAG, "refreshGrowthLevel, isSupportGrowth is "
                    + isSupportGrowth + ", energyLevel > 0 is " + (level > 0));
            return;
        }

        MyCenterLog.i(TAG, "refreshGrowthLevel, show energy level.");
        energyLevelText.setText(ResourceUtil.getStringWithInt(R.string.mc_energy_level_text_text, level));
        // The spoken description is the displayed text with every period removed.
        energyLevelText.setContentDescription(energyLevelText.getText().toString()
                .replace(".", ""));
        // The nickname and level text may have changed since the last call, so the card's combined
        // description is rebuilt.
        updateContentDescription();
    }

    /**
     * 刷新勋章数量
     */
    private void refreshMedalsCount() {
        if (!isSupportMedal) {
            MyCenterLog.i(TAG, "refreshMedalsCount, isSupportMedal is false.");
            return;
        }

        // An empty URL always takes the default-drawable branch of setImageIcon, so the icon is
        // the local medal resource.
        setImageIcon(medalsIcon, "", R.drawable.ic_medal18dp);
        // The count is read from MedalDataProvider rather than from the observed LiveData value.
        medalsCountText.setText(ResourceUtil.getQuantityString(R.plurals.mc_person_my_medal_value,
                MedalDataProvider.getMedalCount()));
        startMedalAnimation();
    }

    /**
     * 刷新华为等级
     *
     * @param gradeInfo gradeInfo
     */
    private void refreshMhwGradeLevel(UserMHWGradeInfo gradeInfo) {
        if (gradeInfo == null) {
            return;
        }
        // Only one of two grade sources writes levelText. When levels are converted, the Huawei
        // grade name is shown here. Otherwise refreshMcGradeLevel writes it, so both observers can
        // fire without overwriting each other.
        if (MyHuaweiGradeHelper.isLevelConverted()) {
            levelText.setText(ResourceUtil.getStringWithArg(R.string.mc_membership_level,
                    gradeInfo.getGradeName()));
        }
    }

    private void updateContentDescription() {
        if (cardView == null) {
            return;
        }
        // Builds the accessibility text from the visible nickname and level text, each followed by
        // a line separator. A nickname that is empty once emojis are removed is replaced by a
        // placeholder string.
        StringBuffer sb = new StringBuffer();
        if (ViewUtils.isVisible(nicknameText)) {
            if (TextUtils.isEmpty(StringParseUtil.removeEmoji(nicknameText.getText()))) {
                sb.append(ResourceUtil.getString(R.string.mc_non_text_nickname));
            } else {
                sb.append(nicknameText.getText());
            }
            sb.append(System.lineSeparator());
        }

        if (ViewUtils.isVisible(levelText)) {
            sb.append(levelText.getText());
            sb.append(System.lineSeparator());
        }
        cardView.setContentDescription(sb);
    }

    private void setImageIcon(ImageView view, String url, @DrawableRes int defaultIcon) {
        // Without a URL or a context, the default drawable is set directly. Otherwise Glide loads
        // the image as a circle and uses the same default as placeholder and error image.
        if (TextUtils.isEmpty(url) || fragment.getContext() == null) {
            MyCenterLog.w(TAG, "setImageIcon, " + view.getTag() + " url is empty.");
            view.setImageResource(defaultIcon);
        } else {
            GlideUtil.loadCircle(fragment.getContext(), view, url, defaultIcon, defaultIcon);
        }
    }

    private void refreshLayout() {
        // In tablet landscape, the root gets the outer column padding on one side and 16dp on the
        // other. The order of the two values is swapped for RTL layouts.
        boolean isSplitScreenEnabled = DisplayUtil.isTabletLandscape(fragment.getContext());

        int marginStartEnd = ColumnLayoutUtil.getOuterPadding(fragment.getContext());
        if (isSplitScreenEnabled) {
            int right = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
            if (LanguageUtil.isRtlLayout()) {
                DisplayUtil.setPaddingStartEnd(rootView, marginStartEnd, right);
            } else {
                DisplayUtil.setPaddingStartEnd(rootView, right, marginStartEnd);
            }
        } else {
            DisplayUtil.setPaddingStartEnd(rootView, marginStartEnd, marginStartEnd);
        }

        boolean isScreenWidthEquals800dp = ColumnLayoutUtil.isAtLeastEightColumns(fragment.getContext());
        // Inner horizontal padding is 28dp only on screens with at least eight columns that are
        // not in tablet landscape; otherwise it is 24dp.
        int paddingEndStart = ResourceUtil.getDimensionPixelSize(
                isScreenWidthEquals800dp && !isSplitScreenEnabled ? R.dimen.dp28 : R.dimen.dp24);
        contentLayout.setPadding(paddingEndStart, 0, paddingEndStart, 0);

        if (isSplitScreenEnabled) {
            // In split mode the property card becomes INVISIBLE rather than GONE when its content
            // is gone, so it keeps its space. When propertyView is null, as on phones, the
            // visibility is left unchanged.
            if (propertyView != null && propertyView.getView() != null) {
                propertyCardView.setVisibility(propertyView.getView().getVisibility() != View.GONE
                        ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            propertyCardView.setVisibility(View.GONE);
        }

        // The animation view is mirrored again on every layout refresh.
        ViewUtils.mirrorForRtl(medalAnimationView);
    }

    private void startMedalAnimation() {
        if (!ViewUtils.isVisible(medalAnimationView) || medalsIcon == null) {
            return;
        }
        // Sizes are only known after layout, so the animation is built in a one-shot global layout
        // listener that removes itself at the end.
        medalsIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Any running animation is cancelled first, so repeated calls, such as from
                // onConfigurationChanged, do not stack animations.
                if (medalAnimationView.getAnimation() != null) {
                    medalAnimationView.getAnimation().cancel();
                }
                // medalsIcon image width and height
                int w1 = medalsIcon.getWidth();
                int h1 = medalsIcon.getHeight();
                int w2 = medalAnimationView.getWidth();
                int h2 = medalAnimationView.getHeight();
                if (medalAnimation != null) {
                    medalAnimation.cancel();
                    medalAnimation = null;
                }

                // Example in LTR, with an 18x18 icon and a 40x40 overlay: the overlay moves from
                // (-40, -40) to (18, 18). In RTL the x values flip and it moves from (40, -40) to
                // (-18, 18), so the sweep runs diagonally across the icon.
                if (LanguageUtil.isRtlLayout()) {
                    w1 = -w1;
                } else {
                    w2 = -w2;
                }
                medalAnimation = new TranslateAnimation(w2, w1, -h2, h1);
                // Each pass takes two seconds, and a repeat count of -1 makes it loop without end.
                medalAnimation.setDuration(2000);
                medalAnimation.setRepeatCount(-1);
                medalAnimationView.startAnimation(medalAnimation);

                medalsIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    private void observeViewModels() {
        FragmentActivity activity = fragment.getActivity();
        // Without an activity no view models are created and both fields stay null. clearCache
        // checks for that; reload does not.
        if (activity == null) {
            return;
        }
        // The level view model class comes from HwLevelProvider and is cast to the shared base
        // type.
        levelViewModel = (BaseGradeViewModel) ViewModelFactory.get(activity,
                HwLevelProvider.getProvider().getHwLevelAndPrivilegeViewModelClass());
        medalViewModel = ViewModelFactory.get(activity, PersonalViewModel.class);

        // Account info is filled in synchronously before the observers are attached. Each observer
        // is bound to the fragment's lifecycle.
        refreshAccountInfo();
        medalViewModel.getMedalCountLiveData().observe(fragment, this::onMedalCountChanged);
        levelViewModel.getGradeLevel().observe(fragment, this::onEnergyLevelChanged);
        levelViewModel.getMhwGradeInfo().observe(fragment, this::refreshMhwGradeLevel);
        levelViewModel.getMcGradeInfo().observe(fragment, this::refreshMcGradeLevel);
    }

    private void initModuleSupport() {
        // These flags are read once here and later gate refreshGrowthLevel, refreshMedalsCount and
        // reload.
        isSupportGrowth = SysCfgManager.getInstance().isSupport("myCardEnergyLevel");
        isSupportMedal = SysCfgManager.getInstance().isSupport("p_medal");
        MyCenterLog.i(TAG, "initModuleSupport, isSupportEnergy:" + isSupportGrowth
                + ", isSupportMedal:" + isSupportMedal);
        ViewUtils.setVisibleOrGone(medalsCountText, isSupportMedal);
        ViewUtils.setVisibleOrGone(medalsIcon, isSupportMedal);
        ViewUtils.setVisibleOrGone(medalAnimationView, isSupportMedal);
    }

    @SuppressLint("InflateParams")
    private void initViews(Context context) {
        // The layout is inflated without a parent; the host attaches the root returned by getView.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_my_huawei_lv_card, null, false);
        cardView = rootView.findViewById(R.id.item_mhw_lv_card_view);
        ImageView cardBackgroundView = rootView.findViewById(R.id.item_mhw_lv_card_bg);
        contentLayout = rootView.findViewById(R.id.item_mhw_lv_card_content);

        nicknameText = rootView.findViewById(R.id.user_account_user_name);
        headImage = rootView.findViewById(R.id.item_mhw_lv_card_head_img);
        medalsIcon = rootView.findViewById(R.id.item_mhw_lv_card_medals_icon);
        medalsCountText = rootView.findViewById(R.id.item_mhw_lv_card_medals_count);
        // The count shows the zero form until medal data arrives.
        medalsCountText.setText(ResourceUtil.getQuantityString(R.plurals.mc_person_my_medal_value, 0));
        medalAnimationView = rootView.findViewById(R.id.item_mhw_lv_card_iv_medal_animation);
        energyLevelText = rootView.findViewById(R.id.item_mhw_lv_card_energy_lv);
        levelText = rootView.findViewById(R.id.item_mhw_lv_card_level);

        nicknameText.setOnClickListener(this);
        headImage.setOnClickListener(this);
        energyLevelText.setOnClickListener(this);
        levelText.setOnClickListener(this);
        medalsCountText.setOnClickListener(this);
        ViewUtils.mirrorForRtl(cardBackgroundView);
        int start = ResourceUtil.getDimensionPixelSize(R.dimen.dp18);
        int end = ResourceUtil.getDimensionPixelSize(R.dimen.dp5);
        // setPadding takes absolute left and right, so the 18dp start and 5dp end values are
        // swapped by hand for RTL.
        if (LanguageUtil.isRtlLayout()) {
            medalsCountText.setPadding(end, 0, start, 0);
        } else {
            medalsCountText.setPadding(start, 0, end, 0);
        }

        propertyCardView = rootView.findViewById(R.id.item_mhw_lv_card_property_card);
        LinearLayout propertyContainer = rootView.findViewById(R.id.item_mhw_lv_card_property);
        // The property view exists only on tablets. On phones it stays null, so refreshView cases
        // 3, 7 and 8 and setEnergyValue do nothing.
        if (DisplayUtil.isTablet(fragment.getContext())) {
            propertyView = new MyPropertyPadLandColumnView(fragment.getContext());
            if (SysCfgManager.getInstance().isSupport("p_myproperty")) {
                View view = propertyView.getView();
                // The view is added to the container, with a card background, only when the
                // property feature is on and the view starts out visible.
                if (view.getVisibility() == View.VISIBLE) {
                    propertyContainer.addView(view);
                    propertyContainer.setBackgroundResource(R.drawable.mc_card_default_bg);
                }
            } else {
                propertyView.hide();
            }
        }

        // This must stay last: refreshLayout reads contentLayout, propertyCardView and
        // propertyView, which are assigned above.
        refreshLayout();
    }

    private void navigateToEnergyLevel() {
        MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_GRADE");
        InternalJump.startUriRouterWithParams(fragment.getContext(), "/energylevel", null, null, -1);
    }

    private void navigateToMedals() {
        // LinkedHashMap keeps the analytics fields in insertion order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0106");
        map.put("pagename", "mine_page");
        map.put("eventId", "MYCENTER_CLICK_MAIN_MEDALS_ICON");
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        MyCenterAnalytics.reportEvent("MYCENTER_CLICK_MAIN_MEDALS_ICON", map);

        Bundle bundle = new Bundle();
        bundle.putString("PAGE_FROM", "mine_page");
        InternalJump.startUriRouter(fragment.getContext(), "/medallist", bundle, -1);
    }

    private void onMedalCountChanged(Integer count) {
        refreshMedalsCount();
    }

    /**
     * The level passed in is not used; refreshEnergyLevel reads the stored value from preferences
     * instead.
     */
    private void onEnergyLevelChanged(Integer level) {
        refreshEnergyLevel();
    }

    private void refreshAccountInfo() {
        AccountInfo info = AccountService.getInstance().getAccountInfo();
        String name;
        String photoUri;
        if (info != null) {
            // An empty display name, or no account at all, shows a placeholder. A missing account
            // also gives an empty photo URL, so the default avatar is used.
            name = TextUtils.isEmpty(info.getDisplayName())
                    ? ResourceUtil.getString(R.string.huaweipay_wait_to_check) : info.getDisplayName();
            photoUri = info.getPhotoUrl();
        } else {
            name = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
            photoUri = "";
        }
        nicknameText.setText(name);
        setImageIcon(headImage, photoUri, R.drawable.ic_svg_emui_avatar);
        updateContentDescription();
    }

    private void refreshMcGradeLevel(UserMcGradeInfo info) {
        if (info == null) {
            return;
        }
        if (!MyHuaweiGradeHelper.isLevelConverted()) {
            levelText.setText(info.getCurrentGrade().getGradeName());
        }
    }

    private void refreshEnergyLevel() {
        // If nothing is stored under energy_grade, -1 is used, and the energy line stays hidden.
        int energyLevel = PreferenceManager.getInstance().getInt("energy_grade", -1);
        refreshGrowthLevel(energyLevel);
    }

    /**
     * 刷新会员卡界面的基本信息和积分值，优惠券数量及hcoin值
     */
    @Override
    public void refreshView(MemberCardData data) {
        if (data == null) {
            MyCenterLog.e(TAG, "refreshView, MemberCardData is null.");
            return;
        }
        // Type 1 refreshes account info; types 3, 7 and 8 push points, coupons and hcoin to the
        // property panel. Other types are logged and ignored.
        int type = data.getRefreshDataType();
        MyCenterLog.i(TAG, "refreshView, type=" + type);
        switch (type) {
            case 1:
                refreshAccountInfo();
                break;
            case 3:
                if (propertyView != null) {
                    propertyView.updateProperty(new Property(Property.Type.POINT, data.getPointValue()));
                }
                break;
            case 7:
                if (propertyView != null) {
                    propertyView.updateProperty(new Property(Property.Type.COUPON, data.getCouponValue()));
                }
                break;
            case 8:
                if (propertyView != null) {
                    propertyView.updateProperty(new Property(Property.Type.HCOIN, data.getHcoinValue()));
                }
                break;
            default:
                break;
        }
    }

    public void setEnergyValue(int mode) {
        if (propertyView != null) {
            // The mode is passed straight to the property panel.
            propertyView.setPointMode(mode);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void clearCache() {
        MyCenterLog.i(TAG, "clearCache...");
        // loadPrivileges is called on the level model and the medal count is cleared, so fresh
        // values arrive through the observers.
        if (levelViewModel != null) {
            levelViewModel.loadPrivileges();
        }
        if (medalViewModel != null) {
            medalViewModel.clearMedalCount();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is re-applied for the new width or orientation, then the animation is rebuilt
        // because view sizes may have changed.
        refreshLayout();
        startMedalAnimation();
    }

    @Override
    public void hide() {
        ViewUtils.setVisibleOrGone(rootView, false);
    }

    @Override
    public void reload() {
        // For each enabled feature, a cached LiveData value is shown directly. If none exists, a
        // load is started and its result comes back through the observers set up in
        // observeViewModels.
        if (isSupportGrowth) {
            Integer res = levelViewModel.getGradeLevel().getValue();
            if (res == null) {
                levelViewModel.setShowProgress(MyHuaweiGradeHelper.isLevelConverted());
            } else {
                refreshGrowthLevel(res);
            }
        }
        if (isSupportMedal) {
            Integer count = medalViewModel.getMedalCountLiveData().getValue();
            if (count == null) {
                medalViewModel.queryMedalCounts();
            } else {
                refreshMedalsCount();
            }
        }
        // In the unconverted mode, a cached grade of -1 means none is known, so grades are
        // requested; otherwise the cached grade info is shown. The converted mode relies only on
        // the Huawei grade observer.
        if (!MyHuaweiGradeHelper.isLevelConverted()) {
            if (GradeHelper.getGradeOrDefault(-1) == -1) {
                levelViewModel.refreshGrades();
            } else {
                refreshMcGradeLevel(GradeHelper.getUserGradeInfo());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped before any navigation.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = v.getId();
        // The avatar and the nickname both open the account center.
        if (id == R.id.item_mhw_lv_card_head_img || id == R.id.user_account_user_name) {
            MineAccountHelper.goAccountCenter(fragment.getActivity());
        } else if (id == R.id.item_mhw_lv_card_medals_count) {
            navigateToMedals();
        } else if (id == R.id.item_mhw_lv_card_energy_lv) {
            navigateToEnergyLevel();
        } else if (id == R.id.item_mhw_lv_card_level) {
            String eventId;
            // The level tap goes to either the converted level detail or the grade page. The
            // matching analytics event is reported after the jump.
            if (MyHuaweiGradeHelper.isLevelConverted()) {
                eventId = "CLICK_MINE_MY_HW_LEVEL";
                MyHuaweiGradeHelper.jumpToLevelDetail();
            } else {
                eventId = "CLICK_MINE_HW_LEVEL";
                GradeHelper.openGradeLevel(fragment.getContext());
            }
            MyCenterAnalytics.reportMinePageEventWith(eventId, null);
        }
    }

    @Override
    public void show() {
        // show and hide switch only the root between VISIBLE and GONE.
        ViewUtils.setVisibleOrGone(rootView, true);
    }
}
