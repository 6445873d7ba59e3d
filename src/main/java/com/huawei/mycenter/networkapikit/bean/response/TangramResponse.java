/*
 * Response body that carries a paging flag and an untyped item list, and can turn that list back
 * into an org.json JSONArray by serializing it with JsonUtil and parsing the result.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import unnamed.MyCenterLog;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;


public class TangramResponse extends BaseResponse {
    /**
     * Integer flag kept as received; it stays 0 when never set.
     */
    private int hasMore;
    private ArrayList<Object> itemList;

    public int getHasMore() {
        return hasMore;
    }

    public ArrayList<Object> getItemList() {
        // A null list yields a fresh empty list that is not stored, so adding to the returned list
        // in that case changes nothing here.
        if (itemList == null) {
            return new ArrayList<>();
        }
        return itemList;
    }

    /**
     * Round-trips itemList through a JSON string; on a parse failure it logs and returns null, so
     * callers must check for null.
     */
    public JSONArray getItemsJsonArray() {
        String data = JsonUtil.toJson(itemList);
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(data);
        } catch (JSONException e) {
            MyCenterLog.error("TangramResponse", "getItemsJsonArray(), parse json error");
        }

        return jsonArray;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setItemList(ArrayList<Object> itemList) {
        this.itemList = itemList;
    }
}
