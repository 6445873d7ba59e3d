/*
 * Displays a member code as a barcode and a QR code built from a token, keeps it refreshed, and
 * lets the user enlarge either code to full screen. Three LiveData values from MemberCodeViewModel
 * drive the screen. A new token redraws both codes and marks success. An expire time restarts a
 * countdown whose end requests a new code. A result code chooses between hiding the loader, an
 * offline panel, an error page, or an expired state that keeps the old code. refreshTimer and
 * countdownTimer are shared by these observers and the lifecycle methods; the lifecycle methods
 * cancel and null them so the observers can create them again.
 */
package com.huawei.mycenter.module.other.view;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ScreenUtils;

import android.animation.Animator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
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

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.module.other.vm.MemberCodeViewModel;
import com.huawei.mycenter.privilege.view.RealtimeBlurView;
import unnamed.IconImageSpan;
import com.huawei.mycenter.util.BarcodeUtils;
import com.huawei.mycenter.util.CountDownHelper;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;
import unnamed.PageInfo;

/**
 * 描述：会员码
 *
 */
public class MemberCodeActivity extends BaseActivity implements View.OnClickListener, Animator.AnimatorListener {
    private static final String TAG = "MemberCodeActivity";

    private static final int STATUS_SUCCESS = 0;

    private static final int STATUS_EXPIRE = 1;

    private static final int STATUS_RETRY = 2;

    /**
     * Result code that shows noNetworkLayout instead of the error page, but only while no token
     * has arrived yet.
     */
    String REQUEST_MEMBER_CODE_ERROR_CODE_OFFLINE = "90009";

    private MemberCodeViewModel viewModel;

    /**
     * Last barcode built by renderCodes; it is reused as the enlarged barcode when the small one
     * is tapped, just as qrBitmap is reused for the enlarged QR code.
     */
    private Bitmap barcodeBitmap;

    private ImageView barcodeImage;

    private HwTextView codeText;

    private ImageView qrImage;

    private ImageView qrCodeImage;

    /**
     * A single span instance, created in initViews and set on each countdown text that
     * showCountdownText builds.
     */
    private RefreshClickableSpan clickSpan;

    private FrameLayout qrPanel;

    private FrameLayout barcodePanel;

    private LinearLayout mainLayout;

    private LinearLayout cardLayout;

    private LinearLayout rotatingLayout;

    private LinearLayout codeLayout;

    private LinearLayout noNetworkLayout;

    private HwTextView expiredText;

    private HwTextView refreshingText;

    private HwTextView retryText;

    private ImageView largeBarcodeImage;

    private HwTextView largeCodeText;

    private RealtimeBlurView blurView;

    /**
     * refreshTimer moves the view to the retry state after a delay, and countdownTimer requests a
     * new code when the expire time runs out. Both are created lazily and set to null when
     * cancelled.
     */
    private CountDownHelper refreshTimer;

    private CountDownHelper countdownTimer;

    /**
     * Rotation last applied to the card and the rotating layout, either 0 or 90 degrees. Because
     * it starts at 0, the first change animates only when the target is 90.
     */
    private float cardRotation;

    /**
     * Logo decoded once and drawn into every QR code.
     */
    Bitmap logoBitmap;

    Bitmap qrBitmap;

    /**
     * Barcode option with a zero margin, built on first use and reused after that.
     */
    private HmsBuildBitmapOption barcodeOption;

    @Override
    protected int getLayout() {
        return R.layout.activity_member_code;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo basePresenter = new PageInfo();
        basePresenter.setActivityViewName(TAG);
        basePresenter.setPageId("0475");
        basePresenter.setPageName("member_code_page");
        basePresenter.setPageStep(pageStep);
        return basePresenter;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_member_code;
    }

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // FLAG_SECURE is added before the window content is set, so the codes are kept out of
        // screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onInitView() {
        setupToolbar();
        initViews();
        // Views are bound before the view model is fetched and observed, because the observers
        // write to those views.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MemberCodeViewModel.class);
        observeViewModel();
    }

    private void initViews() {
        barcodeImage = findViewById(R.id.iv_barcode);
        codeText = findViewById(R.id.tv_code);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        codeLayout = findViewById(R.id.layout_codes);
        mainLayout = findViewById(R.id.main_show_layout);
        expiredText = findViewById(R.id.tv_expire);
        refreshingText = findViewById(R.id.tv_refreshing);
        retryText = findViewById(R.id.tv_retry);
        qrPanel = findViewById(R.id.qr_panel);
        qrImage = findViewById(R.id.iv_big_qr_code);
        barcodePanel = findViewById(R.id.barcode_panel);
        cardLayout = findViewById(R.id.member_code_layout);
        rotatingLayout = findViewById(R.id.rl_rotation_container);
        largeBarcodeImage = findViewById(R.id.iv_large_barcode);
        largeCodeText = findViewById(R.id.tv_large_code);
        blurView = findViewById(R.id.realtime_blur_view);
        // The card width comes from a dimension resource rather than from the layout.
        int width = (int) getResources().getDimension(R.dimen.base_card_width);
        cardLayout.getLayoutParams().width = width;
        noNetworkLayout = findViewById(R.id.no_network_linear_layout);
        noNetworkLayout.setOnClickListener(this);
        findViewById(R.id.close_imageview).setOnClickListener(this);
        codeText.setOnClickListener(this);
        barcodeImage.setOnClickListener(this);
        qrCodeImage.setOnClickListener(this);
        qrPanel.setOnClickListener(this);
        barcodePanel.setOnClickListener(this);
        clickSpan = new RefreshClickableSpan();
    }

    private void setupToolbar() {
        // The back button is restyled as a close icon. The toolbar, status bar and status bar tint
        // all use the same background color resource.
        ImageView back = toolbar.findViewById(R.id.iv_toolbar_back);
        back.setBackgroundResource(R.drawable.mycenter_appbar_shape_ripple);
        back.setImageResource(R.drawable.ic_app_close);
        StatusBarUtil.setLightStatusBar(getWindow(), true);
        StatusBarUtil.setViewTopPadding(toolbar, (int) getResources().getDimension(R.dimen.base_top_margin));
        int color = getColor(R.color.emui_color_bg);
        StatusBarUtil.setStatusBarTint(this, color);
        toolbar.setBackgroundColor(color);
        StatusBarUtil.setStatusBarColor(this, color);
        TextView title = toolbar.findViewById(R.id.tv_toolbar_title);
        title.setTextColor(getColor(R.color.emui_color_text_primary));
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop(),
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    private void hideToolbar() {
        // Entering a full-screen panel hides the toolbar, the bottom card area and the barcode
        // tip; showToolbar brings all three back.
        toolbar.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCodeVisible(false);
    }

    private void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCodeVisible(true);
    }

    /**
     * 设置可见UI
     *
     * @param visible 是否可见
     */
    private void setCodeVisible(boolean visible) {
        findViewById(R.id.layout_card_bottom).setVisibility(visible ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_barcode_tip).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void observeViewModel() {
        // Each new token marks success and redraws the codes. It then hands refreshTimer a 2000 ms
        // delay and the switch to STATUS_RETRY, which hides mainLayout and shows retryText with
        // the countdown.
        viewModel.getToken().observe(this, token -> {
            updateViewState(STATUS_SUCCESS);
            showCode(token);
            if (null == refreshTimer) {
                refreshTimer = new CountDownHelper();
            }
            refreshTimer.startDelayed(2000L, remainTime -> updateViewState(STATUS_RETRY));
        });

        viewModel.getExpireTime().observe(this, time -> {
            // A negative expire time is ignored, and any running countdown is left in place.
            if (time < 0) {
                return;
            }

            if (null == countdownTimer) {
                countdownTimer = new CountDownHelper();
            } else {
                // The older countdown is cancelled so that only one can request a new code.
                countdownTimer.cancel();
            }
            showCountdownText(time);
            // The value is multiplied by 1000, so 60 becomes 60000, the same scale as the 2000L
            // delays. When the countdown ends, a new member code is requested.
            countdownTimer.start(time * 1000, remainTime -> {
                viewModel.requestMemberCode();
            });
        });

        viewModel.getResultCode().observe(this, result -> {
            if (null == result) {
                return;
            }

            if ("0".equals(result)) {
                hideLoading();
            } else {
                // With no token yet there is nothing to show, so a full error view is chosen.
                // Disconnected gives the network error, the offline code gives the no-network
                // panel, and any other code gives the error page with the code views restored.
                if (TextUtils.isEmpty(viewModel.getToken().getValue())) {
                    if (!NetworkUtils.isConnected()) {
                        showNetworkError();
                    } else if (REQUEST_MEMBER_CODE_ERROR_CODE_OFFLINE.equals(result)) {
                        showNoNetwork();
                    } else {
                        noNetworkLayout.setVisibility(View.GONE);
                        setCodeVisible(true);
                        showErrorPage("61601", result);
                    }
                } else {
                    // With a token already on screen, the old code stays but is marked expired,
                    // and the retry state follows after the same 2000 ms delay. A countdown is
                    // started only when none exists, for example after onPause has dropped it.
                    hideLoading();
                    updateViewState(STATUS_EXPIRE);
                    if (null == refreshTimer) {
                        refreshTimer = new CountDownHelper();
                    }
                    refreshTimer.startDelayed(2000L, remainTime -> updateViewState(STATUS_RETRY));
                    if (null == countdownTimer) {
                        countdownTimer = new CountDownHelper();
                        int time = viewModel.getExpireTime().getValue();
                        countdownTimer.start(time * 1000, remainTime ->
                            viewModel.requestMemberCode());
                    }
                }
            }
        });
    }

    @Override
    public void onRetryClick() {
        if (null != viewModel) {
            viewModel.requestMemberCode();
        }
        showLoading();
    }

    private void showNoNetwork() {
        hideLoading();
        noNetworkLayout.setVisibility(View.VISIBLE);
        setCodeVisible(false);
        if (null != loadingView) {
            loadingView.setVisibility(View.GONE);
        }
    }

    private void showCode(String token) {
        if (null == token) {
            return;
        }

        // The card line shows only the first four token characters followed by a fixed mask, so
        // the token must have at least four characters.
        String code = token.substring(0, 4);
        String middleCode = getResources().getString(R.string.member_code_card_number, code + " ****** ");
        codeText.setText(middleCode);
        // Drawing waits 50 ms when barcodeImage has no width yet, so that renderCodes reads
        // laid-out measured sizes for the QR code.
        barcodeImage.postDelayed(() -> {
            renderCodes(token);
        }, barcodeImage.getWidth() == 0 ? 50 : 0);
    }

    private void renderCodes(String token) {
        if (barcodeOption == null) {
            barcodeOption = new HmsBuildBitmapOption.Creator().setBitmapMargin(0).create();
        }
        // The CODE128 barcode is always built at 400 by 200 with no logo. The QR code takes
        // qrCodeImage's measured size and carries the logo.
        barcodeBitmap = BarcodeUtils.createBarcode(token, HmsScanBase.CODE128_SCAN_TYPE, 400, 200, null,
                barcodeOption);
        barcodeImage.setImageBitmap(barcodeBitmap);
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qr_code_logo);
        }
        qrBitmap = BarcodeUtils.createBarcode(token, HmsScanBase.QRCODE_SCAN_TYPE, qrCodeImage.getMeasuredWidth(),
                qrCodeImage.getMeasuredHeight(), logoBitmap);
        qrCodeImage.setImageBitmap(qrBitmap);
    }

    private void updateViewState(int status) {
        // isPanelVisible is true only when neither enlarged panel is showing, so state changes are
        // announced for accessibility only from the main screen.
        boolean isPanelVisible = !(qrPanel.isShown() || barcodePanel.isShown());
        switch (status) {
            case STATUS_SUCCESS:
                mainLayout.setVisibility(View.VISIBLE);
                retryText.setVisibility(View.GONE);
                expiredText.setVisibility(View.GONE);
                noNetworkLayout.setVisibility(View.GONE);
                setCodeVisible(true);
                if (isPanelVisible) {
                    mainLayout.announceForAccessibility(refreshingText.getText());
                }
                break;
            case STATUS_EXPIRE:
                mainLayout.setVisibility(View.GONE);
                retryText.setVisibility(View.GONE);
                expiredText.setVisibility(View.VISIBLE);
                if (isPanelVisible) {
                    expiredText.announceForAccessibility(expiredText.getText());
                }
                break;
            case STATUS_RETRY:
                mainLayout.setVisibility(View.GONE);
                retryText.setVisibility(View.VISIBLE);
                expiredText.setVisibility(View.GONE);
                if (isPanelVisible) {
                    retryText.announceForAccessibility(retryText.getText());
                }
                break;
            default:
                break;
        }
    }

    private void showCountdownText(Integer remainTime) {
        String remainText = getResources().getString(R.string.member_code_remain_time, remainTime  + "");
        String refreshText = getString(R.string.member_code_refresh);
        // The message is two leading spaces, the remaining time, a space and the refresh word. For
        // example, with texts "59s" and "Refresh" the message "  59s Refresh" has length 13, the
        // click span covers 6 to 13, and the icon span replaces the character at 0.
        String message = "  " + remainText + " " + refreshText;
        SpannableString spannableTitle = new SpannableString(message);
        spannableTitle.setSpan(clickSpan, spannableTitle.length() - refreshText.length(),
                spannableTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = getDrawable(R.drawable.ic_refresh);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        IconImageSpan imageSpan = new IconImageSpan(drawable,
                DynamicDrawableSpan.ALIGN_BASELINE);
        spannableTitle.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        retryText.setText(spannableTitle);
        // A movement method is needed for the ClickableSpan to receive taps.
        retryText.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is rechecked on every configuration change, and also on window focus changes.
        updateCardRotation();
    }

    private void updateCardRotation() {
        // Only the enlarged barcode panel rotates: 0 degrees in horizontal layouts and 90
        // otherwise. The rotation runs at zero duration and only when it differs from the last
        // value, and onAnimationEnd then resizes rotatingLayout.
        if (barcodePanel.isShown()) {
            float currentCardRotation = cardRotation;
            cardRotation = isHorizontal() ? 0.0F : 90.0F;
            if (Float.compare(cardRotation, currentCardRotation) != 0) {
                rotatingLayout.animate().rotation(cardRotation).setDuration(0L).
                        setListener(this).start();
                cardLayout.animate().rotation(cardRotation).setDuration(0L).start();
            }
        }
        // Runs after 50 ms so that widths are laid out. A barcode wider than codeLayout is shrunk
        // to that width and 91 dp high, centred, with 22 dp side margins and a 40 dp top margin.
        barcodeImage.postDelayed(() -> {
            if (barcodeImage.getWidth() > codeLayout.getWidth()) {
                int width = codeLayout.getWidth();
                int height = DisplayUtil.dpToPx(this, 91.0F);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                int leftMargin = DisplayUtil.dpToPx(this, 22.0F);
                int topMargin = DisplayUtil.dpToPx(this, 40.0F);
                params.setMargins(leftMargin, topMargin, leftMargin, 0);
                params.gravity = Gravity.CENTER;
                barcodeImage.setLayoutParams(params);
            }
        }, 50);
    }

    /**
     * 是否以横屏展示
     *
     * @return true 以横屏展示，false 以竖屏展示
     */
    private boolean isHorizontal() {
        // True for a tablet in landscape, or when DisplayUtil.isFoldExpanded holds and the
        // activity is not in multi-window mode.
        if (DisplayUtil.isTablet() && ScreenUtils.isLandscape(this)) {
            return true;
        } else {
            return DisplayUtil.isFoldExpanded(this) && !isInMultiWindowMode();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the barcode panel first, then the QR panel, and leaves the screen only when
        // neither is showing.
        if (null != barcodePanel && barcodePanel.isShown()) {
            showToolbar();
            barcodePanel.setVisibility(View.GONE);
        } else if (null != qrPanel && qrPanel.isShown()) {
            showToolbar();
            qrPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // After the rotation is applied, rotatingLayout is stretched to the full screen width and
        // height, with 24 dp top and bottom margins.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rotatingLayout.getLayoutParams();
        int width = DisplayUtil.getScreenWidth(this);
        int height = DisplayUtil.getScreenHeight(this);
        params.width = width;
        params.height = height;
        int padding = DisplayUtil.dpToPx(this, 24.0F);
        params.setMargins(0, padding, 0, padding);
        rotatingLayout.setLayoutParams(params);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_barcode:
            case R.id.tv_code:
                // Nothing opens until a token exists.
                String token = viewModel.getToken().getValue();
                if (null == token) {
                    break;
                }
                // A space follows every full group of four characters: "12345678" becomes "1234
                // 5678 " and "123456" becomes "1234 56".
                String code = token.replaceAll("(.{4})", "$1 ");
                largeCodeText.setText(code);
                largeBarcodeImage.setImageBitmap(barcodeBitmap);
                hideToolbar();
                // The card is dimmed to 0.2 alpha behind the blurred panel, and the rotation
                // follows the same rule as updateCardRotation.
                cardLayout.setAlpha(0.2f);
                float currentRotation = cardRotation;
                cardRotation = isHorizontal() ? 0.0F : 90.0F;
                if (Float.compare(cardRotation, currentRotation) != 0) {
                    rotatingLayout.animate().rotation(cardRotation).setDuration(0L).
                        setListener(this).start();
                    cardLayout.animate().rotation(cardRotation).setDuration(0L).start();
                }
                barcodePanel.setVisibility(View.VISIBLE);
                blurView.setVisibility(View.VISIBLE);
                // rotatingLayout stays hidden until the blur starts, 10 ms later.
                rotatingLayout.setVisibility(View.GONE);
                blurView.postDelayed(() -> {
                    blurView.startBlur();
                    rotatingLayout.setVisibility(View.VISIBLE);
                }, 10);
                barcodePanel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                barcodePanel.setContentDescription(getString(R.string.big_barcode));
                break;
            case R.id.iv_qr_code:
                qrImage.setImageBitmap(qrBitmap);
                hideToolbar();
                qrPanel.setVisibility(View.VISIBLE);
                qrPanel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case R.id.close_imageview:
                // Closing removes only the blur and the rotating layout and restores the card;
                // barcodePanel stays visible until it is tapped or back is pressed.
                rotatingLayout.setVisibility(View.GONE);
                blurView.setVisibility(View.GONE);
                cardLayout.setAlpha(1.0f);
                barcodePanel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                barcodePanel.setContentDescription(getString(R.string.barcode_panel));
                break;
            case R.id.qr_panel:
                showToolbar();
                qrPanel.setVisibility(View.GONE);
                break;
            case R.id.barcode_panel:
                showToolbar();
                barcodePanel.setVisibility(View.GONE);
                break;
            case R.id.no_network_linear_layout:
                // Retrying from the no-network panel does nothing while NetworkUtils reports no
                // network.
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                viewModel.requestMemberCode();
                noNetworkLayout.setVisibility(View.GONE);
                setCodeVisible(true);
                showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateCardRotation();
    }

    /**
     * Refresh link inside retryText. A tap requests a new code only when a network is available,
     * and the link is drawn in a blue color resource without an underline.
     */
    private class RefreshClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            MyCenterLog.logInfo(TAG, "clickableSpan");
            if (!NetworkUtils.isNetworkAvailable()) {
                return;
            }
            viewModel.requestMemberCode();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getColor(com.huawei.fastapp.fastview.sdk.R.color.emui_functional_blue));
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are stopped here. onPause cancels only the countdown, so refreshTimer is
        // cancelled only in this method.
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown is dropped on pause; a later expire time or an error result creates a new
        // one.
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != viewModel) {
            // With no token and no connection, the network error is shown while the no-network
            // panel is hidden and the code views stay visible. With no token and a connection, a
            // request is sent with the loader. With a token, the code is refreshed without the
            // loader.
            if (TextUtils.isEmpty(viewModel.getToken().getValue())) {
                if (!NetworkUtils.isConnected()) {
                    showNetworkError();
                    noNetworkLayout.setVisibility(View.GONE);
                    setCodeVisible(true);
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
