/*
 * A text view that carries the per-argument settings ProtocolGroup reads: an action string, a
 * param style code and an all-caps flag, all taken from its XML attributes when it is built.
 */
package com.huawei.mycenter.protocol.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.mycenter.protocol.export.R;

/**
 * ProtocolParamView is a child of ProtocolGroup.
 *
 * @see ProtocolGroup
 */
public class ProtocolParamView extends AppCompatTextView {
    /**
     * Click target for param style "2", defaulting to the view's own text when the action
     * attribute is absent.
     */
    private String action;
    private String paramStyle;
    private boolean allCaps;

    public ProtocolParamView(@NonNull Context context) {
        super(context);
        paramStyle = "0";
        allCaps = false;
        readAttributes(context, null);
    }

    public ProtocolParamView(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
        paramStyle = "0";
        allCaps = false;
        readAttributes(context, attr);
    }

    public ProtocolParamView(@NonNull Context context, AttributeSet attr, int val) {
        super(context, attr, val);
        paramStyle = "0";
        allCaps = false;
        readAttributes(context, attr);
    }

    private void readAttributes(@NonNull Context context, AttributeSet attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ProtocolParamView);
        // The fallback reads the text set by the superclass constructor, so it reflects the XML
        // text and not later setText calls.
        action = typedArray.hasValue(R.styleable.ProtocolParamView_action)
                ? typedArray.getString(R.styleable.ProtocolParamView_action)
                : getText().toString();
        paramStyle = typedArray.hasValue(R.styleable.ProtocolParamView_param_style)
                ? typedArray.getString(R.styleable.ProtocolParamView_param_style)
                : "0";
        // Reads the custom text_all_caps attribute from this view's own styleable, not
        // android:textAllCaps.
        allCaps = typedArray.getBoolean(R.styleable.ProtocolParamView_text_all_caps, false);
        typedArray.recycle();
    }

    public String getAction() {
        return action;
    }

    public String getParamStyle() {
        return paramStyle;
    }

    @Override
    public boolean isAllCaps() {
        return allCaps;
    }

    /**
     * Only records the flag and does not call super, so the shown text is not transformed here;
     * ProtocolGroup applies the upper-casing when formatting.
     */
    @Override
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

}
