/*
 * Drives an image editor over a bitmap: it shows the image scaled to fit, lets the user add
 * mosaic, graffiti or text layers, and saves the composed picture. The canvas view stacks layers
 * as children, with the source image at index 0 and one child per confirmed step above it.
 * StepStack records those steps for undo and redo, so the child count and the history must move
 * together. editorType holds the mode: DEFAULT between steps, or the editor currently open. Clicks
 * flow from the action bar to onActionBarClick, from the edit bar to cancelStep or confirmStep,
 * from the menu to sub bars, and from the toolbar to back, undo, redo and save.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GalleryActionBar;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GalleryColorBar;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GalleryEditBar;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GalleryMenuBar;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GalleryMosaicBar;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GallerySizeBar;
import com.huawei.mycenter.crowdtest.module.gallery.view.widget.GalleryToolBar;
import com.huawei.mycenter.util.BitmapProcessUtil;
import com.huawei.mycenter.util.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

/**
 * Also listens to the text box. Deleting it cancels the text step, and the controller lends it the
 * shared paint cache.
 */
public class EditorUiController implements OperationView.OperationListener {

    /**
     * Editor types double as action bar event types, because onActionBarClick stores the event
     * directly, and as EditorStep types. These values must stay in step with both.
     */
    private static final byte EDITOR_TYPE_DEFAULT = 1;

    private static final byte EDITOR_TYPE_MOSAIC = 3;

    private static final byte EDITOR_TYPE_GRAFFITI = 4;

    private static final byte EDITOR_TYPE_TEXT = 5;

    private static final String TAG = "EditorUiController";

    /**
     * Prefix of saved file names; createSaveFilePath appends a timestamp and an extension.
     */
    private static final String FILE_NAME = "CrowTest_Graffiti_";

    static {
        String separator = File.separator;
    }

    /**
     * Source bitmap size, fixed at construction; every fit computation and every editor layer is
     * sized from these values.
     */
    private final int mImageWidth;

    private final int mImageHeight;

    /**
     * Margin subtracted from each side of a host view before the image is fitted into it.
     */
    private final int padding;

    /**
     * One LayoutParams instance reused by the background and by every brush layer, so each of them
     * fills the canvas.
     */
    private final RelativeLayout.LayoutParams fullLayoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    private final Bitmap mSourceBitmap;

    private final Context context;

    /**
     * Image area inside mDrawLayout, written by initLayout; its width and height become the canvas
     * view size.
     */
    private final Rect mDrawableRect;

    private final RelativeLayout mDrawLayout;

    private GalleryToolBar mToolbarLayout;

    private final LinearLayout mOperationBarLayout;

    private final GalleryMenuBar mMenuLayout;

    private final LinearLayout mSubMenuLayout;

    private final LinearLayout.LayoutParams mBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);

    /**
     * Step history. Its change callback redraws the toolbar's undo and redo state.
     */
    private final StepStack stepManager;

    private EditorEventListener listener;

    /**
     * Brush editor on top of the canvas during a mosaic or graffiti step; null otherwise.
     */
    private BaseEditorView currentEditor;

    private byte editorType = EDITOR_TYPE_DEFAULT;

    /**
     * Holds the layers. It stays null until the posted initLayout runs, which is why undo and
     * cancelStep check it.
     */
    private RelativeLayout mCanvasView;

    /**
     * Editable text box of the current text step; confirmStep copies its label into a LabelHolder.
     */
    private OperationView mOperationView;

    /**
     * Scale from image pixels to on-screen pixels. It is recomputed each time an operation view is
     * added and handed to every text layer created afterwards.
     */
    private float mImageRatio;

    /**
     * Shared with every LabelView, and with the operation view through getPaintCache.
     */
    private final NinePatchProvider paintCache = new NinePatchProvider();

    public EditorUiController(Context context, ViewGroup editLayout, Bitmap sourceBitmap) {
        this.padding = DisplayUtil.scaleRoundedByDensity(0);
        // The history callback turns on the editing toolbar style only while a step is open.
        this.stepManager = new StepStack((canUndo, canRedo) -> updateToolBarForEditing(canUndo, canRedo));
        this.context = context;
        this.mSourceBitmap = sourceBitmap;
        this.mImageWidth = sourceBitmap.getWidth();
        this.mImageHeight = sourceBitmap.getHeight();
        this.mDrawableRect = new Rect();
        this.mDrawLayout = editLayout.findViewById(R.id.drawLayout);
        this.mToolbarLayout = editLayout.findViewById(R.id.toolbarLayout);
        this.mOperationBarLayout = editLayout.findViewById(R.id.operationBarLayout);
        this.mMenuLayout = editLayout.findViewById(R.id.menuLayout);
        this.mSubMenuLayout = editLayout.findViewById(R.id.subMenuLayout);
        this.mBarLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        this.mToolbarLayout.setViewClickListener(this::handleToolBarEvent);
        // Starts in action-bar mode; -1 stands for no title.
        this.setupActionBar(true, -1);
        // Posted so that initLayout runs after mDrawLayout has been measured. Before that, the
        // measured sizes may be 0 and the fitted rectangle would collapse.
        this.mDrawLayout.post(()->this.initLayout(context));
    }

    /**
     * Toolbar callback for graffiti layers: it keeps the editing style and mirrors the brush's own
     * undo and redo state.
     */
    private void updateToolBarState(boolean canUndo, boolean canRedo) {
        this.mToolbarLayout.changeToolbarStyle(true, canUndo, canRedo);
    }

    /**
     * Sizes the text box to the image's fitted rectangle inside the canvas, so mImageRatio is
     * measured against the canvas rather than the outer layout. The canvas is already sized to the
     * fitted image, so the offsets here come out near 0.
     */
    private void addOperationView(LabelStyle labelStyle) {
        Rect currentImageRect = new Rect();
        this.mImageRatio = this.fitImageToView(this.mCanvasView, currentImageRect);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                currentImageRect.right - currentImageRect.left, currentImageRect.bottom - currentImageRect.top);
        layoutParams.leftMargin = currentImageRect.left;
        // Undo and redo stay disabled while the text box is being placed.
        this.mToolbarLayout.changeToolbarStyle(true, false, false);
        this.mOperationView = new OperationView(this.context, this, labelStyle);
        this.mOperationView.setOperationStatus(1);
        this.mCanvasView.addView(this.mOperationView, layoutParams);
    }

    /**
     * Same toolbar update as updateToolBarState, used as the callback for mosaic layers.
     */
    private void updateToolBarOnDraw(boolean canUndo, boolean canRedo) {
        this.mToolbarLayout.changeToolbarStyle(true, canUndo, canRedo);
    }

    /**
     * Editing style is shown whenever a step is open, so the toolbar tracks the mode as well as
     * the history.
     */
    private void updateToolBarForEditing(boolean canUndo, boolean canRedo) {
        this.mToolbarLayout.changeToolbarStyle(this.editorType != EDITOR_TYPE_DEFAULT, canUndo, canRedo);
    }

    /**
     * Runs once, posted from the constructor. The canvas gets exactly the fitted image size,
     * centred vertically in mDrawLayout, and its first child is the source image.
     */
    private void initLayout(@NonNull Context context) {
        this.fitImageToView(this.mDrawLayout, this.mDrawableRect);
        this.mCanvasView = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.mDrawableRect.right - this.mDrawableRect.left, this.mDrawableRect.bottom - this.mDrawableRect.top);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        this.mDrawLayout.addView(this.mCanvasView, layoutParams);
        this.addBackgroundLayer();
    }

    /**
     * With a brush step open, redo goes to the brush itself through onStart. Between steps it pops
     * a record and rebuilds that layer: either a fresh brush editor replaying the saved paths, or
     * a LabelView for a text record. In text-editing mode it does nothing.
     */
    private void redo() {
        MyCenterLog.debug(TAG, "redo mEditorType: " + this.editorType);
        if (this.editorType == EDITOR_TYPE_MOSAIC || this.editorType == EDITOR_TYPE_GRAFFITI) {
            if (this.currentEditor != null) {
                this.currentEditor.onStart();
            }
        } else if (this.editorType == EDITOR_TYPE_DEFAULT) {
            EditorStep stepRecord = this.stepManager.redo();
            if (stepRecord != null) {
                if (stepRecord.getType() == EDITOR_TYPE_MOSAIC) {
                    this.addMosaicEditor(stepRecord.getPathStack());
                } else if (stepRecord.getType() == EDITOR_TYPE_GRAFFITI) {
                    this.addGraffitiEditor(stepRecord.getPathStack());
                } else if (stepRecord.getType() == EDITOR_TYPE_TEXT) {
                    Stack<PathHolder> redoStack = stepRecord.getPathStack();
                    // A text record holds the single LabelHolder pushed by confirmStep. An empty
                    // stack, or another holder type, adds no layer.
                    if (!redoStack.empty()) {
                        PathHolder pathHolder = redoStack.peek();
                        if (pathHolder instanceof LabelHolder) {
                            this.addTextLayer((LabelHolder) pathHolder);
                        }
                    }
                }
            }
        }
    }

    /**
     * Scales the image to fit inside the view minus padding, keeping its aspect ratio, centres it
     * and writes the bounds into rect. Example with padding 0: a 1080x1920 view and a 2160x1080
     * image give ratios 0.5 and 1.78. The smaller one, 0.5, wins, so the image shows at 1080x540
     * with left 0 and top 690. Returns -1 and leaves rect untouched when either image side is not
     * positive.
     */
    private float fitImageToView(View parentView, Rect rect) {
        if (this.mImageWidth > 0 && this.mImageHeight > 0) {
            int viewWidth = parentView.getMeasuredWidth();
            int viewHeight = parentView.getMeasuredHeight();
            float width = (float) (viewWidth - this.padding * 2) / (float) this.mImageWidth;
            float height = (float) (viewHeight - this.padding * 2) / (float) this.mImageHeight;
            float ratio = Math.min(width, height);
            int realWidth = (int) ((float) this.mImageWidth * ratio);
            int realHeight = (int) ((float) this.mImageHeight * ratio);
            int left = (viewWidth - realWidth) / 2;
            int top = (viewHeight - realHeight) / 2;
            rect.set(left, top, left + realWidth, top + realHeight);
            MyCenterLog.debug(TAG, "requestLayout mRealWidth: " + realWidth + " realHeight: " + realHeight + " ratio: " + ratio);
            return ratio;
        } else {
            return -1.0F;
        }
    }

    /**
     * Captures the canvas, meaning the background plus every layer, through its drawing cache and
     * writes it as JPEG to a new timestamped path. The media scanner is told about the file only
     * when the write reports success. The listener is notified after the toast in both cases.
     */
    private void saveImage() {
        this.mCanvasView.buildDrawingCache();
        Bitmap bitmap = this.mCanvasView.getDrawingCache();
        MyCenterLog.debug(TAG, "savePic width: " + bitmap.getWidth());
        String filePath = this.createSaveFilePath();
        int toastResId;
        if (BitmapProcessUtil.saveBitmap(bitmap, filePath, Bitmap.CompressFormat.JPEG) && this.context != null && !TextUtils.isEmpty(filePath)) {
            MediaScannerConnection.scanFile(this.context, new String[]{filePath}, null, null);
            toastResId = R.string.mc_toast_has_save_capture;
        } else {
            toastResId = R.string.mc_crowdtest_save_failure;
        }

        ToastUtils.showShortToastById(toastResId);
        if (this.listener != null) {
            this.listener.onEditFinished(true, filePath);
        }

    }

    /**
     * Closes the open step and keeps its result. A brush editor stays on the canvas as a layer and
     * finishes through onFinish. For text, the box's label is copied into a LabelHolder and
     * recorded as a step, and the editable box on top is swapped for a static LabelView.
     */
    private void confirmStep() {
        MyCenterLog.debug(TAG, "saveStep");
        // Restores the action bar and hides the menus first; the toolbar is redrawn with the
        // editing style off.
        this.resetEditorUi();
        if (this.editorType == EDITOR_TYPE_MOSAIC || this.editorType == EDITOR_TYPE_GRAFFITI) {
            this.editorType = EDITOR_TYPE_DEFAULT;
            if (this.currentEditor != null) {
                this.currentEditor.onFinish();
                this.currentEditor = null;
            }
        } else if (this.editorType == EDITOR_TYPE_TEXT) {
            this.editorType = EDITOR_TYPE_DEFAULT;
            if (this.mOperationView != null) {
                LabelHolder labelHolder = new LabelHolder();
                this.mOperationView.fillLabel(labelHolder);
                EditorStep stepRecord = new EditorStep();
                stepRecord.setType(EDITOR_TYPE_TEXT);
                stepRecord.getPathStack().push(labelHolder);
                this.stepManager.pushStep(stepRecord);
                // The text box is expected on top. Removing it before the label is added keeps one
                // child per recorded step.
                View lastChildView = this.getLastChildView(this.mCanvasView);
                if (lastChildView instanceof OperationView) {
                    this.mCanvasView.removeView(lastChildView);
                }

                this.addTextLayer(labelHolder);
            }
        }
    }

    /**
     * A colour reaches the graffiti brush as a resource id and the text box as a resolved colour
     * value. Either target may be absent.
     */
    private void onColorSelected(int index, int colorResId) {
        MyCenterLog.debug(TAG, "selectedColor index: " + index);
        this.mMenuLayout.selectColor(index);
        if (this.currentEditor instanceof BrushPathView) {
            ((BrushPathView) this.currentEditor).setPaintColor(colorResId);
        }

        if (this.mOperationView != null) {
            LabelStyle labelStyle = this.mOperationView.getPaintData();
            labelStyle.setColor(this.context.getColor(colorResId));
            this.mOperationView.applyPaintData(labelStyle);
        }

    }

    /**
     * Only a mosaic brush takes a mosaic pattern; other editors just get the menu highlight.
     */
    private void onMosaicSelected(int index, int mosaicResId) {
        MyCenterLog.debug(TAG, "selectedMosaic index: " + index);
        this.mMenuLayout.selectMosaic(index);
        if (this.currentEditor instanceof MosaicBrush) {
            ((MosaicBrush) this.currentEditor).setMosaicResId(mosaicResId);
        }

    }

    /**
     * The size goes to whichever brush is open; with text open only the menu highlight changes.
     */
    private void onSizeSelected(int index, float paintSize) {
        MyCenterLog.debug(TAG, "selectedSize index: " + index + " size: " + paintSize);
        this.mMenuLayout.selectSize(index);
        if (this.currentEditor instanceof MosaicBrush) {
            ((MosaicBrush) this.currentEditor).setPaintSize(paintSize);
        } else if (this.currentEditor instanceof BrushPathView) {
            ((BrushPathView) this.currentEditor).setPaintSize(paintSize);
        }

    }

    /**
     * The action bar's event byte is stored as the editor type, opens the matching menu panel and
     * adds the matching layer. Only mosaic, graffiti and text swap the operation bar for a titled
     * edit bar; any other value returns before the swap.
     */
    private void onActionBarClick(byte eventType) {
        MyCenterLog.info(TAG, "GalleryActionBar click: " + eventType);
        this.editorType = eventType;
        this.mMenuLayout.setVisibility(View.VISIBLE);
        this.mSubMenuLayout.setVisibility(View.VISIBLE);
        this.mMenuLayout.showPanel(eventType);
        this.mMenuLayout.setViewClickListener(this::handleMenuClick);
        this.addStep(eventType);
        int resId;
        if (eventType == EDITOR_TYPE_MOSAIC) {
            resId = R.string.mc_crowdtest_mosaic;
        } else if (eventType == EDITOR_TYPE_GRAFFITI) {
            resId = R.string.mc_crowdtest_graffiti;
        } else {
            if (eventType != EDITOR_TYPE_TEXT) {
                return;
            }

            resId = R.string.mc_crowdtest_text;
        }

        this.setupActionBar(false, resId);
    }

    /**
     * Inside a brush step, undo goes to the brush through onReset. Between steps it removes the
     * top canvas layer, but never the background at index 0, and pops the history. In text-editing
     * mode it does nothing.
     */
    private void undo() {
        MyCenterLog.debug(TAG, "undo mEditorType: " + this.editorType);
        if (this.editorType != EDITOR_TYPE_MOSAIC && this.editorType != EDITOR_TYPE_GRAFFITI) {
            if (this.editorType == EDITOR_TYPE_DEFAULT && this.mCanvasView != null) {
                int childCount = this.mCanvasView.getChildCount();
                if (childCount > 1) {
                    this.mCanvasView.removeViewAt(childCount - 1);
                }
                this.stepManager.undo();
            }
        } else if (this.currentEditor != null) {
            this.currentEditor.onReset();
        }

    }

    /**
     * A null stack means a new step, shown as editing with nothing to undo. A stack passed in by
     * redo is replayed into the new view. The brush shares stepManager, sits on top of the canvas
     * and becomes currentEditor.
     */
    private void addGraffitiEditor(@Nullable Stack<PathHolder> cacheStack) {
        PathEditorView brushPathView = new BrushPathView(this.context, this.mImageWidth, this.mImageHeight, this.stepManager, (canUndo, canRedo) -> this.updateToolBarState(canUndo, canRedo));
        if (cacheStack != null) {
            brushPathView.restoreSteps(cacheStack);
        } else {
            this.mToolbarLayout.changeToolbarStyle(true, false, false);
        }

        this.mCanvasView.addView(brushPathView, this.fullLayoutParams);
        this.currentEditor = brushPathView;
    }

    /**
     * Static text layer built from a saved label, using the mImageRatio set by the latest
     * operation view.
     */
    private void addTextLayer(@NonNull LabelHolder labelHolder) {
        LabelView labelView = new LabelView(this.context, this.mImageWidth, this.mImageHeight, this.mImageRatio, labelHolder, this.paintCache);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mCanvasView.addView(labelView, layoutParams);
    }

    /**
     * Posted so the text box is added after the canvas's pending layout pass, when fitImageToView
     * can read its measured size.
     */
    private void postAddOperation(@NonNull LabelStyle paintData) {
        this.mCanvasView.post(()->this.addOperationView(paintData));
    }

    /**
     * Same pattern as addGraffitiEditor, but with a mosaic brush whose toolbar callback is
     * updateToolBarOnDraw.
     */
    private void addMosaicEditor(@Nullable Stack<PathHolder> cacheStack) {
        PathEditorView mosaicBrush = new MosaicBrush(this.context, this.mImageWidth, this.mImageHeight, this.stepManager, (canUndo, canRedo) -> this.updateToolBarOnDraw(canUndo, canRedo));
        if (cacheStack != null) {
            mosaicBrush.restoreSteps(cacheStack);
        } else {
            this.mToolbarLayout.changeToolbarStyle(true, false, false);
        }

        this.mCanvasView.addView(mosaicBrush, this.fullLayoutParams);
        this.currentEditor = mosaicBrush;
    }

    /**
     * Brush layers are added at once; the text box arrives later through a post.
     */
    private void addStep(byte editorType) {
        MyCenterLog.debug(TAG, "addStep editorType: " + editorType);
        this.editorType = editorType;
        if (editorType == EDITOR_TYPE_MOSAIC) {
            this.addMosaicEditor(null);
        } else if (editorType == EDITOR_TYPE_GRAFFITI) {
            this.addGraffitiEditor(null);
        } else if (editorType == EDITOR_TYPE_TEXT) {
            this.postAddOperation(DefaultOperation.DEFAULT_STYLE);
        }
    }

    /**
     * Drops the open step without recording it. The top layer, which is the in-progress editor or
     * text box, is removed unless only the background remains, and both editor references are
     * cleared.
     */
    private void cancelStep() {
        MyCenterLog.debug(TAG, "cancelStep");
        this.editorType = EDITOR_TYPE_DEFAULT;
        this.resetEditorUi();
        if (this.mCanvasView != null) {
            int childCount = this.mCanvasView.getChildCount();
            if (childCount > 1) {
                this.mCanvasView.removeViewAt(childCount - 1);
            }
        }

        this.currentEditor = null;
        this.mOperationView = null;
    }

    /**
     * Returns the UI to its between-steps state: action bar, toolbar in non-editing style with the
     * current history, menu cleared and hidden, and sub menu emptied and hidden.
     */
    private void resetEditorUi() {
        this.setupActionBar(true, -1);
        this.mToolbarLayout.changeToolbarStyle(false, this.stepManager.canUndo(), this.stepManager.canRedo());
        this.mMenuLayout.reset();
        this.mMenuLayout.setVisibility(View.GONE);
        this.mSubMenuLayout.removeAllViews();
        this.mSubMenuLayout.setVisibility(View.GONE);
    }

    /**
     * Saving waits on the listener, which receives a handler whose success callback calls
     * saveImage. With no listener, nothing is saved.
     */
    private void requestSavePermission() {
        if (this.listener != null) {
            this.listener.setPermissionResultHandler(new PermissionResultHandler());
        } else {
            MyCenterLog.info(TAG, "mEventClickListener is null");
        }

    }

    /**
     * Replaces the bar in the operation area with either the action bar, which starts steps, or an
     * edit bar titled with resId, which cancels or confirms. resId is ignored in action-bar mode.
     */
    private void setupActionBar(boolean isActionBar, int resId) {
        this.mOperationBarLayout.removeAllViews();
        LinearLayout bar;
        if (isActionBar) {
            GalleryActionBar actionBar = new GalleryActionBar(this.context);
            bar = actionBar;
            actionBar.setViewClickListener(this::onActionBarClick);
        } else {
            GalleryEditBar editBar = new GalleryEditBar(this.context);
            bar = editBar;
            editBar.setEditBarTitleId(resId);
            editBar.setViewClickListener(this::onEditBarClick);
        }

        this.mOperationBarLayout.addView(bar, this.mBarLayoutParams);
    }

    private void addBackgroundLayer() {
        OriginImageView originImageView = new OriginImageView(this.context, this.mSourceBitmap);
        this.mCanvasView.addView(originImageView, this.fullLayoutParams);
    }

    /**
     * Builds the path root dir/CrowTest_Graffiti_ plus a local timestamp to the second plus
     * ".png". Two saves within the same second therefore get the same name.
     */
    private String createSaveFilePath() {
        File dir = new File(FileUtil.getFileSaveRootDir());
        int makeDirsResult = FileUtil.makeDirs(dir);
        // A negative makeDirs result makes this return the directory path itself.
        if (makeDirsResult < 0) {
            MyCenterLog.info(TAG, "mkdirs error");
            return dir.getAbsolutePath();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String dateTime = sdf.format(new Date());
            String fileName = FILE_NAME + dateTime + ".png";
            File file = new File(dir, fileName);
            return file.getAbsolutePath();
        }
    }

    /**
     * Null for a null or empty group.
     */
    @Nullable
    private View getLastChildView(@Nullable ViewGroup viewGroup) {
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                return viewGroup.getChildAt(childCount - 1);
            }
        }
        return null;
    }

    /**
     * Event 1 opens the colour bar, 2 the mosaic bar and 3 the size bar, each preselecting
     * position. Any other value leaves the sub menu empty. Only one sub bar is shown at a time,
     * always as child 0.
     */
    private void handleMenuClick(int position, byte eventType) {
        MyCenterLog.debug(TAG, "handleMenuClickEvent btnType: " + eventType);
        View showingSubMenu = null;
        if (this.mSubMenuLayout.getChildCount() > 0) {
            showingSubMenu = this.mSubMenuLayout.getChildAt(0);
        }
        // Clicking the button of the sub menu already shown hides it again
        if (showingSubMenu instanceof GalleryColorBar && eventType == 1 || showingSubMenu instanceof GalleryMosaicBar && eventType == 2 || showingSubMenu instanceof GallerySizeBar && eventType == 3) {
            this.mSubMenuLayout.removeAllViews();
            this.mMenuLayout.clearSelection();
            MyCenterLog.debug(TAG, "handleMenuClickEvent hide sub menu.");
            return;
        }
        this.mSubMenuLayout.removeAllViews();
        ViewGroup barView;
        if (eventType == 1) {
            GalleryColorBar colorBar = new GalleryColorBar(this.context);
            barView = colorBar;
            colorBar.updateSelected(position);
            colorBar.setViewClickListener(this::onColorSelected);
        } else if (eventType == 2) {
            GalleryMosaicBar mosaicBar = new GalleryMosaicBar(this.context);
            barView = mosaicBar;
            mosaicBar.updateSelected(position);
            mosaicBar.setViewClickListener(this::onMosaicSelected);
        } else {
            if (eventType != 3) {
                return;
            }

            GallerySizeBar sizeBar = new GallerySizeBar(this.context);
            barView = sizeBar;
            sizeBar.updateSelected(position);
            sizeBar.setViewClickListener(this::onSizeSelected);
        }

        this.mSubMenuLayout.addView(barView, this.mBarLayoutParams);
    }

    /**
     * 1 cancels the step and 2 confirms it; other values are ignored.
     */
    private void onEditBarClick(byte eventType) {
        MyCenterLog.info(TAG, "GalleryEditBar click: " + eventType);
        if (eventType == 1) {
            this.cancelStep();
        } else if (eventType == 2) {
            this.confirmStep();
        }
    }

    /**
     * 1 is back, 2 undo, 3 redo and 4 save; save goes through the permission handler first.
     */
    private void handleToolBarEvent(byte eventType) {
        MyCenterLog.info(TAG, "handleToolBarEvent type: " + eventType);
        if (eventType == 1) {
            this.handleBackPressed();
        } else if (eventType == 2) {
            this.undo();
        } else if (eventType == 3) {
            this.redo();
        } else if (eventType == 4) {
            this.requestSavePermission();
        }

    }

    public void setEventListener(EditorEventListener listener) {
        this.listener = listener;
    }

    /**
     * Deleting the text box ends the text step as a cancel, which removes the box from the canvas.
     */
    @Override
    public void onUserDeleted(OperationView currentView) {
        MyCenterLog.debug(TAG, "onUserDeleted");
        this.cancelStep();
    }

    @Override
    public boolean isDrawingBlocked() {
        return false;
    }

    @Override
    public void onUserChosen(OperationView currentView) {
        MyCenterLog.debug(TAG, "onUserChoosed");
    }

    @Override
    public NinePatchProvider getPaintCache() {
        return this.paintCache;
    }

    /**
     * Between steps, any undoable history means unsaved edits, so the listener is asked to confirm
     * the exit; with no history it finishes unsaved with a null path. With a step open, back only
     * cancels that step.
     */
    public void handleBackPressed() {
        MyCenterLog.debug(TAG, "handleBackPressedEvent mEditorType: " + this.editorType);
        if (this.editorType == EDITOR_TYPE_DEFAULT) {
            if (this.stepManager.canUndo()) {
                if (this.listener != null) {
                    this.listener.onExitConfirmed();
                }
            } else {
                MyCenterLog.debug(TAG, "handleBackPressedEvent not modify finished activity");
                if (this.listener != null) {
                    this.listener.onEditFinished(false, null);
                }
            }
        } else {
            this.cancelStep();
        }

    }

    /**
     * Host callbacks for finishing with a result, wiring the permission handler before a save, and
     * confirming an exit.
     */
    public interface EditorEventListener {

        void onEditFinished(boolean success, @Nullable String filePath);

        void setPermissionResultHandler(PermissionResultHandler permissionResultHandler);

        void onExitConfirmed();
    }

    /**
     * Entry point for a permission result obtained outside PermissionResultHandler; a refusal only
     * shows the failure toast.
     */
    public void onSaveResult(boolean isPermissionSuccess) {
        if (isPermissionSuccess) {
            this.saveImage();
        } else {
            ToastUtils.showShortToastById(R.string.mc_crowdtest_save_failure);
        }

    }

    /**
     * Handed to the host by requestSavePermission. Only a granted request saves; both kinds of
     * refusal show the save-failure toast.
     */
    public class PermissionResultHandler implements PermissionRequestListener {

        @Override
        public void requestPermissionFailure(int requestCode) {
            MyCenterLog.warn(TAG, "requestPermissionFailure");
            ToastUtils.showShortToastById(R.string.mc_crowdtest_save_failure);
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            MyCenterLog.warn(TAG, "requestPermissionNotAsk");
            ToastUtils.showShortToastById(R.string.mc_crowdtest_save_failure);
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            MyCenterLog.warn(TAG, "requestPermissionsSuccess");
            EditorUiController.this.saveImage();
        }
    }
}
