/*
 * Renders a list of shipping addresses as rows, each with a radio button, a default badge, name,
 * phone, address and a divider. Callers read and fill the addresses through the object returned by
 * getAddressList, which is this adapter's own field, and pick the checked row with
 * setSelectedPosition. Each bind marks only the row equal to selectedPosition as checked and
 * stores the row index as the view tag. A row click reads that tag back and passes it to the
 * registered OnAddressSelectListener.
 */
package com.huawei.mycenter.privilege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.MyShippingAddressInfo;
import com.huawei.mycenter.networkapikit.bean.ShippingAddressListInfo;
import com.huawei.mycenter.privilege.R;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.ShippingAddressViewHolder> {
    private Context context;

    private ShippingAddressListInfo addressList = new ShippingAddressListInfo();
    /**
     * -1 means no row is checked, since no adapter position equals -1.
     */
    int selectedPosition = -1;
    private OnAddressSelectListener listener;

    public ShippingAddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the index; radio buttons change only when rows are bound again, so the caller
     * must trigger a rebind such as notifyDataSetChanged.
     */
    public void setSelectedPosition(int postion) {
        this.selectedPosition = postion;
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingAddressViewHolder holder, int position) {

        if (holder == null) {
            return;
        }
        MyShippingAddressInfo addressInfo = addressList.getList().get(position);
        // Both branches set the checked state because a recycled holder keeps the state of the row
        // it showed before.
        if (position == selectedPosition) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        // Any nonzero defaultAddress value counts as the default address and shows the badge.
        if (addressInfo.getDefaultAddress() != 0) {
            holder.defaultLabel.setVisibility(View.VISIBLE);
        } else {
            holder.defaultLabel.setVisibility(View.GONE);
        }
        // With 3 addresses, position 2 hides its divider while positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.nicknameView.setText(addressInfo.getFullName());
        holder.phoneView.setText(addressInfo.getMixedPhoneNumber());
        holder.addressView.setText(addressInfo.getFullAddress());

        // The boxed position is kept on the row view so the click listener can read the row index
        // at click time.
        holder.itemView.setTag(position);
        // The listener is captured at bind time, so a listener set later reaches only rows bound
        // after that.
        holder.itemView.setOnClickListener(new ItemClickListener(listener, holder));
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list in place without notifying the RecyclerView; the caller has to request a
     * refresh.
     */
    public void clearList() {
        addressList.getList().clear();
    }

    public ShippingAddressListInfo getAddressList() {
        return addressList;
    }

    @Override
    public int getItemCount() {
        return addressList.getList().size();
    }

    @NonNull
    @Override
    public ShippingAddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for correct layout params but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shipping_address, viewGroup, false);
        return new ShippingAddressViewHolder(view);
    }

    static class ShippingAddressViewHolder extends RecyclerView.ViewHolder {
        TextView defaultLabel;
        TextView nicknameView;
        TextView phoneView;
        TextView addressView;
        RadioButton radioButton;
        View divider;

        ShippingAddressViewHolder(@NonNull View view) {
            super(view);
            this.defaultLabel = view.findViewById(R.id.shipping_address_default);
            this.nicknameView = view.findViewById(R.id.shipping_address_nickname);
            this.phoneView = view.findViewById(R.id.shipping_address_phone);
            this.addressView = view.findViewById(R.id.shipping_address_address);
            this.radioButton = view.findViewById(R.id.shipping_address_radio_btn);
            this.divider = view.findViewById(R.id.view_divider);
        }
    }

    /**
     * Holds the listener and holder from bind time and reports the holder's tagged position on
     * click.
     */
    static class ItemClickListener implements View.OnClickListener {
        OnAddressSelectListener listener;
        RecyclerView.ViewHolder holder;

        public ItemClickListener(OnAddressSelectListener listener, RecyclerView.ViewHolder holder) {
            this.listener = listener;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The tag comes back as Object, so it is cast to Integer and unboxed to the int
            // position.
            listener.onAddressSelected((Integer) holder.itemView.getTag());
        }
    }

    public interface OnAddressSelectListener {

        public void onAddressSelected(int position);
    }


}
