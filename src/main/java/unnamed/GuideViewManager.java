/*
 * Draws a step-by-step guide over other apps from an accessibility service: it dims the screen
 * around a target control, leaves a bordered hole over it, and shows a description panel with an
 * arrow, a step indicator, a close button and an optional spoken prompt. showStepGuide drives each
 * step, filling the band and hole rects, placing the step indicator and guide panel, shrinking
 * everything for curved edges, and then adding each view as its own overlay window. Window adds
 * and removes are posted to the main thread. dismiss must run between steps, because showStepGuide
 * reassigns the view fields and only dismiss removes the windows they hold; release clears cached
 * styles and shuts speech down.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideLayoutParams;
import com.huawei.mycenter.guidetaskkit.data.bean.StepInfo;
import com.huawei.mycenter.guidetaskkit.export.activity.TaskAwardActivity;
import com.huawei.mycenter.guidetaskkit.view.GuideStepGraphAdapter;
import com.huawei.mycenter.guidetaskkit.view.customize.InnerCornerView;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.IllegalFormatConversionException;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * 控制Task Center引导界面布局
 */
public class GuideViewManager implements View.OnClickListener {

    private static final String TAG = "GuideViewManager";

    /**
     * Window bounds of the top dim band. For guide types 0 and 4 it covers the whole usable
     * height; otherwise it ends mGapSmall below the target's top edge.
     */
    private Rect mTopRect = new Rect();

    /**
     * Bottom dim band, starting where the side strips end. dismiss empties it, and types 0 and 4
     * never set it, so its height is then 0.
     */
    private Rect mBottomRect = new Rect();

    /**
     * Strip left of the hole between the top and bottom bands. Its right edge reaches past the
     * target's left edge by mCornerMargin plus the corner size, so the InnerCornerView can draw
     * the rounded inner corner.
     */
    private Rect mLeftRect = new Rect();

    private Rect mRightRect = new Rect();

    /**
     * Bounds of the target border window: the hole between the two corner strips, grown by the
     * border widths from GuideInfo.
     */
    private Rect mBorderRect = new Rect();

    /**
     * Window for the guide panel. It takes the top band (less mGapSmall) when the panel sits above
     * the target and the bottom band otherwise.
     */
    private Rect mGuideRect = new Rect();

    private Rect mCloseRect = new Rect();

    /**
     * 已经创建的布局管理器
     */
    private SparseArray<GuideLayoutStyle> mLayoutStyles = new SparseArray<>();

    private Context mContext;

    private AccessibilityService mService;

    private WindowManager mWindowManager;

    private ViewGroup mTopBackground;

    private ViewGroup mBottomBackground;

    private View mGuideView;

    private View mTargetBorder;

    private InnerCornerView mLeftCorner;

    private InnerCornerView mRightCorner;

    private View mCloseView;

    private ImageView mSoundView;

    /**
     * True only when the sound icon got its own window in addSoundView. The icon found inside
     * mGuideView leaves with that window, so dismiss removes mSoundView separately only when this
     * is set.
     */
    private boolean mSoundViewAdded;

    /**
     * Node that receives a performed click when the user taps the target border.
     */
    private AccessibilityNodeInfo mTargetNode;

    private int mSidePadding;

    /**
     * Horizontal extent used by every band: the root node's screen bounds, or the full screen size
     * when there is no root or the step asks to fit the screen. It is updated in place, and the
     * layout styles hold this same Rect object.
     */
    private Rect mScreenRect = new Rect();

    /**
     * Set at the end of showStepGuide and cleared in dismiss. speakText checks it, so a speech
     * request that arrives after dismiss does not start.
     */
    private boolean mIsShowing = false;

    private GuideActionListener mCallback;

    private int mScreenWidth;

    private int mScreenHeight;

    private int mCornerMargin;

    private int mGapSmall;

    private int mMinHeight;

    private int mCloseSize;

    /**
     * Formatted speech text of the current step. The TTS init callback plays it, and the sound
     * button replays it.
     */
    private String mSpeechText;

    /**
     * Installed on every overlay view so that none of them sends accessibility events.
     */
    private View.AccessibilityDelegate mEmptyDelegate;

    /**
     * Screen size and the dp-based gaps are converted to pixels once here and never refreshed
     * afterwards.
     */
    public GuideViewManager(Context context, AccessibilityService service, GuideActionListener callback) {
        mContext = context;
        mService = service;
        mCallback = callback;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mSidePadding = DisplayUtil.getCurvedSideWidth();
        mScreenWidth = DisplayUtil.getScreenWidth(mContext);
        mScreenHeight = DisplayUtil.getScreenHeight(mContext);
        mCornerMargin = DisplayUtil.dpToPx(mContext, 12f);
        mGapSmall = DisplayUtil.dpToPx(mContext, 6f);
        mMinHeight = DisplayUtil.dpToPx(mContext, 90f);
        mEmptyDelegate = new EmptyDelegate();
    }

    /**
     * 显示引导页
     *
     * @param targetNode 目标控件
     * @param guideInfo 引导信息
     * @param stepInfo 步骤信息
     * @param targetRect 引导框
     */
    public void showStepGuide(AccessibilityNodeInfo targetNode, GuideInfo guideInfo,
        StepInfo stepInfo, Rect targetRect) {
        // Styles are cached per id, so later steps with the same style reuse the first instance
        // created.
        GuideLayoutStyle layoutStyle = mLayoutStyles.get(guideInfo.getLayoutStyle());
        if (layoutStyle == null) {
            layoutStyle = createLayoutStyle(guideInfo.getLayoutStyle());
            mLayoutStyles.put(guideInfo.getLayoutStyle(), layoutStyle);
        }

        mCloseSize = DisplayUtil.dpToPx(mContext, 60f);
        mTargetNode = targetNode;
        // When the target's text is "Wi-Fi" and the format is "Tap %s", the result is "Tap Wi-Fi";
        // see formatText for the fallbacks.
        mSpeechText = formatText(stepInfo.getSpeechText(), stepInfo.getSpeechTextFormat(),
            stepInfo.getTargetView().getTargetViewText());
        AccessibilityNodeInfo rootNode = AccessibilityUtil.getRootNode(mService);
        // A missing root node falls back to the full screen size cached in the constructor.
        if (rootNode == null || stepInfo.isFitScreenSize()) {
            MyCenterLog.info(TAG, "isFitScreenSize");
            mScreenRect.set(0, 0, mScreenWidth, mScreenHeight);
        } else {
            rootNode.getBoundsInScreen(mScreenRect);
            MyCenterLog.error(TAG, "showStepGuide, mScreenRect: " + mScreenRect);
        }

        // Order matters. setupBackgrounds fills mTopRect and mBottomRect, which addStepView and
        // setupGuideLayout read. applyPaddingToRects must run after all rects are final and before
        // any window is created from them.
        setupBackgrounds(guideInfo, stepInfo, targetRect);
        addStepView(guideInfo, stepInfo);
        setupGuideLayout(layoutStyle, stepInfo, targetRect);
        applyPaddingToRects();
        // Touchable views are added with FLAG_NOT_TOUCHABLE, so taps reach the app below. Blocking
        // windows consume taps inside their own rect.
        if (stepInfo.isAllowTouch()) {
            addTouchableView(mTopBackground, mTopRect);
            addTouchableView(mBottomBackground, mBottomRect);
            addTouchableView(mLeftCorner, mLeftRect);
            addTouchableView(mRightCorner, mRightRect);
            addTouchableView(mGuideView, mGuideRect);
        } else {
            addBlockingWindow(mTopBackground, mTopRect);
            addBlockingWindow(mBottomBackground, mBottomRect);
            addBlockingWindow(mLeftCorner, mLeftRect);
            addBlockingWindow(mRightCorner, mRightRect);
            addBlockingWindow(mGuideView, mGuideRect);
        }

        // The border intercepts taps only when both the live node and the step say the target is
        // clickable; onClick then replays the click on the node. Otherwise the border lets taps
        // through to the real control.
        if (mTargetNode != null && mTargetNode.isClickable() && stepInfo.getTargetView().isClickable()) {
            if (mTargetBorder != null) {
                mTargetBorder.setOnClickListener(this);
            }
            addBlockingWindow(mTargetBorder, mBorderRect);
        } else {
            MyCenterLog.info(TAG, "-----------addViewTouchable------");
            addTouchableView(mTargetBorder, mBorderRect);
        }
        addCloseButton(stepInfo);
        // Set before addSoundView, so an immediate TTS init callback can already speak through
        // speakText.
        mIsShowing = true;
        if (guideInfo.isOpenTTS() && !TextUtils.isEmpty(mSpeechText)) {
            addSoundView(stepInfo);
        }
    }

    /**
     * 销毁
     */
    public void dismiss() {
        // Each removal is posted with the view captured, so nulling the field right after is
        // harmless. Null fields (such as the corners for types 0 and 4) are skipped by
        // removeWindowView.
        MyCenterLog.info(TAG, "dismiss");
        removeView(mTargetBorder);
        mTargetBorder = null;
        removeView(mTopBackground);
        mTopBackground = null;
        removeView(mLeftCorner);
        mLeftCorner = null;
        removeView(mRightCorner);
        mRightCorner = null;
        removeView(mBottomBackground);
        mBottomBackground = null;
        removeView(mGuideView);
        mGuideView = null;
        removeView(mCloseView);
        mCloseView = null;
        if (mSoundViewAdded) {
            removeView(mSoundView);
            mSoundViewAdded = false;
        }

        // Only the top and bottom rects are cleared. addStepView reads their heights, while the
        // other rects are fully reset by set() on the next step.
        mTopRect.setEmpty();
        mBottomRect.setEmpty();
        TtsManager.getInstance().stopSpeaking();
        mIsShowing = false;
    }

    /**
     * 添加阻断窗口
     *
     * @param view 阻断布局
     * @param rect 大小
     */
    public void addBlockingWindow(View view, Rect rect) {
        // A null view is ignored, so views not built for the current guide type drop out of the
        // add sequence silently.
        if (view == null) {
            return;
        }
        view.setAccessibilityDelegate(mEmptyDelegate);
        // Untrusted-touch blocking is turned on with every blocking window and turned off only in
        // release.
        AccessibilityUtil.setBlockUntrustedTouches(mContext, true);
        WindowManager.LayoutParams params =
            createWindowParams(rect.left, rect.top, rect.width(), rect.height());
        // With FLAG_NOT_TOUCH_MODAL the window takes only touches inside its own rect, and touches
        // elsewhere go on to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        addWindowAsync(view, params);
    }

    /**
     * 释放资源
     */
    public void release() {
        mLayoutStyles.clear();
        TtsManager.getInstance().shutdown();
        AccessibilityUtil.setBlockUntrustedTouches(mContext, false);
    }

    @Override
    public void onClick(View view) {
        // Back dismisses this step before reporting to the listener. Close reports a "-2" scene
        // result, clears the guide state and opens the previous activity tracked before
        // TaskAwardActivity, or the home activity.
        int viewId = view.getId();
        if (viewId == R.id.btn_guide_back) {
            MyCenterLog.info(TAG, "onClick, click guide step back");
            dismiss();
            mCallback.actionBack(false);
        } else if (viewId == R.id.iv_guide_close) {
            MyCenterLog.info(TAG, "onClick, click close image");
            GuideStepInfoManager.getInstance().reportEventWithParam("onClick",
                "click close image", "sceneResult_flag", "-2");
            GuideStepInfoManager.getInstance().clearGuideState();
            JumpUtil.gotoMCActivity(mContext,
                ActivityTracker.getInstance().getPreviousActivity(TaskAwardActivity.class),
                "com.huawei.mycenter.module.main.view.HomeActivity");
        } else if (viewId == R.id.guide_target_border) {
            MyCenterLog.info(TAG, "onClick, click target");
            // dismiss runs first, so this step's windows and speech are torn down as the real
            // control receives its click.
            if (mTargetNode != null) {
                dismiss();
                AccessibilityUtil.performClick(mTargetNode);
            }
        } else if (viewId == R.id.iv_guide_sound) {
            if (TtsManager.getInstance().isSpeaking()) {
                TtsManager.getInstance().stopSpeaking();
            } else {
                // Manual replay uses a delay of 0, unlike the 500 used when TTS first becomes
                // ready.
                speakText(mSpeechText, 0);
            }
        }
    }

    /**
     * 移除视图
     *
     * @param view 视图
     */
    public void removeView(View view) {
        // Safe to call from any thread: the removal itself always runs on the main thread.
        ThreadUtil.runOnMainThread(() -> removeWindowView(view));
    }

    /**
     * Callback passed to TtsManager.init. It decides from the default locale whether the sound
     * icon shows at all.
     */
    private void updateSoundState(int status) {
        int availableCode =
            TtsManager.getInstance().isLanguageAvailable(Locale.getDefault());
        MyCenterLog.error(TAG, "isLanguageAvailable = " + availableCode);
        // TextToSpeech returns LANG_AVAILABLE (0) or higher codes when the language is usable, and
        // negative codes for missing data or an unsupported language, which hide the icon.
        if (availableCode >= TextToSpeech.LANG_AVAILABLE) {
            if (mSoundView != null) {
                mSoundView.setVisibility(View.VISIBLE);
            }

            // With no stored preference the value is true, so speech starts on its own.
            boolean allowSpeak = CommonPreferences.getInstance()
                .getBoolean("has_agree_guide_voice_permission", true);
            if (allowSpeak) {
                mSoundView.setSelected(true);
                speakText(mSpeechText, 500);
            }
        } else {
            if (mSoundView != null) {
                mSoundView.setVisibility(View.GONE);
            }
        }
    }

    private void speakText(String text, int delay) {
        if (mIsShowing) {
            TtsManager.getInstance().speakDelayed(text, delay);
        }
    }

    /**
     * A non-empty format string wins, and otherwise the text itself is used as the format. Any
     * IllegalFormatException returns the raw text unchanged: a text of "50%" or a "%d" fed the
     * target's text would show as written. Locale.ROOT keeps digits and separators locale-neutral.
     */
    private String formatText(String text, String format, Object... args) {
        try {
            if (!TextUtils.isEmpty(format)) {
                return String.format(Locale.ROOT, format, args);
            } else if (!TextUtils.isEmpty(text)) {
                return String.format(Locale.ROOT, text, args);
            }
        } catch (IllegalFormatException ignore) {
            MyCenterLog.error(TAG, "format error");
        }
        return text;
    }

    /**
     * Needs mGuideView, so it must run after setupGuideLayout. With no positive offsets, a
     * description, and an icon in the layout, the icon stays inside the panel; otherwise a
     * standalone icon window is positioned from the step offsets.
     */
    private void addSoundView(StepInfo stepInfo) {
        mSoundView = mGuideView.findViewById(R.id.iv_guide_sound);
        float offsetSum = stepInfo.getSoundAnyX() + stepInfo.getSoundAnyY();
        // Offsets summing to 0 or less (the case when neither is set) keep the icon inside the
        // guide panel.
        if (mSoundView != null && !TextUtils.isEmpty(stepInfo.getDescription()) && offsetSum <= 0) {
            MyCenterLog.info(TAG, "addSoundView");
            HwTextView textView = mGuideView.findViewById(R.id.txt_guide_description);
            Drawable drawable = mContext.getDrawable(R.drawable.selector_task_guide_voice);
            if (drawable != null) {
                // A fully transparent end drawable keeps its intrinsic width, so the description
                // text leaves room for the real icon beside it.
                drawable.setAlpha(0);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                GuideLayoutParams desParams = stepInfo.getDesParams();
                if (desParams != null) {
                    RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) mSoundView.getLayoutParams();
                    // The icon's start margin is pulled back by the description's configured right
                    // margin (dp converted to px) and by the curved-edge padding, to stay aligned
                    // with the shifted text.
                    params.setMarginStart(params.getMarginStart()
                        - DisplayUtil.dpToPx(mContext, desParams.getRight()) - mSidePadding);
                }
            }
        } else {
            mSoundView = new ImageView(mContext);
            mSoundView.setId(R.id.iv_guide_sound);
            // Starts invisible; updateSoundState shows it only when the language is available.
            mSoundView.setVisibility(View.INVISIBLE);
            mSoundView.setImageResource(R.drawable.selector_task_guide_voice);
            int size = (int) mContext.getResources().getDimension(R.dimen.dp24);
            int offsetHalfX = (int) (size / 2f);
            int offsetX;
            // Values between 0 and 1 are fractions of the screen-rect width, values of 1 or more
            // are dp, and anything else centres the icon. At width 1080 with x 0.5 and a 72 px
            // icon: 540 - 36 = 504. At 20 dp on a density of 3: 60 - 36 = 24.
            if (stepInfo.getSoundAnyX() > 0 && stepInfo.getSoundAnyX() < 1) {
                offsetX = (int) (mScreenRect.width() * stepInfo.getSoundAnyX() - offsetHalfX);
            } else if (stepInfo.getSoundAnyX() >= 1) {
                float offset = DisplayUtil.dpToPx(mContext, stepInfo.getSoundAnyX());
                offsetX = (offset > offsetHalfX) ? (int) (offset - offsetHalfX) : 0;
            } else {
                offsetX = (mScreenRect.width() >> 1) - offsetHalfX;
            }
            int offsetY;
            if (stepInfo.getSoundAnyY() > 0 && stepInfo.getSoundAnyY() < 1) {
                // Vertically, fractions scale mScreenHeight rather than mScreenRect, and the
                // default is 96 dp from the top.
                offsetY = (int) (mScreenHeight * stepInfo.getSoundAnyY() - offsetHalfX);
            } else if (stepInfo.getSoundAnyY() >= 1) {
                float offset = DisplayUtil.dpToPx(mContext, stepInfo.getSoundAnyY());
                offsetY = (offset > offsetHalfX) ? (int) (offset - offsetHalfX) : 0;
            } else {
                offsetY = (int) mContext.getResources().getDimension(R.dimen.dp96);
            }
            // Shifted by the screen rect's left edge and pulled left by mSidePadding, matching
            // what applyPaddingToRects does to the other windows.
            offsetX += mScreenRect.left - mSidePadding;
            addBlockingWindow(mSoundView, new Rect(offsetX, offsetY, offsetX + size, offsetY + size));
            mSoundViewAdded = true;
        }
        mSoundView.setOnClickListener(this);
        if (!TextUtils.isEmpty(stepInfo.getSoundImgColor())) {
            mSoundView.setColorFilter(parseColor(stepInfo.getSoundImgColor()));
        }
        // TTS init calls updateSoundState when ready, and TtsListener keeps the icon's selected
        // state in step with playback.
        TtsManager.getInstance().init(mContext, this::updateSoundState, new TtsListener());
    }

    private void addStepView(GuideInfo guideInfo, StepInfo stepInfo) {
        int stepSize = guideInfo.getStepSize();
        int currentStep = stepInfo.getStep();
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View stepView;
        int padding;
        // Style 1 shows a horizontal graph of steps, and any other style shows "current/total"
        // text.
        if (guideInfo.getStepStyle() == 1) {
            stepView = LayoutInflater.from(mContext).inflate(R.layout.view_guide_step_graph, null);
            HwRecyclerView stepRecyclerView = (com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView) stepView
                .findViewById(R.id.rc_guide_step);
            BaseLinearLayoutManager linearLayoutManager =
                new BaseLinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false);
            stepRecyclerView.setLayoutManager(linearLayoutManager);
            stepRecyclerView.setAdapter(new GuideStepGraphAdapter(stepSize, currentStep));
            // Despite its name, padding holds a RelativeLayout rule verb, not a size.
            padding = RelativeLayout.CENTER_HORIZONTAL;
        } else {
            stepView = LayoutInflater.from(mContext).inflate(R.layout.view_guide_step_text, null);
            HwTextView currentStepText = stepView.findViewById(R.id.txt_current_step);
            DimSpan dimSpan = new DimSpan();
            String stepStr;
            try {
                stepStr = mContext.getString(R.string.mc_guide_current_step,
                    NumberFormatUtil.formatInt(currentStep), NumberFormatUtil.formatInt(stepSize));
            } catch (IllegalFormatConversionException e) {
                stepStr = mContext.getString(R.string.mc_guide_current_step, currentStep, stepSize);
            }
            int index = stepStr.indexOf("/");
            SpannableString currentString = new SpannableString(stepStr);
            // Dims from the slash to the end, e.g. "2/5" shows "2" at full opacity and "/5"
            // dimmed. With no slash, or one at index 0, nothing is dimmed.
            if (index > 0) {
                currentString.setSpan(dimSpan, index, currentString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            currentStepText.setText(currentString);
            padding = RelativeLayout.ALIGN_PARENT_START;
        }

        layoutParams.addRule(padding);
        // The indicator goes in the bottom band when it is at least 90 dp tall and the step does
        // not force location 1; otherwise in the top band under the same height test unless
        // location -1 is forced. When neither band fits, it is not shown. For types 0 and 4 the
        // bottom rect is empty, so only the top band is tried.
        if (mBottomRect.height() >= mMinHeight && stepInfo.getStepLocation() != 1) {
            mBottomBackground.addView(stepView, layoutParams);
            // Adding the rule after addView still takes effect, because the view holds this same
            // params object until its next layout.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            stepView.setPadding(stepView.getPaddingLeft(), 0, stepView.getPaddingRight(), stepView.getPaddingBottom());
        } else if (mTopRect.height() >= mMinHeight && stepInfo.getStepLocation() != -1) {
            mTopBackground.addView(stepView, layoutParams);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            stepView.setPadding(stepView.getPaddingLeft(), stepView.getPaddingTop(), stepView.getPaddingRight(), 0);
        }
    }

    private void setupBackgrounds(GuideInfo guideInfo, StepInfo stepInfo, Rect targetRect) {
        int statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // Shifts the caller's rect from screen to window coordinates by the status bar height;
        // setupGuideLayout later sees the shifted values.
        targetRect.top -= statusHeight;
        targetRect.bottom -= statusHeight;
        // Usable height is the real screen height less the status bar, and less the navigation bar
        // when it is shown.
        int maxHeight = DisplayUtil.getRealScreenHeight(mContext) - statusHeight;
        if (StatusBarUtil.isNavigationBarShown(mContext)) {
            maxHeight -= StatusBarUtil.getNavigationBarHeight(mContext);
        }
        int guideType = stepInfo.getGuideType();
        // Types 0 and 4 get a single full-height band with no hole, corners or border.
        if (guideType == 0 || guideType == 4) {
            mTopBackground = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.view_guide_background, null);
            mTopRect.set(mScreenRect.left, 0, mScreenRect.right, maxHeight);
        } else {
            mTopBackground = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.view_guide_background, null);
            // At a density of 3 (gap 18 px), a target spanning 500..700 gives a top band 0..518,
            // side strips 518..682 and a bottom band from 682 to maxHeight. The bands overlap the
            // target by the gap on each side.
            mTopRect.set(mScreenRect.left, 0, mScreenRect.right, targetRect.top + mGapSmall);

            mLeftCorner = (InnerCornerView) LayoutInflater.from(mContext)
                .inflate(R.layout.view_guide_background_left, null);
            mLeftRect.set(mScreenRect.left, mTopRect.bottom,
                targetRect.left + mCornerMargin + (int) mLeftCorner.getCorner(), targetRect.bottom - mGapSmall);

            mRightCorner = (InnerCornerView) LayoutInflater.from(mContext)
                .inflate(R.layout.view_guide_background_right, null);
            mRightRect.set(targetRect.right - mCornerMargin - (int) mRightCorner.getCorner(), mTopRect.bottom,
                mScreenRect.right, mLeftRect.bottom);

            mBottomBackground = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.view_guide_background, null);
            mBottomRect.set(mScreenRect.left, mLeftRect.bottom, mScreenRect.right, maxHeight);

            // The border spans the gap between the corner strips, which works out to the target
            // inset by mCornerMargin on each side.
            addTargetBorder(guideInfo, mLeftRect.right - (int) mLeftCorner.getCorner(),
                mTopRect.bottom, mRightRect.left + (int) mLeftCorner.getCorner(), mLeftRect.bottom);
        }
        // Colors are given as "first,second"; parseColor picks between them by theme.
        if (!TextUtils.isEmpty(stepInfo.getBackgroundColor())) {
            setBackgroundColors(parseColor(stepInfo.getBackgroundColor()), mTopBackground, mBottomBackground,
                mLeftCorner, mRightCorner);
        }
    }

    private void setupGuideLayout(GuideLayoutStyle layoutStyle, StepInfo stepInfo, Rect targetRect) {
        mGuideView = layoutStyle.createGuideView(mContext);
        HwTextView desText = mGuideView.findViewById(R.id.txt_guide_description);
        bindDescription(desText, stepInfo);
        ImageView ivArrow = mGuideView.findViewById(R.id.iv_guide_arrow);
        View llAction = mGuideView.findViewById(R.id.ll_guide_action);
        setupBackButton(llAction, stepInfo.isShowBack());

        boolean isArrowUp;
        int textPosType = stepInfo.getGuideType();
        // The panel goes above the target (isArrowUp) for types 0 and 4, or when the target's
        // centre is at or below mid-screen. With a height of 2340 and a target of 1000..1400, the
        // centre 1200 is at least 1170, so the panel is placed above.
        if (textPosType == 0 || textPosType == 4
            || (targetRect.top + targetRect.bottom) >> 1 >= (mScreenHeight >> 1)) {
            isArrowUp = true;
        } else {
            isArrowUp = false;
        }
        RelativeLayout.LayoutParams ivArrowLayoutParam =
            (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
        RelativeLayout.LayoutParams desLayoutParam =
            (RelativeLayout.LayoutParams) desText.getLayoutParams();
        RelativeLayout.LayoutParams llActionLayoutParam =
            (RelativeLayout.LayoutParams) llAction.getLayoutParams();
        setArrowSize(ivArrowLayoutParam, stepInfo);
        applyDescriptionBackground(stepInfo.getDesResName(), isArrowUp, textPosType, desText);
        setArrowImage(stepInfo.getArrowResName(), isArrowUp, textPosType, ivArrow);

        ivArrow.setRotation(stepInfo.getArrowRotation());
        if (isArrowUp) {
            // Types 0 and 4 keep the inflated layout rules instead of the above-target
            // arrangement.
            if (textPosType != 0 && textPosType != 4) {
                layoutStyle.layoutAboveTarget(ivArrowLayoutParam, desLayoutParam, llActionLayoutParam);
            }
            mGuideRect.set(mScreenRect.left, mTopRect.top, mScreenRect.right, mTopRect.bottom - mGapSmall);
        } else {
            layoutStyle.layoutBelowTarget(ivArrowLayoutParam, desLayoutParam, llActionLayoutParam);
            mGuideRect.set(mScreenRect.left, mBottomRect.top + mGapSmall, mScreenRect.right, mBottomRect.bottom);
        }
        // StepInfo overrides are applied last, so they win over the style's alignment. The arrow's
        // rules are anchored to the description and the description's rules to the arrow.
        layoutStyle.alignToTarget(stepInfo, textPosType, targetRect, ivArrowLayoutParam, desLayoutParam);
        applyLayoutParams(ivArrowLayoutParam, stepInfo.getArrowParams(), R.id.txt_guide_description);
        applyLayoutParams(desLayoutParam, stepInfo.getDesParams(), R.id.iv_guide_arrow);
    }

    /**
     * Runs once per step on freshly set rects; a second call would shrink them again. Full-width
     * bands lose mSidePadding at both ends, while the strips and border move only the edges facing
     * the hole and the border shifts left as a whole.
     */
    private void applyPaddingToRects() {
        // 受曲面屏影响,各窗口整体往内缩
        mLeftRect.right -= mSidePadding;
        mRightRect.left -= mSidePadding;
        mBorderRect.left -= mSidePadding;
        mBorderRect.right -= mSidePadding;

        mTopRect.left += mSidePadding;
        mBottomRect.left += mSidePadding;
        mGuideRect.left += mSidePadding;
        mTopRect.right -= mSidePadding;
        mBottomRect.right -= mSidePadding;
        mGuideRect.right -= mSidePadding;
    }

    private void addTouchableView(View view, Rect rect) {
        if (view == null) {
            return;
        }
        view.setAccessibilityDelegate(mEmptyDelegate);
        WindowManager.LayoutParams params =
            createWindowParams(rect.left, rect.top, rect.width(), rect.height());
        // FLAG_NOT_TOUCHABLE means the window never receives touches, so the view is visual only.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        addWindowAsync(view, params);
    }

    private void addWindowAsync(@NonNull View view, @NonNull WindowManager.LayoutParams params) {
        // params is changed here, before the add is posted, so the posted call sees the extra
        // flag.
        if (SystemConfigUtil.getEmuiSdkVersion() >= 21) {
            EmuiUtil.addHwFlags(params, 128);
        }
        ThreadUtil.runOnMainThread(() -> addViewToWindow(view, params));
    }

    private void addViewToWindow(View view, WindowManager.LayoutParams params) {
        if (mWindowManager != null) {
            try {
                mWindowManager.addView(view, params);
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException e) {
                MyCenterLog.error(TAG, "windowManagerAddView error: " + e.getClass().getName());
            }
        }
    }

    private void removeWindowView(View view) {
        if (mWindowManager != null && view != null) {
            try {
                // WindowManager throws IllegalArgumentException for a view that is not attached,
                // for example after a failed add; that case is only logged.
                mWindowManager.removeViewImmediate(view);
            } catch (IllegalArgumentException ignore) {
                MyCenterLog.error(TAG, "removeView error");
            }
        }
    }

    private void addTargetBorder(GuideInfo guideInfo, int left, int top, int right, int bottom) {
        mTargetBorder = LayoutInflater.from(mContext).inflate(R.layout.view_guide_target_border, null);
        setViewResourceBackground(mTargetBorder, "border");
        // For example, a horizontal border width of 4 widens the border window by 4 px on both the
        // left and the right.
        mBorderRect.set(left - guideInfo.getBorderHorWidth(),
            top - guideInfo.getBorderVerWidth(), right + guideInfo.getBorderHorWidth(),
            bottom + guideInfo.getBorderVerWidth());
    }

    private void setArrowImage(String resName, boolean isArrowUp, int textPosType, ImageView ivArrow) {
        // Without downloaded drawables the built-in icons are used. Note the inverse naming: a
        // panel above the target uses the down arrow.
        if (GuideViewStyleManager.getInstance().hasDrawables()) {
            // 有资源可用再获取
            if (TextUtils.isEmpty(resName)) {
                // A panel above with type 1 gets "arrow_down_left", type 3 "arrow_down_right",
                // type 2 "arrow_down"; other types keep "arrow_up". A panel below gets the
                // "arrow_up_left" or "arrow_up_right" variants for types 1 and 3, and "arrow_up"
                // otherwise.
                resName = "arrow_up";
                if (isArrowUp) {
                    if (textPosType == 1) {
                        resName = "arrow_down_left";
                    } else if (textPosType == 3) {
                        resName = "arrow_down_right";
                    } else if (textPosType == 2) {
                        resName = "arrow_down";
                    }
                } else {
                    // 添加箭头上移的资源
                    if (textPosType == 1) {
                        resName = "arrow_up_left";
                    } else if (textPosType == 3) {
                        resName = "arrow_up_right";
                    }
                }
            }
            setViewResourceBackground(ivArrow, resName);
        } else {
            ivArrow.setImageResource(isArrowUp ? R.drawable.ic_down_arrow : R.drawable.ic_up_arrow);
        }
    }

    private void applyLayoutParams(RelativeLayout.LayoutParams params,
        GuideLayoutParams guideLayoutParams, int anchor) {
        // Margins from the step are dp, converted and added to the existing ones. Rule removal
        // happens first, then the new rules, optionally after clearing the standard set. For
        // boolean verbs such as ALIGN_PARENT_TOP, the nonzero anchor id is read by RelativeLayout
        // as true.
        if (guideLayoutParams != null) {
            params.setMargins(DisplayUtil.dpToPx(mContext, guideLayoutParams.getLeft()) + params.leftMargin,
                DisplayUtil.dpToPx(mContext, guideLayoutParams.getTop()) + params.topMargin,
                DisplayUtil.dpToPx(mContext, guideLayoutParams.getRight()) + params.rightMargin,
                DisplayUtil.dpToPx(mContext, guideLayoutParams.getBottom()) + params.bottomMargin);
            List<Integer> removeRules = guideLayoutParams.getRemoveRules();
            if (removeRules != null) {
                for (Integer rule : removeRules) {
                    params.removeRule(rule);
                }
            }
            List<Integer> rules = guideLayoutParams.getRules();
            if (rules != null) {
                if (!guideLayoutParams.isKeepOldParams()) {
                    clearRules(params);
                }
                for (Integer rule : rules) {
                    params.addRule(rule, anchor);
                }
            }
        }
    }

    /**
     * Only these verbs are cleared; others, such as ALIGN_PARENT_END or ALIGN_LEFT, survive a
     * non-keeping override.
     */
    private void clearRules(RelativeLayout.LayoutParams params) {
        params.removeRule(RelativeLayout.ALIGN_BOTTOM);
        params.removeRule(RelativeLayout.ALIGN_TOP);
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        params.removeRule(RelativeLayout.CENTER_VERTICAL);
        params.removeRule(RelativeLayout.BELOW);
        params.removeRule(RelativeLayout.ABOVE);
        params.removeRule(RelativeLayout.LEFT_OF);
        params.removeRule(RelativeLayout.RIGHT_OF);
    }

    private void setViewResourceBackground(View ivArrow, String dwResName) {
        Drawable resDrawable = GuideViewStyleManager.getInstance().getResDrawable(mContext, dwResName);
        // A missing drawable leaves the view as inflated. An ImageView gets the drawable as its
        // image and any other view gets it as its background, and GIF drawables are started so
        // they animate.
        if (resDrawable != null) {
            if (ivArrow instanceof ImageView) {
                ((ImageView) ivArrow).setImageDrawable(resDrawable);
            } else {
                ivArrow.setBackground(resDrawable);
            }
            if (resDrawable instanceof GifDrawable) {
                ((GifDrawable) resDrawable).start();
            }
        }
    }

    private void setArrowSize(RelativeLayout.LayoutParams layoutParams, StepInfo stepInfo) {
        float arrowWidth = stepInfo.getArrowWidth();
        float arrowHeight = stepInfo.getArrowHeight();
        if (arrowWidth > 0) {
            // Values below 1 are fractions (width of the screen rect, height of mScreenHeight);
            // values of 1 or more are used as pixels without dp conversion. Width 0.1 on a 1080 px
            // rect gives 108 px.
            layoutParams.width = (int) (arrowWidth < 1
                ? arrowWidth * mScreenRect.width() : arrowWidth);
        }

        if (arrowHeight > 0) {
            layoutParams.height = (int) (arrowHeight < 1 ? arrowHeight * mScreenHeight : arrowHeight);
        }
    }

    private void setupBackButton(View llAction, boolean isShowBack) {
        HwButton backButton = llAction.findViewById(R.id.btn_guide_back);
        if (isShowBack) {
            setViewResourceBackground(backButton, "back");
            backButton.setOnClickListener(this);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    private void applyDescriptionBackground(String dwResName, boolean isArrowUp, int textPosType, View desText) {
        // Named resources mirror setArrowImage. A panel below the target with a type other than 1,
        // 2 or 3 returns early and keeps the layout's own background instead of "des_up". Type 2
        // below uses "des_up".
        if (TextUtils.isEmpty(dwResName)) {
            dwResName = "des_up";
            if (isArrowUp) {
                if (textPosType == 1) {
                    dwResName = "des_down_left";
                } else if (textPosType == 3) {
                    dwResName = "des_down_right";
                } else if (textPosType == 2) {
                    dwResName = "des_down";
                }
            } else {
                // 添加描述上移的资源
                if (textPosType == 1) {
                    dwResName = "des_up_left";
                } else if (textPosType == 3) {
                    dwResName = "des_up_right";
                } else if (textPosType != 2) {
                    return;
                }
            }
        }
        setViewResourceBackground(desText, dwResName);
    }

    private void addCloseButton(StepInfo stepInfo) {
        mCloseView = LayoutInflater.from(mContext).inflate(R.layout.view_guide_close, null);
        ImageView closeImage = mCloseView.findViewById(R.id.iv_guide_close);
        // The close strip goes to the top when the top band is at least mCloseSize tall, otherwise
        // to the bottom edge of mScreenHeight. The margin on the far side is zeroed so the icon
        // hugs that edge.
        if (mTopRect.height() >= mCloseSize) {
            MyCenterLog.info(TAG, "showClose top");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeImage.getLayoutParams();
            params.bottomMargin = 0;
            mCloseRect.set(mScreenRect.left, 0, mScreenRect.right, mCloseSize);
        } else {
            MyCenterLog.info(TAG, "showClose bottom");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeImage.getLayoutParams();
            params.topMargin = 0;
            mCloseRect.set(mScreenRect.left, mScreenHeight - mCloseSize, mScreenRect.right, mScreenHeight);
        }

        closeImage.setOnClickListener(this);
        // A transparent SRC_ATOP filter leaves the icon's pixels as they are, until a configured
        // color replaces it.
        closeImage.setColorFilter(Color.TRANSPARENT);
        if (!TextUtils.isEmpty(stepInfo.getCloseImgColor())) {
            closeImage.setColorFilter(parseColor(stepInfo.getCloseImgColor()));
        }
        addBlockingWindow(mCloseView, mCloseRect);
        setViewResourceBackground(closeImage, "close");
    }

    private GuideLayoutStyle createLayoutStyle(int layoutStyle) {
        // Layout style 4 selects the alternate arrangement, and every other value the default one.
        // Both receive the shared mScreenRect object.
        switch (layoutStyle) {
            case 4:
                return new AlternateGuideLayoutStyle(mScreenRect);
            default:
                return new DefaultGuideLayoutStyle(mScreenRect);
        }
    }

    private WindowManager.LayoutParams createWindowParams(int x, int y, int width, int height) {
        MyCenterLog.info(TAG, "getWindowManagerParams: x: " + x + " y: " + y
            + " width: " + width + " height: " + height);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O onward; older releases use
        // TYPE_SYSTEM_ALERT.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        params.format = PixelFormat.TRANSPARENT;
        // START|TOP makes x and y offsets from the top-start corner, matching the rect coordinates
        // passed in.
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = x;
        params.y = y;
        params.windowAnimations = R.style.accessibility_guide_anim;
        params.width = width;
        params.height = height;
        return params;
    }

    private int parseColor(String colorStr) {
        String[] colors = colorStr.split(",");
        // In a light theme a second entry is used: "#FFFFFF,#000000" gives black in light and
        // white otherwise. An entry Color.parseColor cannot read throws IllegalArgumentException,
        // which is not caught here.
        if (EmuiUtil.isLightTheme(mContext) && colors.length > 1) {
            return Color.parseColor(colors[1]);
        }
        return Color.parseColor(colors[0]);
    }

    private void setBackgroundColors(int backgroundColor, View... views) {
        if (views == null) {
            return;
        }
        // Null entries are skipped, covering the corners and bottom band absent for types 0 and 4.
        for (View view : views) {
            if (view != null) {
                view.setBackgroundColor(backgroundColor);
            }
        }
    }

    private void setSoundSelected(boolean selected) {
        if (mSoundView != null) {
            // TTS callbacks may arrive off the main thread, so the state change is posted to the
            // view.
            mSoundView.post(new Runnable() {
                @Override
                public void run() {
                    mSoundView.setSelected(selected);
                }
            });
        }
    }

    private void bindDescription(HwTextView desText, StepInfo stepInfo) {
        desText.setText(formatText(stepInfo.getDescription(), stepInfo.getDescriptionFormat(),
            stepInfo.getTargetView().getTargetViewText()));
        if (!TextUtils.isEmpty(stepInfo.getDesColor())) {
            desText.setTextColor(parseColor(stepInfo.getDesColor()));
        }
        if (stepInfo.getDesMaxWidth() > 0) {
            // Max width and text size are both given in dp.
            desText.setMaxWidth(DisplayUtil.dpToPx(mContext, stepInfo.getDesMaxWidth()));
        }
        if (stepInfo.getDesTextSize() > 0) {
            desText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, stepInfo.getDesTextSize());
        }
    }

    private static class EmptyDelegate extends View.AccessibilityDelegate {
        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            MyCenterLog.info(TAG, "EmptyDelegate, do not sendAccessibilityEvent " + eventType);
        }
    }

    /**
     * Alpha 161 of 255 draws the spanned text at about 63% opacity.
     */
    private static class DimSpan extends CharacterStyle {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setAlpha(161);
        }
    }

    /**
     * The selected state tracks playback: true on start, false on done, stop or error.
     */
    private class TtsListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
            setSoundSelected(true);
            MyCenterLog.info(TAG, "TTSListener, onStart utteranceId: " + utteranceId
                + " thread: " + Thread.currentThread().getName());
        }

        @Override
        public void onDone(String utteranceId) {
            setSoundSelected(false);
            MyCenterLog.info(TAG, "TTSListener, onDone utteranceId: " + utteranceId
                + " thread: " + Thread.currentThread().getName());
        }

        @Override
        public void onStop(String utteranceId, boolean interrupted) {
            setSoundSelected(false);
            MyCenterLog.info(TAG, "TTSListener, onStop utteranceId: " + utteranceId
                + " thread: " + Thread.currentThread().getName());
        }

        @Override
        public void onError(String utteranceId) {
            setSoundSelected(false);
            MyCenterLog.info(TAG, "TTSListener, onError utteranceId: " + utteranceId
                + " thread: " + Thread.currentThread().getName());
        }
    }
}
