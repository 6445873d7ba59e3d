/*
 * Response to the wallet query, holding a show flag and the wallet item list.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.WalletItemInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.ArrayList;

public class QueryMyWalletResponse extends BaseResponse {
    /**
     * 展示标识，1为展示
     */
    private int show;

    /**
     * Wallet entries; null when absent.
     */
    private ArrayList<WalletItemInfo> items;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    /**
     * true：展示
     * false：不展示
     */
    public boolean isShow() {
        // True only for the value 1; 0, 2 or -1 all mean hidden, while getShow returns the raw
        // number.
        return show == 1;
    }

    public ArrayList<WalletItemInfo> getItems() {
        return items;
    }

    public void setItems(ArrayList<WalletItemInfo> items) {
        this.items = items;
    }
}
