/*
 * A composite menu entry made of an icon and a label, set up from XML attributes for the text, the
 * icon and the starting selected state. setSelected is overridden to pass the state to both
 * children, and GalleryMenuBar uses it to highlight an item.
 */
package com.huawei.mycenter.crowdtest.module.gallery.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.crowdtest.R;

public class GalleryMenuItem extends LinearLayout {

    private ImageView imageView;
    private TextView textView;

    public GalleryMenuItem(Context context) {
        this(context, null);
    }

    public GalleryMenuItem(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryMenuItem(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_menu_item, this, true);

        // Reads the custom attributes, and the array is recycled as soon as the three values are
        // taken, before any of them is applied.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GalleryMenuItem);
        String menuText = typedArray.getString(R.styleable.GalleryMenuItem_text);
        // -1 marks that no icon attribute was given, so the image keeps whatever the inflated
        // layout sets.
        int imgResId =  typedArray.getResourceId(R.styleable.GalleryMenuItem_imgSrc, -1);
        boolean selected = typedArray.getBoolean(R.styleable.GalleryMenuItem_isSelected, false);
        typedArray.recycle();

        imageView = findViewById(R.id.image_view);
        textView = findViewById(R.id.text_view);

        imageView.setSelected(selected);
        textView.setSelected(selected);

        // An absent or empty text attribute keeps the layout's own label.
        if (!TextUtils.isEmpty(menuText)) {
            textView.setText(menuText);
        }

        if (imgResId != -1) {
            imageView.setImageResource(imgResId);
        }
    }

    public void setImage(int imgResId) {
        imageView.setImageResource(imgResId);
    }

    /**
     * Sets the state on the image and text only; super is not called, so this layout's own
     * selected flag is not changed.
     */
    @Override
    public void setSelected(boolean isSelected) {
        imageView.setSelected(isSelected);
        textView.setSelected(isSelected);
    }
}
