/*
 * Shows the member code as a barcode and a QR code, fetches it through MemberCodeViewModel,
 * refreshes it on a timer and can enlarge either code full screen. loadData and onStart call
 * requestMemberCode. The activity watches three LiveData values: the token is drawn as images by
 * onBarcodeLoaded, setCodeText and generateCodes; the expiry seconds drive the auto-refresh
 * countdown; the result code picks between content, error and refresh-failed views. Two RxTimers
 * share state: tipsTimer swaps the "refreshed" banner for the tips text after two seconds, and
 * refreshTimer requests a new code once per interval. Tapping a code opens an overlay with the
 * status bar hidden, and tapping the overlay or pressing back closes it.
 */
package com.huawei.mycenter.checkin.activity;

import android.animation.Animator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.RealtimeBlurView;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import unnamed.CodeImageCreator;
import unnamed.DisplayUtil;
import unnamed.IconImageSpan;
import unnamed.MyCenterLog;
import com.huawei.mycenter.module.other.vm.MemberCodeViewModel;
import unnamed.PageInfo;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;

/**
 * 会员码界面
 *
 */
public class MemberCodeActivity extends BaseActivity implements View.OnClickListener, Animator.AnimatorListener {
    private static final String TAG = "MemberCodeActivity";

    /**
     * State for switchRefreshState: shows the "already refreshed" banner, hides the error view and
     * restores the card.
     */
    private static final int REFRESH_SUCCESS = 0;

    /**
     * State for switchRefreshState: shows the refresh-failed text and leaves the card and error
     * view as they are.
     */
    private static final int REFRESH_FAILED = 1;

    /**
     * State for switchRefreshState: shows the auto-refresh tips text built by setRefreshTips.
     */
    private static final int REFRESH_TIPS = 2;

    /**
     * Delay in milliseconds, used when the barcode view has not been measured yet and before
     * adjusting the barcode layout after a rotation or focus change.
     */
    private static final int DELAY_TIME = 50;

    private ImageView barcodeView;

    private HwTextView codeText;

    private ImageView qrcodeView;

    private LinearLayout contentLayout;

    private LinearLayout loadErrorView;
    private LinearLayout refreshLayout;
    private HwTextView alreadyRefreshText;
    private HwTextView refreshFailText;
    private HwTextView refreshTipsText;
    /**
     * Created once in initViews and reused in every tips string that setRefreshTips builds.
     */
    private RefreshSpan clickSpan;

    private FrameLayout qrcodeBigLayout;
    private ImageView qrcodeBigView;

    private FrameLayout barcodeBigLayout;
    private LinearLayout barcodeBigContainer;
    private LinearLayout tipsBigLayout;
    private ImageView barcodeBigView;
    private HwTextView codeBigText;
    private RealtimeBlurView blurView;

    private MemberCodeViewModel viewModel;

    /**
     * Last generated barcode image, kept so showBigBarcode can show the same bitmap in the overlay
     * without regenerating it.
     */
    private Bitmap barcodeBitmap;

    /**
     * Last generated QR image, built at qrcodeView's measured size and reused by the enlarged QR
     * overlay.
     */
    Bitmap qrcodeBitmap;

    /**
     * Logo decoded lazily on the first generateCodes call and embedded in every later QR code.
     */
    Bitmap qrLogoBitmap;

    /**
     * Rotation currently applied to the enlarged barcode views, either 0 or 90. It starts at 0, so
     * the first enlargement on a non-rotated layout animates to 90.
     */
    private float rotationAngle;

    /**
     * 刷新提示的定时器
     */
    private RxTimer tipsTimer;

    /**
     * 定时刷新的定时器
     */
    private RxTimer refreshTimer;

    @Override
    protected int getTitleResId() {
        return com.huawei.mycenter.commonkit.R.string.mc_member_code;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void onPreInit(Bundle bundle) {
        super.onPreInit(bundle);
        // Marks the window secure, so the member code is kept out of screenshots and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initPageContent() {
        // initViews must run before observeViewModel, because every observer callback writes to
        // the views that initViews looks up.
        setupImmersiveToolbar();
        initViews();

        // The ViewModel is scoped to this activity, so its LiveData values outlive configuration
        // changes of the activity instance.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(MemberCodeViewModel.class);
        observeViewModel();
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0475");
        pageInfo.setPageName("member_code_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    /**
     * 设置沉浸式标题
     */
    private void setupImmersiveToolbar() {
        ImageView imgHome = this.toolbar.findViewById(com.huawei.mycenter.commonkit.R.id.img_home);
        imgHome.setBackgroundResource(com.huawei.mycenter.commonkit.R.drawable.selector_iv_menu_immersion);
        imgHome.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_emui_toolbar_back_white);
        // The translucent status bar lets the toolbar reach the top edge, and
        // adjustViewForStatusBar offsets it from its 48dp height, taking multi-window mode into
        // account.
        StatusBarUtil.setTranslucentStatusBar(getWindow(), true);
        StatusBarUtil.adjustViewForStatusBar(this.toolbar,
                (int) getResources().getDimension(com.huawei.mycenter.common.R.dimen.dp48), isInMultiWindowMode());
        StatusBarUtil.setStatusBarColor(this,
                getColor(com.huawei.mycenter.commonkit.R.color.mc_ticket_detail_background));
        this.toolbar.setBackgroundColor(getColor(com.huawei.mycenter.commonkit.R.color.mc_ticket_detail_background));
        StatusBarUtil.setNavigationBarColor(this,
                getColor(com.huawei.mycenter.commonkit.R.color.mc_ticket_detail_background));
        TextView txtTitle = this.toolbar.findViewById(com.huawei.mycenter.commonkit.R.id.txt_title);
        txtTitle.setTextColor(getColor(com.huawei.mycenter.commonkit.R.color.mc_color_white_still));
        this.toolbar.setPadding(this.toolbar.getPaddingLeft(), this.toolbar.getPaddingTop(),
                this.toolbar.getPaddingRight(), this.toolbar.getPaddingBottom());
    }

    private void initViews() {
        barcodeView = findViewById(R.id.iv_barcode);
        codeText = findViewById(R.id.tv_code);
        qrcodeView = findViewById(R.id.iv_qrcode);
        contentLayout = findViewById(R.id.ll_content);

        refreshLayout = findViewById(R.id.ll_refresh);
        refreshFailText = findViewById(R.id.tv_refresh_fail);
        alreadyRefreshText = findViewById(R.id.tv_alerady_refresh);
        refreshTipsText = findViewById(R.id.tv_refresh_tips);

        qrcodeBigLayout = findViewById(R.id.fl_qrcode_big);
        qrcodeBigView = findViewById(R.id.iv_qrcode_big);
        barcodeBigLayout = findViewById(R.id.fl_barcode_big);
        barcodeBigContainer = findViewById(R.id.ll_barcode_big);
        tipsBigLayout = findViewById(R.id.ll_tips_big);
        barcodeBigView = findViewById(R.id.iv_barcode_big);
        codeBigText = findViewById(R.id.tv_code_big);
        blurView = findViewById(R.id.rbl);
        // Gives the enlarged barcode container a fixed 495dp width, which showBigBarcode may
        // rotate by 90 degrees.
        barcodeBigContainer.getLayoutParams().width =
                (int) getResources().getDimension(com.huawei.mycenter.common.R.dimen.dp495);

        loadErrorView = findViewById(R.id.view_load_error);
        // All of these clicks go to onClick, which dispatches on the view id.
        loadErrorView.setOnClickListener(this);
        HwButton hwBtnIKnow = findViewById(R.id.hw_btn_iknow);
        hwBtnIKnow.setOnClickListener(this);

        codeText.setOnClickListener(this);
        barcodeView.setOnClickListener(this);
        qrcodeView.setOnClickListener(this);
        qrcodeBigLayout.setOnClickListener(this);
        barcodeBigLayout.setOnClickListener(this);

        clickSpan = new RefreshSpan();
    }

    private void observeViewModel() {
        // A null token still switches to the success state and starts the tips timer, but
        // setCodeText draws nothing for it.
        viewModel.getToken().observe(this, code -> {
            onBarcodeLoaded(code);
        });
        // Expiry value in seconds; it sets both the tips text and the refresh interval.
        viewModel.getExpireTime().observe(this, second -> {
            onRefreshCountdown(second);
        });
        // Result of the last request as a string status code.
        viewModel.getResultCode().observe(this, s -> {
            onCodeStatusChanged(s);
        });
    }

    /**
     * Shows the refreshed banner and renders the code, then tipsTimer replaces the banner with the
     * tips text two seconds later.
     */
    private void onBarcodeLoaded(String barcode) {
        switchRefreshState(REFRESH_SUCCESS);
        setCodeText(barcode);
        if (tipsTimer == null) {
            tipsTimer = new RxTimer();
        }
        tipsTimer.startTimer(2000L, this::showRefreshTipsDelayed);
    }

    private void onRefreshCountdown(Integer second) {
        // A null or non-positive interval is ignored, and any running countdown keeps going.
        if (second == null || second <= 0) {
            return;
        }
        // Any previous countdown is disposed before a new one starts. For example, second = 30
        // shows 30 in the tips and requests a new code every 30000 ms.
        if (refreshTimer == null) {
            refreshTimer = new RxTimer();
        } else {
            refreshTimer.dispose();
        }
        setRefreshTips(second);
        refreshTimer.startInterval(second * 1000L, this::onRefreshCountdownEnd);
    }

    /**
     * Status "0" shows the content. Without a token yet, the failure becomes a network error, the
     * retry view for status "90009", or a generic error that shows the status under "61601". With
     * a token already shown, the old code stays visible and is marked as refresh-failed. A null
     * status is ignored.
     */
    private void onCodeStatusChanged(String status) {
        if (status != null) {
            if ("0".equals(status)) {
                showContentView();
            } else {
                String code = viewModel.getToken().getValue();
                if (TextUtils.isEmpty(code)) {
                    if (NetworkUtils.isNetworkUnavailable()) {
                        showNetworkError();
                    } else if ("90009".equals(status)) {
                        showLoadError();
                    } else {
                        loadErrorView.setVisibility(View.GONE);
                        setCardVisible(true);
                        showError("61601", status);
                    }
                } else {
                    showContentView();
                    switchRefreshState(REFRESH_FAILED);

                    if (tipsTimer == null) {
                        tipsTimer = new RxTimer();
                    }
                    tipsTimer.startTimer(2000L, this::showRefreshTipsAfterLoad);

                    // refreshTimer is null after onPause or before the first expiry value arrives,
                    // so auto-refresh is restarted here from the last known interval, if one is
                    // positive.
                    if (refreshTimer == null) {
                        Integer second = viewModel.getExpireTime().getValue();
                        if (second != null && second > 0) {
                            refreshTimer = new RxTimer();
                            refreshTimer.startInterval(second * 1000L, this::onAutoRefreshTimeout);
                        }
                    }
                }
            }
        }
    }

    /**
     * Tick callback of the recovery interval; the tick value is not read, and each tick requests a
     * fresh code.
     */
    private void onAutoRefreshTimeout(long uselessParam) {
        viewModel.requestMemberCode();
    }

    /**
     * Tick callback of the normal countdown; each tick requests a fresh code, which again triggers
     * the observers.
     */
    private void onRefreshCountdownEnd(long uselessParam) {
        viewModel.requestMemberCode();
    }

    private void setCodeText(String barcode) {
        if (barcode == null) {
            return;
        }
        // Masks the visible number to its first four characters, for example "1234567890" becomes
        // "1234 ****** ". The barcode must have at least four characters, or substring throws
        // StringIndexOutOfBoundsException.
        String newBarcode = barcode.substring(0, 4) + " " + "******" + " ";
        codeText.setText(getResources().getString(
                com.huawei.mycenter.commonkit.R.string.mc_member_code_view_numbers_default, newBarcode));

        // 条码控件尚未完成测量时延迟生成条码图
        int delayTime = barcodeView.getWidth() == 0 ? DELAY_TIME : 0;
        // Even with a zero delay the rendering is posted, so it runs after the current message.
        // generateCodes needs the views already measured.
        barcodeView.postDelayed(() -> {
            renderCodesDelayed(barcode);
        }, delayTime);
    }

    private void renderCodesDelayed(String barcode) {
        generateCodes(barcode);
    }

    /**
     * Replaces the card with the tappable retry view; onClick handles the retry tap by requesting
     * again and showing loading.
     */
    private void showLoadError() {
        showContentView();
        loadErrorView.setVisibility(View.VISIBLE);
        setCardVisible(false);
        // 加载视图可能为空
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    private void setCardVisible(boolean visible) {
        findViewById(R.id.hwcardview_card).setVisibility(visible ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_usage_instruction).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void generateCodes(String barcode) {
        // Barcode at a fixed 400x200 size; a null result leaves the previously shown image in
        // place.
        barcodeBitmap = CodeImageCreator.createCodeBitmap(this, barcode, (byte) 1, 400, 200, null, null, 0);
        if (barcodeBitmap != null) {
            barcodeView.setImageBitmap(barcodeBitmap);
        }
        if (qrLogoBitmap == null) {
            qrLogoBitmap = BitmapFactory.decodeResource(getResources(),
                    com.huawei.mycenter.commonkit.R.drawable.mc_ticket_qr_image);
        }
        // QR size comes from the view's measured size, which is why setCodeText delays rendering
        // until the barcode view has a width.
        qrcodeBitmap = CodeImageCreator.createCodeBitmap(this, barcode, (byte) 0, qrcodeView.getMeasuredWidth(),
                qrcodeView.getMeasuredHeight(), qrLogoBitmap, (byte) 3, null);
        if (qrcodeBitmap != null) {
            qrcodeView.setImageBitmap(qrcodeBitmap);
        }
    }

    private void switchRefreshState(int state) {
        // Refresh announcements are spoken only when neither overlay is showing, so accessibility
        // services do not read banners over an enlarged code.
        boolean announceContentDesc = !(qrcodeBigLayout.isShown() || barcodeBigLayout.isShown());
        switch (state) {
            case REFRESH_SUCCESS:
                refreshLayout.setVisibility(View.VISIBLE);
                refreshTipsText.setVisibility(View.GONE);
                refreshFailText.setVisibility(View.GONE);
                // Only the success state clears the error view and restores the card; the other
                // states leave both unchanged.
                loadErrorView.setVisibility(View.GONE);
                setCardVisible(true);
                if (announceContentDesc) {
                    refreshLayout.announceForAccessibility(alreadyRefreshText.getText());
                }
                break;
            case REFRESH_FAILED:
                refreshLayout.setVisibility(View.GONE);
                refreshTipsText.setVisibility(View.GONE);
                refreshFailText.setVisibility(View.VISIBLE);
                if (announceContentDesc) {
                    refreshFailText.announceForAccessibility(refreshFailText.getText());
                }
                break;
            case REFRESH_TIPS:
                refreshLayout.setVisibility(View.GONE);
                refreshTipsText.setVisibility(View.VISIBLE);
                refreshFailText.setVisibility(View.GONE);
                if (announceContentDesc) {
                    refreshTipsText.announceForAccessibility(refreshTipsText.getText());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tips-timer callback after a successful load; the tick value is not read.
     */
    private void showRefreshTipsDelayed(long uselessParam) {
        switchRefreshState(REFRESH_TIPS);
    }

    /**
     * Tips-timer callback after a failed refresh; the tick value is not read.
     */
    private void showRefreshTipsAfterLoad(long uselessParam) {
        switchRefreshState(REFRESH_TIPS);
    }

    private void setRefreshTips(Integer second) {
        String intervalStr = "" + second;
        String tipsText = getResources().getString(
                com.huawei.mycenter.commonkit.R.string.mc_member_code_auto_refresh_tips, intervalStr);
        String refreshStr = getString(com.huawei.mycenter.commonkit.R.string.mc_member_code_refresh);
        // Two leading spaces are added because the first character is replaced by the refresh icon
        // below, and the clickable span covers exactly the trailing refresh word. For example,
        // with a 7-character refreshStr, the span covers the last 7 characters.
        String showText = "  " + tipsText + " " + refreshStr;
        SpannableString spannableString = new SpannableString(showText);
        spannableString.setSpan(clickSpan, spannableString.length() - refreshStr.length(),
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //替换第一个字符为icon
        Drawable refreshIcon = getDrawable((R.drawable.ic_refresh));
        refreshIcon.setBounds(0, 0, refreshIcon.getMinimumWidth(), refreshIcon.getMinimumHeight());
        //替换显示
        IconImageSpan captchaSpan = new IconImageSpan(refreshIcon, ImageSpan.ALIGN_BASELINE);
        // The icon span covers only index 0, which is the first of the two leading spaces.
        spannableString.setSpan(captchaSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        refreshTipsText.setText(spannableString);
        // A movement method is needed for the ClickableSpan to receive taps on the text view.
        refreshTipsText.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    /**
     * 可点击的Spannable
     */
    private class RefreshSpan extends ClickableSpan {

        /**
         * Tapping the refresh word requests a new code, and rapid repeated taps are dropped by
         * ViewClickUtil.
         */
        @Override
        public void onClick(@NonNull View widget) {
            MyCenterLog.info(TAG, "clickableSpan");
            if(ViewClickUtil.isRapidClick()) {
                return;
            }
            viewModel.requestMemberCode();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getColor(com.huawei.mycenter.common.R.color.emui_functional_blue));    //设置文本颜色
            ds.setUnderlineText(false);      //不显示下划线
        }
    }

    /**
     * Dispatches every click registered in initViews by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_barcode || id == R.id.tv_code) {
            showBigBarcode();
        } else if (id == R.id.hw_btn_iknow) {
            // Dismisses the warning tips and blur, restores the barcode from the 0.2 alpha set by
            // showBigBarcode, and swaps the overlay description from the warning text to the
            // barcode label.
            tipsBigLayout.setVisibility(View.GONE);
            blurView.setVisibility(View.GONE);
            barcodeBigContainer.setAlpha(1.0f);
            barcodeBigLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            barcodeBigLayout.setContentDescription(
                    getString(com.huawei.mycenter.commonkit.R.string.mc_member_code_barcode));
        } else if (id == R.id.iv_qrcode) {
            if (qrcodeBitmap != null) {
                qrcodeBigView.setImageBitmap(qrcodeBitmap);
            }
            hideStatusBar();
            qrcodeBigLayout.setVisibility(View.VISIBLE);
            qrcodeBigLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else if (id == R.id.fl_barcode_big) {
            restoreStatusBar();
            barcodeBigLayout.setVisibility(View.GONE);
        } else if (id == R.id.fl_qrcode_big) {
            restoreStatusBar();
            qrcodeBigLayout.setVisibility(View.GONE);
        } else if (id == R.id.view_load_error) {
            // Retry from the load-error view: rapid taps are ignored, otherwise a new request
            // starts and the loading view shows again.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            viewModel.requestMemberCode();
            loadErrorView.setVisibility(View.GONE);
            setCardVisible(true);
            showLoading();
        }
    }

    @Override
    public void loadData() {
        // The null check covers a call made before initPageContent has created the ViewModel;
        // loading is shown in either case.
        if (viewModel != null) {
            viewModel.requestMemberCode();
        }
        showLoading();
    }

    /**
     * 显示大号的条码和提示
     */
    private void showBigBarcode() {
        // Only an existing non-empty token can be enlarged; the tap is otherwise logged and
        // ignored.
        String barcode = viewModel.getToken().getValue();
        if (barcode == null || barcode.length() == 0) {
            MyCenterLog.warn(TAG, "click barcode code is null");
            return;
        }
        // Inserts a space after every complete group of four characters, for example "12345678"
        // becomes "1234 5678 " and "123456" becomes "1234 56".
        String barcodeStr = barcode.replaceAll("(.{4})", "$1 ");
        codeBigText.setText(barcodeStr);
        if (barcodeBitmap != null) {
            barcodeBigView.setImageBitmap(barcodeBitmap);
        }

        hideStatusBar();
        barcodeBigContainer.setAlpha(0.2f);
        // Rotates only when the target angle differs from the current one. Duration 0 makes the
        // change immediate, and the listener on the tips layout triggers onAnimationEnd to resize
        // it.
        float prevRotationAngle = rotationAngle;
        rotationAngle = isRotatedLayout() ? 0 : 90;
        if (Float.compare(rotationAngle, prevRotationAngle) != 0) {
            tipsBigLayout.animate().rotation(rotationAngle).setDuration(0).setListener(this).start();
            barcodeBigContainer.animate().rotation(rotationAngle).setDuration(0).start();
        }
        barcodeBigLayout.setVisibility(View.VISIBLE);
        // The blur shows with the tips hidden, and showTipsBig starts the blur and reveals the
        // tips 10 ms later.
        blurView.setVisibility(View.VISIBLE);
        tipsBigLayout.setVisibility(View.GONE);
        blurView.postDelayed(this::showTipsBig, 10);

        barcodeBigLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        barcodeBigLayout.setContentDescription(
                getString(com.huawei.mycenter.commonkit.R.string.mc_member_code_swindled_tips));
    }

    /**
     * Runs after each rotation of the tips layout and sizes it to the screen's long side by its
     * short side. For example, 1080x2340 gives 2340 wide and 1080 high, with 24dp vertical
     * margins.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipsBigLayout.getLayoutParams();
        int width = DisplayUtil.getScreenWidth(MemberCodeActivity.this);
        int height = DisplayUtil.getScreenHeight(MemberCodeActivity.this);
        layoutParams.width = Math.max(width, height);
        layoutParams.height = Math.min(width, height);
        int margin = DisplayUtil.dpToPx(this, 24);
        layoutParams.setMargins(0, margin, 0, margin);
        tipsBigLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * 刷新模糊背景并显示提示
     */
    private void showTipsBig() {
        blurView.startBlur();
        tipsBigLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back closes an open overlay first, barcode before QR, and leaves the page only when none is
     * shown.
     */
    @Override
    public void onBackPressed() {
        if (barcodeBigLayout != null && barcodeBigLayout.isShown()) {
            restoreStatusBar();
            barcodeBigLayout.setVisibility(View.GONE);
        } else if (qrcodeBigLayout != null && qrcodeBigLayout.isShown()) {
            restoreStatusBar();
            qrcodeBigLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 全面屏隐藏statusbar 和 CardView
     */
    private void hideStatusBar() {
        toolbar.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCardVisible(false);
    }

    /**
     * 退出时显示statusbar 和 CardView
     */
    private void restoreStatusBar() {
        toolbar.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCardVisible(true);
    }

    /**
     * A configuration change may switch the tablet or fold state, so the overlay rotation is
     * recalculated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRotation();
    }

    /**
     * Focus changes also recalculate rotation and re-check the barcode width after layout.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateRotation();
    }

    /**
     * 更新大号条码显示的方向
     */
    private void updateRotation() {
        if (barcodeBigLayout.isShown()) {
            float prevRotationAngle = rotationAngle;
            rotationAngle = isRotatedLayout() ? 0 : 90;
            if (Float.compare(rotationAngle, prevRotationAngle) != 0) {
                tipsBigLayout.animate().rotation(rotationAngle).setDuration(0).setListener(this).start();
                barcodeBigContainer.animate().rotation(rotationAngle).setDuration(0).start();
            }
        }

        barcodeView.postDelayed(this::adjustBarcodeLayout, DELAY_TIME);
    }

    /**
     * 条码图宽高不合适，局部调整
     */
    private void adjustBarcodeLayout() {
        // When the barcode is wider than its container, it shrinks to the container width at 91dp
        // high, with 22dp side margins and a 40dp top margin.
        if (barcodeView.getWidth() > contentLayout.getWidth()) {
            int width = contentLayout.getWidth();
            int height = DisplayUtil.dpToPx(this, 91);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            int margin = DisplayUtil.dpToPx(this, 22);
            layoutParams.setMargins(margin, DisplayUtil.dpToPx(this, 40), margin, 0);
            layoutParams.gravity = Gravity.CENTER;
            barcodeView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 平板发生了横屏
     * 或者横屏属于宽窄屏
     *
     * @return 是否是反转后的布局
     */
    private boolean isRotatedLayout() {
        // True on a landscape tablet or an expanded foldable outside multi-window mode. The screen
        // is then already wide, so the barcode overlay keeps angle 0 instead of 90.
        boolean isPadPortrait = DisplayUtil.isTablet(this) && ScreenUtils.isLandscape(this) && !isInMultiWindowMode();
        boolean isFoldPortrait = DisplayUtil.isFoldable() && DisplayUtil.isFoldExpanded(this) && !isInMultiWindowMode();
        return (isPadPortrait || isFoldPortrait) && !isInMultiWindowMode();
    }

    /**
     * Only the auto-refresh timer stops here. onStart requests a new code, and the expiry observer
     * or the failure path in onCodeStatusChanged restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (refreshTimer != null) {
            refreshTimer.dispose();
            refreshTimer = null;
        }
    }

    /**
     * Both timers are disposed so neither callback reaches the ViewModel after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipsTimer != null) {
            tipsTimer.dispose();
            tipsTimer = null;
        }
        if (refreshTimer != null) {
            refreshTimer.dispose();
            refreshTimer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 回到前台时重新获取会员码
        if (viewModel != null) {
            // Without a code, the page shows a network error with the card if offline, or loads
            // with a spinner; with a code, it refreshes silently while the old code stays visible.
            String verifyCode = viewModel.getToken().getValue();
            if (TextUtils.isEmpty(verifyCode)) {
                if (NetworkUtils.isNetworkUnavailable()) {
                    showNetworkError();
                    loadErrorView.setVisibility(View.GONE);
                    setCardVisible(true);
                } else {
                    viewModel.requestMemberCode();
                    showLoading();
                }
            } else {
                viewModel.requestMemberCode();
            }
        }

    }

}
