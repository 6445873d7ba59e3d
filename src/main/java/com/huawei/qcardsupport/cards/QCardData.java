/*
 * Card data carrying a quick card URI read from the "quickCard" JSON key.
 */
package com.huawei.qcardsupport.cards;

import unnamed.JsonKey;

public class QCardData extends com.huawei.flexiblelayout.data.BaseCardData {

    @JsonKey("quickCard")
    private String mQCardUri;

    private String cachedId;

    public QCardData(String rawData) {
        super(rawData);
    }

    /**
     * Always yields a String, "" when there is no data.
     */
    public Object getContent() {
        Object data = getData();
        return data == null ? "" : data.toString();
    }


    public String getQCardUri() {
        return mQCardUri;
    }

    /**
     * Built once and cached, e.g. base id "abc" and URI "demo" give "abc-demo"; later URI changes
     * are not reflected.
     */
    @Override
    public String getCardId() {
        if (cachedId != null) {
            return cachedId;
        }
        cachedId = super.getBaseId() + "-" + getQCardUri();
        return cachedId;
    }
}
