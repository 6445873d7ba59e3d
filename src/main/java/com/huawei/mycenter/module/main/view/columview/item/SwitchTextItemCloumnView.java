/*
 * A switch row with a title and a description; a tap on the item layout flips the switch only
 * while that layout holds accessibility focus, so a screen-reader activation toggles it.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.view.View;

public class SwitchTextItemCloumnView extends SwitchItemCloumnView {
    public SwitchTextItemCloumnView(Context context, String text, String extra) {
        super(context);
        setTitle(text);
        setDescription(extra);
        getItemLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItemLayout().isAccessibilityFocused()) {
                    boolean isChecked = switchView.isChecked();
                    setChecked(!isChecked);
                }
            }
        });
    }
}
