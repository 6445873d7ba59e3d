/*
 * Provides static helpers for the user's membership grade. They read grade info, grade cards and
 * page styles from JSON cached in preferences, and turn configured colour strings and image URLs
 * into view backgrounds. Grade lookups go from getUserGradeInfo through getCurrentGrade to
 * getGrade, which returns -1 when nothing is cached. getPageStyle and loadCardBackground then pick
 * their JSON entry, or the default card, from that number. saveUserGradeInfo writes the preference
 * key that getUserGradeInfo reads, so grade-dependent lookups return only fallbacks until it has
 * run. The image loaders return early for a null or destroyed activity and fall back to a drawable
 * resource when a load fails.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

import com.huawei.mycenter.util.DateUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.huawei.mycenter.clientcfg.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.GradeCardExtension;
import com.huawei.mycenter.networkapikit.bean.pagestyle.BasePageStyle;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * 荣耀等级工具类
 *
 */
public class GradeHelper {
    /**
     * Log tag used by most of the logging calls below; the two getPageStyle methods pass the same
     * text as a literal instead.
     */
    private static final String HWGRADEHELPER = "HwGradeHelper";

    public static final BigDecimal GRADE_FACTOR = new BigDecimal("2.05");

    /**
     * 等级颜色解析
     *
     * @param colorStr     输入字符串
     * @param defaultColor 默认值返回
     */
    public static int parseGradeColor(String colorStr, int defaultColor) {
        // colorCode starts as the default, so both an empty string and a string that
        // Color.parseColor rejects (it throws) yield defaultColor; for example "not-a-colour" logs
        // a warning and returns defaultColor.
        int colorCode = defaultColor;
        try {
            if (!TextUtils.isEmpty(colorStr)) {
                colorCode = Color.parseColor(colorStr);
            }
        } catch (Exception e) {
            MyCenterLog.w(HWGRADEHELPER, "parseGradeColor error ", false);
        }
        return colorCode;
    }

    /**
     * 缓存成长等级信息
     *
     * @param huaweiLevelInfo 等级信息
     */
    public static void saveUserGradeInfo(UserMcGradeInfo huaweiLevelInfo) {
        // A null argument is ignored and any earlier cached value stays in place; otherwise the
        // object is stored synchronously as JSON under the key that getUserGradeInfo reads back.
        if (huaweiLevelInfo != null) {
            CommonPreferences.getInstance().putStringSync("mc_huawei_level_info", JsonUtil.toJsonString(huaweiLevelInfo));

        }
    }

    /**
     * 设置取色边框
     *
     * @param headTrimView   头像框
     * @param gradeCardExt   荣耀卡扩展字段
     * @param gradeColorText 默认色值
     */
    public static void applyHeadBorder(ImageView headTrimView, @Nullable GradeCardExtension gradeCardExt,
                                       int gradeColorText) {
        if (headTrimView == null) {
            return;
        }
        // gradeColorText is only used when there is no extension; when an extension is present,
        // both ends of the border come from it.
        int colorStart = gradeColorText;
        int colorEnd;
        if (gradeCardExt != null) {
            String headBorderStartColor = gradeCardExt.getHeadBorderStartColor();
            String headBorderEndColor = gradeCardExt.getHeadBorderEndColor();
            // A missing or unparseable start colour becomes transparent, not gradeColorText.
            colorStart = parseGradeColor(headBorderStartColor, Color.TRANSPARENT);
            colorEnd = parseGradeColor(headBorderEndColor, Color.TRANSPARENT);
            // A transparent end colour (missing, invalid or literally transparent) falls back to
            // the start colour and gives a solid border; for example, start "#FFAA00" with an
            // empty end makes both stops #FFAA00.
            colorEnd = colorEnd == Color.TRANSPARENT ? colorStart : colorEnd;
        } else {
            colorEnd = colorStart;
        }

        // The start colour is also passed as the third stop, so the gradient returns to it at the
        // far corner.
        applyGradientBackground(headTrimView, colorStart, colorEnd, colorStart);
    }

    /**
     * 设置渐变背景边框
     *
     * @param bgView     背景view
     * @param colorStart 开始颜色
     * @param colorEnd   结束颜色
     * @param colorShade 阴影颜色
     */
    public static void applyGradientBackground(ImageView bgView, int colorStart, int colorEnd, int colorShade) {
        if (bgView == null) {
            return;
        }
        // The three colours are spread evenly from top-left to bottom-right: start at the corner,
        // end in the middle, shade at the opposite corner.
        GradientDrawable headTrimViewBackground = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{colorStart, colorEnd, colorShade});
        headTrimViewBackground.setShape(GradientDrawable.OVAL);
        // 20dp is converted to pixels for the density of the view's display.
        headTrimViewBackground.setCornerRadius(DisplayUtil.dpToPx(bgView.getContext(), 20.0F));
        bgView.setBackground(headTrimViewBackground);
    }

    /**
     * Reads the third-party cache key, which is a separate key from the one saveUserGradeInfo
     * writes; returns null when nothing is cached or the info has no current grade.
     */
    public static McGradeInfo getThirdPartyGrade() {
        McGradeInfo gradeInfo = null;
        UserMcGradeInfo userGradeInfo = getThirdPartyUserGradeInfo();
        if (userGradeInfo != null) {
            gradeInfo = userGradeInfo.getCurrentGrade();
        }
        return gradeInfo;
    }

    public static UserMcGradeInfo getThirdPartyUserGradeInfo() {
        UserMcGradeInfo huaweiLevelInfo = null;
        // The empty-string default stands for an absent key, and parsing happens only for a
        // non-empty value.
        String huaweiLevelInfoString = CommonPreferences.getInstance().getString("mc_third_huawei_level_info", "");
        if (!TextUtils.isEmpty(huaweiLevelInfoString)) {
            huaweiLevelInfo = JsonUtil.parseObjectAs(huaweiLevelInfoString, UserMcGradeInfo.class);
        }
        return huaweiLevelInfo;
    }

    /**
     * 获取对应等级的会员卡片
     */
    public static GradeCard getGradeCard(int level) {
        // The cached JSON is either a single card object or a map from level strings (plus
        // "default") to card JSON strings.
        GradeCard gradeCard = null;
        String gradeCardsString = CommonPreferences.getInstance().getString("grade_cards_defaultCards_cache", "");
        if (!TextUtils.isEmpty(gradeCardsString)) {
            JsonObject gradeCardsJsonObject = null;
            try {
                gradeCardsJsonObject = JsonParser.parseObject(gradeCardsString);
            } catch (JsonException e) {
                MyCenterLog.e(HWGRADEHELPER, "getGradeCard JSONException");
            }
            if (gradeCardsJsonObject != null) {
                // Whether key "1" is present decides the layout: without it, the whole object is
                // parsed as one card that serves every level.
                if (!gradeCardsJsonObject.containsKey("1")) {
                    return parseGradeCard(gradeCardsJsonObject);
                }
                String cardString = "";
                String levelString = String.valueOf(level);
                // Example: level 3 with keys "1", "2" and "default" has no "3", so the "default"
                // card is used; if neither key exists, null is returned.
                if (gradeCardsJsonObject.containsKey(levelString)) {
                    cardString = gradeCardsJsonObject.getString(levelString);
                }
                if (TextUtils.isEmpty(cardString) && gradeCardsJsonObject.containsKey("default")) {
                    cardString = gradeCardsJsonObject.getString("default");
                }
                if (!TextUtils.isEmpty(cardString)) {
                    gradeCard = JsonUtil.parseObjectAs(cardString, GradeCard.class);
                    if (gradeCard != null) {
                        // The extension arrives as a nested JSON string and is parsed separately
                        // into GradeCardExtension; an empty extension leaves it unset.
                        String extension = gradeCard.getExtension();
                        if (!TextUtils.isEmpty(extension)) {
                            gradeCard.setGradeCardExtension(JsonUtil.parseObjectAs(extension, GradeCardExtension.class));
                        }
                    }
                }
            }
        }
        return gradeCard;
    }

    /**
     * Null when no grade info is cached or when the info has no current grade.
     */
    @Nullable
    public static McGradeInfo getCurrentGrade() {
        UserMcGradeInfo userMcGradeInfo = getUserGradeInfo();
        return userMcGradeInfo != null ? userMcGradeInfo.getCurrentGrade() : null;
    }

    /**
     * Parses the cached home page config, or returns null when that cache is empty.
     */
    private static HomePageCfgResponse getHomePageConfig() {
        String homePageCfg = PreferenceManager.getInstance().getString("home_page_efg_cache", "");
        return !TextUtils.isEmpty(homePageCfg) ? JsonUtil.parseObjectAs(homePageCfg, HomePageCfgResponse.class) : null;
    }

    /**
     * Unlike getGrade, this reads the third-party cache; -1 when nothing is there.
     */
    public static int getGradeValue() {
        // 从缓存获取等级信息
        int returnGrade = Optional.ofNullable(getThirdPartyGrade()).map(McGradeInfo::getGrade).orElse(-1);

        return returnGrade;
    }


    /**
     * -1 is the no-grade sentinel that hasGrade and callers of loadCardBackground test for.
     */
    public static int getGrade() {
        return getGradeOrDefault(-1);
    }

    /**
     * defaultValue is returned only when there is no current grade; a cached grade is returned
     * unchanged.
     */
    public static int getGradeOrDefault(int defaultValue) {
        int returnGrade = defaultValue;

        // 从缓存获取等级信息
        McGradeInfo mcGradeInfo = getCurrentGrade();
        if (mcGradeInfo != null) {
            returnGrade = mcGradeInfo.getGrade();
        }

        return returnGrade;
    }

    /**
     * The energy grade is a separate int preference; defaultGrade is returned when it was never
     * stored.
     */
    public static int getEnergyGrade(int defaultGrade) {
        return PreferenceManager.getInstance().getInt("energy_grade", defaultGrade);

    }

    /**
     * The style string is JSON keyed by grade; the entry for getGrade is used, else "default". For
     * example, grade -1 with keys "1" and "default" finds no "-1" and uses the "default" entry.
     */
    public static <T extends BasePageStyle> T getPageStyle(int type, Class<T> clazz) {
        String pageStyleString = getPageStyleString(type);
        if (TextUtils.isEmpty(pageStyleString)) {
            return null;
        } else {
            BasePageStyle basePageStyle = null;
            String style = "";
            JsonObject pageStyle = null;
            try {
                pageStyle = JsonParser.parseObject(pageStyleString);

                String key = String.valueOf(getGrade());
                if (pageStyle.containsKey(key)) {
                    style = pageStyle.getString(key);
                }
            } catch (JsonException e) {
                MyCenterLog.w("HwGradeHelper", "getPageStyle parseObject error", false);
            }

            if (pageStyle != null && TextUtils.isEmpty(style)) {
                style = pageStyle.getString("default");
            }

            if (!TextUtils.isEmpty(style)) {
                basePageStyle = JsonUtil.parseObjectAs(style, clazz);
            }

            // The cast is unchecked; it holds because parseObjectAs was asked for an instance of
            // clazz.
            return (T) basePageStyle;
        }
    }

    /**
     * Same lookup as getPageStyle, but the caller supplies the grade, so styles for grades other
     * than the user's own can be read.
     */
    public static <T extends BasePageStyle> T getPageStyleForGrade(int type, Class<T> clazz, int grade) {
        String pageStyleString = getPageStyleString(type);
        if (TextUtils.isEmpty(pageStyleString)) {
            return null;
        } else {
            BasePageStyle basePageStyle = null;
            String style = "";
            JsonObject pageStyle = null;
            try {
                pageStyle = JsonParser.parseObject(pageStyleString);
                // 获取指定等级的页面样式
                String key = String.valueOf(grade);
                if (pageStyle.containsKey(key)) {
                    style = pageStyle.getString(key);
                }
            } catch (JsonException e) {
                MyCenterLog.w("HwGradeHelper", "getPageStyle parseObject error", false);
            }

            if (pageStyle != null && TextUtils.isEmpty(style)) {
                style = pageStyle.getString("default");
            }

            if (!TextUtils.isEmpty(style)) {
                basePageStyle = JsonUtil.parseObjectAs(style, clazz);
            }
            return (T) basePageStyle;
        }
    }

    /**
     * Maps type codes 0 to 5 to the strings returned by the matching ClientCfgService getters; any
     * other code gives an empty string, which the style lookups treat as no style.
     */
    private static String getPageStyleName(int type) {
        String key;
        switch (type) {
            case 0:
                key = ClientCfgService.getGradePageStyle();
                break;
            case 1:
                key = ClientCfgService.getPriPageStyle();
                break;
            case 2:
                key = ClientCfgService.getHomePageStyle();
                break;
            case 3:
                key = ClientCfgService.getPopWindow();
                break;
            case 4:
                key = ClientCfgService.getMyTabStyle();
                break;
            case 5:
                key = ClientCfgService.getPriPageThirdStyle();
                break;
            default:
                key = "";
        }

        return key;
    }

    /**
     * A style string is returned only when a home page config is cached; otherwise it is empty and
     * both getPageStyle methods return null.
     */
    private static String getPageStyleString(int type) {
        String returnStr = "";
        HomePageCfgResponse homePageCfgResponse = getHomePageConfig();
        if (homePageCfgResponse != null) {
            returnStr = getPageStyleName(type);
        }

        return returnStr;
    }

    /**
     * 获取荣耀卡宽度
     */
    public static int getCardWidth(Context context, boolean isFolderScreen) {
        // Width is the dp185 dimension plus the column-layout padding for the folder-screen state,
        // minus the dp5 dimension.
        int width = ResourceUtil.getDimensionPixelSize(R.dimen.dp185) + ColumnLayoutUtil.getPaddingForState(context, isFolderScreen) - ResourceUtil.getDimensionPixelSize(R.dimen.dp5);
        return width;
    }

    /**
     * Reads the cache that saveUserGradeInfo writes; null when nothing is stored.
     */
    @Nullable
    public static UserMcGradeInfo getUserGradeInfo() {
        UserMcGradeInfo userMcGradeInfo = null;
        String userMcGradeInfoString = CommonPreferences.getInstance().getString("mc_huawei_level_info", "");
        if (!TextUtils.isEmpty(userMcGradeInfoString)) {
            userMcGradeInfo = JsonUtil.parseObjectAs(userMcGradeInfoString, UserMcGradeInfo.class);
        }
        return userMcGradeInfo;
    }

    /**
     * 获取过期时间文本
     */
    public static String getExpireText(Context context, UserMcGradeInfo mcGradeInfo) {
        // Starting from the default text means a null context or null info returns it unchanged.
        String expireDate = ResourceUtil.getString(R.string.mc_def_string_still);
        if (context != null && mcGradeInfo != null) {
            // Time zone saved at registration; when it was never stored, the empty string is
            // passed on to the formatter as is.
            String timeZone = CommonPreferences.getInstance().getString("mc_huawei_registration_time_zone", "");
            expireDate = DateUtil.formatDateTime(context, mcGradeInfo.getEndTime(), timeZone, 0);
            McGradeInfo currentGrade = mcGradeInfo.getCurrentGrade();
            // Grade 1, or no current grade, always shows the never-expires text and overrides the
            // formatted date.
            if (currentGrade == null || currentGrade.getGrade()
                    == 1) {
                expireDate = ResourceUtil.getString(R.string.mc_forever_not_expire);
            } else if (expireDate == null) {
                expireDate = ResourceUtil.getString(R.string.mc_def_string_still);
            }
        }
        return expireDate;
    }

    /**
     * Used when the cached JSON is not keyed by level: the object is re-serialised and parsed as
     * one GradeCard, and its extension string is parsed the same way getGradeCard does.
     */
    private static GradeCard parseGradeCard(JsonObject defaultJson) {
        GradeCard gradeCard;
        String cardString = defaultJson.toJsonString();
        gradeCard = JsonUtil.parseObjectAs(cardString, GradeCard.class);
        if (gradeCard != null) {
            String extension = gradeCard.getExtension();
            if (!TextUtils.isEmpty(extension)) {
                gradeCard.setGradeCardExtension(JsonUtil.parseObjectAs(extension, GradeCardExtension.class));
            }
        }
        return gradeCard;
    }

    /**
     * 判断该终端是否是荣耀手机
     *
     * @return boolean
     */
    public static boolean isHonor() {
        // The comparison ignores case, so "honor" and "Honor" also match.
        String terminalBrand = PhoneDeviceInfo.getTerminalBrand();
        return "HONOR".equalsIgnoreCase(terminalBrand);
    }

    public static boolean hasGrade() {
        return getGrade() != -1;
    }

    /**
     * 是否显示荣耀等级
     */
    public static boolean isGradeSupported() {
        // Either the system config flag or the China region is enough to show grades.
        return SysCfgManager.getInstance().isSupport("hwGrade") || RegionHelper.getInstance().isChina();
    }

    /**
     * 打开我的等级页面
     * @param context 上下文
     */
    public static void openGradeLevel(Context context){
        // Routes through InternalJump to the grade level page path without extra parameters.
        InternalJump.startUriRouterWithParams(context, "/gradelevel", null, null, -1);
    }

    /**
     * 加载图片
     *
     * @param activity 活动上下文
     * @param url      卡 URL
     * @param view     view
     * @param resId    加载失败时的默认背景
     */
    public static void loadCardBgImage(Activity activity, String url, View view, int resId) {
        // Glide.with rejects a destroyed activity, so this is checked first; the request is then
        // bound to the activity's lifecycle.
        if (activity == null || activity.isDestroyed() || view == null) {
            MyCenterLog.e(HWGRADEHELPER, "loadImage 4 params, context or view is null");
            return;
        }

        // The load is asynchronous and the view changes only in a callback: a loaded drawable on
        // success, resId on failure.
        Glide.with(activity).asDrawable().load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                MyCenterLog.d(HWGRADEHELPER, "onLoadFailed, load image is failed.");
                view.setBackgroundResource(resId);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
                view.setBackground(resource);
            }
        });

    }


    /**
     * Level -1 is the no-grade sentinel from getGrade and shows the default background without
     * looking up a card.
     */
    public static void loadCardBackground(Activity activity, View cardView, int level) {
        if (activity != null && cardView != null && !activity.isDestroyed()) {
            if (level == -1) {
                cardView.setBackgroundResource(R.drawable.mc_card_default_bg);
            } else {
                GradeCard gradeCard = getGradeCard(level);
                MyCenterLog.i(HWGRADEHELPER, "level=" + level);
                loadCardBg(activity, cardView, gradeCard);
            }
        } else {
            MyCenterLog.e(HWGRADEHELPER, "loadCardBackground activity or view is null");
        }

    }

    /**
     * The default background is set when the card is missing or has no vertical card URL; only a
     * non-empty URL starts the async load, which also falls back to that drawable on failure.
     */
    public static void loadCardBg(Activity activity, View cardView, GradeCard gradeCard) {
        if (gradeCard != null) {
            String cardUrl = gradeCard.getNewVerticalCard();
            MyCenterLog.i(HWGRADEHELPER, "gradeCard=" + gradeCard.getCardID());
            if (!TextUtils.isEmpty(cardUrl)) {
                loadCardBgImage(activity, cardUrl, cardView, R.drawable.mc_card_default_bg);
                return;
            }

            MyCenterLog.i(HWGRADEHELPER, "loadCardBg, cardBgUrl is null.");
        } else {
            MyCenterLog.i(HWGRADEHELPER, "loadCardBg, gradeCard is null.");
        }

        cardView.setBackgroundResource(R.drawable.mc_card_default_bg);
    }

    /**
     * 加载背景图片
     *
     * @param activity 活动上下文
     * @param view     view
     * @param url      卡 URL
     */
    public static void loadBackgroundImage(Activity activity, View view, String url, int resId) {
        // Same guard as loadCardBgImage, since GlideUtil is handed the activity.
        if (activity == null || activity.isDestroyed() || view == null) {
            MyCenterLog.e(HWGRADEHELPER, "loadImage 4 params, context or view or url is null");
            return;
        }

        // The load is asynchronous; on failure the callback shows resId, and resId is also passed
        // to GlideUtil.
        GlideUtil.loadIntoTarget(activity, new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                MyCenterLog.e(HWGRADEHELPER, "onLoadFailed");
                view.setBackgroundResource(resId);
            }

            @Override
            public void onResourceReady(@Nullable Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

        }, url, null, resId, null);
    }

    /**
     * 通过等级 Color 获取 透明色
     *
     * @param colorStr 颜色字符串
     */
    public static int parseGradeAlphaColor(String colorStr, @Size(min = 0L, max = 255L) int alpha, int defaultColor) {
        int colorCode = defaultColor;
        // An alpha outside 0 to 255 returns defaultColor without parsing the string.
        if (alpha < 0 || alpha > 255) {
            MyCenterLog.d(HWGRADEHELPER, "parseGradeAlphaColor, alpha is invalid. alpha between 0 and 255.");
            return colorCode;
        }
        // A '#' prefix is required, so colour names that Color.parseColor would accept are
        // rejected here.
        if (TextUtils.isEmpty(colorStr) || !colorStr.startsWith("#")) {
            MyCenterLog.w(HWGRADEHELPER, "parseGradeColor, Unknown color:" + colorStr, false);
            return colorCode;
        }
        try {
            // Only the RGB channels are kept and the alpha is replaced; for example "#FF8800" with
            // alpha 128 gives argb(128, 255, 136, 0), which is 0x80FF8800.
            int RGBColorCode = Color.parseColor(colorStr);
            colorCode = Color.argb(alpha, Color.red(RGBColorCode), Color.green(RGBColorCode),
                    Color.blue(RGBColorCode));
        } catch (Exception e) {
            MyCenterLog.w(HWGRADEHELPER, "parseGradeColor error, Unknown color:" + colorStr, false);
        }
        return colorCode;
    }

    /**
     * Sizes the member card: the card and its background container take the card's inner height.
     */
    public static void updateLayoutHeight(Activity activity, View containerView, View cardView, int innerHeight) {
        // Nothing is resized for an activity that is null or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Both views get the same height; a null view, or one without layout params, is skipped,
        // and setLayoutParams requests a new layout.
        for (View view : new View[] {containerView, cardView}) {
            ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
            if (params != null) {
                params.height = innerHeight;
                view.setLayoutParams(params);
            }
        }
    }
}
