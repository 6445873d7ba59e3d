/*
 * Inflates a three-button tool bar and turns each tap into a one-byte tool code for a single
 * registered listener. The constructors chain to the three-argument one, which inflates the layout
 * and wires each button to this view's onClick. onClick maps the tapped view's id to 4, 5 or 3,
 * the same codes GalleryMenuBar.showPanel switches on to choose which setting items to show. Until
 * setViewClickListener is called, taps are only logged and dropped.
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

public class GalleryActionBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "GraffitiActionbar";

    private LinearLayout graffitiButton;
    private LinearLayout mosaicButton;
    private LinearLayout textButton;

    private ActionListener clickListener;

    /**
     * Receives 4 for graffiti, 5 for text or 3 for mosaic; no other value is sent.
     */
    public interface ActionListener {
        void onAction(byte actionType);
    }

    public GalleryActionBar(Context context) {
        this(context, null);
    }

    public GalleryActionBar(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryActionBar(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the inflated buttons children of the bar, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_actionbar, this, true);
        graffitiButton = findViewById(R.id.ll_graffiti);
        textButton = findViewById(R.id.ll_text);
        mosaicButton = findViewById(R.id.ll_mosaic);

        graffitiButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        mosaicButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, the tap is only logged; nothing is kept to be delivered
        // later.
        if (clickListener == null) {
            MyCenterLog.warn(TAG, "onClick, mViewClickListener is null");
            return;
        }
        int id = v.getId();
        byte type;
        // action types: 4 graffiti, 5 text, 3 mosaic
        if (id == R.id.ll_graffiti) {
            type = 4;
        } else if (id == R.id.ll_text) {
            type = 5;
        } else if (id == R.id.ll_mosaic) {
            type = 3;
        } else {
            // A view id other than the three buttons sends nothing.
            return;
        }
        clickListener.onAction(type);
    }

    public void setViewClickListener(ActionListener listener) {
        this.clickListener = listener;
    }
}
