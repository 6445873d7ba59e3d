/*
 * Exposure record for one home page column: the column id plus the related ids of the entries
 * seen, stamped with the inherited exposure time.
 */
package com.huawei.mycenter.networkapikit.bean.exposure;

import java.util.List;

public class HomePageExposureData extends ExposureData {
    private List<String> ids;
    private String columnID;

    public String getColumnID() {
        return columnID;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
