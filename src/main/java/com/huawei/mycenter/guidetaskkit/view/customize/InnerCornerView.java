/*
 * Draws a solid-colour rectangle with a rounded cut-out along one edge, so it covers content while
 * exposing an inner-corner shape. On a qualifying size change it renders a fill bitmap of bgColor
 * and a corner bitmap holding a white rounded rectangle. onDraw composites them in an offscreen
 * layer with SRC_OUT, so the fill shows only where the corner shape is transparent. Corner type,
 * radius and colour come from XML attributes, and nothing is drawn until both bitmaps exist.
 */
package com.huawei.mycenter.guidetaskkit.view.customize;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.mycenter.guidetaskkit.R;

import unnamed.DisplayUtil;

/**
 * 类或接口的功能描述 内圆角工具View
 *
 */
public class InnerCornerView extends View {

    private Bitmap fillBitmap;
    private Bitmap cornerBitmap;
    private Paint paint;
    /**
     * Radius in pixels, 50 unless an attribute supplies another value.
     */
    private float corner = 50f;

    /**
     * 圆角类型.
     */
    private int cornerType = 0;

    private int bgColor = Color.BLACK;
    /**
     * SRC_OUT keeps source pixels only where the destination has no alpha, which turns the white
     * corner shape into a hole in the fill.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    private int screenWidth;
    private int screenHeight;

    public InnerCornerView(Context context) {
        this(context, null);
    }

    public InnerCornerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InnerCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InnerCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void buildFillBitmap(int width, int height) {
        Rect rect = new Rect(0, 0, width, height);
        fillBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(fillBitmap);
        Paint paint = new Paint();
        paint.setColor(bgColor);
        tempCanvas.drawRect(rect, paint);
    }

    private void buildCornerBitmap(int width, int height) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        RectF rectF = new RectF(0, 0, width, height);
        // Types 1 to 4 centre a rounded rectangle 2×corner wide or tall on the right, left, top or
        // bottom edge, so only a strip of width corner lies inside the view; e.g. type 1 with
        // width 300 and corner 50 gives left 250 and right 350. Any other type gives a 0×0
        // rectangle, so nothing is cut out and the whole view is filled.
        switch (cornerType) {
            case 1:
                rectF.left = width - corner;
                rectF.right = width + corner;
                break;
            case 2:
                rectF.left = -corner;
                rectF.right = corner;
                break;
            case 3:
                rectF.top = -corner;
                rectF.bottom = corner;
                break;
            case 4:
                rectF.top = height - corner;
                rectF.bottom = height + corner;
                break;
            default:
                rectF.right = 0;
                rectF.bottom = 0;
                break;
        }
        Path path = new Path();
        path.addRoundRect(rectF, corner, corner, Path.Direction.CW);
        cornerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(cornerBitmap);
        tempCanvas.drawPath(path, paint);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        screenWidth = DisplayUtil.getScreenWidth(context);
        screenHeight = DisplayUtil.getScreenHeight(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.InnerCornerView);
            cornerType = t.getInt(R.styleable.InnerCornerView_corner_type, cornerType);
            // getDimension returns pixels after unit conversion, and this read replaces the radius
            // whenever attrs is present.
            corner = t.getDimension(R.styleable.InnerCornerView_inner_corner_radius, 50f);
            bgColor = t.getColor(R.styleable.InnerCornerView_bg_color, bgColor);
            t.recycle();
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public float getCorner() {
        return corner;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (fillBitmap == null || cornerBitmap == null) {
            return;
        }
        // reset clears any leftover xfermode before the paint is used for the layer.
        paint.reset();
        // The offscreen layer makes SRC_OUT composite against the corner bitmap alone, not against
        // content already on the view's canvas.
        int layerCount = canvas.saveLayer(0, 0, viewWidth, viewHeight, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(cornerBitmap, 0, 0, null);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(fillBitmap, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layerCount);
    }

    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Bitmaps are built only when the view is non-empty and strictly smaller than the screen
        // in both dimensions; otherwise any earlier bitmaps stay in place.
        if (screenWidth > w && w > 0 && screenHeight > h && h != 0) {
            buildFillBitmap(w, h);
            buildCornerBitmap(w, h);
        }
    }

    /**
     * The bitmaps are not rebuilt here, so a new colour or radius shows only after a later size
     * change rebuilds them.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCorner(float corner) {
        this.corner = corner;
    }
}
