/*
 * Shows property cards: a type label plus a value. HCOIN values are shown as plain text. Other
 * types are parsed to an int and animated from the number the holder last showed. The string
 * constructor can switch on an alternate colour and size style, which is applied once when each
 * holder is created.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.module.base.view.widget.ScrollNumTextView;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.MyCenterLog;

public class PropertyAdapter extends ColumnAdapterBase<PropertyAdapter.PropertyViewHolder, Property> {
    private static final String TAG = "PropertyAdapter";

    /**
     * Set only by the string constructor and never changed afterwards.
     */
    private boolean unGradeStyle = false;

    public PropertyAdapter(String style) {
        super((DataProvider) null);
        // The literal is compared first, so a null style simply keeps the default look.
        if ("UN_GRADE_STYLE".equals(style)) {
            unGradeStyle = true;
        }
    }

    public PropertyAdapter(DataProvider<Property> dataProvider) {
        super(dataProvider);
    }

    @NonNull
    @Override
    public PropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.column_item_property, parent, false);
        PropertyViewHolder holder = new PropertyViewHolder(view);
        // Applied once per holder, because the style flag is fixed for the adapter.
        if (unGradeStyle) applyUnGradeStyle(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Property property = getDataList().get(position);
        if (property == null)
            return;

        setTypeText(holder, property);
        setValueText(holder, property);
    }

    /**
     * Runs after the holder constructor, so these pixel sizes are set after the constructor's
     * limited sizes.
     */
    private void applyUnGradeStyle(PropertyViewHolder holder) {
        holder.nameView.setTextColor(ResourceUtil.getColor(R.color.mc_grade_sea_def_color_still));
        holder.valueView.setTextColor(ResourceUtil.getColor(R.color.mc_grade_sea_def_color_still));
        holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.dp12));
        holder.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.dp16));
    }

    private void setValueText(@NonNull PropertyViewHolder holder, Property property) {
        String value = property.getVaule();
        // An empty value or the placeholder string shows the placeholder. lastValue is left
        // unchanged, so the next real value animates from the last number shown.
        if (TextUtils.isEmpty(value) || ResourceUtil.getString(R.string.mc_def_string_still).equals(value)) {
            holder.valueView.setText(ResourceUtil.getString(R.string.mc_def_string_still));
            return;
        }

        MyCenterLog.info(TAG, "refresh:" + property.getType());
        if (property.getType() == Property.Type.HCOIN) {
            holder.valueView.setText(value);
        } else {
            // Unparseable text becomes 0. Example: a holder that last showed 80 receiving "120"
            // animates 80 to 120 and stores 120.
            int zoom = StringParseUtil.parseInt(value, 0);
            holder.valueView.animateTo(holder.lastValue, zoom);
            holder.lastValue = zoom;
        }
    }

    private void setTypeText(@NonNull PropertyViewHolder holder, Property property) {
        // Types other than these three leave nameView as it is.
        switch (property.getType()) {
            case HCOIN:
                holder.nameView.setText(R.string.mc_huawei_points);
                break;
            case POINT:
                holder.nameView.setText(R.string.mc_membership_point_mp);
                break;
            case COUPON:
                holder.nameView.setText(R.string.mc_coupon_title);
                break;
            default:
                break;
        }
    }

    public static class PropertyViewHolder extends RecyclerView.ViewHolder {
        private final HwTextView nameView;
        private final ScrollNumTextView valueView;

        /**
         * Kept per holder and starts at 0, so a new holder's first animation starts from zero. A
         * recycled holder starts from whatever it last displayed.
         */
        private int lastValue = 0;

        PropertyViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.property_name);
            valueView = itemView.findViewById(R.id.property_vaule);
            FontScaleUtils.setTextSizeLimited(valueView, (int) ResourceUtil.getDimension(R.dimen.sp16));
            FontScaleUtils.setTextSizeLimited(nameView, (int) ResourceUtil.getDimension(R.dimen.sp12));
        }
    }
}
