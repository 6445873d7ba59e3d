/*
 * Holds the three setting items for color, mosaic pattern and size that sit under the active tool.
 * It remembers the index chosen for each and reports which item was tapped, with that item's
 * current index. showPanel takes the tool codes sent by GalleryActionBar (4 graffiti, 5 text, 3
 * mosaic) and decides which items are visible. The select methods record an index and swap the
 * item's icon, and reset puts all three back to index 2. onClick highlights the tapped item and
 * passes its stored index with a menu type (1 color, 2 mosaic, 3 size).
 */
package com.huawei.mycenter.crowdtest.module.gallery.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.crowdtest.R;

import unnamed.MyCenterLog;

public class GalleryMenuBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "GalleryMenuBar";

    /**
     * Each array holds five icons, indexed by the same 0 to 4 selection index that the select
     * methods take.
     */
    private static final int[] mosaicIcons = {R.drawable.btn_menu_mosaic_label_2, R.drawable.btn_menu_mosaic_label_3, R.drawable.btn_menu_mosaic_label_4, R.drawable.btn_menu_mosaic_label_5, R.drawable.btn_menu_mosaic_label_6};
    private static final int[] colorIcons = {R.drawable.btn_menu_color_label_1, R.drawable.btn_menu_color_label_2, R.drawable.btn_menu_color_label_3, R.drawable.btn_menu_color_label_4, R.drawable.btn_menu_color_label_5};
    private static final int[] sizeIcons = {R.drawable.btn_menu_size_label_1, R.drawable.btn_menu_size_label_2, R.drawable.btn_menu_size_label_3, R.drawable.btn_menu_size_label_4, R.drawable.btn_menu_size_label_5};

    private GalleryMenuItem colorItem;
    private GalleryMenuItem mosaicItem;
    private GalleryMenuItem sizeItem;

    private MenuListener clickListener;

    /**
     * Current choice per item, from 0 to 4; each starts at 2, the middle of five, and is the value
     * onClick reports.
     */
    private int selectedMosaic = 2;
    private int selectedColor = 2;
    private int selectedSize = 2;

    public interface MenuListener {
        void onMenuAction(int index, byte type);
    }

    public GalleryMenuBar(Context context) {
        this(context, null);
    }

    public GalleryMenuBar(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryMenuBar(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_operationbar, this, true);
        colorItem = findViewById(R.id.ll_color);
        mosaicItem = findViewById(R.id.ll_mosaic);
        sizeItem = findViewById(R.id.ll_size);

        colorItem.setOnClickListener(this);
        mosaicItem.setOnClickListener(this);
        sizeItem.setOnClickListener(this);

        // All items start hidden and appear only when showPanel is called with a tool code.
        colorItem.setVisibility(View.INVISIBLE);
        mosaicItem.setVisibility(View.INVISIBLE);
        sizeItem.setVisibility(View.INVISIBLE);

        // Sets each item's icon to match the starting index 2, so the icons agree with the stored
        // choices before the first tap.
        selectColor(selectedColor);
        selectMosaic(selectedMosaic);
        selectSize(selectedSize);
    }

    /**
     * Returns true when any item is missing, and every caller then returns early: true means do
     * not proceed.
     */
    private boolean checkView() {
        if (colorItem == null || mosaicItem == null || sizeItem == null) {
            MyCenterLog.warn(TAG, "checkView, ll is null");
            return true;
        }
        return false;
    }

    /**
     * Graffiti shows color and size, text shows color only, and mosaic shows mosaic and size.
     * Hidden items use GONE, so they take no space. Any other code changes nothing.
     */
    public void showPanel(byte type) {
        switch (type) {
            case 4: // graffiti
                if (checkView()) {
                    return;
                }
                colorItem.setVisibility(View.VISIBLE);
                mosaicItem.setVisibility(View.GONE);
                sizeItem.setVisibility(View.VISIBLE);
                break;
            case 5: // text
                if (checkView()) {
                    return;
                }
                colorItem.setVisibility(View.VISIBLE);
                mosaicItem.setVisibility(View.GONE);
                sizeItem.setVisibility(View.GONE);
                break;
            case 3: // mosaic
                if (checkView()) {
                    return;
                }
                colorItem.setVisibility(View.GONE);
                mosaicItem.setVisibility(View.VISIBLE);
                sizeItem.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void selectColor(int index) {
        if (checkView()) {
            return;
        }
        // An index outside 0 to 4 is ignored, and the previous choice and icon stay.
        if (index >= 0 && index < mosaicIcons.length) {
            selectedColor = index;
            colorItem.setImage(colorIcons[index]);
            MyCenterLog.info(TAG, "changeSelectedColor index: " + index);
        }
    }

    public void selectMosaic(int index) {
        if (checkView()) {
            return;
        }
        if (index >= 0 && index < mosaicIcons.length) {
            selectedMosaic = index;
            mosaicItem.setImage(mosaicIcons[index]);
            MyCenterLog.info(TAG, "changeSelectedMosaic index: " + index);
        }
    }

    public void selectSize(int index) {
        if (checkView()) {
            return;
        }
        if (index >= 0 && index < sizeIcons.length) {
            selectedSize = index;
            sizeItem.setImage(sizeIcons[index]);
            MyCenterLog.info(TAG, "changeSelectedMosaic index: " + index);
        }
    }

    /**
     * Only the stored indexes and icons return to 2; visibility and the highlight are left as they
     * are.
     */
    public void reset() {
        selectedMosaic = 2;
        selectedColor = 2;
        selectedSize = 2;

        selectColor(selectedColor);
        selectMosaic(selectedMosaic);
        selectSize(selectedSize);
    }

    /**
     * Clears the highlight on all three items but keeps the stored indexes. Unlike the select
     * methods it does not call checkView, so it expects initView to have found all three items.
     */
    public void clearSelection() {
        this.colorItem.setSelected(false);
        this.mosaicItem.setSelected(false);
        this.sizeItem.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            MyCenterLog.warn(TAG, "onClick, mViewClickListener is null");
            return;
        }
        // Clearing first means at most one item is highlighted after the tap.
        clearSelection();
        int id = v.getId();
        // menu types: 1 color, 2 mosaic, 3 size
        if (id == R.id.ll_color) {
            colorItem.setSelected(true);
            clickListener.onMenuAction(selectedColor, (byte) 1);
        } else if (id == R.id.ll_mosaic) {
            mosaicItem.setSelected(true);
            clickListener.onMenuAction(selectedMosaic, (byte) 2);
        } else if (id == R.id.ll_size) {
            sizeItem.setSelected(true);
            clickListener.onMenuAction(selectedSize, (byte) 3);
        }
    }

    public void setViewClickListener(MenuListener listener) {
        this.clickListener = listener;
    }

}
