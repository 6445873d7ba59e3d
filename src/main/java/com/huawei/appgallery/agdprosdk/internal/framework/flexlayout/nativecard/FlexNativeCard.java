/*
 * A base card for the flexible layout that inflates a horizontal card view and finds its title
 * label. On binding it loads the bean's items and shows the bean's title. Context, bean, listener
 * and label are public fields that the subclasses read and overwrite.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.appgallery.agdprosdk.CardActionListener;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.StringBuilderFactory;
import com.huawei.appgallery.agdprosdk.internal.cardapp.CardBean;
import com.huawei.appgallery.agdprosdk.internal.carddata.FlexNativeCardBean;
import com.huawei.flexiblelayout.b;
import com.huawei.flexiblelayout.card.a;

public class FlexNativeCard extends a<FlexNativeCardBean> {
    public Context context;
    public CardBean cardBean;
    public CardActionListener callback;
    public TextView label;

    @Override
    public View b(b bVar, ViewGroup viewGroup) {
        this.context = bVar.a();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agd_horizontal_card, viewGroup, false);
        this.label = inflate.findViewById(R.id.label);
        AgdProLog.i("FlexNativeCard", StringBuilderFactory.newBuilder("build ").append(this.context).toString());
        return inflate;
    }

    public void onRecycle() {
        //empty
    }

    public void onPageChanged(int i) {
        //empty
    }

    /**
     * Only stores the listener. The subclasses copy it into their adapters while binding, so it
     * must be set before binding to reach them.
     */
    public void setCallback(CardActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void f(b bVar, com.huawei.flexiblelayout.data.b bVar1, FlexNativeCardBean bean) {
        this.context = bVar.a();
        bean.loadCardItems();
        this.cardBean = bean;
        TextView textView = this.label;
        // The label stays null until the view-building override has run, so binding before that
        // skips the title.
        if (textView != null) {
            textView.setText(bean.getTitle());
        }
    }
}
