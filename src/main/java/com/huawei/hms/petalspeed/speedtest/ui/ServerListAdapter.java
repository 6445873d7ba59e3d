/*
 * Binds SpeedTestServer items into rows of the server list layout for BaseImprovedAdapter, which
 * calls getItemLayoutId for the row layout and convertItem for each row. A row shows the server
 * name, its operator, the distance in km or a placeholder string, and an icon chosen by server
 * type.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.content.Context;

import com.huawei.hms.network.speedtest.common.ui.utils.ResUtil;
import com.huawei.hms.network.speedtest.common.ui.utils.loadmore.BaseImprovedAdapter;
import com.huawei.hms.network.speedtest.common.ui.utils.loadmore.CommonViewHolder;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.common.utils.Utils;

import java.util.List;

/**
 * class ServerListAdapter
 *
 */
public class ServerListAdapter extends BaseImprovedAdapter<SpeedTestServer> {
    /**
     * tag
     */
    public static final String TAG = "SpeedServerAdapter";

    /**
     * constructor
     *
     * @param context        context
     * @param dataList       dataList
     * @param supportLoadMore supportLoadMore
     */
    public ServerListAdapter(Context context, List<SpeedTestServer> dataList, boolean supportLoadMore) {
        super(context, dataList, supportLoadMore, true);
    }

    /**
     * convertItem, getting data and display it
     *
     * @param holder holder
     * @param item   item
     * @param type   type
     */
    @Override
    public void convertItem(CommonViewHolder holder, SpeedTestServer item, int type) {
        // The name is set only when it is not empty, so an empty name leaves whatever text the
        // view already holds.
        if (!Utils.isEmpty(item.getName())) {
            holder.setTextById(R.id.se_speedtest_server_item_name_id, item.getName());
        }
        holder.setTextById(R.id.se_speedtest_server_item_sponsor_id, item.getOperator());
        // a distance of -1 means it is unknown
        if (item.getDistance() != -1.0) {
            // The double is appended as-is: 12.5 gives "12.5km", and a whole value of 3 gives
            // "3.0km".
            holder.setTextById(R.id.se_speedtest_server_item_distance_id, item.getDistance() + "km");
        } else {
            // Exactly -1.0 selects the placeholder string; any other value, negative ones
            // included, is shown as a distance.
            holder.setTextById(R.id.se_speedtest_server_item_distance_id,
                    ResUtil.getString(R.string.data_show_default));
        }
        // Type 1 gets the cloud icon; every other type value gets the local icon.
        if (item.getType() == 1) {
            holder.setBgResourceById(R.id.im_server_type, R.drawable.icon_server_cloud);
        } else {
            holder.setBgResourceById(R.id.im_server_type, R.drawable.icon_server_local);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.se_speedtest_serveraddress_list_item;
    }
}
