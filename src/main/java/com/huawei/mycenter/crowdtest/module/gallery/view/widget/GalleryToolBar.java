/*
 * Builds a toolbar that inflates its own layout with a title, back, undo, redo and save views, and
 * turns taps on the four image views into byte action codes sent to one ToolbarClickListener. The
 * host registers the listener with setViewClickListener. It drives the bar through
 * changeToolbarStyle or the individual set*Status methods. Each of those methods follows one
 * pattern: set visibility, set enabled, then tint white when enabled or a dimmer colour when not.
 * No action is reported until a listener is set.
 */
package com.huawei.mycenter.crowdtest.module.gallery.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;
import unnamed.ViewUtils;

/**
 * 仙图编辑的顶部栏
 */
public class GalleryToolBar extends RelativeLayout implements View.OnClickListener {
    private HwTextView titleText;
    private ImageView backImage;
    private ImageView undoImage;
    private ImageView redoImage;
    private ImageView saveImage;

    /**
     * The single receiver of toolbar actions. It is null until setViewClickListener is called, and
     * while it is null every click is logged and dropped.
     */
    private ToolbarClickListener clickListener;

    public GalleryToolBar(Context context) {
        this(context, null);
    }

    public GalleryToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated and wired exactly once
     * per instance.
     */
    public GalleryToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout and
        // the findViewById calls below search among them.
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_toolbar, this, true);
        titleText = findViewById(R.id.toolbar_title_txt);
        backImage = findViewById(R.id.img_back);
        undoImage = findViewById(R.id.img_undo);
        redoImage = findViewById(R.id.img_redo);
        saveImage = findViewById(R.id.img_save);

        backImage.setOnClickListener(this);
        undoImage.setOnClickListener(this);
        redoImage.setOnClickListener(this);
        saveImage.setOnClickListener(this);

        // Start state: undo and redo are hidden and disabled, and save is shown but disabled and
        // dimmed.
        setUndoStatus(View.GONE, false);
        setRedoStatus(View.GONE, false);
        setSaveStatus(View.VISIBLE, false);
    }

    public void setRedoStatus(int visibility, boolean isEnable) {
        // findViewById returns null if the layout has no view with this id, and this guard then
        // turns the call into a no-op; the undo and save setters guard the same way.
        if (redoImage == null) {
            return;
        }

        redoImage.setVisibility(visibility);
        redoImage.setEnabled(isEnable);
        ViewUtils.setImageTint(redoImage, isEnable
                ? getResources().getColor(R.color.mc_white_still) : getResources().getColor(R.color.mc_medal_white_4F));
    }

    public void setSaveStatus(int visibility, boolean isEnable) {
        if (saveImage == null) {
            return;
        }

        saveImage.setVisibility(visibility);
        saveImage.setEnabled(isEnable);
        ViewUtils.setImageTint(saveImage, isEnable
                ? getResources().getColor(R.color.mc_white_still) : getResources().getColor(R.color.mc_medal_white_4F));
    }

    /**
     * Example: (true, true, false) hides the title and save, shows undo enabled in white, and
     * shows redo disabled and dimmed. (false, false, false) shows the title and a disabled save,
     * and hides undo and redo.
     */
    public void changeToolbarStyle(boolean isEditing, boolean isCanUndo, boolean isCanRedo) {
        MyCenterLog.debug("GalleryToolBar", "changeToolbarStyle isEditing: " + isEditing
                + " isCanUndo: " + isCanUndo + " isCanRedo: " + isCanRedo);

        titleText.setVisibility(isEditing ? View.GONE : View.VISIBLE);

        // Save is enabled exactly when isCanUndo is true, whatever isCanRedo is, and it is hidden
        // while editing.
        setSaveStatus(isEditing ? View.GONE : View.VISIBLE, isCanUndo);

        if (isCanUndo || isCanRedo) {
            setUndoStatus(View.VISIBLE, isCanUndo);
            setRedoStatus(View.VISIBLE, isCanRedo);
        } else {
            // Only visibility changes here, so the enabled state and tint keep whatever the last
            // set call left.
            undoImage.setVisibility(View.GONE);
            redoImage.setVisibility(View.GONE);
        }
    }

    public void setUndoStatus(int visibility, boolean isEnable) {
        if (undoImage == null) {
            return;
        }

        undoImage.setVisibility(visibility);
        undoImage.setEnabled(isEnable);
        ViewUtils.setImageTint(undoImage, isEnable
                ? getResources().getColor(R.color.mc_white_still) : getResources().getColor(R.color.mc_medal_white_4F));
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            MyCenterLog.warn("GalleryToolBar", "onClick, mViewClickListener is null");
            return;
        }

        int id = v.getId();
        if (id == R.id.img_back) {
            // Back and save are ignored when isRapidClick returns true. Undo and redo have no such
            // check and forward every tap.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }

            clickListener.onToolbarAction(ToolbarClickListener.ACTION_BACK);
        } else if (id == R.id.img_undo) {
            clickListener.onToolbarAction(ToolbarClickListener.ACTION_UNDO);
        } else if (id == R.id.img_redo) {
            clickListener.onToolbarAction(ToolbarClickListener.ACTION_REDO);
        } else if (id == R.id.img_save) {
            if (ViewClickUtil.isRapidClick()) {
                return;
            }

            clickListener.onToolbarAction(ToolbarClickListener.ACTION_SAVE);
        }
    }

    public void setViewClickListener(ToolbarClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * GalleryToolBar 相关事件回调
     */
    public interface ToolbarClickListener {
        byte ACTION_BACK = 1;
        byte ACTION_UNDO = 2;
        byte ACTION_REDO = 3;
        byte ACTION_SAVE = 4;

        /**
         * 返回、撤销、恢复、保存事件
         *
         * @param actionType 事件类型
         */
        void onToolbarAction(byte actionType);
    }
}
