/*
 * Shows the member card header with the user's growth grade name and icon and an energy value, and
 * a tap on either opens its own page when logged in. preBindView sizes the card for the style mode
 * and registers an "UpdateMemberCard" handler. postBindView works out which entries are enabled
 * and runs the four update methods, and onUpdate reruns the layout height and those updates 500 ms
 * after each event. Grade name, icon, colors and energy come from GradeHelper and
 * TopGradeIconBean, while the cell supplies only the enable flags.
 */
package com.huawei.mycenter.tangram.components;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.TopCommonBean;
import com.huawei.mycenter.bean.TopGradeIconBean;
import unnamed.RouterUtils;
import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;
import unnamed.PrivilegeManager;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.Locale;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.eventbus.Event;
import unnamed.ColorUtils;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import unnamed.SysCfgManager;
import unnamed.GradeApi;
import unnamed.GradeHelper;
import unnamed.MyCenterLog;
import unnamed.CardStyleManager;
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper;
import unnamed.DarkModeUtil;

/**
 * 个人中心 会员卡视图
 */

public class MemberCardView extends FrameLayout implements ITangramViewLifeCycle, View.OnClickListener {
    private static final String TAG = "MemberCardView";

    /**
     * Card inner height in pixels from the dimen chosen in preBindView. postBindView and onUpdate
     * reuse it, so it stays 0 until the first preBindView.
     */
    private int innerHeight;

    private BaseCell cell;

    private final Context context;

    private final LinearLayout cardView;

    private final View containerView;

    private final View headerBgView;

    private final HwTextView gradeNameView;

    private final HwTextView growthLevelView;

    private final ImageView gradeIconView;

    private final LinearLayout gradeInfoLayout;

    private final EventHandlerWrapper updateSubscription;

    /**
     * Set in postBindView only when SysCfgManager supports "hwGrade" and the cell's "growthGrade"
     * is 1.
     */
    private boolean growthGradeEnabled;

    /**
     * Set in postBindView only when SysCfgManager supports "energy" and the cell's "energyGrade"
     * is 1.
     */
    private boolean energyEnabled;

    /**
     * 构造函数
     *
     * @param context context
     */
    public MemberCardView(Context context) {
        super(context);
        // Created once per view. preBindView registers it with the cell's BusSupport service, and
        // postUnBindView unregisters it.
        updateSubscription =
                BusSupport.wrapEventHandler("UpdateMemberCard", null, this, "onUpdate");
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_member_card, this, false);
        cardView = view.findViewById(R.id.card_view);
        gradeNameView = view.findViewById(R.id.mc_grade_name);
        growthLevelView = view.findViewById(R.id.growth_level);
        gradeIconView = view.findViewById(R.id.iv_grade_icon);
        containerView = view.findViewById(R.id.layout_container);
        gradeInfoLayout = view.findViewById(R.id.ll_grade_info);
        headerBgView = view.findViewById(R.id.header_tb_bg);
        addView(view);

        // Both text views share this listener, and onClick tells them apart by view id.
        gradeNameView.setOnClickListener(this);
        growthLevelView.setOnClickListener(this);
    }

    /**
     * Reads the stored "energy_grade", defaulting to 0, and formats it with Locale.ROOT. The
     * content description is the same text with every "." removed.
     */
    private void updateEnergyText() {
        if (energyEnabled) {
            int energy = GradeHelper.getEnergyGrade(0);
            String energyText = getContext().getResources().getString(R.string.mc_energy_level_text_text);
            String energyValueText = String.format(Locale.ROOT, energyText, NumberFormatUtil.formatInt(energy));
            growthLevelView.setText(energyValueText);
            growthLevelView.setVisibility(VISIBLE);
            energyValueText = TextUtils.isEmpty(energyValueText) ? "" : energyValueText;
            growthLevelView.setContentDescription(energyValueText.replace(".", ""));
        } else {
            growthLevelView.setVisibility(GONE);
        }
    }

    /**
     * When enabled, name and icon are always made visible, but the text and icon are refreshed
     * only when a current grade with a name exists, so a missing grade leaves the previous text in
     * place. End margins are dp8 in the phone and STYLE_MODE_MATEX_FULL modes and dp12 otherwise,
     * and the existing layout params are changed in place.
     */
    private void updateGradeViews() {
        // 成长等级入口
        if (growthGradeEnabled) {
            McGradeInfo currentGradeInfo = GradeHelper.getCurrentGrade();

            if (currentGradeInfo != null && currentGradeInfo.getGradeName() != null) {
                gradeNameView.setText(currentGradeInfo.getGradeName());
                loadGradeIcon();
            }

            LinearLayout.LayoutParams gradeIconMarginLayoutParams;
            LinearLayout.LayoutParams gradeNameMarginLayoutParams;

            gradeNameView.setVisibility(View.VISIBLE);
            gradeIconView.setVisibility(View.VISIBLE);

            if (CardStyleManager.StyleMode.STYLE_MODE_PHONE == CardStyleManager.getStyleMode(context)
                    || CardStyleManager.StyleMode.STYLE_MODE_MATEX_FULL == CardStyleManager.getStyleMode(context)) {
                gradeIconMarginLayoutParams = (LinearLayout.LayoutParams) gradeIconView.getLayoutParams();
                gradeIconMarginLayoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp8));

                gradeNameMarginLayoutParams = (LinearLayout.LayoutParams) gradeNameView.getLayoutParams();
                gradeNameMarginLayoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp8));
            } else {
                gradeIconMarginLayoutParams = (LinearLayout.LayoutParams) gradeIconView.getLayoutParams();
                gradeIconMarginLayoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp12));

                gradeNameMarginLayoutParams = (LinearLayout.LayoutParams) gradeNameView.getLayoutParams();
                gradeNameMarginLayoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp12));
            }
        } else {
            gradeNameView.setVisibility(View.GONE);
            gradeIconView.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing when not logged in or when the context is null. Otherwise it reports the click
     * and routes to "/energylevel".
     */
    public static void openEnergyLevel(Context context) {
        if (!PrivilegeManager.getInstance().isLogin()) {
            return;
        }
        if (context == null) {
            return;
        }
        AnalyticsReporter.reportClick("MainActivity","MYCENTER_CLICK_MAIN_ENERGY_VALUE_ICON");
        RouterUtils.navigate(context, "/energylevel", null, -1);
    }

    /**
     * Same checks as openEnergyLevel, then it reports the grade click and routes to "/gradelevel".
     */
    private void openGradeLevel(Context context) {
        if (!PrivilegeManager.getInstance().isLogin()) {
            return;
        }
        if (context == null) {
            return;
        }
        AnalyticsReporter.reportClick("MYCENTER_CLICK_MINE_GRADE");
        RouterUtils.navigate(context, "/gradelevel", null, -1);
    }


    /**
     * Dark mode uses one fixed color. Otherwise the container gets a left-to-right gradient from
     * the grades bean colors. The built-in colors are used when there is no bean, and they are
     * also passed to ColorUtils.parseColor as fallbacks.
     */
    private void updateBackground() {
        if (DarkModeUtil.isDarkMode(context)) {
            MyCenterLog.error(TAG, "setBg(), theme is dark");
            containerView.setBackgroundColor(Color.parseColor("#1A1917"));
        } else {
            TopCommonBean gradesBean = TopGradeIconBean.getGradesBean();
            String startColor = "#FAFEFF";
            String endColor = "#E8EBEC";
            if (gradesBean != null) {
                startColor = gradesBean.getBgStartColor();
                endColor = gradesBean.getBgEndColor();
            }
            //背景
            int startColorInt = ColorUtils.parseColor(startColor, "#FAFEFF");
            int endColorInt = ColorUtils.parseColor(endColor, "#E8EBEC");
            int[] colors = new int[2];
            colors[0] = startColorInt;
            colors[1] = endColorInt;
            GradientDrawable wallpaperDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            containerView.setBackground(wallpaperDrawable);
        }
    }

    /**
     * Queries grade infos asynchronously and picks the icon URL whose grade equals
     * GradeHelper.getGrade(). With no match the URL stays empty, and that empty URL is still
     * passed to Glide. A null list loads nothing. The load is posted to the main thread because it
     * touches a view.
     */
    private void loadGradeIcon() {
        GradeApi.queryGradeInfos((code, message, gradeInfos) -> {
            MyCenterLog.error(TAG, "setGradeIcon code: " + code + " msg: " + message);
            String url = "";
            if (gradeInfos != null) {
                for (GradeInfos gradeInfo : gradeInfos) {
                    if (gradeInfo.getGrade() == GradeHelper.getGrade()) {
                        url = gradeInfo.getIconURL();
                        break;
                    }
                }

                final String imgUrl = url;
                ThreadUtil.runOnMainThread(() -> {
                     GlideImageLoader.load(context, gradeIconView, imgUrl);
                });
            }
        });
    }

    /**
     * Text color starts as mc_home_color_black. Without a grade card extension, both labels get
     * that color and the energy label background is left untouched. With one, its text color is
     * parsed with the default as fallback, and the energy label gets a 12dp rounded fill from the
     * grade name background color, falling back to 0, which is fully transparent.
     */
    private void updateTextColors() {
        int maxTagTextViewTextColor = context.getColor(R.color.mc_home_color_black);
        GradeCard currentGradeCard = GradeHelper.getGradeCard(GradeHelper.getGrade());
        if (currentGradeCard == null || currentGradeCard.getGradeCardExtension() == null) {
            gradeNameView.setTextColor(maxTagTextViewTextColor);
            growthLevelView.setTextColor(maxTagTextViewTextColor);
            return;
        }
        maxTagTextViewTextColor =
                GradeHelper.parseGradeColor(currentGradeCard.getGradeCardExtension().getTextColor(),
                        maxTagTextViewTextColor);

        String fillColor = currentGradeCard.getGradeCardExtension().getGradeNameBgColor();
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(GradeHelper.parseGradeColor(fillColor, 0));
        shape.setCornerRadius(DisplayUtil.dpToPx(context, 12));
        growthLevelView.setBackground(shape);
        gradeNameView.setTextColor(maxTagTextViewTextColor);
        growthLevelView.setTextColor(maxTagTextViewTextColor);

    }

    @Override
    public void preBindView(BaseCell baseCell) {
        this.cell = baseCell;
        // In dark mode the header background drawable is tinted white.
        if (DarkModeUtil.isDarkMode(context) && headerBgView != null) {
            Drawable headerDrawable = headerBgView.getBackground();
            headerDrawable.setTint(context.getColor(R.color.mc_color_white));
        }

        Resources resources = getContext().getResources();
        // Returning here also skips registering updateSubscription.
        if (resources == null) {
            return;
        }

        int resId;

        if (CardStyleManager.StyleMode.STYLE_MODE_PHONE == CardStyleManager.getStyleMode(context)
                || CardStyleManager.StyleMode.STYLE_MODE_MATEX_FULL == CardStyleManager.getStyleMode(context)) {
            resId = R.dimen.mc_tangram_membercard_inner_height;
        } else {
            resId = R.dimen.mc_tangram_membercard_inner_height_pad;
        }
        innerHeight = (int) resources.getDimension(resId);
        // getContext() is cast to Activity, so the view must be created with an Activity context.
        GradeHelper.updateLayoutHeight((Activity) getContext(), containerView, cardView, innerHeight);

        if (baseCell.serviceManager != null) {
            baseCell.serviceManager.getService(BusSupport.class).register(updateSubscription);
        }
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {
        if (baseCell.serviceManager != null && updateSubscription != null) {
            baseCell.serviceManager.getService(BusSupport.class).unregister(updateSubscription);
        }
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        MyCenterLog.debug(TAG, "postBindView");
        if (getContext() == null) {
            return;
        }

        // Uses innerHeight from preBindView, which must run first or the height becomes 0.
        if (gradeInfoLayout.getLayoutParams() != null) {
            gradeInfoLayout.getLayoutParams().height = innerHeight;
        }

        growthGradeEnabled =
                SysCfgManager.getInstance().isSupport("hwGrade") && baseCell.getInt("growthGrade") == 1;
        energyEnabled =
                SysCfgManager.getInstance().isSupport("energy") && baseCell.getInt("energyGrade") == 1;
        // Grade views run before the energy text, background and colors, and onUpdate repeats the
        // same order.
        updateGradeViews();
        updateEnergyText();
        updateBackground();
        updateTextColors();
    }

    @Override
    public Style getCardStyle() {
        // Reads the cell saved in preBindView.
        return cell.parent.style;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mc_grade_name) {
            openGradeLevel(context);
        } else if (id == R.id.growth_level) {
            openEnergyLevel(context);
        }
    }

    @Keep
    public void onUpdate(Event event) {
        MyCenterLog.debug(TAG, "onUpdate");
        // The refresh runs 500 ms later on the looper of the thread that delivers the event,
        // because new Handler() binds to the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradeHelper.updateLayoutHeight((Activity) getContext(), containerView, cardView, innerHeight);
                updateGradeViews();
                updateEnergyText();
                updateBackground();
                updateTextColors();
            }
        }, 500);
    }
}
