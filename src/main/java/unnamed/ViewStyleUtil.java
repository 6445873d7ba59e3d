package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Small view styling steps the screens share: icon tints, visibility, margins and padding.
 */
public final class ViewStyleUtil {
    private ViewStyleUtil() {
    }

    /**
     * Tints the image with a color value (not a resource id).
     */
    public static void setImageTint(ImageView imageView, int color) {
        if (imageView != null) {
            imageView.setImageTintList(ColorStateList.valueOf(color));
        }
    }

    public static void setIconTint(ImageView imageView, int color) {
        setImageTint(imageView, color);
    }

    public static void setTint(ImageView imageView, int color) {
        setImageTint(imageView, color);
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Margins in pixels, for a view whose parent lays out with margins.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Padding given in dp.
     */
    public static void setPaddingDp(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        view.setPadding(Math.round(left * density), Math.round(top * density), Math.round(right * density),
                Math.round(bottom * density));
    }
}
