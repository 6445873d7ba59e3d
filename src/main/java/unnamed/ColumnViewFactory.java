/*
 * Builds a new ColumnView from a string layout key for three screens: main-page columns, settings
 * items and personal-center cards. Each creator runs a string switch and returns null for any key
 * it does not list, so callers must check for null. Personal-center keys go first through a
 * special case for "p_personalCard", which picks a level card from guest mode, region and grade
 * support. All other keys are routed by GradeHelper.isGradeSupported() to one of two key tables.
 * Static members hand out a shared community provider and a cached information key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.AboutColumnView;
import com.huawei.mycenter.module.main.view.columview.AccountSecurityColumnView;
import com.huawei.mycenter.module.main.view.columview.BannerColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsCardColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsHorizontallyColumnView;
import com.huawei.mycenter.module.main.view.columview.BenefitsVerticalsColumnView;
import com.huawei.mycenter.module.main.view.columview.BulletinColumnView;
import com.huawei.mycenter.module.main.view.columview.CommentColumnView;
import com.huawei.mycenter.module.main.view.columview.MyHuaweiLvCardColumnView;
import com.huawei.mycenter.module.main.view.columview.HotDiscussColunmView;
import com.huawei.mycenter.module.main.view.columview.HotNewsColumeView;
import com.huawei.mycenter.module.main.view.columview.IdentityPropertyOverseasColumnView;
import com.huawei.mycenter.module.main.view.columview.LifePriActColumnView;
import com.huawei.mycenter.module.main.view.columview.LvCardColumnView;
import com.huawei.mycenter.module.main.view.columview.LvCardForUnGradeColumnView;
import com.huawei.mycenter.module.main.view.columview.LvCardForUnLoginColumnView;
import com.huawei.mycenter.module.main.view.columview.MedalCardView;
import com.huawei.mycenter.module.main.view.columview.MyInformationColumnView;
import com.huawei.mycenter.module.main.view.columview.MyPropertyColumnView;
import com.huawei.mycenter.module.main.view.columview.MyWalletColumnView;
import com.huawei.mycenter.module.main.view.columview.RecomendedColunmView;
import com.huawei.mycenter.module.main.view.columview.RegisterItemColumnView;
import com.huawei.mycenter.module.main.view.columview.SettingItemColumnView;
import com.huawei.mycenter.module.main.view.columview.TaskEntranceColumnView;
import com.huawei.mycenter.module.main.view.columview.VipColumnView;
import com.huawei.mycenter.module.main.view.columview.WorkspaceItemColumnView;
import com.huawei.mycenter.module.main.view.columview.item.AppealItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.CommentShowNicknameSwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.CrowdTestAccessibilitySwitchItemColumnView;
import com.huawei.mycenter.module.main.view.columview.item.CrowdTestReplySwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.FeedbackItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.GuideFunctionColumnView;
import com.huawei.mycenter.module.main.view.columview.item.LocationSwitchItemColumnView;
import com.huawei.mycenter.module.main.view.columview.item.QuickAtionItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.ReceiveMarketingSwitchItemColumnView;
import com.huawei.mycenter.module.main.view.columview.item.ReceivePushMsgSwitchItemColumeView;
import com.huawei.mycenter.module.main.view.columview.item.ReceiveSNSSwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.ThirdAppStartupColumnView;
import com.huawei.mycenter.module.main.view.columview.item.UpgradeItemCloumnView;
import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class ColumnViewFactory implements ColumnViewCreator {
    /**
     * Log tag used by getInformationKey.
     */
    private static final String TAG = "ColumnViewFactory";
    /**
     * Compared with the configured "benefit_layout_type" value. "1" selects the vertical benefits
     * view; any other value, null included, selects the horizontal one, because equals on a
     * constant never throws.
     */
    public static final String BENEFIT_TYPE = "1";
    /**
     * Cache filled on the first getInformationKey call. Once it is non-empty it is never
     * recomputed, so later region or configuration changes do not alter the returned key.
     */
    private static String informationKey;

    /**
     * Created once when the class initializes. Every getInstance call returns this same object.
     */
    private static final CommunityColumnViewProvider COMMUNITY_FACTORY = new CommunityColumnViewFactory();

    /**
     * The community's column views, which its pages make by layout name.
     */
    public static CommunityColumnViewProvider getInstance() {
        return COMMUNITY_FACTORY;
    }

    @Override
    public ColumnView createColumView(Context context, String key) {
        com.huawei.mycenter.commonkit.base.view.columview.ColumnView columnView = null;
        // A null key throws NullPointerException in a string switch. An unlisted key reaches
        // default and the method returns null.
        switch (key) {
            case "lifePriAct":
                columnView = new LifePriActColumnView(context);
                break;
            case "rcmdAct":
                columnView = new RecomendedColunmView(context);
                break;
            case "hotInfo":
                columnView = new HotNewsColumeView(context);
                break;
            case "hotDiscussion":
                columnView = new HotDiscussColunmView(context);
                break;
            case "benefitAct":
                // The layout is read from configuration on each call, so two calls with
                // "benefitAct" can produce different view classes if the configured value changes
                // between them.
                if (BENEFIT_TYPE.equals(SysCfgManager.getInstance().getUrl("benefit_layout_type"))) {
                    columnView = new BenefitsVerticalsColumnView(context);
                } else {
                    columnView = new BenefitsHorizontallyColumnView(context);
                }
                break;
            case "entrance":
                columnView = new IdentityPropertyOverseasColumnView(context);
                break;
            case "banner":
                columnView = new BannerColumnView(context, true, "MYCENTER_CLICK_MAIN_BANNER_ITEM");
                break;
            case "taskEntrance":
                columnView = new TaskEntranceColumnView(context);
                break;
            default:
                break;
        }
        return columnView;
    }

    @Override
    public ColumnView createSettingsColumView(Context context, String key) {
        // Unlike createColumView, a null context returns null before the switch, so no view is
        // ever built with a null context.
        if (context == null) {
            return null;
        }
        ColumnView columnView = null;
        // There is no default branch; an unmatched key leaves columnView null, which is returned.
        switch (key) {
            case "quickaction":
                columnView = new QuickAtionItemCloumnView(context);
                break;
            case "feedback2":
                columnView = new FeedbackItemCloumnView(context);
                break;
            case "upgrade":
                columnView = new UpgradeItemCloumnView(context);
                break;
            case "wisesupport":
                columnView = new AppealItemCloumnView(context);
                break;
            case "receiveMarketing":
                columnView = new ReceiveMarketingSwitchItemColumnView(context);
                break;
            case "locationAuthorizedSwitch":
                columnView = new LocationSwitchItemColumnView(context);
                break;
            case "receivePushMsg":
                columnView = new ReceivePushMsgSwitchItemColumeView(context);
                break;
            case "receiveSns":
                columnView = new ReceiveSNSSwitchItemCloumnView(context);
                break;
            case "commentAnonymization":
                columnView = new CommentShowNicknameSwitchItemCloumnView(context);
                break;
            case "crowdTestAccessibility":
                columnView = new CrowdTestAccessibilitySwitchItemColumnView(context);
                break;
            case "experienceReply":
                columnView = new CrowdTestReplySwitchItemCloumnView(context);
                break;
            case "enableGuide":
                columnView = new GuideFunctionColumnView(context);
                break;
            case "thirdAppStartupManager":
                columnView = new ThirdAppStartupColumnView(context);
                break;
        }
        return columnView;
    }

    @Override
    public com.huawei.mycenter.commonkit.base.view.columview.ColumnView createPersonalCenterColumView(Fragment fragment, String key) {
        // Both the fragment and its context are required. A fragment whose getContext() returns
        // null, such as one not attached, yields null.
        if (fragment == null) {
            return null;
        }

        Context context = fragment.getContext();
        if (context == null) {
            return null;
        }

        // The card is chosen in priority order: guest mode first, then region China, then grade
        // support, else the ungraded card. For example, a logged-in user outside China without
        // grade support gets LvCardForUnGradeColumnView. A guest in China still gets the unlogged
        // card, because the guest check runs first.
        if ("p_personalCard".equals(key)) {
            if (AccountService.getInstance().isGuestMode()) {
                return new LvCardForUnLoginColumnView(context);
            } else if (RegionHelper.getInstance().isChina()) {
                // 国内版本等级卡显示
                return new MyHuaweiLvCardColumnView(fragment);
            } else if (GradeHelper.isGradeSupported()) {
                return new LvCardColumnView(fragment);
            } else {
                return new LvCardForUnGradeColumnView(context);
            }
        }

        // Grade support decides which table is searched. The tables differ: "p_medal" yields a
        // view only when grade is unsupported, while "p_infos_v2" and "p_infos_v3" yield one only
        // when it is supported. "my_about", "p_subscriptions" and "p_benifit_v2" work in both.
        if (GradeHelper.isGradeSupported()) {
            return createPersonalCenterColumnView(context, key);
        } else {
            return createPersonalCenterColumnViewUnHwGrade(context, key);
        }
    }

    /**
     * 获取信息（我的消息）key
     *
     * @return 信息key
     */
    @NonNull
    public static String getInformationKey() {
        // TextUtils.isEmpty treats both null and "" as empty, so the first call always computes a
        // key.
        if (TextUtils.isEmpty(informationKey)) {
            // "p_infos_v3" is chosen only when the region is China and configuration supports that
            // key; every other case falls back to "p_infos_v2".
            if (RegionHelper.getInstance().isChina() && SysCfgManager.getInstance().isSupport("p_infos_v3")) {
                MyCenterLog.info(TAG, "getInformationKey, module infoV3 is null");
                informationKey = "p_infos_v3";
            } else {
                informationKey = "p_infos_v2";
            }
        }

        return informationKey;
    }

    /**
     * Table used when grade is supported. Every view here is built with SpaceMode.GONE. Both
     * information keys map to the same view, so whichever key getInformationKey returns is served.
     */
    private com.huawei.mycenter.commonkit.base.view.columview.ColumnView createPersonalCenterColumnView(@NonNull Context context, String key) {
        com.huawei.mycenter.commonkit.base.view.columview.ColumnView columnView = null;
        switch (key) {
            case "p_infos_v2":
            case "p_infos_v3": {
                columnView = new MyInformationColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_subscriptions": {
                columnView = new VipColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_benifit_v2": {
                columnView = new BenefitsCardColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_myproperty": {
                columnView = new MyPropertyColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_mywallet": {
                columnView = new MyWalletColumnView(context, SpaceMode.GONE);
                break;
            }
            case "my_about": {
                columnView = new AboutColumnView(context, SpaceMode.GONE);
                break;
            }
            default :
                break;
        }
        return columnView;
    }

    /**
     * Table used when grade is unsupported. It has no information keys, so the key from
     * getInformationKey returns null here. It also adds medal, comments, bulletin, workspace,
     * register, settings and account-security entries.
     */
    private com.huawei.mycenter.commonkit.base.view.columview.ColumnView createPersonalCenterColumnViewUnHwGrade(@NonNull Context context, String key) {
        com.huawei.mycenter.commonkit.base.view.columview.ColumnView columnView = null;
        switch (key) {
            case "p_subscriptions": {
                columnView = new VipColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_benifit_v2": {
                columnView = new BenefitsCardColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_medal": {
                columnView = new MedalCardView(context, SpaceMode.GONE);
                break;
            }
            case "p_comments": {
                columnView = new CommentColumnView(context, SpaceMode.GONE);
                break;
            }
            case "bulletin": {
                columnView = new BulletinColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_workspace": {
                columnView = new WorkspaceItemColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_register": {
                columnView = new RegisterItemColumnView(context, SpaceMode.GONE);
                break;
            }
            case "my_about": {
                columnView = new AboutColumnView(context, SpaceMode.GONE);
                break;
            }
            case "p_settings":
                columnView = new SettingItemColumnView(context, SpaceMode.GONE);
                break;
            case "p_account_security":
                columnView = new AccountSecurityColumnView(context, SpaceMode.GONE);
                break;
            default :
                break;
        }
        return columnView;
    }
}
