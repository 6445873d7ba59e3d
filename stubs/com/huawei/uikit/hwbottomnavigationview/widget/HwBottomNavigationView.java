package com.huawei.uikit.hwbottomnavigationview.widget;

/*
 * Stand-in for the vendor UI kit's bottom navigation bar, which no registry serves: a row (or column) of
 * menu items, icon over title, with a badge dot each. One item is checked at a time; checking one, by a
 * tap or by setItemChecked, tells the listener which item was left and which was picked (or reselected).
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class HwBottomNavigationView extends LinearLayout {
    private final Menu menu;

    private final Paint dividerPaint = new Paint();

    private BottomNavListener bottomNavListener;

    private int checkedIndex = -1;

    private boolean dividerEnabled;

    public HwBottomNavigationView(Context context) {
        this(context, null);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        dividerPaint.setColor(0x33000000);
        setWillNotDraw(false);
        setGravity(Gravity.CENTER);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setBottomNavListener(BottomNavListener listener) {
        this.bottomNavListener = listener;
    }

    /** Draws a thin line along the bar's top edge. */
    public void setDividerEnabled(boolean enabled) {
        this.dividerEnabled = enabled;
        invalidate();
    }

    /** Removes all items. */
    public void d0() {
        menu.clear();
        removeAllViews();
        checkedIndex = -1;
    }

    /** Adds an item with this title and icon. */
    public void D(int titleRes, Drawable icon, boolean isExtend) {
        MenuItem item = menu.add(Menu.NONE, menu.size(), menu.size(), titleRes).setIcon(icon);
        addView(createItemView(item), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        updateItem(menu.size() - 1);
    }

    /** Replaces the title and icon of the item at this index. */
    public void e0(int titleRes, Drawable icon, int index, boolean isExtend) {
        if (index < 0 || index >= menu.size()) {
            return;
        }
        menu.getItem(index).setTitle(titleRes).setIcon(icon);
        updateItem(index);
    }

    /** Replaces the icon of the item at this index. */
    public void f0(StateListDrawable icon, int index, boolean isExtend) {
        if (index < 0 || index >= menu.size()) {
            return;
        }
        menu.getItem(index).setIcon(icon);
        updateItem(index);
    }

    /** Shows or hides the badge dot of the item at this index. */
    public void c0(int index, boolean show) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        ItemView view = (ItemView) getChildAt(index);
        view.dot.setVisibility(show ? VISIBLE : GONE);
    }

    /** Checks the item at this index and tells the listener. */
    public void setItemChecked(int index) {
        if (index < 0 || index >= menu.size()) {
            return;
        }
        MenuItem item = menu.getItem(index);
        if (index == checkedIndex) {
            if (bottomNavListener != null) {
                bottomNavListener.onBottomNavItemReselected(item, index);
            }
            return;
        }
        int old = checkedIndex;
        checkedIndex = index;
        if (old >= 0) {
            updateItem(old);
        }
        updateItem(index);
        if (bottomNavListener != null) {
            if (old >= 0) {
                bottomNavListener.onBottomNavItemUnselected(menu.getItem(old), old);
            }
            bottomNavListener.onBottomNavItemSelected(item, index);
        }
    }

    private ItemView createItemView(MenuItem item) {
        ItemView view = new ItemView(getContext());
        view.setOnClickListener(v -> setItemChecked(indexOfChild(v)));
        return view;
    }

    private void updateItem(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        MenuItem item = menu.getItem(index);
        ItemView view = (ItemView) getChildAt(index);
        boolean checked = index == checkedIndex;
        item.setChecked(checked);
        view.setSelected(checked);
        view.icon.setImageDrawable(item.getIcon());
        view.icon.setSelected(checked);
        view.title.setText(item.getTitle());
        view.title.setTextColor(checked ? 0xFF007DFF : 0x99000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerEnabled) {
            canvas.drawRect(0, 0, getWidth(), Math.max(1, dp(1) / 2f), dividerPaint);
        }
    }

    private final class ItemView extends LinearLayout {
        final ImageView icon;

        final TextView title;

        final View dot;

        ItemView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setPadding(0, dp(4), 0, dp(4));
            FrameLayout iconFrame = new FrameLayout(context);
            icon = new ImageView(context);
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24)));
            dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.RED);
            dot.setBackground(shape);
            dot.setVisibility(GONE);
            iconFrame.addView(dot, new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END));
            addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(10);
            title.setGravity(Gravity.CENTER);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Tells which item was picked, left or picked again. */
    public interface BottomNavListener {
        void onBottomNavItemSelected(MenuItem item, int index);

        void onBottomNavItemUnselected(MenuItem item, int index);

        void onBottomNavItemReselected(MenuItem item, int index);
    }
}
