/*
 * Fragment that shows protocol content between a head view and two buttons. Start calls the
 * listener's isAccepted and end calls onReject. Button text and end button style are read only in
 * initView, so those setters must run before the view is created. setContentView works before or
 * after, because refreshContentView runs on both paths. On phones the inner scroll view's maximum
 * height is computed after layout so the buttons stay on screen. In tablet landscape, scrolling of
 * the inner view is disabled instead. The height is recomputed on every configuration change.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.widget.MaxHeightScrollView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 弹框提示内容fragment
 */
public class ProtocolFragment extends BasePageFragment implements View.OnClickListener {

    private static final String TAG = "ProtocolFragment";

    /**
     * View fields stay null until initView runs.
     */
    private View headView;
    private MaxHeightScrollView maxHeightScrollView;

    /**
     * May be null, in which case button clicks do nothing.
     */
    private ProtocolCallback listener;
    private View pageContentView;

    //按钮
    private HwTextView startButton;
    private HwTextView endButton;
    private HwColumnLinearLayout buttonLayout;

    private LinearLayout      contentLayout;
    private NestedScrollView  scrollContainer;

    /**
     * 0 means unset, so the layout's own text is kept.
     */
    @StringRes
    private int startButtonTextRes;

    @StringRes
    private int       endButtonTextRes;
    @ColorInt
    private int       endButtonTextColor;
    /**
     * Null keeps the layout's background.
     */
    private Drawable endButtonBackground;

    /**
     * 调整滚动区域（手机会滚动，平板不滚动）
     */
    private void updateScrollHeight() {
        // In tablet landscape the inner view's max height is set to 0 and its scrolling is turned
        // off.
        if (DisplayUtil.isTabletLandscape(context)) {
            maxHeightScrollView.setMaxHeight(0);
            maxHeightScrollView.setScrollEnable(false);
        }
        else {
            // The listener waits for a layout pass so the button and head heights are measured. It
            // removes itself after the first full computation, so each call sizes the view once.
            maxHeightScrollView.setScrollEnable(true);
            //动态设置协议中scrollView高度，来控制底部按钮的可见性
            headView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // If the fragment is detached or views are missing, it returns without
                            // removing itself and tries again on the next layout.
                            if (getContext() == null || buttonLayout ==null ||headView == null) {
                                return;
                            }
                            int height;

                            // In multi-window mode the window is smaller than the screen, so the
                            // root view's height is used. Otherwise the height is the longest
                            // screen side minus the status and navigation bars.
                            if (getActivity() != null && getActivity().isInMultiWindowMode()) {
                                height = rootView.getHeight();
                            }
                            else {
                                height = DisplayUtil.getMaxScreenSide()
                                        - DisplayUtil.getStatusBarHeight(getContext())
                                        - DisplayUtil.getNavigationBarHeight(getContext());
                            }
                            // Example: 2340 − 80 − 130 = 2130, minus 200 for the buttons and 300
                            // for the head, gives a max height of 1630.
                            height = height - buttonLayout.getHeight() -
                                    headView.getHeight();
                            maxHeightScrollView.setMaxHeight(height);
                            headView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListener() {
        scrollContainer.setOnTouchListener(touchListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener touchListener = this::onScrollTouch;

    /**
     * 手机平板处理逻辑不同
     *
     * @param view view
     * @param event event
     * @return boolean
     */
    private boolean onScrollTouch(View view, MotionEvent event) {
        // Returning true consumes touches on scrollContainer outside tablet landscape, so the
        // outer container does not scroll. In tablet landscape it returns false and lets the
        // container handle them.
        return !DisplayUtil.isTabletLandscape(context);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPresenter() {
        // This page uses no presenter.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fg_base_protocol;
    }

    @Override
    protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreatedExt(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    /**
     * Content comes only from setContentView, so there is nothing to load.
     */
    @Override
    public void loadData() {
    }

    /**
     * 设置协议弹框的默认内容
     *
     * @param type type
     */
    public void setContentView(AgreementProtocol type, View view) {
        // Storing the view first lets initView attach it later if the layout is not inflated yet.
        this.pageContentView = view;
        refreshContentView();
    }

    private void refreshContentView() {
        if (contentLayout != null && pageContentView != null) {
            // Old children are removed so only one content view is shown.
            if (contentLayout.getChildCount() > 0) {
                contentLayout.removeAllViews();
            }
            contentLayout.addView(pageContentView);
        }
    }

    /**
     * 点击事件目标接口
     */
    public void setListener(ProtocolCallback listener) {
        this.listener = listener;
    }

    /**
     * 初始化页面 视图
     */
    private void initView(View view, Bundle bundle) {
        scrollContainer = view.findViewById(R.id.fg_base_pro_scroll_view);
        maxHeightScrollView = view.findViewById(R.id.fg_base_pro_max_scroll);
        contentLayout = view.findViewById(R.id.fg_base_pro_content);
        headView = view.findViewById(R.id.item_protocol_head_view_content);
        buttonLayout = view.findViewById(R.id.item_protocol_event_btn_layout);

        startButton = view.findViewById(R.id.item_protocol_event_btn_start);
        endButton = view.findViewById(R.id.item_protocol_event_btn_end);
        // Both buttons route through onClick, which dispatches by view ID.
        startButton.setOnClickListener(this);
        endButton.setOnClickListener(this);

        //设置滚动内容
        refreshContentView();

        try {
            // An unset value of 0 is skipped. A missing resource is logged and the layout text
            // stays.
            if (startButtonTextRes > 0) {
                startButton.setText(startButtonTextRes);
            }
        }
        catch (Resources.NotFoundException e) {
            MyCenterLog.warn(TAG, "initView, set start button text:" + e.getMessage());
        }
        try {
            if (endButtonTextRes > 0) {
                endButton.setText(endButtonTextRes);
            }
        }
        catch (Resources.NotFoundException e) {
            MyCenterLog.warn(TAG, "initView, set end button text:" + e.getMessage());
        }
        // Applied only to colors with alpha at or above 0x80, which are negative ints; for example,
        // 0xFF000000 is -16777216. The unset default 0 and the caller's default 1 keep the layout's
        // color.
        if (endButtonTextColor < 0) {
            endButton.setTextColor(endButtonTextColor);
        }
        if (endButtonBackground != null) {
            endButton.setBackground(endButtonBackground);
        }
        //绑定触摸事件
        bindTouchListener();
        // Runs after the content and buttons are in place, since the phone path measures the head
        // and button layout.
        updateScrollHeight();
    }

    /**
     * 完全同意
     */
    private void onStartButtonClicked() {
        if (listener != null) {
            listener.isAccepted();
        }
    }

    /**
     * 拒绝用户协议
     */
    private void onEndButtonClicked() {
        if (listener != null) {
            listener.onReject();
        }
    }

    @Override
    public void onClick(View view) {
        // Any other view ID is ignored.
        if (view.getId() == R.id.item_protocol_event_btn_start) {
            onStartButtonClicked();
        }
        else if (view.getId() == R.id.item_protocol_event_btn_end) {
            onEndButtonClicked();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 更新滚动区域高度
        updateScrollHeight();
    }

    /**
     * Only stores the values; they are applied in initView, and the color only if it is negative.
     */
    public void setEndButtonStyle(@ColorInt int textColor, Drawable background) {
        this.endButtonTextColor = textColor;
        this.endButtonBackground = background;
    }

    public void setEndButtonText(@StringRes int endButtonTextRes) {
        // Takes effect only if called before the view is created.
        this.endButtonTextRes = endButtonTextRes;
    }

    public void setStartButtonText(@StringRes int startButtonTextRes) {
        // Takes effect only if called before the view is created; 0 keeps the layout text.
        this.startButtonTextRes = startButtonTextRes;
    }

}
