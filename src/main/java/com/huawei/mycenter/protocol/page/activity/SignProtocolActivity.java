/*
 * Hosts the agreement signing flow as one or two ProtocolFragment pages in a pager that starts
 * with swiping disabled. init reads the protocol code and page style from the intent extras, gets
 * a page view from ProtocolViewFactory, and wraps each view in a fragment with this activity as
 * listener. isAccepted and onReject react according to the current page. Agreeing or disagreeing
 * posts a ProtocolSignResultEvent on RxBus with the flow id and then finishes, and agreeing may
 * also update the cached sign state. The pager and the fragment manager must be set before init
 * runs.
 */
package com.huawei.mycenter.protocol.page.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.viewpager.NoScrollViewPager;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.bean.event.ProtocolSignResultEvent;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BaseDoublePageView;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BasePageView;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BaseView;
import com.huawei.secure.android.common.intent.b;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountService;
import unnamed.AgreementProtocol;
import unnamed.BasePagerAdapter;
import unnamed.IntentCallback;
import unnamed.ItemResources;
import unnamed.MyCenterLog;
import unnamed.PageCallback;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.ProtocolCallback;
import unnamed.ProtocolCacheManager;
import unnamed.ProtocolFragment;
import unnamed.ProtocolViewFactory;
import unnamed.ReportEnabledChecker;
import unnamed.TextResourceProvider;

public class SignProtocolActivity extends BaseActivity implements ProtocolCallback, PageCallback {
    /**
     * Set in initPageContent before init; while it is null, addPage adds nothing.
     */
    private FragmentManager fragmentManager;
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the exit hint.
     */
    private long lastBackPressTime = 0;
    /**
     * Set only when the page view implements PageCallback. It is consulted first and can take over
     * the agree and disagree handling.
     */
    private PageCallback pageCallback;
    private List<ProtocolFragment> pages;
    private AgreementProtocol protocolType;
    private NoScrollViewPager viewPager;
    /**
     * Read from the keyFlowId extra, defaulting to 0, and passed on in every sign result event.
     */
    private long flowId;

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // Both extras are required. If either is missing, error code 61103 is shown and no pages
        // are built.
        if (bundle == null || !bundle.containsKey("PROTOCOL-TYPE") || !bundle.containsKey("pageStyle")) {
            MyCenterLog.error("SignProtocolActivity", "init, intent extras is not key 'PROTOCOL-TYPE' or 'pageStyle'");
            showError("61103", "");
            return;
        }
        int pCode = bundle.getInt("PROTOCOL-TYPE");
        // Linear search over the enum codes, where the first match wins. With no match, init
        // returns with no pages and the content view not shown.
        AgreementProtocol[] values = AgreementProtocol.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            AgreementProtocol pType = values[i];
            if (pType.getCode() == pCode) {
                this.protocolType = pType;
                break;
            }
            i++;
        }
        if (this.protocolType == null) {
            return;
        }
        String pageStyle = bundle.getString("pageStyle");
        this.pages = new ArrayList<>();
        // Which view class comes back depends only on pageStyle; the class checks below decide
        // between one page and two.
        BaseView pageView = ProtocolViewFactory.createPageView(this, pageStyle);
        if (pageView instanceof PageCallback) {
            this.pageCallback = (PageCallback) pageView;
        }
        // The extras reach the view, wrapped in b, before any of its views are read here.
        if (pageView instanceof IntentCallback) {
            ((IntentCallback) pageView).onIntent(new b(bundle));
        }
        View contentView;
        // Defaults for a single page: cancel on the start button, agree on the end button, color
        // value 1 and no background.
        int startRes = R.string.mc_cancel;
        int endRes = R.string.mc_notice_agree;
        int endColor = 1;
        Drawable endBackground = null;
        if (pageView instanceof BasePageView) {
            contentView = ((BasePageView) pageView).getView();
            // Only a TextResourceProvider can replace the two labels; otherwise the defaults stay.
            if (pageView instanceof TextResourceProvider) {
                startRes = ((TextResourceProvider) pageView).getLabelRes();
                endRes = ((TextResourceProvider) pageView).getHintRes();
            }
        } else if (pageView instanceof BaseDoublePageView) {
            BaseDoublePageView doublePage = (BaseDoublePageView) pageView;
            View startView = doublePage.getPrimaryView();
            contentView = doublePage.getSecondaryView();
            startRes = R.string.mc_cancel;
            int tipRes = R.string.mc_privacy_overseas_next;
            int endBtnDescRes = R.string.mc_btn_disagree;
            int startBtnDescRes = R.string.mc_notice_agree;
            if (pageView instanceof ItemResources) {
                startRes = ((ItemResources) pageView).getSubtitleRes();
                tipRes = ((ItemResources) pageView).getTitleRes();
                endBtnDescRes = ((ItemResources) pageView).getContentDescriptionRes();
                startBtnDescRes = ((ItemResources) pageView).getDescriptionRes();
                endColor = ((ItemResources) pageView).getColor();
                endBackground = ((ItemResources) pageView).getIcon();
            }
            addPage(this.protocolType, startView, startRes, tipRes, endColor, endBackground);
            // The two description resources become the second page's start and end labels.
            startRes = endBtnDescRes;
            endRes = startBtnDescRes;
        } else {
            // Any other view ends the activity without posting a sign result.
            MyCenterLog.error("SignProtocolActivity", "init, Page not found! STYLE:" + pageStyle);
            finish();
            return;
        }
        addPage(this.protocolType, contentView, startRes, endRes, endColor, endBackground);
        PagerAdapter adapter = new FragmentPageAdapter(this.fragmentManager, this.pages);
        NoScrollViewPager noScrollViewPager = this.viewPager;
        // Without a pager the fragments are never attached, but the content view is still shown.
        if (noScrollViewPager == null) {
            showContentView();
            return;
        }
        noScrollViewPager.setAdapter(adapter);
        // Swiping starts off, and onPageSelected allows it only at positions above 0. Leaving page
        // 0 therefore depends on the end button.
        this.viewPager.setCanScroll(false);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SignProtocolActivity.this.viewPager.setCanScroll(position > 0);
            }
        });
        adapter.notifyDataSetChanged();
        showContentView();
    }

    /**
     * Creates the fragment through the manager's FragmentFactory with an empty argument bundle. A
     * resource id of 0 or less keeps the fragment's own button text, while color and icon are
     * always applied, even a null icon.
     */
    private void addPage(AgreementProtocol pType, View view, int startRes, int endRes, int endColor, Drawable endIcon) {
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            ProtocolFragment fragment = (ProtocolFragment) manager.getFragmentFactory().instantiate(getClassLoader(), ProtocolFragment.class.getName());
            fragment.setArguments(new Bundle());
            fragment.setListener(this);
            fragment.setContentView(pType, view);
            if (startRes > 0) {
                fragment.setStartButtonText(startRes);
            }
            if (endRes > 0) {
                fragment.setEndButtonText(endRes);
            }
            fragment.setEndButtonStyle(endColor, endIcon);
            this.pages.add(fragment);
        }
    }

    /**
     * Holds the activity's own list rather than a copy, and returns no saved state from saveState.
     */
    private static class FragmentPageAdapter extends BasePagerAdapter {
        private final List<ProtocolFragment> pages;

        FragmentPageAdapter(FragmentManager fm, List<ProtocolFragment> pages2) {
            super(fm);
            this.pages = pages2;
        }

        @Override
        @NonNull
        public ProtocolFragment getItem(int position) {
            return this.pages.get(position);
        }

        @Override
        public int getCount() {
            return this.pages.size();
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Shared by the disagree callback and the second back press. Result code 0 is RESULT_CANCELED,
     * and the false result is posted before the activity finishes.
     */
    private void handleDisAgree() {
        MyCenterLog.error("SignProtocolActivity", "disAgreeProtocolHandle...");
        postSignResult(false);
        setResult(0);
        finish();
        ApplicationManager.getInstance().getApplication().onToastHook(null, null);
    }

    /**
     * Returns true when the caller should continue with its own handling: no pager, or any page
     * other than 1. On page 1 it moves to page 0 and returns false.
     */
    private boolean backToFirstPage() {
        NoScrollViewPager noScrollViewPager = this.viewPager;
        if (noScrollViewPager == null) {
            return true;
        }
        if (noScrollViewPager.getCurrentItem() != 1) {
            return true;
        }
        this.viewPager.setCurrentItem(0);
        return false;
    }

    /**
     * Reads the secure setting with a default of 0. Only the value 1 counts as gesture navigation,
     * and any exception falls back to false, which selects the press-again hint.
     */
    private boolean isGestureNavigation() {
        try {
            return Settings.Secure.getInt(getContentResolver(), "secure_gesture_navigation", 0) == 1;
        } catch (Exception e) {
            MyCenterLog.error("SignProtocolActivity", "isGestureNav failed...");
            return false;
        }
    }

    private void postSignResult(boolean isAgreed) {
        MyCenterLog.warn("SignProtocolActivity", "postProtocolSignResult:" + isAgreed);
        RxBus.getInstance().post(new ProtocolSignResultEvent(this.protocolType, isAgreed, this.flowId));
    }

    /**
     * Clears every fragment the manager already holds before init adds new pages.
     * commitAllowingStateLoss does not throw if the state was already saved.
     */
    private void removeFragments() {
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            List<Fragment> fragments = manager.getFragments();
            if (!fragments.isEmpty()) {
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                for (Fragment f : fragments) {
                    transaction.remove(f);
                }
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Order matters: init and addPage read the pager and the manager, so both are assigned before
     * init.
     */
    @Override
    protected void initPageContent() {
        flowId = getIntent().getLongExtra("keyFlowId", 0);
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        this.viewPager = (NoScrollViewPager) findViewById(R.id.ac_oversea_agree_viewpager);
        this.fragmentManager = getSupportFragmentManager();
        removeFragments();
        init();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    /**
     * Runs init again, which builds a new page list and adapter from the same intent.
     */
    @Override
    public void loadData() {
        MyCenterLog.info("SignProtocolActivity", "onLoadData()");
        init();
    }

    /**
     * The page callback can consume the agree and stop here. Otherwise the country code is set,
     * the cache is refreshed, and the sign state is chosen by protocol and account. CHINA_PROTOCOL
     * gives 22 for a child account or kid mode, else 21; OVERSEAS_PROTOCOL gives 32 or 31; other
     * types set no state. Example: an adult on OVERSEAS_PROTOCOL stores 31, a true result is
     * posted and the activity finishes.
     */
    @Override
    public boolean onAgreed() {
        PageCallback callback = this.pageCallback;
        if (callback != null && callback.onAgreed()) {
            return true;
        }
        ReportEnabledChecker.setCountryCode(PreferenceManager.getInstance().getString("country_code_prefer_key", ""));
        ProtocolCacheManager.getInstance().refresh();
        if (this.protocolType == AgreementProtocol.CHINA_PROTOCOL) {
            if (AccountService.getInstance().isChildAccountOrKidMode(false)) {
                ProtocolCacheManager.getInstance().setSignState(22);
            } else {
                ProtocolCacheManager.getInstance().setSignState(21);
            }
        } else if (this.protocolType == AgreementProtocol.OVERSEAS_PROTOCOL) {
            if (AccountService.getInstance().isChildAccountOrKidMode(false)) {
                ProtocolCacheManager.getInstance().setSignState(32);
            } else {
                ProtocolCacheManager.getInstance().setSignState(31);
            }
        }
        postSignResult(true);
        finish();
        return false;
    }

    /**
     * The page callback may consume the disagree; otherwise the shared disagree path posts false
     * and finishes.
     */
    @Override
    public boolean onDisAgreed() {
        PageCallback callback = this.pageCallback;
        if (callback != null && callback.onDisAgreed()) {
            return true;
        }
        handleDisAgree();
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // On page 1 the back key only returns to page 0.
        if (!backToFirstPage()) {
            return false;
        }
        // a second back press within two seconds leaves the flow
        long current = System.currentTimeMillis();
        // Example: with lastBackPressTime at 10000, a press at 11500 is 1500 ms later, so the flow
        // is declined. A press at 12500 is 2500 ms later, so the hint shows again and the time
        // resets. The hint text differs under gesture navigation.
        if (current - this.lastBackPressTime > 2000L) {
            ToastUtils.showLongToastByIdOffset(isGestureNavigation() ? R.string.mc_slide_again_exit : R.string.mc_press_again_exit, ResourceUtil.getDimensionPixelSize(R.dimen.dp120));
            this.lastBackPressTime = current;
            return true;
        }
        handleDisAgree();
        return false;
    }

    /**
     * Start button handling by page. On page 0 it declines the agreement; on page 1 it returns to
     * page 0 and reports true. Any other page, or a missing pager, reports false.
     */
    @Override
    public boolean isAccepted() {
        MyCenterLog.info("SignProtocolActivity", "onClickStartButton...");
        NoScrollViewPager noScrollViewPager = this.viewPager;
        if (noScrollViewPager == null) {
            return false;
        }
        int currentPage = noScrollViewPager.getCurrentItem();
        if (currentPage == 0) {
            onDisAgreed();
            return false;
        } else if (currentPage != 1) {
            return false;
        } else {
            this.viewPager.setCurrentItem(0);
            return true;
        }
    }

    /**
     * End button handling by page. On page 0 it moves to page 1 when the pager has more than one
     * child view, and otherwise agrees. On page 1 it agrees, and on any other page it does
     * nothing.
     */
    @Override
    public void onReject() {
        NoScrollViewPager noScrollViewPager = this.viewPager;
        if (noScrollViewPager == null) {
            MyCenterLog.error("SignProtocolActivity", "onClickEndButton, viewPager is null");
            return;
        }
        int currentPage = noScrollViewPager.getCurrentItem();
        if (currentPage != 0) {
            if (currentPage != 1) {
                return;
            }
        } else if (this.viewPager.getChildCount() > 1) {
            MyCenterLog.info("SignProtocolActivity", "onClickEndButton, next page");
            this.viewPager.setCurrentItem(1);
            return;
        }
        MyCenterLog.info("SignProtocolActivity", "onClickEndButton, agreeProtocol");
        onAgreed();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_protocol_layout;
    }
}
