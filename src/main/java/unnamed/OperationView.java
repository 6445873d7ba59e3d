package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.R;

/**
 * The text label being placed on the image editor's canvas. Dragging moves the label, a tap asks
 * for its text. fillLabel hands the result over as a LabelHolder, in the form LabelView draws.
 */
@SuppressLint("ViewConstructor")
public class OperationView extends View {
    private final OperationListener listener;
    private final TextPaint textPaint = new TextPaint();
    private final GestureDetector gestureDetector;
    private LabelStyle style;
    private String text;
    private float centerX = -1;
    private float centerY = -1;
    private int status;

    public OperationView(Context context, @NonNull OperationListener listener, @NonNull LabelStyle style) {
        super(context);
        this.listener = listener;
        this.style = new LabelStyle(style);
        this.text = context.getString(R.string.mc_crowdtest_text);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                listener.onUserChosen(OperationView.this);
                askText();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                centerX = Math.max(0, Math.min(getWidth(), centerX - distanceX));
                centerY = Math.max(0, Math.min(getHeight(), centerY - distanceY));
                invalidate();
                return true;
            }
        });
    }

    public interface OperationListener {
        void onUserDeleted(OperationView currentView);

        boolean isDrawingBlocked();

        void onUserChosen(OperationView currentView);

        NinePatchProvider getPaintCache();
    }

    public void setOperationStatus(int status) {
        this.status = status;
    }

    public LabelStyle getPaintData() {
        return style;
    }

    public void applyPaintData(LabelStyle labelStyle) {
        this.style = labelStyle;
        invalidate();
    }

    private void askText() {
        EditText input = new EditText(getContext());
        input.setText(text);
        new AlertDialog.Builder(getContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                text = input.getText().toString();
                if (text.trim().isEmpty()) {
                    listener.onUserDeleted(this);
                } else {
                    invalidate();
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    private StaticLayout buildLayout() {
        style.applyTo(textPaint);
        float width = Math.min(textPaint.measureText(text) + 1, Math.max(1, getWidth()));
        return DefaultOperation.buildStaticLayout(text, textPaint, new RectF(0, 0, width, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return status == 1 && gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerX < 0) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        }
        if (listener.isDrawingBlocked()) {
            return;
        }
        StaticLayout layout = buildLayout();
        int left = (int) (centerX - layout.getWidth() / 2f);
        int top = (int) (centerY - layout.getHeight() / 2f);
        if (style.getNinePatchId() != 0) {
            NinePatchDrawable patch = listener.getPaintCache().getDrawable(style.getNinePatchId(), getContext());
            if (patch != null) {
                patch.setBounds(left, top, left + layout.getWidth(), top + layout.getHeight());
                patch.draw(canvas);
            }
        }
        canvas.save();
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Writes the label as LabelView reads it: centre as a fraction of this view's size, box size as
     * index and count, no rotation (offsetX 0) and scale 1 (offsetY).
     */
    public void fillLabel(@NonNull LabelHolder holder) {
        StaticLayout layout = buildLayout();
        int width = layout.getWidth();
        int height = layout.getHeight();
        holder.setId(System.currentTimeMillis())
            .setText(text)
            .setStyle(new LabelStyle(style))
            .setIndex(width)
            .setCount(height)
            .setOffsetX(0f)
            .setOffsetY(1f);
        holder.getBounds().set(0, 0, width, height);
        holder.getFloatBounds().set(0, 0, width, height);
        holder.getPosition().set(centerX / Math.max(1, getWidth()), centerY / Math.max(1, getHeight()));
    }
}
