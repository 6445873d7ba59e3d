/*
 * A text view that remembers the string resource id given as its android:text, so ProtocolGroup
 * can reformat that resource with arguments. The id is read once at construction through the
 * platform's internal TextView styleable, found by reflection.
 */
package com.huawei.mycenter.protocol.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.reflect.Field;

import unnamed.MyCenterLog;

/**
 * a inner view that keeps the resource id of its android:text attribute.
 */
public class ProtocolTextView extends HwTextView {

    /**
     * 0 when android:text is missing, is a literal string rather than a resource reference, or the
     * lookup failed, and ProtocolGroup then leaves the text unchanged.
     */
    private int textId;

    public ProtocolTextView(@NonNull Context context) {
        super(context);
        textId = 0;
        loadTextId(context, null);
    }

    public ProtocolTextView(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
        textId = 0;
        loadTextId(context, attr);
    }

    public ProtocolTextView(@NonNull Context context, AttributeSet attr, int val) {
        super(context, attr, val);
        textId = 0;
        loadTextId(context, attr);
    }

    private void loadTextId(@NonNull Context context, AttributeSet attr) {
        int[] textViewStyleable = new int[0];
        int textViewText = 0;
        try {
            // The internal styleable array and the index of its text entry are not public, so both
            // are read from static fields by reflection.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field textViewStyle = styleableClass.getDeclaredField("TextView");
            textViewStyle.setAccessible(true);
            textViewStyleable = (int[]) textViewStyle.get(null);
            Field textViewTextStyle = styleableClass.getDeclaredField("TextView_text");
            textViewTextStyle.setAccessible(true);
            textViewText = (Integer) textViewTextStyle.get(null);
        } catch (ClassNotFoundException e) {
            MyCenterLog.error("ProtocolTextView", "ClassNotFoundException:" + e.getMessage());
        } catch (IllegalAccessException e) {
            MyCenterLog.error("ProtocolTextView", "ClassNotFoundException:" + e.getMessage());
        } catch (NoSuchFieldException e) {
            MyCenterLog.error("ProtocolTextView", "ClassNotFoundException:" + e.getMessage());
        }
        if (textViewStyleable == null) {
            textId = 0;
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attr, textViewStyleable);
        // getResourceId returns the id only when the attribute is a reference such as a string
        // resource, and otherwise the default 0.
        textId = typedArray.getResourceId(textViewText, 0);
        typedArray.recycle();
    }

    /**
     * Package-private and read by ProtocolGroup as the format pattern for its arguments.
     */
    int getTextId() {
        return textId;
    }
}
