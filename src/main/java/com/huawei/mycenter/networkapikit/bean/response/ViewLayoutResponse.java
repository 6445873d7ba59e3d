/*
 * Response body pairing a timestamp string with a list of ViewLayout entries; the getters return
 * the stored references as they are, and getViewLayouts returns null when the list was never set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.tangram.ViewLayout;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.ArrayList;

public class ViewLayoutResponse extends BaseResponse {
    private String timestamp;
    private ArrayList<ViewLayout> viewLayouts;

    public String getTimestamp() {
        return timestamp;
    }

    public ArrayList<ViewLayout> getViewLayouts() {
        return viewLayouts;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setViewLayouts(ArrayList<ViewLayout> viewLayouts) {
        this.viewLayouts = viewLayouts;
    }
}
