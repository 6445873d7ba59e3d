/*
 * Drives the home page's identity and property column: a row of quick entries (property entries
 * first, then cloud-configured entries or a single upgrade-taste entry), a growth level block and
 * a welcome line. The constructor fixes propertyCount from the initial property data and fills the
 * adapter before any cloud entries are appended. Later, refreshCloudEntryView trims the list back
 * to those property entries and appends the rest. refreshPropertyData formats incoming counts into
 * the matching entry and caches them in propertyList to skip redundant redraws. showStyleMode, set
 * by refreshGrowth, decides whether clicks on the growth views go to the level detail page or to
 * the parent class.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.GrowthLevelRes;
import com.huawei.mycenter.bean.QuickEntryBean;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.QuickEntryAdapter;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.MainPageStyleManager;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.PropertyJumpUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.ValueUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AccountUtils;
import unnamed.ClientCfgService;
import unnamed.DisplayUtil;
import unnamed.GradeHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.MyHuaweiGradeHelper;
import unnamed.PropertyColumnListener;
import unnamed.RecyclerExposureHelper;
import unnamed.ViewUtils;

public class IdentityPropertyChinaColumnView extends IdentityPropertyColumnView implements PropertyColumnListener {
    private static final String TAG = "IdentityPropertyChinaColumnView";

    /**
     * Created once in setExposureHelper and bound to the quick entry RecyclerView; reports each
     * exposed entry under HOME_PAGE_QUICK_ENTRY_EXPOSURE.
     */
    private RecyclerExposureHelper<QuickEntryBean> exposureHelper;

    private QuickEntryAdapter quickEntryAdapter;
    /**
     * Property entries occupy indexes 0 to propertyCount - 1; cloud or upgrade-taste entries are
     * appended after them and removed again by subQuickEntryList on each cloud refresh.
     */
    private List<QuickEntryBean> quickEntryList;
    /**
     * Last display value saved per property type, compared in isExistsPropertyList so an unchanged
     * value does not trigger an adapter update.
     */
    private List<Property> propertyList;
    /**
     * Cloud entry config last applied, compared against new config so identical data returns
     * early.
     */
    private List<HomePageCfgResponse.ColumItemInfo> columItemInfos;
    /**
     * Set only in refreshGrowth and refreshView: 2 for guest mode, 1 when MyHuaweiGradeHelper
     * reports a converted level, 0 otherwise; onClick routes on value 1.
     */
    private byte showStyleMode = 0;
    private long growthPoints = 0;
    /**
     * Number of property entries at construction; it bounds both the trim in subQuickEntryList and
     * how many cloud entries fit into the four slots.
     */
    private final int propertyCount;
    private String levelName = "";
    /**
     * Bottom bound handed to the exposure provider through getPageBottom; updated by
     * setExposurePosition.
     */
    private int exposurePosition;

    public IdentityPropertyChinaColumnView(Context context) {
        super(context);
        // propertyCount must be taken from this list before refreshCloudEntryView runs, because
        // that call appends entries to the same list and trims back to this count.
        this.quickEntryList = MainPageStyleManager.getPropertyData();
        this.propertyCount = this.quickEntryList.size();
        if (this.quickEntryAdapter == null) {
            this.quickEntryAdapter = new QuickEntryAdapter(this.context);
        }
        // The adapter has to exist before refreshCloudEntryView below, which calls updateItems on
        // it without a null check.
        this.quickEntryAdapter.updateItemsRange(this.quickEntryList, 0, this.propertyCount);
        this.quickEntryAdapter.setOnItemClickListener(this);
        this.propertyList = new ArrayList<>();
        initGrowthLevel();
        refreshCloudEntryView(getCachedColumns());
        // Exposure tracking is attached after the list and adapter are populated, so getListData
        // reads the adapter's current items.
        setExposureHelper(this.growthQuickEntryList);
    }

    /**
     * Opens the page for a property entry by its type; types other than HCOIN, COUPON and POINT do
     * nothing, and a null type only logs.
     */
    private void jumpMyProperty(Property property, int position) {
        Property.Type mainType = property.getType();
        if (mainType == null) {
            MyCenterLog.warn(TAG, "setPropertyListener, type is null");
            return;
        }
        switch (mainType) {
            case HCOIN:
                MyCenterLog.info(TAG, "setPropertyListener, jumpIapHcoin");
                PropertyJumpUtil.jumpIapHcoin(this.context, position, true);
                return;
            case COUPON:
                MyCenterLog.info(TAG, "setPropertyListener, jumpCoupon");
                PropertyJumpUtil.jumpCoupon(this.context, position, true);
                return;
            case POINT:
                MyCenterLog.info(TAG, "setPropertyListener, pointOpenFlagValue:" + this.index);
                // POINT routing depends on the inherited index field: -1 reports the click and
                // requests an HMS login, 0 or 1 opens the points scheme, 2 opens the points mall,
                // and any other value does nothing.
                int pointTarget = this.index;
                if (pointTarget == -1) {
                    MyCenterLog.warn(TAG, "setPropertyListener, checkLogin");
                    MyCenterAnalytics.reportMinePageJump("MYCENTER_CLICK_MINE_POINTS", null, "VMALL");
                    PropertyJumpUtil.ensureHmsLogin();
                    return;
                } else if (pointTarget == 0 || pointTarget == 1) {
                    MyCenterLog.warn(TAG, "setPropertyListener, jump2Vmail");
                    PropertyJumpUtil.jumpPointsScheme(this.context, position, true);
                    return;
                } else if (pointTarget == 2) {
                    MyCenterLog.warn(TAG, "setPropertyListener, jumpToWhitePointDetail");
                    PropertyJumpUtil.jumpPointsMall(this.context, position, true);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The target comes from the client config key upgradeTasteEntry; when it is absent the click
     * is ignored and no analytics event is sent.
     */
    private void jumpUpgradeTaste(int position) {
        String cfg = ClientCfgService.getClientCfgData("upgradeTasteEntry", null);
        if (cfg != null) {
            MyCenterAnalytics.reportMainQuickEntryClick("MainActivity", ResourceUtil.getString(R.string.mc_property_upgrade_taste), null, "00004", position);
            Uri uri = Uri.parse(cfg);
            // Only the taskid query parameter of the configured URI is forwarded, as the single
            // routing parameter to the crowd-test task detail page.
            String safeParameter = UriSafeUtil.getSafeParameter(uri, "taskid");
            Map<String, String> map = new HashMap<>();
            map.put("taskid", safeParameter);
            InternalJump.startUriRouterWithParams(this.context, "/crowdtest/taskdetail", map, null, -1);
        }
    }

    /**
     * Drops everything after the property entries, so each cloud refresh starts from them alone.
     * For example, with propertyCount 3 and size 4, index 3 is removed; subList().clear() edits
     * the backing list in place.
     */
    private void subQuickEntryList() {
        int size = this.quickEntryList.size();
        MyCenterLog.info(TAG, "subQuickEntryList, size:" + size + ",propertyCount:" + this.propertyCount);
        if (size > this.propertyCount) {
            this.quickEntryList.subList(this.propertyCount, size).clear();
        }
    }

    /**
     * Guest mode returns 0 and leaves the growth views untouched. Otherwise the level and points
     * views are shown only when levelName is non-empty, and 5 is returned either way, the same
     * level refreshGrowthLevel uses for a converted level.
     */
    private int refreshMyHuaweiLevelGrowth() {
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.warn(TAG, "refreshMyHuaweiLevelGrowth, guest mode");
            return 0;
        }
        MyCenterLog.info(TAG, "refreshMyHuaweiLevelGrowth...");
        if (TextUtils.isEmpty(this.levelName)) {
            ViewUtils.setVisibleOrGone(this.growthLevelView, false);
            ViewUtils.setVisibleOrGone(this.growthValueView, false);
        } else {
            ViewUtils.setTextValue(this.growthLevelView, ResourceUtil.getStringWithArg(R.string.mc_membership_level, this.levelName));
            ViewUtils.setTextValue(this.growthValueView, ResourceUtil.getStringWithLong(R.string.mc_experience_point, this.growthPoints));
            ViewUtils.setVisibleOrGone(this.growthLevelView, true);
            ViewUtils.setVisibleOrGone(this.growthValueView, true);
        }
        return 5;
    }

    private boolean isSupportHwGrade() {
        boolean hasGrade = GradeHelper.hasGrade();
        boolean levelConverted = MyHuaweiGradeHelper.isLevelConverted();
        return hasGrade || levelConverted;
    }

    /**
     * The helper is created at most once; when recyclerView is null it stays unattached and only a
     * warning is logged.
     */
    private void setExposureHelper(RecyclerView recyclerView) {
        if (this.exposureHelper == null) {
            this.exposureHelper = new RecyclerExposureHelper<>(TAG);
        }
        if (recyclerView == null) {
            MyCenterLog.warn(TAG, "onItemsExtracted, exposureHelper or recyclerView is null.");
        } else {
            this.exposureHelper.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<QuickEntryBean>() {
                @Override
                protected int getPageBottom() {
                    return IdentityPropertyChinaColumnView.this.exposurePosition;
                }

                @Override
                protected int getPageTop() {
                    return ScreenUtils.getTopBarHeight();
                }

                @Override
                @NonNull
                protected String getExposureKey() {
                    return "HOME_PAGE_QUICK_ENTRY_EXPOSURE";
                }

                @Override
                protected void addExtraParams(@NonNull LinkedHashMap<String, String> entityMap) {
                    entityMap.put("from", "MainActivity");
                    entityMap.put("pageid", "0101");
                    entityMap.put("pagename", "home_page");
                }

                @Override
                protected void onItemExposed(@NonNull QuickEntryBean quickEntryBean, int i) {
                    // Each exposure passes -1 as the third argument to appendWords, whatever the
                    // entry kind.
                    Integer integer = -1;
                    if (quickEntryBean.getProperty() != null) {
                        // Property entries report fixed codes 00001 to 00003 with their title
                        // strings, matching code 00004 that jumpUpgradeTaste reports for the
                        // upgrade-taste click.
                        switch (quickEntryBean.getProperty().getType()) {
                            case POINT:
                                appendWords("00001", ResourceUtil.getString(R.string.mc_membership_point_mp), integer, i);
                                break;
                            case COUPON:
                                appendWords("00002", ResourceUtil.getString(R.string.mc_coupon_title), integer, i);
                                break;
                            case HCOIN:
                                appendWords("00003", ResourceUtil.getString(R.string.mc_huawei_points), integer, i);
                                break;
                            default:
                                break;
                        }
                    } else if (quickEntryBean.getColumItemInfo() != null) {
                        appendWords(quickEntryBean.getColumItemInfo().getRelatedId(), quickEntryBean.getColumItemInfo().getName(), integer, i);
                    } else if (quickEntryBean.getUpgradeTaste() != null) {
                        // Upgrade-taste entries have no related id, so only the name is reported.
                        appendWords((String) null, quickEntryBean.getUpgradeTaste().getName(), integer, i);
                    }
                }

                @Override
                protected List<QuickEntryBean> getListData() {
                    if (IdentityPropertyChinaColumnView.this.quickEntryAdapter == null) {
                        return null;
                    }
                    return IdentityPropertyChinaColumnView.this.quickEntryAdapter.getItems();
                }
            });
        }
    }

    /**
     * Abbreviates a large point value: in units of ten thousand for Chinese and Tibetan, of a thousand otherwise.
     */
    private String formatLargePoints(int points) {
        // Example: 123456 points with language zh gives 123456 / 10000 = 12.3456, cut to 12.34 by
        // the two-digit scale and rounding mode 1 (toward zero), so "12.34" is put into the
        // large-points string; in other languages it gives 123.45.
        double unit;
        BigDecimal bigDecimal = new BigDecimal(points);
        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language) || "bo".equals(language)) {
            unit = 10000.0;
        } else {
            unit = 1000.0;
        }
        BigDecimal scaled = bigDecimal.divide(new BigDecimal(unit), 2, 1);
        return String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_property_points_large), new DecimalFormat("0.00#").format(scaled));
    }

    /**
     * Matches a saved entry only when both the type and the value string are equal; because
     * setPropertyValue calls this after replacing the value, it compares formatted display text,
     * not raw counts.
     */
    private boolean isExistsPropertyList(Property property) {
        MyCenterLog.info(TAG, "isExistsPropertyList");
        List<Property> list = this.propertyList;
        if (list == null || list.size() == 0) {
            return false;
        }
        for (Property savedProperty : this.propertyList) {
            if (savedProperty.getType() == property.getType() && TextUtils.equals(savedProperty.getVaule(), property.getVaule())) {
                MyCenterLog.info(TAG, "isExistsPropertyList, type:" + property.getType());
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the raw value of property into display text, writes it into entryProperty and redraws
     * just that adapter position. defaultValue (the title string) is kept when the value is not
     * numeric or cannot be parsed.
     */
    private void setPropertyValue(Property property, Property entryProperty, int pluralsId, int position, String defaultValue) {
        String vaule = property.getVaule();
        MyCenterLog.info(TAG, "setPropertyValue, isNumber:" + isNumber(vaule));
        Property.Type type = property.getType();
        String displayValue = defaultValue;
        if (isNumber(vaule)) {
            if (type == Property.Type.HCOIN) {
                // A fractional HCOIN value picks the plural form from its floor and shows two
                // decimals. For example "12.5" uses quantity 12 with the argument
                // formatTwoDecimals(12.5f).
                if (vaule.contains(".")) {
                    Float parseFloatObject = StringParseUtil.parseFloatObject(vaule, null);
                    if (parseFloatObject != null) {
                        displayValue = ResourceUtil.getQuantityStringWithArgs(pluralsId, (int) Math.floor((double) parseFloatObject.floatValue()), NumberFormatUtil.formatTwoDecimals(parseFloatObject.floatValue()));
                    }
                } else {
                    int parseInt = StringParseUtil.parseInt(vaule, -1);
                    // -1 is the parse fallback; when it comes back, displayValue keeps the title
                    // string.
                    if (parseInt != -1) {
                        displayValue = ResourceUtil.getQuantityString(pluralsId, parseInt);
                    }
                }
            } else if (type == Property.Type.POINT) {
                int points = StringParseUtil.parseInt(vaule, 0);
                // From 10000 points upward the value is abbreviated by formatLargePoints; below
                // that the plain plural form is used.
                if (((long) points) >= 10000) {
                    displayValue = formatLargePoints(points);
                } else {
                    displayValue = ResourceUtil.getQuantityString(pluralsId, StringParseUtil.parseInt(vaule, 0));
                }
            } else {
                displayValue = ResourceUtil.getQuantityString(pluralsId, StringParseUtil.parseInt(vaule, 0));
            }
        }
        // This replaces the value of the caller's Property object with the display text, before
        // the duplicate check.
        property.setVaule(displayValue);
        if (isExistsPropertyList(property)) {
            MyCenterLog.info(TAG, "setPropertyValue, property isExistsPropertyList");
            return;
        }
        // Only reached for a new or changed value: the entry's own Property gets the text, the
        // cache is updated, and just one adapter row at position is refreshed.
        entryProperty.setVaule(displayValue);
        savePropertyList(entryProperty);
        this.quickEntryAdapter.updateItemsRange(this.quickEntryList, position, 1);
    }

    /**
     * The welcome view, growth quick entry list and property background are always shown and the
     * overseas list hidden. The growth views appear only when isSupportHwGrade holds, and the name
     * and welcome end margins are dp110 in that case and dp8 otherwise.
     */
    private void setHwGradeView(int level) {
        MyCenterLog.info(TAG, "setHwGradeView, level:" + level);
        boolean supportHwGrade = isSupportHwGrade();
        ViewUtils.setVisibleOrGone(this.welcomeView, true);
        ViewUtils.setVisibleOrGone(this.growthQuickEntryList, true);
        ViewUtils.setVisibleOrGone(this.overseasQuickEntryList, false);
        ViewUtils.setVisibleOrGone(this.propertyBgLayout, true);
        ViewUtils.setVisibleOrGone(this.growthLevelView, supportHwGrade);
        ViewUtils.setVisibleOrGone(this.growthValueView, supportHwGrade);
        ViewUtils.setVisibleOrGone(this.growthLayout, supportHwGrade);
        if (supportHwGrade) {
            MyCenterLog.info(TAG, "setHwGradeView, support hw grade");
            DisplayUtil.setRelativeMargins(this.identityNameView, ResourceUtil.getDimensionPixelSize(R.dimen.dp8), 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp110), 0);
            DisplayUtil.setRelativeMargins(this.welcomeView, ResourceUtil.getDimensionPixelSize(R.dimen.dp8), 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp110), 0);
            DisplayUtil.setRelativeMargins(this.growthQuickEntryList, 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp16), 0, 0);
        } else {
            MyCenterLog.info(TAG, "setHwGradeView, not support hw grade");
            DisplayUtil.setRelativeMargins(this.identityNameView, ResourceUtil.getDimensionPixelSize(R.dimen.dp8), 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp8), 0);
            DisplayUtil.setRelativeMargins(this.welcomeView, ResourceUtil.getDimensionPixelSize(R.dimen.dp8), 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp8), 0);
            DisplayUtil.setRelativeMargins(this.growthQuickEntryList, 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp30), 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp20));
        }
        setGradeData(level);
    }

    /**
     * Applies the level's resources from applyGrowthLevel, then its colors, and passes the level's
     * quick entry color to the adapter when both are non-null.
     */
    private void setGradeData(int level) {
        MyCenterLog.info(TAG, "setGradeData, level:" + level);
        GrowthLevelRes growthLevelRes = applyGrowthLevel(level, true);
        applyGrowthColors(growthLevelRes);
        if (growthLevelRes != null && this.quickEntryAdapter != null) {
            this.quickEntryAdapter.setThemeColor(growthLevelRes.getQuickEntryColor());
        }
    }

    private void initGrowthLevel() {
        refreshGrowthLevel();
    }

    /**
     * Accepts unsigned digits with an optional fractional part, such as "12" or "12.50"; "-3",
     * ".5", "1e3" and an empty string are rejected, as is null.
     */
    private boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("[0-9]+(\\.[0-9]+)?");
    }

    /**
     * An empty or null welcome hides the view rather than showing empty text.
     */
    public void refreshWelcomeData(String welcome) {
        if (TextUtils.isEmpty(welcome)) {
            MyCenterLog.warn(TAG, "refreshWelcomeData, welcome is empty");
            ViewUtils.setVisibleOrGone(this.welcomeView, false);
            return;
        }
        MyCenterLog.info(TAG, "refreshWelcomeData, welcome is not empty");
        ViewUtils.setVisibleOrGone(this.welcomeView, true);
        ViewUtils.setTextValue(this.welcomeView, welcome);
    }

    /**
     * Stores the bottom bound read by the exposure provider; page visibility is forwarded only
     * once the helper exists.
     */
    public void setExposurePosition(int position, boolean visible) {
        this.exposurePosition = position;
        RecyclerExposureHelper<QuickEntryBean> recyclerExposureHelper = this.exposureHelper;
        if (recyclerExposureHelper != null) {
            recyclerExposureHelper.setPageVisibility(visible);
        }
    }

    public void refreshCloudEntryView(List<HomePageCfgResponse.ColumItemInfo> columnInfo) {
        MyCenterLog.info(TAG, "refreshCloudEntryView");
        if (this.quickEntryList == null) {
            this.quickEntryList = new ArrayList<>();
        }
        if (columnInfo != null && columnInfo.size() != 0) {
            // Identical config returns before the list, adapter or layout manager is touched,
            // leaving any previously appended entries in place.
            if (!ValueUtils.isDifferent(this.columItemInfos, columnInfo)) {
                MyCenterLog.info(TAG, "refreshCloudEntryView, mColumItemInfos data not changed");
                return;
            }
            subQuickEntryList();
            this.columItemInfos = columnInfo;
            // cloud entries only fill the slots left after the property entries, four in all
            int min = Math.min(4 - this.propertyCount, columnInfo.size());
            MyCenterLog.info(TAG, "refreshCloudEntryView, columnItemInfos has data count:" + min);
            List<HomePageCfgResponse.ColumItemInfo> subList = columnInfo.subList(0, min);
            for (int i = 0; i < subList.size(); i++) {
                QuickEntryBean quickEntryBean = new QuickEntryBean();
                quickEntryBean.setColumItemInfo(subList.get(i));
                this.quickEntryList.add(quickEntryBean);
            }
        } else {
            // Without cloud config, a single upgrade-taste entry with a local name and icon is
            // appended after the property entries.
            subQuickEntryList();
            MyCenterLog.info(TAG, "refreshCloudEntryView, columnItemInfos is null or columnItemInfos size is 0");
            QuickEntryBean quickEntryBean = new QuickEntryBean();
            QuickEntryBean.UpgradeTaste upgradeTaste = new QuickEntryBean.UpgradeTaste();
            upgradeTaste.setName(ResourceUtil.getString(R.string.mc_property_upgrade_taste));
            upgradeTaste.setIconRes(R.drawable.ic_growth_quick_entry_upgrade_taste);
            quickEntryBean.setUpgradeTaste(upgradeTaste);
            this.quickEntryList.add(quickEntryBean);
        }
        int size = this.quickEntryList.size();
        int count = this.propertyCount;
        // The adapter's updateItems call is skipped when propertyCount + 1 exceeds four.
        if (count + 1 <= 4) {
            this.quickEntryAdapter.updateItems(this.quickEntryList, count + 1);
        }
        // A new grid layout manager, given the current entry count, and the adapter are installed
        // on every refresh that gets past the early return.
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(this.context, size, 1, false);
        this.growthQuickEntryList.setLayoutManager(customGridLayoutManager);
        this.growthQuickEntryList.setAdapter(this.quickEntryAdapter);
    }

    /**
     * Updates every entry whose property type equals the incoming one; null input, null beans,
     * entries without a property and types other than POINT, COUPON and HCOIN are skipped.
     */
    public void refreshPropertyData(Property counts) {
        if (counts != null && this.quickEntryList != null) {
            Property.Type type = counts.getType();
            for (QuickEntryBean quickEntryBean : this.quickEntryList) {
                if (quickEntryBean == null) {
                    continue;
                }
                Property property = quickEntryBean.getProperty();
                if (property == null || type != property.getType()) {
                    continue;
                }
                // indexOf gives the entry's adapter position for the single-row update in
                // setPropertyValue.
                int position = this.quickEntryList.indexOf(quickEntryBean);
                int pluralsId;
                int titleId;
                if (type == Property.Type.POINT) {
                    MyCenterLog.info(TAG, "refreshPropertyData, property type is point");
                    pluralsId = R.plurals.mc_property_points;
                    titleId = R.string.mc_membership_point_mp;
                } else if (type == Property.Type.COUPON) {
                    MyCenterLog.info(TAG, "refreshPropertyData, property type is coupon");
                    pluralsId = R.plurals.mc_property_coupon;
                    titleId = R.string.mc_coupon_title;
                } else {
                    if (type != Property.Type.HCOIN) {
                        continue;
                    }
                    MyCenterLog.info(TAG, "refreshPropertyData, property type is hcoin");
                    pluralsId = R.plurals.mc_property_hcoin;
                    titleId = R.string.mc_huawei_points;
                }
                setPropertyValue(counts, property, pluralsId, position, ResourceUtil.getString(titleId));
            }
        }
    }

    /**
     * Computes the style the flag implies (2 guest, 1 open, 0 closed) and refreshes only when it
     * differs from showStyleMode. The refresh then sets showStyleMode from guest mode and level
     * conversion, not from the flag.
     */
    public void refreshGrowth(boolean openFlag) {
        int growthShowStyle;
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.warn(TAG, "refreshGrowth, isGuestMode");
            growthShowStyle = 2;
        } else {
            growthShowStyle = openFlag ? 1 : 0;
        }
        if (growthShowStyle != this.showStyleMode) {
            refreshGrowth();
        }
    }

    /**
     * A refresh runs only when the points or the level name actually change, so repeated identical
     * data causes no redraw.
     */
    public void setGrowthInfo(String levelName, long points) {
        if (this.growthPoints != points || !TextUtils.equals(this.levelName, levelName)) {
            this.levelName = levelName;
            this.growthPoints = points;
            refreshGrowth();
        }
    }

    /**
     * Rapid clicks and clicks without a network are dropped, the latter with a toast. Out-of-range
     * indexes only log, and each in-range entry goes to its property, cloud or upgrade-taste
     * handler.
     */
    @Override
    public void onItemClicked(View view, int index) {
        MyCenterLog.info(TAG, "onItemClick");
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn(TAG, "onItemClick, isClickTooFast");
            return;
        }
        if (NetworkUtils.isNoNetwork()) {
            MyCenterLog.warn(TAG, "onItemClick, isNoNet");
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return;
        }
        // The upper bound keeps get() within the list when the adapter reports a stale index.
        if (this.quickEntryList != null && index <= this.quickEntryList.size() - 1) {
            QuickEntryBean quickEntryBean = this.quickEntryList.get(index);
            if (quickEntryBean == null) {
                MyCenterLog.warn(TAG, "onItemClick, quickEntryBean is null");
            } else if (quickEntryBean.getProperty() != null) {
                MyCenterLog.info(TAG, "onItemClick, jumpMyProperty");
                jumpMyProperty(quickEntryBean.getProperty(), index);
            } else if (quickEntryBean.getColumItemInfo() != null) {
                MyCenterLog.info(TAG, "onItemClick, jumpCloudEntry");
                handleEntryClick(view, index, quickEntryBean.getColumItemInfo());
            } else if (quickEntryBean.getUpgradeTaste() != null) {
                MyCenterLog.info(TAG, "onItemClick, setCloudEntryListener");
                jumpUpgradeTaste(index);
            }
            return;
        }
        MyCenterLog.warn(TAG, "onItemClick, quickEntryList is null or position over size");
    }

    /**
     * Rebinds all quick entries, so badges on any entry are redrawn.
     */
    @Override
    public void refreshBadgeView() {
        MyCenterLog.info(TAG, "refreshBadgeView");
        QuickEntryAdapter quickEntryAdapter = this.quickEntryAdapter;
        if (quickEntryAdapter != null) {
            quickEntryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Records which growth style applies and returns the level: 0 for guests, the result of
     * refreshMyHuaweiLevelGrowth when the level is converted, otherwise the parent's result.
     */
    @Override
    protected int refreshGrowth() {
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.warn(TAG, "refreshGrowth, isGuestMode");
            this.showStyleMode = 2;
            return 0;
        } else if (MyHuaweiGradeHelper.isLevelConverted()) {
            this.showStyleMode = 1;
            return refreshMyHuaweiLevelGrowth();
        } else {
            this.showStyleMode = 0;
            return super.refreshGrowth();
        }
    }

    /**
     * Only in style 1 are clicks handled here, and only on the growth level, growth value or
     * growth layout views, which open the level detail page unless the click is too rapid; every
     * other style defers to the parent.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        MyCenterLog.info(TAG, "onClick, showStyleMode:" + ((int) this.showStyleMode));
        byte styleMode = this.showStyleMode;
        if (styleMode != 1) {
            super.onClick(view);
        } else if ((id == R.id.tv_property_growth_level || id == R.id.tv_property_growth_value || id == R.id.rl_growth) && !ViewClickUtil.isRapidClick()) {
            MyHuaweiGradeHelper.jumpToLevelDetail();
        }
    }

    /**
     * Level 5 is used directly for a converted level, so refreshGrowth, and with it showStyleMode,
     * is not updated on that path; with a grade the level comes from refreshGrowth, otherwise it
     * is 0.
     */
    @Override
    public void refreshGrowthLevel() {
        int level;
        if (MyHuaweiGradeHelper.isLevelConverted()) {
            level = 5;
        } else if (GradeHelper.hasGrade()) {
            level = refreshGrowth();
        } else {
            level = 0;
        }
        MyCenterLog.info(TAG, "refreshGrowthLevel, level:" + level);
        setHwGradeView(level);
    }

    /**
     * Guest mode sets style 2 before the level refresh. Cloud entries are then rebuilt from the
     * entrance items found in the new column config.
     */
    @Override
    public void refreshView(List<HomePageCfgResponse.ColumInfo> columInfo) {
        MyCenterLog.info(TAG, "refreshView");
        super.refreshView(columInfo);
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.warn(TAG, "refreshGrowth, isGuestMode");
            this.showStyleMode = 2;
        }
        refreshGrowthLevel();
        refreshCloudEntryView(MainPageStyleManager.getEntranceItems(columInfo));
    }

    /**
     * The growth icon is hidden when the level's icon is the mc_mhw_lv_icon drawable and shown for
     * any other icon.
     */
    @Override
    protected void applyGrowthColors(GrowthLevelRes growthLevelRes) {
        super.applyGrowthColors(growthLevelRes);
        ViewUtils.setVisibleOrGone(this.growthIconView, growthLevelRes.getGrowthLevelIcon() != R.drawable.mc_mhw_lv_icon);
    }

    /**
     * Every cached entry of the same type takes the new value; the property is added only when no
     * entry of its type exists, so entries added here stay one per type.
     */
    private void savePropertyList(Property property) {
        MyCenterLog.info(TAG, "savePropertyList");
        if (this.propertyList == null) {
            this.propertyList = new ArrayList<>();
        }
        boolean found = false;
        for (Property savedProperty : this.propertyList) {
            if (savedProperty.getType() == property.getType()) {
                found = true;
                savedProperty.setVaule(property.getVaule());
                MyCenterLog.info(TAG, "savePropertyList, setValue type:" + property.getType());
            }
        }
        if (!found) {
            this.propertyList.add(property);
            MyCenterLog.info(TAG, "savePropertyList, add type:" + property.getType());
        }
    }
}
