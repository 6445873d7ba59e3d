/*
 * Draws a full-screen guide mask: a translucent layer with a circular or rounded-rectangle hole
 * over a target area, a dashed outline around the hole, a text bubble with an arrow, and an
 * outlined button, and exposes these areas to accessibility services. setTarget supplies the area
 * and shape. onSizeChanged must run before drawing because it creates the off-screen buffer, the
 * paints and the accessibility helper. onDraw then places text, button and arrow through
 * drawBubble. The rectangles computed while drawing (textRect, btnRect) are shared with touch
 * handling and the accessibility helper, so those work only after a draw has laid them out.
 */
package com.huawei.mycenter.maskguide.view;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ScreenUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.maskguide.R;
import com.huawei.mycenter.util.FontScaleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import unnamed.MaskTarget;
import unnamed.ViewRectUtil;

/**
 * 蒙版引导界面View
 */
public class ShapeView extends View {
    private int arrowHeight;
    private int arrowOffset;
    /**
     * Scratch image reused in turn for the main text, the button text and the arrow; each build or
     * decode replaces it, and drawBubble recycles the last one, the arrow, after drawing.
     */
    private Bitmap overlayBitmap;
    /**
     * Off-screen layer holding the dim background; the hole is cleared here so PorterDuff CLEAR
     * erases only this layer, and the result is then copied onto the view canvas.
     */
    private Bitmap bufferBitmap;
    private Canvas bufferCanvas;
    private Paint clearPaint;
    private Paint borderPaint;
    private Paint arrowPaint;
    private Paint dashPaint;
    private Paint cardPaint;
    private float cornerRadius;
    private int strokeOffset;
    private int strokeWidth;
    private int arrowWidth;
    private int gap;
    private int horizontalPadding;
    private int paddingX;
    private int paddingY;
    private int halfScreenWidth;
    private int halfScreenHeight;
    private int leftThreshold;
    /**
     * 0 draws a circular hole and 1 a rounded rectangle; any other value draws only the
     * background, with no outline, bubble or arrow.
     */
    private int shapeType;
    private MaskTarget target;
    /**
     * True when the target's centre lies in the upper half of the screen; text and button are then
     * laid out below the target, and the arrow is drawn under its bottom edge.
     */
    private boolean isAbove;
    /**
     * Chooses which target edge the arrow is anchored to for rectangles, and where the button ends
     * in drawBottomLayout.
     */
    private boolean isOnLeft;
    private TextView textView;
    private float corner = 50f;
    private int bgColor = Color.parseColor("#CC202020");
    private RectF targetRect;

    private int contentHeight;
    private int contentWidth;
    private RectF textRect;
    private RectF btnRect;
    /**
     * Set by the two-argument constructor after initDimens has run; it is read only in
     * buildTextBitmap at draw time, where it lowers the font-scale cap from 2 to 1.75.
     */
    private boolean compact;
    private boolean useAltLayout;
    private ShapeAccessHelper accessHelper;
    private OnShapeClickListener clickListener;

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(19801);
        // Rectangle until setTarget replaces it with the shape type from the target config.
        shapeType = 1; //默认为矩形
        initDimens(context);
        AppMethodBeat.o(19801);
    }

    public ShapeView(Context context, boolean compact) {
        this(context, (AttributeSet) null);
        this.compact = compact;
    }

    private SpannableString buildSpannableText() {
        AppMethodBeat.i(19816);
        List<String> args = target.getConfig().getSubStrings();
        // The main string is the format pattern and the substrings fill its placeholders in order,
        // e.g. "Tap %s to %s" with ["A", "B"] gives "Tap A to B".
        String text = String.format(target.getConfig().getMainString(), args.toArray());
        SpannableString ss = new SpannableString(text);
        AppMethodBeat.o(19816);
        return ss;
    }

    private void initDimens(Context context) {
        AppMethodBeat.i(19802);
        // Shifting right by one halves the size and rounds down, e.g. a width of 1081 gives 540.
        halfScreenWidth = DisplayUtil.getScreenWidth(context) >> 1;
        halfScreenHeight = DisplayUtil.getScreenHeight(context) >> 1;

        arrowWidth = ResourceUtil.getDimen(R.dimen.dp16);
        arrowHeight = ResourceUtil.getDimen(R.dimen.dp32);
        arrowOffset = ResourceUtil.getDimen(R.dimen.dp40);
        horizontalPadding = ResourceUtil.getDimen(R.dimen.dp24);
        leftThreshold = ResourceUtil.getDimen(R.dimen.dp96);
        gap = ResourceUtil.getDimen(R.dimen.dp16);
        paddingX = ResourceUtil.getDimen(R.dimen.dp8);
        paddingY = ResourceUtil.getDimen(R.dimen.dp4);
        strokeOffset = ResourceUtil.getDimen(R.dimen.dp4);
        strokeWidth = ResourceUtil.getDimen(R.dimen.dp1);
        cornerRadius = ResourceUtil.getDimen(R.dimen.dp8);
        // Text may use the full width minus horizontalPadding on both sides, e.g. a 1080 px screen
        // with 60 px padding leaves 960 px.
        contentWidth = DisplayUtil.getScreenWidth(context) - horizontalPadding * 2;
        contentHeight = DisplayUtil.getScreenHeight(getContext());
        useAltLayout = DisplayUtil.isTablet(getContext()) && !ScreenUtils.isLandscape(getContext());
        AppMethodBeat.o(19802);
    }

    private void drawBubble(Canvas canvas) {
        AppMethodBeat.i(19809);
        // The comparison uses >=, so a target centred exactly on the middle line counts as upper
        // and gets the below-target layout.
        isAbove = halfScreenHeight >= targetRect.centerY();
        // On portrait tablets a target still counts as left when its centre is up to leftThreshold
        // past the middle, e.g. half width 800, threshold 96 px and centre 850 gives 800 >= 754,
        // so left.
        isOnLeft = useAltLayout ? halfScreenWidth >= targetRect.centerX() - leftThreshold :
                halfScreenWidth >= targetRect.centerX();
        if (isAbove) {
            drawTopLayout(canvas);
        } else {
            drawBottomLayout(canvas);
        }
        // The arrow is drawn after the layouts because its image choice reads textRect, which both
        // layouts set.
        drawArrow(canvas);
        // overlayBitmap now holds the scaled arrow; recycling frees its pixels, and nulling the
        // field stops the recycled bitmap from being drawn again.
        overlayBitmap.recycle();
        overlayBitmap = null;
        textView.destroyDrawingCache();
        AppMethodBeat.o(19809);
    }

    private void buildTextBitmap(CharSequence content, int textSize) {
        AppMethodBeat.i(19817);
        textView = new TextView(getContext());
        textView.setText(content);
        float maxFontScale = compact ? 1.75f : 2f;
        float fontScale = FontScaleUtils.getFontScale(getContext());
        // setTextSize works in sp, so the system font scale multiplies the size; dividing by
        // fontScale caps the result, e.g. size 16, scale 3, cap 2 gives 10.67 sp, which is 32
        // after scaling, i.e. 16 × 2.
        textView.setTextSize(fontScale > maxFontScale ? textSize * maxFontScale / fontScale : textSize);
        textView.setTextColor(Color.WHITE);

        // AT_MOST lets the text wrap within contentWidth and stay shorter than the screen; the
        // measured width and height then drive placement in both layouts.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        textView.layout(0, 0, contentWidth, contentHeight);
        // The TextView is never attached to a window, so it is measured and laid out by hand and
        // its pixels are captured through the drawing cache.
        textView.setDrawingCacheEnabled(true);
        textView.buildDrawingCache();
        overlayBitmap = Bitmap.createBitmap(textView.getDrawingCache());
        AppMethodBeat.o(19817);
    }

    private boolean isOutsideHorizontal(float x, RectF rect) {
        // The right edge counts as inside, e.g. with left 10 and right 50, x = 50 is inside and x
        // = 50.5 is outside.
        return x < rect.left || x > rect.right;
    }

    private void drawArrow(Canvas canvas) {
        AppMethodBeat.i(19810);
        float left;
        int resId;
        // Circles anchor the arrow at the centre, shifted left by its width when the bubble is
        // above the target; rectangles anchor it arrowOffset in from the left or right edge,
        // depending on isOnLeft.
        if (shapeType == 0) {
            if (isAbove) {
                left = targetRect.centerX();
            } else {
                left = targetRect.centerX() - arrowWidth;
            }
        } else {
            if (isOnLeft) {
                left = targetRect.left + arrowOffset;
            } else {
                left = targetRect.right - arrowOffset;
            }
        }

        int x = (int) left;
        // The arrow starts just past the dashed outline, which sits strokeOffset outside the hole.
        int y = (int) (isAbove ? targetRect.bottom + strokeOffset : targetRect.top - strokeOffset);

        if (isAbove) {
            // Below-target bubbles use the left image only when the target is narrower than the
            // text column and the anchor is not left of the text; every other case uses the right
            // image.
            resId = targetRect.width() < DisplayUtil.getScreenWidth(getContext()) - horizontalPadding * 2
                    && x >= textRect.left ? R.drawable.mask_arrow_down_left : R.drawable.mask_arrow_down_right;
        } else {
            resId = x < textRect.left ? R.drawable.mask_arrow_on_right : R.drawable.mask_arrow_on_left;
            // For circles, an anchor left of the text moves right by one arrow width, back to the
            // target's centre.
            if (x < textRect.left) {
                if (shapeType == 0) {
                    x = x + arrowWidth;
                }
            }
        }

        overlayBitmap = BitmapFactory.decodeResource(getResources(), resId);
        // The decoded image is copied to a mutable ARGB_8888 bitmap and then scaled to exactly
        // arrowWidth by arrowHeight, so the placement maths matches the drawn size.
        overlayBitmap = overlayBitmap.copy(Bitmap.Config.ARGB_8888, true);
        overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, arrowWidth, arrowHeight, true);
        // Above the target the arrow is drawn upward from y so that its bottom meets the outline
        // gap.
        canvas.drawBitmap(overlayBitmap, x, isAbove ? y : y - arrowHeight, arrowPaint);
        AppMethodBeat.o(19810);
    }

    private boolean isOutsideVertical(float y, RectF rect) {
        AppMethodBeat.i(19819);
        // Float.compare returning -1 means y is above the top; the bottom edge itself counts as
        // outside, unlike the right edge in isOutsideHorizontal.
        boolean isOutside = Float.compare(y, rect.top) == -1 || Float.compare(y, rect.bottom) >= 0;
        AppMethodBeat.o(19819);
        return isOutside;
    }

    private void drawTopLayout(Canvas canvas) {
        AppMethodBeat.i(19814);
        // Text comes first here because the button is placed below the text's bottom edge.
        buildTextBitmap(buildSpannableText(), 16);
        // All four edges are reassigned below, so nothing from the helper's rectangle except the
        // object itself survives.
        textRect = new RectF(ViewRectUtil.getLocationRect(textView, 48));
        textRect.left = horizontalPadding;
        textRect.right = textRect.left + textView.getMeasuredWidth();
        textRect.top = targetRect.bottom + arrowHeight + gap;
        textRect.bottom = textRect.top + textView.getMeasuredHeight();
        canvas.drawBitmap(overlayBitmap, textRect.left, textRect.top, arrowPaint);

        if (target != null) {
            buildTextBitmap(target.getConfig().getBtnString(), 14);
        }
        btnRect = new RectF(ViewRectUtil.getLocationRect(textView, 48));
        // The button is right-aligned gap inside the text column's right edge, e.g. 960 + 60 - 40
        // = 980 on a 1080 px screen with a 40 px gap.
        btnRect.right = contentWidth + horizontalPadding - gap;
        btnRect.left = btnRect.right - textView.getMeasuredWidth();
        btnRect.top = textRect.bottom + gap;
        btnRect.bottom = btnRect.top + textView.getMeasuredHeight();
        canvas.drawBitmap(overlayBitmap, btnRect.left, btnRect.top, arrowPaint);
        // Negative insets grow the stored rectangle by 2 × paddingX on each side and paddingY
        // above and below; the grown rectangle is kept, so touch and accessibility hit tests cover
        // the whole outline.
        btnRect.inset(-paddingX * 2, -paddingY);
        // A corner radius above half the height gives fully rounded ends, drawn as a white outline
        // around the button text.
        canvas.drawRoundRect(btnRect, btnRect.height() + paddingX, btnRect.height() + paddingX, cardPaint);
        AppMethodBeat.o(19814);
    }

    private void drawBottomLayout(Canvas canvas) {
        AppMethodBeat.i(19815);
        // Here the button is built first, because the text is stacked above the button's top edge.
        if (target != null) {
            buildTextBitmap(target.getConfig().getBtnString(), 14);
        }
        btnRect = new RectF(ViewRectUtil.getLocationRect(textView, 48));
        // Both branches give the screen width minus padding; they differ by one pixel only on odd
        // widths, because halfScreenWidth was rounded down.
        btnRect.right = (isOnLeft ? contentWidth + horizontalPadding : halfScreenWidth * 2 - horizontalPadding) - gap;
        btnRect.left = btnRect.right - textView.getMeasuredWidth();
        // The button's bottom sits above the target, leaving room for the arrow plus a gap.
        btnRect.bottom = targetRect.top - arrowHeight - gap;
        btnRect.top = btnRect.bottom - textView.getMeasuredHeight();
        canvas.drawBitmap(overlayBitmap, btnRect.left, btnRect.top, arrowPaint);
        btnRect.inset(-paddingX * 2, -paddingY);
        canvas.drawRoundRect(btnRect, btnRect.height() + paddingX, btnRect.height() + paddingX, cardPaint);

        buildTextBitmap(buildSpannableText(), 16);
        textRect = new RectF(ViewRectUtil.getLocationRect(textView, 48));
        textRect.left = horizontalPadding;
        // btnRect has already been grown by paddingY, so the gap is measured from the outline, not
        // from the button text.
        textRect.bottom = btnRect.top - gap;
        textRect.top = textRect.bottom - textView.getMeasuredHeight();
        textRect.right = textRect.left + textView.getMeasuredWidth();
        canvas.drawBitmap(overlayBitmap, textRect.left, textRect.top, arrowPaint);
        AppMethodBeat.o(19815);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        AppMethodBeat.i(19820);
        // The accessibility helper gets first claim on hover events; it exists only after
        // onSizeChanged has run.
        boolean dispatchHoverEvent = accessHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
        AppMethodBeat.o(19820);
        return dispatchHoverEvent;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppMethodBeat.i(19821);
        boolean dispatchKeyEvent = accessHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
        AppMethodBeat.o(19821);
        return dispatchKeyEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(19818);
        float y = event.getY();
        float x = event.getX();
        // Only the release position is checked; a tap counts when it ends inside the grown button
        // outline or the target hole.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean outsideBtn = isOutsideHorizontal(x, btnRect) || isOutsideVertical(y, btnRect);
            boolean outsideTarget = isOutsideHorizontal(x, targetRect) || isOutsideVertical(y, targetRect);
            // Releases outside both areas are consumed without notifying the listener.
            if (outsideBtn && outsideTarget) {
                AppMethodBeat.o(19818);
                return true;
            }
            if (clickListener != null) {
                clickListener.onShapeClick();
            }
        }
        AppMethodBeat.o(19818);
        // Every touch event is consumed, so nothing beneath the mask receives touches while it is
        // shown.
        return true;
    }

    public int getBgColor() {
        return bgColor;
    }

    public float getCorner() {
        return corner;
    }

    public RectF getRectF() {
        return targetRect;
    }

    public MaskTarget getTarget() {
        return target;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(19807);
        bufferCanvas.setBitmap(bufferBitmap);
        // The buffer is cleared to transparent and refilled with bgColor on each draw, so the hole
        // from the previous frame does not remain.
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        bufferCanvas.drawColor(bgColor);
        switch (shapeType) {
            //圆形
            case 0:
                // The circle fits the shorter side, e.g. a 100 × 60 target gives radius 30.
                float radius = Math.min(targetRect.height() / 2f, targetRect.width() / 2f);
                bufferCanvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, clearPaint);
                canvas.drawBitmap(bufferBitmap, 0, 0, null);
                // The dashed ring is strokeOffset wider than the hole so it sits just outside it.
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius + strokeOffset, borderPaint);
                drawBubble(canvas);
                break;
            //矩形
            case 1:
                bufferCanvas.drawRoundRect(targetRect, cornerRadius, cornerRadius, clearPaint);
                canvas.drawBitmap(bufferBitmap, 0, 0, null);
                // A copy is grown for the outline, so targetRect keeps the exact hole bounds used
                // for hit tests and arrow placement.
                RectF borderRect = new RectF(targetRect);
                borderRect.inset(-strokeOffset, -strokeOffset);
                canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
                drawBubble(canvas);
                break;
            default:
                canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
        AppMethodBeat.o(19807);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        AppMethodBeat.i(19822);
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // ExploreByTouchHelper needs focus changes forwarded to keep its keyboard-focused virtual
        // view in step.
        accessHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        AppMethodBeat.o(19822);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(19805);
        super.onSizeChanged(w, h, oldw, oldh);
        // The buffer matches the view's new size and is recreated, together with the paints, on
        // each size change.
        bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR makes any shape drawn with this paint erase the buffer's pixels instead of
        // covering them.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        arrowPaint = new Paint();
        arrowPaint.setColor(Color.RED);

        dashPaint = new Paint();
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStrokeWidth(2);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        cardPaint = new Paint();
        cardPaint.setColor(Color.WHITE);
        cardPaint.setStrokeWidth(2);
        cardPaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        // The helper is created here, so key, hover and focus forwarding depend on a size change
        // having happened first.
        accessHelper = new ShapeAccessHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessHelper);
        AppMethodBeat.o(19805);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCorner(float corner) {
        this.corner = corner;
    }

    public void setOnClickListener(OnShapeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTarget(MaskTarget target) {
        AppMethodBeat.i(19803);
        this.target = target;
        this.shapeType = target.getConfig().getShapeType();
        // The target's rectangle is copied into a new RectF, and the redraw rebuilds the bubble
        // for the new target.
        this.targetRect = new RectF(target.getRect());
        this.invalidate();
        AppMethodBeat.o(19803);
    }

    /**
     * Defines a callback for when a shape is clicked.
     */
    public interface OnShapeClickListener {
        /**
         * Called when a shape is clicked.
         */
        void onShapeClick();
    }

    private class ShapeAccessHelper extends ExploreByTouchHelper {
        private Rect virtualBounds;

        ShapeAccessHelper(@NonNull View host) {
            super(host);
        }

        private void updateBounds(RectF rectF) {
            AppMethodBeat.i(19792);
            // Casting to int truncates each float edge toward zero.
            virtualBounds = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            AppMethodBeat.o(19792);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            AppMethodBeat.i(19788);
            boolean outsideBtn = isOutsideHorizontal(x, btnRect) || isOutsideVertical(y, btnRect);
            boolean outsideTarget = isOutsideHorizontal(x, targetRect) || isOutsideVertical(y, targetRect);
            boolean outsideText = isOutsideHorizontal(x, textRect) || isOutsideVertical(y, textRect);
            // When areas overlap, the target hole wins over the text, and the text wins over the
            // button; a point in none of them maps to the host.
            if (!outsideTarget) {
                AppMethodBeat.o(19788);
                return 0;
            } else if (!outsideText) {
                AppMethodBeat.o(19788);
                return 1;
            } else if (!outsideBtn) {
                AppMethodBeat.o(19788);
                return 2;
            } else {
                AppMethodBeat.o(19788);
                return HOST_ID;
            }
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            AppMethodBeat.i(19789);
            // Traversal follows the on-screen order, top to bottom: target, text and button when
            // the bubble is below the target, otherwise text, button and target.
            if (isAbove) {
                for (int i = 0; i <= 2; i++) {
                    virtualViewIds.add(i);
                }
            } else {
                virtualViewIds.add(1);
                virtualViewIds.add(2);
                virtualViewIds.add(0);
            }
            AppMethodBeat.o(19789);
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, @Nullable Bundle arguments) {
            // No virtual-view action is handled here, so each request is reported as not
            // performed.
            return false;
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, @NonNull AccessibilityNodeInfoCompat node) {
            AppMethodBeat.i(19790);
            CharSequence text = "";
            virtualBounds = new Rect();
            // Invalid ids, or a missing target, produce an empty, disabled node.
            if (virtualViewId < 0 || target == null) {
                virtualBounds.setEmpty();
                node.setBoundsInParent(virtualBounds);
                node.setEnabled(false);
            } else {
                switch (virtualViewId) {
                    case 0: {
                        node.setClickable(true);
                        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                        text = target.getConfig().getStepBi().getPopName();
                        updateBounds(targetRect);
                        break;
                    }
                    case 1: {
                        text = buildSpannableText();
                        updateBounds(textRect);
                        break;
                    }
                    case 2: {
                        node.setClickable(true);
                        // 16 is the framework value of ACTION_CLICK, the same action added for the
                        // target node.
                        node.addAction(16);
                        text = target.getConfig().getBtnString();
                        updateBounds(btnRect);
                        break;
                    }
                    default: {
                        text = target.getConfig().getStepBi().getPopName();
                        updateBounds(targetRect);
                    }
                }
                // Focus, and next and previous at movement granularity.
                node.addAction(AccessibilityNodeInfoCompat.ACTION_FOCUS);
                node.addAction(AccessibilityNodeInfoCompat.ACTION_NEXT_AT_MOVEMENT_GRANULARITY);
                node.addAction(AccessibilityNodeInfoCompat.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY);
                // Each case sets virtualBounds through updateBounds before the bounds are applied
                // here.
                node.setBoundsInParent(virtualBounds);
            }
            // The description doubles as the node's spoken text: the pop name for the target, the
            // formatted guide text, or the button label.
            node.setContentDescription(text);
            AppMethodBeat.o(19790);
        }
    }
}
