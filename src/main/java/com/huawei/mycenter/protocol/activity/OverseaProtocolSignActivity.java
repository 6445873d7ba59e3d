/*
 * Drives the overseas protocol signing screen, from picking which agreement pages to show through
 * to recording the user's answer. initPageContent prepares the pager and fragment manager, then
 * calls initViews if the network is up or a site name was restored. initViews picks a path by
 * service country: "CN" builds the single overseas page at once, and other countries ask GRS for a
 * site name whose answer reaches MainHandler on the main looper. The hosted fragments call back
 * through the ProtocolView methods: agreeing records the protocol and posts a success event, and
 * declining clears its status and posts a failure event. siteName persists across recreation and
 * is reused when a later GRS query fails.
 */
package com.huawei.mycenter.protocol.activity;

import unnamed.PreferenceManager;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.adapter.RTLFragmentPagerAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.viewpager.NoScrollViewPager;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.bean.event.ProtocolSignResultEvent;
import com.huawei.mycenter.protocol.fragment.EuropeProtocolFragment;
import com.huawei.mycenter.protocol.fragment.OverseaProtocolSignFragment;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgreementProtocol;
import unnamed.MyCenterLog;
import unnamed.ProtocolCacheManager;
import unnamed.Releasable;
import unnamed.ProtocolView;
import unnamed.PageInfo;
import unnamed.ProtocolStatusManager;
import unnamed.ReportEnabledChecker;
import unnamed.GrsUrlQueryCallback;

public class OverseaProtocolSignActivity extends BaseActivity implements ProtocolView {
    /**
     * Static, so one builder is shared by every instance of this activity; reportPageEvent sets
     * each field it uses before every send.
     */
    private static AnalyticsManager.AnalyticsEventBuilder analyticsBuilder =
            new AnalyticsManager.AnalyticsEventBuilder();

    /**
     * Read from the "keyFlowLogin" extra in initPageContent. It is passed into every fragment's
     * arguments and selects the guest or the regular protocol in doClickPositive.
     */
    private boolean isKeyFlowLogin;

    /**
     * Stays empty until a GRS query succeeds or onPreInit restores it. A non-empty value lets
     * loading go ahead offline, and it lets onCallBackFail reuse the last known site.
     */
    private String siteName = "";

    /**
     * Time of the back press that last showed the exit toast; a second press within 2000 ms of it
     * declines the protocol.
     */
    private long lastBackPressTime = 0L;

    private NoScrollViewPager viewPager;
    /**
     * Stays null until initPager creates it, so onDestroy has to check for null when loading ended
     * in an error.
     */
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;

    // 退出提示 Toast 距离底部的偏移
    private int toastYOffset;

    /**
     * Serves pages straight from the list it is given. saveState returns null, so the pager saves
     * no page state, and initPageContent removes leftover fragments itself.
     */
    private static class FragmentAdapter extends RTLFragmentPagerAdapter {
        private List<BaseFragment> fragments;

        FragmentAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public BaseFragment getItem(int position) {
            // A position at or past the end gives null instead of an exception.
            if (getCount() > position) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Applies the GRS outcome on the main looper. Message 2 shows error 61102, message 1 builds
     * the two Europe pages, and any other code, which is 0 here, builds the overseas page.
     */
    private static class MainHandler extends WeakReferenceHandler<OverseaProtocolSignActivity> {
        public MainHandler(Looper looper, OverseaProtocolSignActivity activity) {
            super(looper, activity);
        }

        @Override
        protected void handleMessage(@NonNull OverseaProtocolSignActivity activity, @NonNull Message msg) {
            if (msg.what == 2) {
                activity.showError("61102", "0");
            } else {
                activity.initPager(msg.what == 1);
            }
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info("OverseaProtocolSignActivity", "getBiInfo");
        PageInfo biModel = new PageInfo();
        biModel.setActivityViewName("OverseaProtocolSignActivity");
        biModel.setPageId("0218");
        biModel.setPageName("license_page");
        biModel.setPageStep(biPageStep);
        return biModel;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    protected boolean isNeedCheckProtocol() {
        return false;
    }

    /**
     * Uses the same gate as initPageContent. When offline with no saved site, the network error is
     * shown after a 500 ms delay, posted on the current thread's looper.
     */
    @Override
    public void loadData() {
        MyCenterLog.info("OverseaProtocolSignActivity", "onLoadData()");
        if (NetworkUtils.isNetworkAvailable() || !TextUtils.isEmpty(siteName)) {
            initViews();
            return;
        }
        Handler handler = new Handler();
        Runnable runnable = this::showNetworkError;
        handler.postDelayed(runnable, 500);
    }

    /**
     * An empty service country stops with error 61104. "CN" skips GRS and builds the overseas page
     * synchronously. Any other country starts an asynchronous site name lookup.
     */
    private void initViews() {
        MyCenterLog.info("OverseaProtocolSignActivity", "initViews, init grs.");
        String country = AccountService.getInstance().getServiceCountryCode();

        if (TextUtils.isEmpty(country)) {
            showError("61104",
                    "0");
            return;
        }

        if ("CN".equals(country)) {
            initPager(false);
            return;
        }

        MyCenterLog.debug("OverseaProtocolSignActivity", "initViews, start ayncGetGrsUrl sitename, country:", country);

        // Both callbacks pass their outcome through a MainHandler bound to the main looper, so
        // initPager and showError run on the UI thread whichever thread the callback uses.
        GrsUtil.getInstance().ayncGetGrsUrl(this, "com.huawei.mycenter",
                "sitename", country,
                new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackSuccess(String sitename) {
                        // Stored before dispatch so that a later failed query, or a recreated
                        // activity, can fall back to it.
                        siteName = sitename;
                        MyCenterLog.info("OverseaProtocolSignActivity", "initViews, sitename =" + sitename);
                        // Only an exact "EU" counts as Europe; "EU" sends message 1, and any other
                        // site name sends 0.
                        boolean isRightSite = "EU".equals(sitename);
                        MyCenterLog.info("OverseaProtocolSignActivity", "initViews, is"
                                + (isRightSite ? " " : " not ") + "europe.");
                        sendResultMessage(isRightSite);
                    }

                    private void sendFallbackMessage() {
                        MainHandler handler = new MainHandler(Looper.getMainLooper(),
                                OverseaProtocolSignActivity.this);
                        Message msg = handler.obtainMessage(2);
                        msg.sendToTarget();
                    }

                    private void sendResultMessage(boolean isEurope) {
                        MainHandler handler = new MainHandler(Looper.getMainLooper(),
                                OverseaProtocolSignActivity.this);
                        Message msg = handler.obtainMessage(isEurope ? 1 : 0);
                        msg.sendToTarget();
                    }

                    @Override
                    public void onCallBackFail(int value) {
                        MyCenterLog.error("OverseaProtocolSignActivity",
                                "initViews, GrsApi get sitename error.");
                        // 没有已保存的站点时，按获取失败处理
                        if (TextUtils.isEmpty(siteName)) {
                            sendFallbackMessage();
                            return;
                        }

                        // For example, a saved site of "EU" sends message 1 even though this query
                        // failed.
                        boolean isEurope = TextUtils.equals(siteName, "EU");
                        sendResultMessage(isEurope);
                    }
                });
    }

    /**
     * Decides which exit toast text is shown. The secure setting must equal 1; an absent setting
     * defaults to 0, which gives false, and any exception is logged and also gives false.
     */
    private boolean isGestureNavEnabled() {
        try {
            return Settings.Secure.getInt(getContentResolver(),
                    "secure_gesture_navigation",
                    0) == 1;
        } catch (Exception e) {
            MyCenterLog.error("OverseaProtocolSignActivity", "isGestureNav failed...");
        }

        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_oversea_agreement;
    }

    /**
     * viewPager and fragmentManager must be set before initViews runs, because the "CN" path
     * reaches initPager, and through it the fragment builders, synchronously.
     */
    @Override
    protected void initPageContent() {
        rootView.setBackgroundResource(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));

        viewPager = (NoScrollViewPager) findViewById(R.id.ac_oversea_agree_viewpager);

        // Cleared again in onDestroy.
        ProtocolStatusManager.getInstance().setSignPageShowing(true);

        // Adds the two dimensions, both already in pixels, then truncates the sum to int.
        toastYOffset = (int) (getResources().getDimension(R.dimen.dp56)
                + getResources().getDimension(R.dimen.dp64));

        fragmentManager = getSupportFragmentManager();

        // Removes fragments the framework restored after recreation, so that only the pages built
        // by initPager remain.
        clearFragments();

        isKeyFlowLogin = getIntent().getBooleanExtra("keyFlowLogin", false);

        if (NetworkUtils.isNetworkAvailable() || !TextUtils.isEmpty(siteName)) {
            initViews();
        } else {
            showNetworkError();
        }
    }

    /**
     * Restores the site name written by onSaveInstanceState; when the key is absent it defaults to
     * "".
     */
    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
        if (savedInstanceState != null) {
            siteName = savedInstanceState.getString("sitename", "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sitename", siteName);
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the state has been saved;
     * like any commit, it is applied asynchronously.
     */
    private void clearFragments() {
        List<Fragment> remainFragments = fragmentManager.getFragments();
        if (remainFragments.size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : remainFragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The fragments list must already exist; this is reached only through addProtocolFragments
     * from initPager, after the list is created.
     */
    private void addOverseaFragment(boolean isFromAbout) {
        OverseaProtocolSignFragment overseaFragment = (OverseaProtocolSignFragment)
                fragmentManager.getFragmentFactory()
                        .instantiate(getClassLoader(),
                                OverseaProtocolSignFragment.class.getName());
        Bundle overseaBundle = new Bundle();
        // The "jump_path" argument carries whether the screen was opened from the about page.
        overseaBundle.putBoolean("jump_path", isFromAbout);
        overseaBundle.putBoolean("keyFlowLogin", isKeyFlowLogin);
        overseaFragment.setArguments(overseaBundle);
        overseaFragment.setProtocolView(this);
        fragments.add(overseaFragment);
    }

    private void addEuropeFragment(String protocolType, boolean isFromAbout) {
        EuropeProtocolFragment europeFragment =
                (EuropeProtocolFragment) fragmentManager.getFragmentFactory()
                        .instantiate(getClassLoader(), EuropeProtocolFragment.class.getName());
        Bundle arguments = new Bundle();
        arguments.putString("protocol_type", protocolType);
        arguments.putBoolean("jump_path", isFromAbout);
        arguments.putBoolean("keyFlowLogin", isKeyFlowLogin);
        europeFragment.setArguments(arguments);
        europeFragment.setProtocolView(this);
        fragments.add(europeFragment);
    }

    /**
     * Europe gets two pages, with privacy at index 0 and user at index 1; every other site gets
     * the single overseas page.
     */
    private void addProtocolFragments(boolean isGrsEurope, boolean isFromAbout) {
        if (isGrsEurope) {
            addEuropeFragment("europe_privacy", isFromAbout);
            addEuropeFragment("europe_user", isFromAbout);
        } else {
            addOverseaFragment(isFromAbout);
        }
    }

    /**
     * Start and end times are both the send time, so the event has no duration; event id 9 is
     * named "m19" and carries the action as its status message.
     */
    private void reportPageEvent(String action) {
        analyticsBuilder.setStatusMessage(action);
        analyticsBuilder.setStartTime(System.currentTimeMillis());
        analyticsBuilder.setEndTime(System.currentTimeMillis());
        analyticsBuilder.setEventId(9);
        analyticsBuilder.setEventName("m19");
        analyticsBuilder.setStatusCode("");
        analyticsBuilder.build().send();
    }

    @Override
    public void doClickPositive() {
        reportPageEvent("OverseaProtocolSignActivity doClickPositive");
        // A guest who did not come from the sign-in flow signs the guest overseas agreement, which
        // the agreement store records for the account's service country.
        AgreementProtocol protocol = AccountUtils.isGuestMode() && !isKeyFlowLogin
                ? AgreementProtocol.GUEST_OVERSEA_PROTOCOL : AgreementProtocol.OVERSEAS_PROTOCOL;
        // Records the chosen protocol as agreed before the country code is pushed and the success
        // event is posted.
        ProtocolCacheManager.getInstance().agreeProtocol(protocol);
        ReportEnabledChecker.setCountryCode(PreferenceManager.getInstance().getString("country_code_prefer_key", ""));
        RxBus.getInstance().post(new ProtocolSignResultEvent(protocol, true, 0L));
        finish();
    }

    /**
     * Declining clears both the agree and the sign status of the overseas protocol. It then exits
     * the app with code 100102, sets result 0 and posts a failed sign event.
     */
    @Override
    public void doClickNegative() {
        reportPageEvent("OverseaProtocolSignActivity doClickNegative");
        int protocolType = AgreementProtocol.OVERSEAS_PROTOCOL.getCode();
        ProtocolStatusManager.getInstance().setAgreeStatus(protocolType, false);
        ProtocolStatusManager.getInstance().setSignStatus(protocolType, false);

        ApplicationManager.getInstance().getApplication().onToastHook(null, 100102);
        setResult(0);
        RxBus.getInstance().post(new ProtocolSignResultEvent(AgreementProtocol.OVERSEAS_PROTOCOL, false, 0L));
        finish();
    }

    /**
     * Releases only those fragments that implement Releasable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProtocolStatusManager.getInstance().setSignPageShowing(false);

        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                if (fragment instanceof Releasable) {
                    ((Releasable) fragment).release();
                }
            }
        }
    }

    /**
     * Each call builds a new list and adapter from the "is_from_about_activity" extra.
     */
    private void initPager(boolean isGrsEurope) {
        boolean isFromAbout = getIntent().getBooleanExtra("is_from_about_activity", false);
        fragments = new ArrayList<>();
        addProtocolFragments(isGrsEurope, isFromAbout);
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        // 从关于页进来可以滑动，否则不可滑动
        viewPager.setCanScroll(isFromAbout);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When not opened from the about page, swiping is allowed only on page 1, so the
                // user can go back. For example, Europe pages start locked on privacy;
                // showNextPage moves to page 1 and unlocks it, and returning to page 0 locks it
                // again.
                if (!isFromAbout) {
                    viewPager.setCanScroll(position == 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.notifyDataSetChanged();
        showContentView();
    }

    @Override
    public void showNextPage() {
        // getChildCount counts the pager's attached child views rather than the adapter's pages;
        // with the single overseas page this does nothing.
        if (viewPager.getChildCount() > 1) {
            viewPager.setCurrentItem(1);
            viewPager.setCanScroll(true);
        }
    }

    /**
     * Returns true only when it actually moved back from a later page to page 0; onKeyDown then
     * stops handling the back press.
     */
    @Override
    public boolean backToFirstPage() {
        if (viewPager.getChildCount() > 1
                && viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
            return true;
        }
        return false;
    }

    /**
     * Back is handled in this order: first return to page 0 if possible, then leave directly when
     * opened from the about page, then require a second press within 2000 ms before declining.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isFromAbout = IntentUtil.getBooleanExtra(getIntent(),
                    "is_from_about_activity",
                    false);

            // 欧盟-用户协议 fragment 返回时回到隐私条款
            if (backToFirstPage()) {
                return false;
            }

            // 从关于页进来的，直接返回
            if (isFromAbout) {
                return super.onKeyDown(keyCode, event);
            }

            long currentTime = System.currentTimeMillis();
            // For example, a press at 10000 ms shows the toast and is stored. A press at 11500 ms
            // is only 1500 ms later, not over 2000, so it declines. A press at 12500 ms would show
            // the toast again.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.showToast(isGestureNavEnabled()
                                ? R.string.mc_slide_again_exit
                                : R.string.mc_press_again_exit,
                        toastYOffset);
                lastBackPressTime = currentTime;
                return true;
            }

            doClickNegative();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void jumpToAgreementPrivacy(String mAddressUrl) {
        MyCenterLog.debug("OverseaProtocolSignActivity", "jumpToAgreementPrivacy", false);
        ActivityJumper.openUrl(this, mAddressUrl);
    }
}
