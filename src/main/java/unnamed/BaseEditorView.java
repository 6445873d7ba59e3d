/*
 * Base ViewGroup for an editor that works on a fixed-size content area of width by height units.
 * onLayout scales that area to fit the view and centres it, storing scale and offsets.
 * dispatchTouchEvent uses those values to map each touch into content coordinates, hands it to the
 * overridable onTouchDown, onTouchMove or onTouchUp hook, then redraws.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;

public abstract class BaseEditorView extends ViewGroup {
    protected final Context context;
    protected int width;
    protected int height;
    protected int offsetX;
    protected int offsetY;
    protected float scale;
    protected int padding;
    protected Rect contentRect;
    /**
     * Starts at 1; when it is 2, dispatchTouchEvent consumes touches without calling any hook or
     * redrawing.
     */
    protected int touchMode;
    protected byte layoutMode;

    public BaseEditorView(Context context, int width, int height) {
        super(context);
        this.touchMode = 1;
        this.layoutMode = 1;
        this.context = context;
        this.width = width;
        this.height = height;
        this.contentRect = new Rect();
        this.padding = DisplayUtil.dpToPx(context, 0.0F);
        // ViewGroups skip onDraw by default, so clearing this flag is what lets subclasses draw
        // the content.
        this.setWillNotDraw(false);
    }

    protected void onTouchDown(float x, float y) {
    }

    protected void onTouchMove(float x, float y) {
    }

    protected void onTouchUp(float x, float y) {
    }

    public void onStart() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still receive the event first, but the result is ignored because this view
        // always reports the touch as consumed.
        super.dispatchTouchEvent(ev);
        // touch mode 2 ignores touch input
        if (this.touchMode == 2) {
            return true;
        } else {
            // convert to content coordinates
            float x = (ev.getX() - (float)this.offsetX) / this.scale;
            float y = (ev.getY() - (float)this.offsetY) / this.scale;
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; other actions such as
            // cancel call no hook but still reach invalidate.
            switch(ev.getAction()) {
                case 0:
                    this.onTouchDown(x, y);
                    break;
                case 1:
                    this.onTouchUp(x, y);
                    break;
                case 2:
                    this.onTouchMove(x, y);
            }
            this.invalidate();
            return true;
        }
    }

    public void onFinish() {
    }

    public void onReset() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // fit the content into the view, keeping its aspect ratio, and center it
        if (this.width > 0 && this.height > 0) {
            int viewWidth = right - left;
            int viewHeight = bottom - top;
            // Padding is removed from both sides before fitting. Example: 1000x500 content in a
            // 1080x1920 view with padding 0 gives scale min(1.08, 3.84) = 1.08, a 1080x540 area,
            // offsetX 0 and offsetY (1920-540)/2 = 690.
            this.scale = Math.min((float)(viewWidth - this.padding * 2) / (float)this.width, (float)(viewHeight - this.padding * 2) / (float)this.height);
            int realWidth = (int)((float)this.width * this.scale);
            int realHeight = (int)((float)this.height * this.scale);
            this.offsetX = (viewWidth - realWidth) / 2;
            this.offsetY = (viewHeight - realHeight) / 2;
            this.contentRect.set(this.offsetX, this.offsetY, this.offsetX + realWidth, this.offsetY + realHeight);
            MyCenterLog.debug("BaseEditorView", "requestLayout realWidth: " + realWidth + " realHeight: " + realHeight + " ratio: " + this.scale);
        }
    }
}
