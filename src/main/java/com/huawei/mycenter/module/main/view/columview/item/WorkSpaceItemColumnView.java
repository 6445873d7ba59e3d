/*
 * Base for a column row that inflates the item_myproperty layout, pads its row and sends taps on
 * the icon or center text to the subclass's onIconClicked. The constructor finds the child views
 * and applies the initial space type. After that, setSpaceType and onSpaceToggled control only the
 * button spacer's visibility. show and hide toggle the whole root view.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnItemView;
import com.huawei.mycenter.commonkit.base.view.columview.ItemSpaceType;
import com.huawei.mycenter.util.ClickUtil;

public abstract class WorkSpaceItemColumnView implements ColumnItemView<Object>, View.OnClickListener {
    protected View rootView;
    protected Context context;
    private View buttonSpaceView;
    /**
     * Null at construction, so the constructor's setSpaceType call hides the button spacer.
     */
    private ItemSpaceType spaceType = null;

    public WorkSpaceItemColumnView(Context context) {
        this.context = context;
        // Inflated without a parent; the caller gets the view from getView and attaches it.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.item_myproperty, null, false);
        itemLayout = rootView.findViewById(R.id.rl_item);
        // Sets 24dp left and 18dp right padding, with no vertical padding.
        itemLayout.setPadding(ResourceUtil.getDimensionPixelSize(R.dimen.dp24),0,ResourceUtil.getDimensionPixelSize(R.dimen.dp18),0);
        TextView staticLeftTextView = rootView.findViewById(R.id.left_txt);
        iconView = rootView.findViewById(R.id.iv_icon);
        centerTextView = rootView.findViewById(R.id.txt_center_des);
        buttonSpaceView = rootView.findViewById(R.id.view_button_space);
        // The icon and the center text share this class as listener, so a tap on either reaches
        // onIconClicked.
        iconView.setOnClickListener(this);
        centerTextView.setOnClickListener(this);
        setSpaceType(spaceType);
    }

    private void setButtonSpaceVisible(boolean visible) {
        if (buttonSpaceView != null) {
            buttonSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }



    @Override
    public void onSelectionChanged(boolean isFocused) {

    }

    @Override
    public void onSpaceToggled(boolean isVisible) {
        // Can only show the spacer; hiding it again happens only through setSpaceType.
        if (isVisible) {
            setButtonSpaceVisible(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {

    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(Object o) {

    }

    @Override
    public void onClick(View v) {
        // Taps rejected by ClickUtil.canClick are dropped.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_icon || id == R.id.txt_center_des) {
            onIconClicked();
        }
    }

    protected abstract void onIconClicked();


    public void setSpaceType(ItemSpaceType type) {
        // The spacer is visible only for BOTTOM_SPACE; any other type, including null, hides it.
        spaceType = type;
        setButtonSpaceVisible(spaceType == ItemSpaceType.BOTTOM_SPACE);
    }

    private RelativeLayout itemLayout;
    private TextView centerTextView;
    private ImageView iconView;
}
