package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.util.LanguageUtil;

/**
 * View Utilities
 *
 */
public final class ViewUtils {
    /**
     * set top margin offset
     *
     * @param view view
     * @param offset offset
     * @param reset reset
     */
    public static void setTopMarginOffset(@Nullable View view, int offset, boolean reset) {
        // Does nothing for a null view or one whose layout params carry no margins.
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
        int topMargin = 0;
        // The first call stores the view's current top margin in its tag as the base. Every later
        // offset is applied to that base, not to the current margin, so repeated calls do not add
        // up. With a base of 16 and an offset of 8, each call gives 24. If the tag already holds
        // something other than an Integer, the base is 0.
        if (view.getTag() == null) {
            view.setTag(mlp.topMargin);
        }
        if (view.getTag() instanceof Integer) {
            topMargin = (int) view.getTag();
        }
        // With reset set, the stored base margin is restored and offset is ignored.
        if (!reset) {
            topMargin += offset;
        }
        mlp.setMargins(mlp.leftMargin, topMargin, mlp.rightMargin, mlp.bottomMargin);
    }

    /**
     * Set groups that contain children.
     *
     * @param viewGroup Be changed in visibility
     * @param syncParent Will/Won't Sync Change the Visibility of the Parent Component In the Progress
     */
    public static void updateGroupVisibility(ViewGroup viewGroup, boolean syncParent) {
        if (viewGroup == null) {
            return;
        }
        // The group is shown only if at least one child is VISIBLE; INVISIBLE children count as
        // hidden. A group with no children is always GONE.
        final int count = viewGroup.getChildCount();
        if (count != 0) {
            int visibility = View.GONE;
            for (int i = 0; i < count; i++) {
                if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                    visibility = View.VISIBLE;
                    break;
                }
            }
            viewGroup.setVisibility(visibility);
            // With syncParent, the direct parent gets the same VISIBLE/GONE state as the group.
            if (syncParent) {
                if (visibility == View.VISIBLE) {
                    setVisibleOrGone((View) viewGroup.getParent(), true);
                } else {
                    setVisibleOrGone((View) viewGroup.getParent(), false);
                }
            }
        } else {
            viewGroup.setVisibility(View.GONE);
            if (syncParent) {
                setVisibleOrGone((View) viewGroup.getParent(), false);
            }
        }
    }

    /**
     * get gradient color
     *
     * @param resStart start color res id
     * @param resEnd end color res id
     * @param minScroll min scroll
     * @param maxScroll max scroll
     * @param scroll scroll
     * @return Gradient color
     */
    public static int getGradientColor(@ColorRes int resStart, @ColorRes int resEnd, int minScroll, int maxScroll, int scroll) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        // The start color is returned unchanged when the range is invalid or scroll is at or below
        // minScroll.
        int color = ContextCompat.getColor(context, resStart);

        if (maxScroll == 0 || minScroll >= maxScroll) {
            MyCenterLog.warn("ViewUtils", "setImageViewColorGradations, minScroll or maxScroll is invalid.");
        } else {
            int endColor = ContextCompat.getColor(context, resEnd);
            if (scroll >= maxScroll) {
                color = endColor;
            } else if (scroll > minScroll) {
                // The fraction is scroll divided by maxScroll, not measured from minScroll. With
                // min 100, max 400 and scroll 200, the fraction is 0.5.
                float offset = scroll / (maxScroll * 1.0f);
                color = (int) new ArgbEvaluator().evaluate(offset, color, endColor);
            }
        }
        return color;
    }

    /**
     * is visible or not
     *
     * @param view view
     * @return boolean
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Set background res for view.
     *
     * @param view Will be set the handle
     * @param drawableId Used to set the handle of the background
     */
    public static void setBackgroundRes(View view, @DrawableRes int drawableId) {
        if (view != null) {
            view.setBackgroundResource(drawableId);
        }
    }

    /**
     * set checkbox checked state
     *
     * @param checkBox checkbox
     * @param checkedState boolean
     */
    public static void setCheckedState(CheckBox checkBox, boolean checkedState) {
        if (checkBox != null) {
            checkBox.setChecked(checkedState);
        }
    }

    /**
     * set drawable tint
     *
     * @param drawable drawable
     * @param color color
     */
    public static void setDrawableTint(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            drawable.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * set image tint
     *
     * @param iv image view
     * @param color color
     */
    public static void setImageTint(ImageView iv, @ColorInt int color) {
        if (iv != null) {
            iv.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * set image tint by layout direction
     *
     * @param iv image view
     * @param ltrColor ltr color
     * @param rtlColor rtl color
     */
    public static void setImageTintByLayoutDirection(ImageView iv, @ColorInt int ltrColor, @ColorInt int rtlColor) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        // The choice depends on the theme: a light theme gets rtlColor, any other theme gets
        // ltrColor.
        if (EmuiUtil.isLightTheme(context)) {
            setImageTint(iv, rtlColor);
        } else {
            setImageTint(iv, ltrColor);
        }
    }

    /**
     * set image view resource
     *
     * @param iv image view
     * @param resId res id
     */
    public static void setImageRes(ImageView iv, @DrawableRes int resId) {
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    /**
     * set image color gradation
     *
     * @param iv image view
     * @param resStart start color res id
     * @param resEnd end color res id
     * @param minScroll min scroll
     * @param maxScroll max scroll
     * @param scroll scroll
     */
    public static void setImageColorGradation(ImageView iv, @ColorRes int resStart,
            @ColorRes int resEnd, int minScroll, int maxScroll, int scroll){
        setImageTint(iv, getGradientColor(resStart, resEnd, minScroll, maxScroll, scroll));
    }

    /**
     * mirror view for rtl layout
     *
     * @param view view
     */
    public static void mirrorForRtl(@Nullable View view) {
        if (view == null) {
            return;
        }
        // The rotation is set only in RTL layouts; for LTR the view's current rotation is left as
        // it is.
        if (LanguageUtil.isRtlLayout()) {
            view.setRotationY(180f);
        }
    }

    /**
     * set text
     *
     * @param textView text view
     * @param resId res id
     */
    public static void setTextRes(TextView textView, @StringRes int resId) {
        if (textView != null) {
            textView.setText(resId);
        }
    }

    /**
     * set text value
     *
     * @param textView text view
     * @param charSequence char sequence
     */
    public static void setTextValue(TextView textView, CharSequence charSequence) {
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    /**
     * set text color int
     *
     * @param tv text view
     * @param colorInt color
     */
    public static void setTextColorInt(TextView tv, @ColorInt int colorInt) {
        if (tv != null) {
            tv.setTextColor(colorInt);
        }
    }

    /**
     * set text or hide if empty
     *
     * @param tv text view
     * @param content content
     */
    public static void setTextOrHideIfEmpty(TextView tv, String content) {
        if (tv == null) {
            return;
        }
        // Visibility follows the content. Empty or null content hides the view and leaves its old
        // text in place.
        tv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(content)) {
            tv.setText(content);
        }
    }

    /**
     * set text if not empty
     *
     * @param tv text view
     * @param content content
     */
    public static void setTextIfNotEmpty(TextView tv, String content) {
        // Null or empty content leaves the previous text unchanged.
        if (tv != null && !TextUtils.isEmpty(content)) {
            tv.setText(content);
        }
    }

    /**
     * set text color gradation
     *
     * @param tv text view
     * @param resStart start color res id
     * @param resEnd end color res id
     * @param minScroll min scroll
     * @param maxScroll max scroll
     * @param scroll scroll
     */
    public static void setTextColorGradation(TextView tv, @ColorRes int resStart,
            @ColorRes int resEnd, int minScroll, int maxScroll, int scroll) {
        // tv must not be null; it is used directly.
        tv.setTextColor(getGradientColor(resStart, resEnd, minScroll, maxScroll, scroll));
    }

    /**
     * set view background alpha
     *
     * @param view view
     * @param minScroll min scroll
     * @param maxScroll max scroll
     * @param scroll scroll
     */
    public static void setViewBackgroundAlpha(View view, int minScroll, int maxScroll, int scroll){
        if (view == null) {
            MyCenterLog.error("ViewUtils", "setViewBackgroundAlpha, view is null.");
            return;
        }
        if (view.getBackground() == null) {
            MyCenterLog.error("ViewUtils", "setViewBackgroundAlpha, view.getBackground() is null.");
            return;
        }
        if (maxScroll == 0 || minScroll >= maxScroll) {
            MyCenterLog.warn("ViewUtils", "setViewBackgroundAlpha, minScroll or maxScroll is invalid.");
            return;
        }
        // Alpha runs from 0 at or below minScroll to 255 at or above maxScroll. Between them it is
        // 255*scroll/maxScroll in integer math: max 400 and scroll 200 give 127.
        int alpha = 0;
        if (scroll >= maxScroll) {
            alpha = 255;
        } else {
            if (scroll <= minScroll) {
                alpha = 0;
            } else {
                alpha = 255 * scroll / maxScroll;
            }
        }
        // mutate() keeps the alpha change from reaching other views that share the same drawable
        // state.
        view.getBackground().mutate().setAlpha(alpha);
    }

    /**
     * set view visibility
     *
     * @param view view
     * @param visibility  View.VISIBLE, View.INVISIBLE, View.GONE
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
    /**
     * set view visibility
     *
     * @param view view
     * @param visible visible or gone
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        // setVisibility is called only when the state actually changes. visible=false turns an
        // INVISIBLE view GONE.
        if (view != null && view.getVisibility() != (visible ? View.VISIBLE : View.GONE)) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
