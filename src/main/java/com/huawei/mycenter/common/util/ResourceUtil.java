/*
 * Static helpers that read strings, plurals, dimensions, colors and drawables from the application
 * context's resources. Most lookups catch Resources.NotFoundException, log the ID and return an
 * empty string or 0 instead of throwing. Numeric helpers first pass the number through
 * NumberFormatUtil and, if the pattern rejects that value's type, retry with the raw number. In
 * the Tibetan-China language, getStringForLocale and getFormattedString (and getString through it)
 * replace a trailing Tibetan mark; the many short methods near the end are aliases that delegate
 * to the workers above.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NumberFormatUtil;

import java.util.IllegalFormatConversionException;

import unnamed.MyCenterLog;

public class ResourceUtil {
    private static Context getAppContext() {
        return ApplicationManager.getInstance().getApplicationContext();
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @return 结果字符串
     */
    @NonNull
    public static String getStringForLocale(@StringRes int id) {
        String result = getString3(id);
        if (LanguageUtil.isTibetanChina()) {
            result = normalizeTrailingMark(result);
        }
        return result;
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @return 结果字符串
     */
    @NonNull
    public static String getString3(@StringRes int id) {
        try {
            // No format arguments are applied, so a % in the text is returned as written.
            return getAppContext().getString(id);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getString1...NotFoundException: String resource ID #" +
                    id);
        }
        return "";
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @param format 字符串占位参数
     * @return 结果字符串
     */
    public static String getFormattedString(@StringRes int id, Object... format) {
        String result;
        // With no arguments the text is returned unformatted through getString3.
        if (format.length == 0) {
            return getString3(id);
        }
        if (LanguageUtil.isTibetanChina()) {
            // Each argument becomes a String through String.valueOf, so null gives the text null,
            // and a trailing U+0F0D in it becomes U+0F0B.
            Object[] newFormat = new Object[format.length];
            for (int i = 0; i < format.length; i++) {
                newFormat[i] = normalizeTrailingMark(String.valueOf(format[i]));
            }
            try {
                result = getStringWithArgs(id, newFormat);
            } catch (IllegalFormatConversionException e) {
                result = getStringWithArgs(id, format);
            }
        } else {
            result = getStringWithArgs(id, format);
        }
        return result;
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @return 结果字符串
     */
    @NonNull
    public static String getStringWithInt(@StringRes int id, int value) {
        String result;

        try {
            // Tries the number as formatted by NumberFormatUtil first and uses the raw int if the
            // pattern rejects that type. A missing ID gives an empty string, while an exception
            // thrown by the retry reaches the caller.
            result =  getAppContext().getString(id, NumberFormatUtil.formatInt(value));
        } catch (IllegalFormatConversionException e) {
            result =  getAppContext().getString(id, value);
        } catch (Resources.NotFoundException e) {
            result =  "";
            MyCenterLog.error("ResUtils", "getString4...NotFoundException: String resource ID #" + id);
        }

        return result;
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @return 结果字符串
     */
    @NonNull
    public static String getStringWithLong(@StringRes int id, long value) {
        String result;

        try {
            // Same two-step approach as getStringWithInt, using formatInteger for the long.
            result =  getAppContext().getString(id, NumberFormatUtil.formatInteger(value));
        } catch (IllegalFormatConversionException e) {
            result =  getAppContext().getString(id, value);
        } catch (Resources.NotFoundException e) {
            result =  "";
            MyCenterLog.error("ResUtils", "getString4...NotFoundException: String resource ID #" + id);
        }

        return result;
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @param format 字符串占位参数
     * @return 结果字符串
     */
    @NonNull
    public static String getStringWithArg(@StringRes int id, String format) {
        try {
            // Only a missing ID is caught; a pattern that cannot take a String throws
            // IllegalFormatConversionException to the caller.
            return getAppContext().getString(id, format);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getString2...NotFoundException: String resource ID #" +
                    id);
        }
        return "";
    }

    /**
     * 获取字符串
     *
     * @param id id
     * @param format 字符串占位参数
     * @return 结果字符串
     */
    @NonNull
    public static String getStringWithArgs(@StringRes int id, Object... format) {
        try {
            // Worker behind formatString, format, formatStringWithArgs and getFormattedString; a
            // missing ID gives an empty string, and format errors propagate.
            return getAppContext().getString(id, format);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getString3...NotFoundException: String resource ID #" + id);
        }
        return "";
    }

    /**
     * 拼接指定的字符串id
     *
     * @param id int
     * @param quantity int
     * @param format String
     * @return String
     */
    @NonNull
    public static String getQuantityStringWithArgs(@PluralsRes int id, int quantity, Object... format) {
        String result = "";
        try {
            // quantity only selects the plural form, and the placeholders are filled from format
            // alone. Both a type mismatch and a missing ID give an empty string.
            result = getResources().getQuantityString(id, quantity, format);
        } catch (IllegalFormatConversionException e) {
            MyCenterLog.error("ResUtils", "getQuantityString, IllegalFormatConversionException.");
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getQuantityString1...NotFoundException: String resource ID" + id);
        }
        return result;
    }

    /**
     * 拼接指定的字符串id
     * @param id int
     * @param quantity int
     * @return String
     */
    @NonNull
    public static String getQuantityString2(@PluralsRes int id, int quantity) {
        String result;
        try {
            // quantity both picks the plural form and fills the placeholder, formatted first and
            // raw on a type mismatch. For example, quantity 3 selects the form for 3 and shows
            // NumberFormatUtil's text for 3.
            result = getResources().getQuantityString(id, quantity, NumberFormatUtil.formatInt(quantity));
        } catch (IllegalFormatConversionException e) {
            result = getResources().getQuantityString(id, quantity, quantity);
        } catch (Resources.NotFoundException e) {
            result = "";
            MyCenterLog.error("ResUtils", "getQuantityString2...NotFoundException: String resource ID" + id);
        }
        return result;
    }

    /**
     * 获取指定的drawable id
     *
     * @param id int
     * @return Drawable
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        // Unlike the other lookups, no exception is caught here.
        return ContextCompat.getDrawable(getAppContext(), id);
    }

    public static float getDimension2(@DimenRes int id) {
        float result = 0;
        try {
            // getDimension scales by display density and keeps the fraction, so callers that cast
            // the result to int truncate it; a missing ID gives 0.
            result = getResources().getDimension(id);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getDimension...NotFoundException: String resource ID #" +
                    id);
        }
        return result;
    }

    public static int getDimensionPixelSize2(@DimenRes int id) {
        int result = 0;
        // getDimensionPixelSize returns whole pixels instead; a missing ID gives 0.
        try {
            result = getResources().getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getDimensionPixelSize...NotFoundException: String resource ID #" +
                    id);
        }
        return result;
    }

    @ColorInt
    public static int getColor(@ColorRes int id) {
        int result = 0;
        try {
            result = ContextCompat.getColor(getAppContext(), id);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getColor...NotFoundException: String resource ID #" +
                    id);
        }
        return result;
    }

    @ColorInt
    public static int getColorWithContext(Context mContext, @ColorRes int id) {
        int result = 0;
        // A null context falls back to the application context through getColor.
        if (mContext == null) {
            return getColor(id);
        }
        try {
            result = ContextCompat.getColor(mContext, id);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ResUtils", "getColor...NotFoundException: String resource ID #" +
                    id);
        }
        return result;
    }

    public static String getIndicatorString(int currentPosition, int totalCount) {
        String result = "";
        try {
            // Both numbers go through NumberFormatUtil. A type mismatch in the pattern yields an
            // empty string, while a missing resource is not caught.
            result = getResources().getString(R.string.mc_viewpager_indicator,
                    NumberFormatUtil.formatInt(currentPosition), NumberFormatUtil.formatInt(
                            totalCount));
        } catch (IllegalFormatConversionException e) {
            MyCenterLog.error("ResUtils", "IllegalFormatConversionException");
        }
        return result;
    }

    @NonNull
    public static String getString(@StringRes int id, Object... format) {
        // Goes through getFormattedString, so the Tibetan-China handling applies; formatString,
        // format and formatStringWithArgs call getStringWithArgs directly and skip it.
        return getFormattedString(id, format);
    }

    public static String formatString(@StringRes int id, Object... format) {
        return getStringWithArgs(id, format);
    }

    public static String format(@StringRes int id, Object... format) {
        return getStringWithArgs(id, format);
    }

    public static String formatStringWithArgs(@StringRes int id, Object... format) {
        return getStringWithArgs(id, format);
    }

    public static String formatStringWithNumber(@StringRes int id, int value) {
        return getStringWithInt(id, value);
    }

    /**
     * The quantity picks the plural form; with no further arguments it also fills the placeholder.
     */
    @NonNull
    public static String getQuantityString(@PluralsRes int id, int quantity, Object... format) {
        // When extra arguments are given, the quantity is not inserted into the text unless it is
        // also among them.
        return format.length == 0 ? getQuantityString2(id, quantity) : getQuantityStringWithArgs(id, quantity, format);
    }

    public static String getPlural(@PluralsRes int id, int quantity, Object... format) {
        return getQuantityString(id, quantity, format);
    }

    public static String formatPlural(@PluralsRes int id, int quantity, Object... format) {
        return getQuantityString(id, quantity, format);
    }

    /**
     * Float alias; the int dimension aliases below all go through getDimensionPixelSize2.
     */
    public static float getDimension(@DimenRes int id) {
        return getDimension2(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    public static int getDimen(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    public static int getDimenPx(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    public static int getDimenPixels(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    public static int getDimensionPixel(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    public static int getDimenPixelSize(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    public static int getDimensionPx(@DimenRes int id) {
        return getDimensionPixelSize2(id);
    }

    /**
     * "current/max" for a text length counter.
     */
    public static String formatWordCount(int current, int max) {
        // Reuses the view-pager indicator pattern, so both numbers are formatted the same way as
        // in getIndicatorString.
        return getIndicatorString(current, max);
    }

    private static Resources getResources() {
        return getAppContext().getResources();
    }

    private static String normalizeTrailingMark(@NonNull String value) {
        // Only a final U+0F0D is replaced, by U+0F0B, and a string without it comes back
        // unchanged. For example, a two-character value ending in U+0F0D keeps its first character
        // and gains U+0F0B.
        return value.endsWith("\u0F0D") ? value.substring(0, value.length() - 1) + "\u0F0B"
                : value;
    }
}
