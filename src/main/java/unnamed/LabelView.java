/*
 * Renders one label on an editor canvas: an optional nine-patch bitmap, then its text, then black
 * bands that cover everything outside contentRect. Both drawing steps place content with the same
 * transform chain. They move to the label's relative position inside contentRect, rotate by
 * getOffsetX as radians, scale by getOffsetY divided by the onDraw ratio, then shift back by half
 * of getIndex and getCount. The nine-patch bitmap is read from the drawable's private fields by
 * reflection, and any failure there only skips the background.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Optional;

/**
 * 标签view
 */
@SuppressLint("ViewConstructor")
public class LabelView extends BaseEditorView {

    private final LabelHolder labelModel = new LabelHolder();
    private final Paint fillPaint = new Paint();
    private final NinePatchProvider ninePatchProvider;
    /**
     * Sized from the holder's bounds but anchored at 0,0; drawNinePatch translates by the bounds'
     * left and top before drawing into it.
     */
    private final Rect bounds;
    private final Paint bitmapPaint;
    private final float scale2;

    public LabelView(Context context, int width, int height, float scale2, @NonNull LabelHolder labelHolder, @NonNull NinePatchProvider ninePatchProvider) {
        super(context, width, height);
        this.labelModel.copyFrom(labelHolder);
        this.ninePatchProvider = ninePatchProvider;
        this.scale2 = scale2;
        layoutMode = 5;
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(Color.BLACK);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bounds = new Rect(0, 0, labelHolder.getBounds().width(), labelHolder.getBounds().height());
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        requestLayout();
        invalidate();
    }

    /**
     * Four black rectangles: a full-width band above offsetY, bands left of offsetX and right of
     * contentRect.right, and a full-width band below contentRect.bottom. Painted last, they hide
     * any part of the label that spills outside the content area.
     */
    private void drawBackgroundAreas(Canvas canvas) {
        //四个矩形
        canvas.drawRect(new RectF(0, 0, getWidth(), offsetY), fillPaint);
        canvas.drawRect(new RectF(0, offsetY, offsetX, contentRect.bottom), fillPaint);
        canvas.drawRect(new RectF(contentRect.right, offsetY, getWidth(), contentRect.bottom), fillPaint);
        canvas.drawRect(new RectF(0, contentRect.bottom, getWidth(), getHeight()), fillPaint);
    }

    private void drawNinePatch(Canvas canvas, LabelHolder labelHolder, float scale) {
        int patchId = labelHolder.getStyle().getNinePatchId();
        // A patch id of 0 means no background; the label still gets its text.
        if (patchId == 0) {
            return;
        }
        NinePatchDrawable ninePatchDrawable = ninePatchProvider.getDrawable(patchId, context);
        if (ninePatchDrawable == null) {
            return;
        }
        int parentWidth = contentRect.right - contentRect.left;
        int parentHeight = contentRect.bottom - contentRect.top;
        canvas.save();
        // Position is a fraction of contentRect: for example x 0.5 in a 400 pixel wide area moves
        // the origin 200 pixels right.
        canvas.translate(labelHolder.getPosition().x * parentWidth, labelHolder.getPosition().y * parentHeight);
        // 弧度转角度
        canvas.rotate(-labelHolder.getOffsetX() * 57.295776F);
        // With offsetY 1 and a ratio of 0.5 from onDraw, the label is drawn at twice its size.
        canvas.scale(labelHolder.getOffsetY() / scale, labelHolder.getOffsetY() / scale);
        canvas.translate(-labelHolder.getIndex() / 2F, -labelHolder.getCount() / 2F);
        canvas.translate(labelHolder.getBounds().left, labelHolder.getBounds().top);
        canvas.translate(offsetX, offsetY);
        extractBitmap(ninePatchDrawable).ifPresent((bitmap -> drawBitmapAt(canvas, bitmap)));
        canvas.restore();
    }

    /**
     * Order matters: background first so the text lies on top, masks last so nothing shows outside
     * contentRect. A holder whose id is unset draws nothing.
     */
    private void drawLabel(Canvas canvas, LabelHolder labelHolder, float scale) {
        if (labelHolder.isIdUnset()) {
            MyCenterLog.logInfo("LabelView", "drawSingleLabelHolder labelHolder.isNil()");
            return;
        }
        if (canvas == null) {
            MyCenterLog.logInfo("LabelView", "drawSingleLabelHolder canvas is null");
            return;
        }
        drawNinePatch(canvas, labelHolder, scale);
        drawText(canvas, labelHolder, scale);
        drawBackgroundAreas(canvas);
    }

    private void drawText(Canvas canvas, LabelHolder labelHolder, float scale) {
        TextPaint textPaint = new TextPaint();
        labelHolder.getStyle().applyTo(textPaint);
        // The layout is built by DefaultOperation from the holder's text, the styled paint and the
        // float bounds.
        StaticLayout staticLayout = DefaultOperation.buildStaticLayout(labelHolder.getText(), textPaint, labelHolder.getFloatBounds());

        int parentWidth = contentRect.right - contentRect.left;
        int parentHeight = contentRect.bottom - contentRect.top;
        canvas.save();
        canvas.translate(labelHolder.getPosition().x * parentWidth, labelHolder.getPosition().y * parentHeight);
        // 弧度转角度
        canvas.rotate(-labelHolder.getOffsetX() * 57.295776F);
        canvas.scale(labelHolder.getOffsetY() / scale, labelHolder.getOffsetY() / scale);
        canvas.translate(-labelHolder.getIndex() / 2F, -labelHolder.getCount() / 2F);
        int contentWidth = staticLayout.getWidth();
        int contentHeight = staticLayout.getHeight();
        canvas.translate(offsetX, offsetY);
        // Centres the layout inside the float bounds: a 100 pixel wide box holding 60 pixels of
        // text adds left plus 20.
        canvas.translate(
                labelHolder.getFloatBounds().left + (labelHolder.getFloatBounds().width() - contentWidth) / 2F,
                labelHolder.getFloatBounds().top + (labelHolder.getFloatBounds().height() - contentHeight) / 2F
        );
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Tries the drawable's own mNinePatch field, then mNinePatchState.mNinePatch. An absent field,
     * a value that is not a NinePatch, or a null bitmap all give an empty result.
     */
    private Optional<Bitmap> extractBitmap(NinePatchDrawable ninePatchDrawable) {
        if (ninePatchDrawable == null) {
            return Optional.empty();
        }
        Optional<Object> ninePatchOpt = readPrivateField(ninePatchDrawable, "mNinePatch");
        if (!ninePatchOpt.isPresent()) {
            ninePatchOpt = readPrivateField(ninePatchDrawable, "mNinePatchState").flatMap(state -> readPrivateField(state, "mNinePatch"));
        }
        Object ninePatchObj = ninePatchOpt.orElse(null);
        if (!(ninePatchObj instanceof NinePatch)) {
            return Optional.empty();
        }
        NinePatch ninePatch = (NinePatch) ninePatchObj;
        return Optional.ofNullable(ninePatch.getBitmap());
    }

    /**
     * Any reflection failure is logged with the field name and turned into an empty Optional, so
     * drawing goes on without the bitmap.
     */
    private Optional<Object> readPrivateField(Object source, String name) {
        try {
            return Optional.ofNullable(AccessController.doPrivileged(new FieldValueReader(source, name)));
        } catch (PrivilegedActionException pe) {
            MyCenterLog.logInfo("LabelView", "find fieldvalue got PrivilegedActionException. fieldName -> " + name);
        } catch (Exception e) {
            MyCenterLog.logInfo("LabelView", "find fieldvalue got exception. fieldName -> " + name);
        }
        return Optional.empty();
    }

    private static class FieldValueReader implements PrivilegedExceptionAction<Object> {
        private final Object instance;
        private final String fieldName;

        FieldValueReader(Object instance, String fieldName) {
            this.instance = instance;
            this.fieldName = fieldName;
        }

        @Override
        public Object run() throws Exception {
            // getDeclaredField looks only at the instance's exact runtime class, not at its
            // superclasses.
            Field field = instance.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(instance);
        }
    }

    /**
     * A null source rectangle stretches the whole bitmap into bounds.
     */
    private void drawBitmapAt(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view has a positive size. The ratio scale2 over scale feeds
        // each drawing step; for example 2 over 4 gives 0.5.
        if (width > 0 && height > 0) {
            float scale = this.scale2 / this.scale;
            if (labelModel != null) {
                drawLabel(canvas, labelModel, scale);
            }
        }
    }
}
