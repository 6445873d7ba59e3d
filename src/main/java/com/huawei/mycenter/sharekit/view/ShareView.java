/*
 * Builds a horizontal strip of share buttons with no scroll bar and decides which of the buttons
 * to show. For non-guest users, initView reads a configured share list and preset keys. It makes
 * MeeTime visible after an asynchronous check, and shows the WeChat and Weibo buttons only when
 * both their key and their list entry are present. Every button routes its clicks through onClick,
 * whatever its visibility. onClick forwards each click to the listener given to
 * setShareClickListener, unless the click is too rapid.
 */
package com.huawei.mycenter.sharekit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.IdRes;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.sharekit.R;

import java.util.Arrays;
import java.util.List;

import unnamed.MeeTimeChecker;
import unnamed.SysCfgUtil;
import unnamed.SystemConfigUtil;
import unnamed.AccountUtils;
import unnamed.ApkPresetInfoManager;
import unnamed.MyCenterLog;

/**
 * 分享按钮view
 */
public class ShareView extends HorizontalScrollView implements View.OnClickListener {

    private static final String TAG = "ShareView";

    private View shareLayout;

    private View shareContainer;

    private OnClickListener shareClickListener;

    public ShareView(Context context) {
        super(context);
        initView(context);
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The strip itself is excluded from accessibility; this flag does not cover its child
        // buttons.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(getResources().getColor(R.color.navigation_bg, context.getTheme()));
        // Inflating with attachToRoot true adds the layout as a child and returns the root, which
        // is this view, so the lookups below search the whole strip.
        shareLayout = LayoutInflater.from(context).inflate(R.layout.include_share, this, true);
        // In a layout editor preview the method stops here, before any account or config lookup,
        // so shareContainer stays null and no button gets a listener.
        if (isInEditMode()) {
            return;
        }
        shareContainer = shareLayout.findViewById(R.id.ll_share);
        final View btnMeeTime = shareLayout.findViewById(R.id.btn_share_meetime);
        final View btnSession = shareLayout.findViewById(R.id.btn_share_session);
        final View btnTimeline = shareLayout.findViewById(R.id.btn_share_timeline);
        final View btnWeibo = shareLayout.findViewById(R.id.btn_share_weibo);
        final View btnSystem = shareLayout.findViewById(R.id.btn_share_system);
        // For a guest user no button is made visible here, but the listeners below are still
        // attached.
        if (!AccountUtils.isGuestMode()) {
            // Entries are matched by exact string, for example "WechatSession" or "Weibo".
            final List<String> shareList = Arrays.asList(SysCfgUtil.getUrls("shareList"));
            MyCenterLog.info(TAG, "init EMUI_SDK_INT: " + SystemConfigUtil.getEmuiSdkVersion());
            MyCenterLog.info(TAG, "init shareList: " + shareList);
            if (shareList.contains("MeeTime")) {
                // The callback can run after initView has returned; the button becomes visible
                // only when the check reports true.
                MeeTimeChecker.check(context, isCheckFinished -> {
                    if (isCheckFinished) {
                        btnMeeTime.setVisibility(View.VISIBLE);
                    }
                });
            }
            String wechatKey = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_wechat_new");
            // Both WeChat buttons depend on one preset key, so a missing key keeps both from being
            // shown even when the list names them.
            if (!TextUtils.isEmpty(wechatKey)) {
                if (shareList.contains("WechatSession")) {
                    btnSession.setVisibility(View.VISIBLE);
                }
                if (shareList.contains("WechatTimeline")) {
                    btnTimeline.setVisibility(View.VISIBLE);
                }
            } else {
                MyCenterLog.error(TAG, "wechatKey is empty");
            }
            String weboKey = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_weibo");
            if (!TextUtils.isEmpty(weboKey) && shareList.contains("Weibo")) {
                btnWeibo.setVisibility(View.VISIBLE);
            } else {
                MyCenterLog.error(TAG, "weiboKey is empty");
            }
        }
        btnMeeTime.setOnClickListener(this);
        btnSession.setOnClickListener(this);
        btnTimeline.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnSystem.setOnClickListener(this);
    }

    /**
     * @return 分享父布局
     */
    @Override
    public View getRootView() {
        // Returns the ll_share container rather than the window root; it is null in edit mode
        // because initView returns before assigning it.
        return shareContainer;
    }

    @Override
    public void onClick(View view) {
        // The clicked button itself is passed on, so the listener tells the share targets apart by
        // view id; with no listener set, clicks are dropped.
        if (shareClickListener != null && !ViewClickUtil.isRapidClick()) {
            shareClickListener.onClick(view);
        }
    }

    @Override
    public void setAccessibilityTraversalAfter(@IdRes int viewId) {
        // shareLayout is null until initView assigns it, so calls made before then do nothing.
        if (null != shareLayout) {
            shareLayout.setAccessibilityTraversalAfter(viewId);
        }
    }

    @Override
    public void setAccessibilityTraversalBefore(@IdRes int viewId) {
        if (null != shareLayout) {
            shareLayout.setAccessibilityTraversalBefore(viewId);
        }
    }

    /**
     * 分享点击监听器
     *
     * @param listener 监听器
     */
    public void setShareClickListener(OnClickListener listener) {
        shareClickListener = listener;
    }
}
