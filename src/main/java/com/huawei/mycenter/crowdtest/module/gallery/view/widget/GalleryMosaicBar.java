/*
 * Shows five mosaic pattern choices as images, keeps one marked selected, and reports the chosen
 * index with its pattern drawable id. mosaicIds, patternIds and mosaicViews line up by position,
 * so a tap on the image whose id is mosaicIds[i] marks mosaicViews.get(i) and sends patternIds[i].
 * Unlike the color and size bars, the tapped view and the marked view here are the same image.
 * updateSelected moves the mark without calling the listener.
 */
package com.huawei.mycenter.crowdtest.module.gallery.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.crowdtest.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class GalleryMosaicBar extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "GraffitiColorbar";

    private static final int[] mosaicIds = {R.id.menu_mosaic_2, R.id.menu_mosaic_3, R.id.menu_mosaic_4, R.id.menu_mosaic_5, R.id.menu_mosaic_6};

    private static final int[] patternIds = {R.drawable.img_patten_2, R.drawable.img_patten_3, R.drawable.img_patten_4, R.drawable.img_patten_5, R.drawable.img_patten_6};

    /**
     * Added in initView in mosaicIds order; each image is both the click target and the view that
     * shows the selection.
     */
    private List<ImageView> mosaicViews = new ArrayList<>();

    private MosaicListener clickListener;

    public interface MosaicListener {
        void onMosaicSelected(int index, int patternResId);
    }

    public GalleryMosaicBar(Context context) {
        this(context, null);
    }

    public GalleryMosaicBar(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryMosaicBar(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.paint_mosaic_container, this, true);

        mosaicViews.add(findViewById(R.id.menu_mosaic_2));
        mosaicViews.add(findViewById(R.id.menu_mosaic_3));
        mosaicViews.add(findViewById(R.id.menu_mosaic_4));
        mosaicViews.add(findViewById(R.id.menu_mosaic_5));
        mosaicViews.add(findViewById(R.id.menu_mosaic_6));

        for (ImageView mosaicView : mosaicViews) {
            mosaicView.setOnClickListener(this);
        }
    }

    public void updateSelected(int index) {
        // Only indexes 0 to 4 are accepted; any other index is logged and the mark stays where it
        // was.
        if (index < 0 || index >= mosaicViews.size()) {
            MyCenterLog.info(TAG, "updateSelected index is invalid");
            return;
        }
        for (ImageView mosaicView : mosaicViews) {
            mosaicView.setSelected(false);
        }
        mosaicViews.get(index).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            MyCenterLog.warn(TAG, "onClick, mViewClickListener is null");
            return;
        }
        int id = v.getId();
        // Every image is cleared first, then only the one whose id matches is set.
        for (ImageView mosaicView : mosaicViews) {
            mosaicView.setSelected(false);
        }

        for (int i = 0; i < mosaicIds.length; i++) {
            // Example: tapping menu_mosaic_4 matches index 2 and calls onMosaicSelected(2,
            // R.drawable.img_patten_4).
            if (id == mosaicIds[i]) {
                mosaicViews.get(i).setSelected(true);
                clickListener.onMosaicSelected(i, patternIds[i]);
            }
        }
    }

    public void setViewClickListener(MosaicListener listener) {
        this.clickListener = listener;
    }
}
