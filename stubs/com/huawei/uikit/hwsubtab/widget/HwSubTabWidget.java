package com.huawei.uikit.hwsubtab.widget;

/*
 * Stand-in for the vendor UI kit's sub-tab strip, which no registry serves: a row of text tabs in a
 * horizontal scroll container, one selected at a time, with an indicator under the selected tab that
 * follows the pager's scroll. Tabs and listeners are the ones the callers hand in.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HwSubTabWidget extends LinearLayout {
    private static final int INDICATOR_HEIGHT_DP = 2;

    private final List<d> tabs = new ArrayList<>();

    private final HwSubTabViewContainer container;

    private final LinearLayout contentView;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private a onSubTabChangeListener;

    private int selectedPosition = -1;

    private int scrollPosition;

    private float scrollOffset;

    private int itemPadding;

    private int appearance;

    private boolean isViewPagerScroll = true;

    public HwSubTabWidget(Context context) {
        this(context, null);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        container = new HwSubTabViewContainer(context);
        container.setHorizontalScrollBarEnabled(false);
        contentView = new LinearLayout(context);
        contentView.setOrientation(HORIZONTAL);
        // The row sits in a frame inside the strip, so a tab's text view is three views below the widget.
        FrameLayout frame = new FrameLayout(context);
        frame.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemPadding = dp(12);
        indicatorPaint.setColor(0xFF007DFF);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The row that holds the tab views. */
    public LinearLayout getSubTabContentView() {
        return contentView;
    }

    public HwSubTabViewContainer getSubTabViewContainer() {
        return container;
    }

    public void setOnSubTabChangeListener(a listener) {
        this.onSubTabChangeListener = listener;
    }

    public void setSubTabItemPadding(int padding) {
        this.itemPadding = padding;
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View child = contentView.getChildAt(i);
            child.setPadding(padding, child.getPaddingTop(), padding, child.getPaddingBottom());
        }
    }

    /** 0 for the plain strip; 1 when a picked tab waits for the pager before following its scroll. */
    public int getSubTabAppearance() {
        return appearance;
    }

    public void setSubTabAppearance(int appearance) {
        this.appearance = appearance;
    }

    public void setIsViewPagerScroll(boolean isViewPagerScroll) {
        this.isViewPagerScroll = isViewPagerScroll;
    }

    /** A new tab with this text, not yet added. */
    public d W(CharSequence text) {
        return new d(this, text, null, null);
    }

    /** A new tab with text, listener and tag, not yet added. */
    public d W(CharSequence text, e listener, Object tag) {
        return new d(this, text, listener, tag);
    }

    /** A new tab with text, listener and tag, not yet added. */
    public d a(CharSequence text, e listener, Object tag) {
        return new d(this, text, listener, tag);
    }

    /** A new tab with this text, not yet added. */
    public d V(CharSequence text) {
        return new d(this, text, null, null);
    }

    /** Adds a tab at the end and selects it when asked. */
    public void a(d tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(itemPadding, dp(8), itemPadding, dp(8));
        view.setOnClickListener(v -> selectTab(tab));
        contentView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshTab(tab);
        if (setSelected || selectedPosition < 0) {
            selectTab(tab);
        }
    }

    /** Adds a tab at the end and selects it when asked. */
    public void n(d tab, boolean setSelected) {
        a(tab, setSelected);
    }

    /** Removes one tab. */
    public void Z(d tab) {
        int index = tabs.indexOf(tab);
        if (index < 0) {
            return;
        }
        tabs.remove(index);
        contentView.removeViewAt(index);
        tab.position = -1;
        for (int i = index; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        if (selectedPosition == index) {
            selectedPosition = -1;
            if (!tabs.isEmpty()) {
                selectTab(tabs.get(Math.min(index, tabs.size() - 1)));
            }
        } else if (selectedPosition > index) {
            selectedPosition--;
        }
    }

    /** Removes all tabs. */
    public void Z() {
        Y();
    }

    /** Removes all tabs. */
    public void Y() {
        for (d tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        contentView.removeAllViews();
        selectedPosition = -1;
        invalidate();
    }

    public int getSubTabCount() {
        return tabs.size();
    }

    /** The tab at this position, or null. */
    public d I(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    /** The tab at this position, or null. */
    public d a(int position) {
        return I(position);
    }

    /** The view of the tab at this position, or null. */
    public View b(int position) {
        return K(position);
    }

    /** The view of the tab at this position, or null. */
    public View c(int position) {
        return K(position);
    }

    /** The text view of the tab at this position, or null. */
    public TextView K(int position) {
        return position >= 0 && position < contentView.getChildCount()
            ? (TextView) contentView.getChildAt(position) : null;
    }

    public int getSelectedSubTabPostion() {
        return selectedPosition;
    }

    /** Selects the tab at this position without telling the listeners (the pager drives it). */
    public void setSubTabSelected(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selectedPosition = position;
        scrollPosition = position;
        scrollOffset = 0f;
        updateTabStates();
    }

    /** The pager scrolled: moves the indicator between this position and the next. */
    public void a(int position, float positionOffset) {
        if (!isViewPagerScroll) {
            return;
        }
        scrollPosition = position;
        scrollOffset = positionOffset;
        TextView view = K(position);
        if (view != null) {
            container.smoothScrollTo(Math.max(0, view.getLeft() - itemPadding), 0);
        }
        invalidate();
    }

    /** The pager scrolled: moves the indicator between this position and the next. */
    public void g0(int position, float positionOffset) {
        a(position, positionOffset);
    }

    void refreshTab(d tab) {
        TextView view = K(tab.position);
        if (view == null) {
            return;
        }
        CharSequence sub = tab.getSubText();
        view.setText(sub == null ? tab.f() : tab.f() + "\n" + sub);
    }

    void selectTab(d tab) {
        int position = tabs.indexOf(tab);
        if (position < 0) {
            return;
        }
        d old = I(selectedPosition);
        if (old == tab) {
            if (tab.a() != null) {
                tab.a().a(tab, null);
            }
            if (onSubTabChangeListener != null) {
                onSubTabChangeListener.onSubTabReselected(tab);
            }
            return;
        }
        if (old != null) {
            if (old.a() != null) {
                old.a().b(old, null);
            }
            if (onSubTabChangeListener != null) {
                onSubTabChangeListener.onSubTabUnselected(old);
            }
        }
        setSubTabSelected(position);
        if (tab.a() != null) {
            tab.a().c(tab, null);
        }
        if (onSubTabChangeListener != null) {
            onSubTabChangeListener.onSubTabSelected(tab);
        }
    }

    private void updateTabStates() {
        for (int i = 0; i < contentView.getChildCount(); i++) {
            TextView view = (TextView) contentView.getChildAt(i);
            boolean selected = i == selectedPosition;
            view.setSelected(selected);
            view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            container.applyPadding(view, selected);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        TextView from = K(scrollPosition);
        if (from == null) {
            return;
        }
        float left = from.getLeft();
        float right = from.getRight();
        TextView to = K(scrollPosition + 1);
        if (to != null && scrollOffset > 0f) {
            left += (to.getLeft() - left) * scrollOffset;
            right += (to.getRight() - right) * scrollOffset;
        }
        float shift = container.getLeft() - container.getScrollX();
        float bottom = container.getBottom();
        canvas.drawRect(left + shift, bottom - dp(INDICATOR_HEIGHT_DP), right + shift, bottom, indicatorPaint);
    }

    /** Tells of tab selection changes. */
    public interface a {
        void onSubTabSelected(d tab);

        void onSubTabUnselected(d tab);

        default void onSubTabReselected(d tab) {
        }
    }
}
