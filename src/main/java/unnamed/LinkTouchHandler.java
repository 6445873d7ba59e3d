/*
 * Handles touches on a TextView that holds clickable spans. Down and up events are mapped to a
 * text offset and checked for a ClickableSpan there. A hit adds a background highlight over the
 * span on both events, clicks it on up, and consumes the event. Misses and every other action fall
 * back to Touch.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchHandler {

    /**
     * Colour of the BackgroundColorSpan laid over a touched link; nothing in this class changes
     * it.
     */
    private int highlightColor = 0;

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        ClickableSpan[] link;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the current scroll.
            int x = (((int) event.getX()) - widget.getTotalPaddingLeft()) + widget.getScrollX();
            int y = (((int) event.getY()) - widget.getTotalPaddingTop()) + widget.getScrollY();
            Layout layout = widget.getLayout();
            // The touch maps to the nearest character offset on the line under y, so a tap beyond
            // a line's end resolves to an offset at that line's edge.
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            link = buffer.getSpans(off, off, ClickableSpan.class);
        } else {
            return Touch.onTouchEvent(widget, buffer, event);
        }
        if (link.length == 0) {
            MyCenterLog.warn("LocalLinkMovementMethod", "onTouchEvent, link length is null", false);
            // With no link under the touch, the selection is cleared and Touch still gets the
            // event, but false is returned so the view can handle it.
            Selection.removeSelection(buffer);
            Touch.onTouchEvent(widget, buffer, event);
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            // Only the first span at the offset is clicked. Its span is exclusive at both ends, so
            // typed edges do not extend the highlight.
            link[0].onClick(widget);
            buffer.setSpan(new BackgroundColorSpan(highlightColor), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            buffer.setSpan(new BackgroundColorSpan(highlightColor), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return true;
    }
}
