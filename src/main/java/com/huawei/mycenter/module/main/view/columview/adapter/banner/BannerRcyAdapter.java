/*
 * Feeds a RecyclerView with banner cards built from home-page column items, choosing for each item
 * between a plain picture card and a native-ad card. setData replaces both the item list and the
 * ad pool, then refreshes. getItemViewType tags each position by whether its item has an ad id,
 * and onCreateViewHolder builds the holder for that tag. onBindViewHolder casts to that holder
 * and, for ad items, first finds the ad whose rule place id equals the item's ad id.
 */
package com.huawei.mycenter.module.main.view.columview.adapter.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.advertise.AdEntry;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.ArrayList;
import java.util.List;

public class BannerRcyAdapter extends RecyclerView.Adapter<IBannerAdapter.BaseBannerHolder> implements IBannerAdapter {
    private final Context context;
    private IBannerAdapter.OnBannerClickListener bannerListener;
    private List<HomePageCfgResponse.ColumItemInfo> items = new ArrayList<>();
    private List<AdEntry> ads = new ArrayList<>();

    public BannerRcyAdapter(Context context, IBannerAdapter.OnBannerClickListener bannerListener) {
        this.context = context;
        this.bannerListener = bannerListener;
    }


    @Override
    public void onBindViewHolder(@NonNull IBannerAdapter.BaseBannerHolder holder, int position) {
        HomePageCfgResponse.ColumItemInfo item = items.get(position);
        // The cast below depends on getItemViewType applying the same empty-ad-id test, so the two
        // checks must stay in step or the cast fails.
        if (TextUtils.isEmpty(item.getAdId())) {
            ((IBannerAdapter.BannerHolder) holder).bind(item, position);
        } else {
            // May be null when no ad in the pool matches; AdBannerHolder.bind then returns without
            // binding anything.
            AdEntry entity = IBannerAdapter.findAdByPlaceId(ads, item.getAdId());
            ((IBannerAdapter.AdBannerHolder) holder).bind(item, entity, position);
        }
    }

    @Override
    public void setData(List<HomePageCfgResponse.ColumItemInfo> list, List<AdEntry> ads) {
        // Both lists are copied into the adapter's own lists, so later changes to the caller's
        // lists show only after the next setData.
        this.ads.clear();
        this.ads.addAll(ads);
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1000 marks a plain banner and 1001 an ad banner; onCreateViewHolder treats any value
        // other than 1001 as plain.
        return TextUtils.isEmpty(items.get(position).getAdId()) ? 1000 : 1001;
    }

    @NonNull
    @Override
    public IBannerAdapter.BaseBannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1001) {
            return new IBannerAdapter.AdBannerHolder(context, parent, bannerListener);
        } else {
            return new IBannerAdapter.BannerHolder(context, parent, bannerListener);
        }
    }

}
