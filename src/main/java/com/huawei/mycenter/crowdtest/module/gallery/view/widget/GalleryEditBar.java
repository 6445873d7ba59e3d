/*
 * Inflates a bar with a cancel image, an OK image and an optional title, and forwards taps as
 * one-byte codes to a registered listener. The title starts hidden and becomes visible only once
 * setEditBarTitleId is given a positive resource id. onClick maps cancel to 1 and OK to 2, and
 * ignores taps while no listener is set.
 */
package com.huawei.mycenter.crowdtest.module.gallery.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;

public class GalleryEditBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "GalleryEditBar";

    private HwTextView titleText;
    private ImageView cancelButton;
    private ImageView okButton;

    private EditListener clickListener;

    /**
     * Receives 1 for cancel or 2 for OK.
     */
    public interface EditListener {
        void onEditAction(byte actionType);
    }

    public GalleryEditBar(Context context) {
        this(context, null);
    }

    public GalleryEditBar(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryEditBar(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_editbar, this, true);

        titleText = findViewById(R.id.edit_bar_title_txt);
        cancelButton = findViewById(R.id.img_cancel);
        okButton = findViewById(R.id.img_OK);

        // INVISIBLE rather than GONE, so the empty title still keeps its layout space.
        titleText.setVisibility(View.INVISIBLE);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            MyCenterLog.warn(TAG, "onClick, mViewClickListener is null");
            return;
        }

        int id = v.getId();
        byte type;
        // action types: 1 cancel, 2 OK
        if (id == R.id.img_cancel) {
            type = 1;
        } else if (id == R.id.img_OK) {
            type = 2;
        } else {
            return;
        }
        clickListener.onEditAction(type);
    }

    /**
     * Set the title of "Edit Bar".
     *
     * @param stringId string resource id
     */
    public void setEditBarTitleId(int stringId) {
        // A zero or negative id, or a missing title view, leaves the title as it was, hidden at
        // first; a positive id both shows the title and sets its text.
        if (stringId > 0 && titleText != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(stringId);
        }
    }

    public void setViewClickListener(EditListener listener) {
        this.clickListener = listener;
    }

}
