/*
 * Adapter for a city list with an A–Z index and text search. allCities holds the list given to
 * setAreaList, and displayCities the rows currently shown. These are the whole list, or the result
 * of the last CityFilter run, whose publishResults swaps it in and refreshes. The section helpers
 * read displayCities by first letter and are used by CityTitleDecoration to draw headers. They
 * compare neighbouring rows, so cities sharing a first letter must be contiguous to form one
 * section.
 */
package com.huawei.mycenter.campaign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.campaign.export.adpater.AZAreaAdapter;
import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DisplayUtil;

public class CityAdapter extends AZAreaAdapter<CityAdapter.CityViewHolder> {
    private static final String TAG = "CityAdapter";

    /**
     * setAreaList stores the caller's list by reference, so both fields point at the same list
     * until a filter result replaces displayCities.
     */
    private List<AreaInfo> allCities = new ArrayList<>(10);
    private List<AreaInfo> displayCities = new ArrayList<>(10);

    private Context context;
    private Filter cityFilter;
    /**
     * Receives the tapped city; clicks are dropped while it is null.
     */
    private OnAreaSelectListener listener;

    public CityAdapter(Context context) {
        this.context = context;
        cityFilter = new CityFilter();
    }

    @Override
    public Filter getFilter() {
        return cityFilter;
    }

    @Override
    public int getItemCount() {
        return displayCities == null ? 0 : displayCities.size();
    }

    // 根据首字母获取对应的列表位置
    @Override
    public int getPositionForLetter(String letter) {
        // Linear scan for the first row with the letter; -1 when the list is empty or no row
        // matches. Example: letters A, A, B and "B" gives 2.
        if (displayCities == null || displayCities.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < displayCities.size(); i++) {
            String fl = String.valueOf(displayCities.get(i).getFirstLetter());
            if (fl.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getLetterCount() {
        // Returns the pixel height of the row view most recently inflated in onCreateViewHolder,
        // not a count of letters.
        return inflatedView.getHeight();
    }

    @Override
    public void setAreaList(List<AreaInfo> areaList) {
        // Shows the whole new list, replacing any filtered result.
        this.allCities = areaList;
        updateDisplayCities(areaList);
    }

    @Override
    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 获取当前显示的城市列表
     *
     * @return list
     */
    List<AreaInfo> getDisplayCities() {
        // Returns the live list, not a copy; the decoration reads it on every layout and draw
        // pass.
        return displayCities;
    }

    /**
     * 获取下一个首字母所在的position
     *
     * @param currentPosition 当前位置
     * @return 下一个首字母所在的列表位置
     */
    int getNextSectionStart(int currentPosition) {
        // -1 for a negative position, an empty list, or the last row. Example: letters A, A, B, C
        // gives 2 from 0, 3 from 2, and -1 from 3.
        if (currentPosition < 0 || displayCities == null || displayCities.isEmpty()
                || displayCities.size() <= currentPosition + 1) {
            return -1;
        }
        for (int i = currentPosition + 1; i < displayCities.size(); i++) {
            if (!String.valueOf(displayCities.get(currentPosition).getFirstLetter())
                    .equals(String.valueOf(displayCities.get(i).getFirstLetter()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据当前位置获取首字母
     *
     * @param position 当前位置
     * @return String
     */
    @Nullable
    String getSectionLetter(int position) {
        // There is no bounds check, so callers must pass a position inside displayCities.
        if (displayCities == null || displayCities.isEmpty()) {
            return null;
        }
        return String.valueOf(displayCities.get(position).getFirstLetter());
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        AreaInfo city = displayCities.get(position);
        CityClickListener cityClickListener;
        // One click listener is created per row view and kept in its tag, so recycled views reuse
        // it and only its city changes.
        if (holder.itemView.getTag() == null) {
            cityClickListener = new CityClickListener(this);
            holder.itemView.setOnClickListener(cityClickListener);
            holder.itemView.setTag(cityClickListener);
        } else {
            cityClickListener = (CityClickListener) holder.itemView.getTag();
        }

        // Last row: no divider and no space. Next row in the same section: divider only. Last row
        // of a section: bottom space only. Example: A, A, B gives divider, space, none.
        if (position == displayCities.size() - 1) {
            holder.bottomSpaceView.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            String currentLetter = getSectionLetter(position);
            String nextLetter = getSectionLetter(position + 1);
            if (TextUtils.equals(currentLetter, nextLetter)) {
                holder.bottomSpaceView.setVisibility(View.GONE);
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomSpaceView.setVisibility(View.VISIBLE);
                holder.dividerView.setVisibility(View.GONE);
            }
        }

        // Updating the reused listener makes a tap report the city now bound to this row.
        cityClickListener.city = city;
        holder.nameView.setText(city.getName());
        // Start margin is the column outer padding; the end margin adds dp8 to it.
        int outer = ColumnLayoutUtil.getOuterPadding(context);
        int end = outer + ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        DisplayUtil.setMarginStartEnd(holder.cityLayout, outer, end);
    }

    /**
     * Overwritten on every onCreateViewHolder call; getLetterCount reads it.
     */
    View inflatedView;

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_city_name, parent, false);
        return new CityViewHolder(inflatedView);
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        View dividerView;
        View bottomSpaceView;
        LinearLayout cityLayout;

        CityViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_city_name);
            dividerView = itemView.findViewById(R.id.view_city_divider);
            bottomSpaceView = itemView.findViewById(R.id.view_city_bottom_space);
            cityLayout = itemView.findViewById(R.id.ll_city_layout);
        }
    }

    /**
     * Static with a weak reference, so the listener kept in a view tag does not hold the adapter
     * strongly.
     */
    static class CityClickListener implements View.OnClickListener {

        AreaInfo city;
        WeakReference<CityAdapter> adapterRef;

        CityClickListener(CityAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onClick(View v) {
            CityAdapter adapter = adapterRef.get();
            if (adapter == null || adapter.listener == null) {
                return;
            }
            adapter.listener.onAreaSelected(city);
        }
    }

    /**
     * Android's Filter runs performFiltering off the main thread and publishResults on it.
     */
    private class CityFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            final FilterResults result = new FilterResults();
            // The query is trimmed and upper-cased; a city matches on a prefix of its pinyin or
            // short pinyin, or on its name containing the query. An empty query matches every
            // city.
            String query = prefix.toString().trim().toUpperCase(Locale.ENGLISH);

            final List<AreaInfo> newValues = new ArrayList<>(100);
            for (AreaInfo city : allCities) {
                if (city.getPinyin().startsWith(query) || city.getPinyinForShort().startsWith(query)
                        || city.getName().contains(query)) {
                    newValues.add(city);
                }
            }

            result.count = newValues.size();
            result.values = newValues;
            return result;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Only a List result is applied; the cast to AreaInfo elements is unchecked.
            if (results.values instanceof List<?>) {
                updateDisplayCities((List<AreaInfo>) results.values);
            }
        }
    }

    private void updateDisplayCities(List<AreaInfo> cities) {
        // Every change to the shown rows goes through here and triggers a full rebind, so headers
        // are recomputed on the next layout.
        displayCities = cities;
        Log.d(TAG, "refresh, mDisplayCities:" + displayCities.size());
        notifyDataSetChanged();
    }

}
