/*
 * Holds one dictionary entry (a code, a name and one extension field) filled from JSON keys and
 * parcelable between Android components. The three strings are written and read in the same order,
 * and null values survive the round trip as null.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonKey;

public class FaqDictItem implements Parcelable {
    @JsonKey("itemCode")
    private String itemCode;

    @JsonKey("itemName")
    private String itemName;

    /**
     * Filled from JSON key extendField1, while the field and its accessors use the name
     * extendField.
     */
    @JsonKey("extendField1")
    private String extendField;


    /**
     * Read order must match writeToParcel: itemCode, itemName, extendField.
     */
    protected FaqDictItem(Parcel in) {
        itemCode = in.readString();
        itemName = in.readString();
        extendField = in.readString();
    }

    public  final static Creator<com.huawei.phoneservice.faq.common.webapi.response.FaqDictItem> CREATOR = new Creator<com.huawei.phoneservice.faq.common.webapi.response.FaqDictItem>() {
        @Override
        public com.huawei.phoneservice.faq.common.webapi.response.FaqDictItem createFromParcel(Parcel source) {
            return new com.huawei.phoneservice.faq.common.webapi.response.FaqDictItem(source);
        }

        @Override
        public com.huawei.phoneservice.faq.common.webapi.response.FaqDictItem[] newArray(int size) {
            return new com.huawei.phoneservice.faq.common.webapi.response.FaqDictItem[size];
        }
    };

    /**
     * Leaves all three fields null until set.
     */
    public FaqDictItem() {

    }


    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemCode);
        dest.writeString(itemName);
        dest.writeString(extendField);
    }

    /**
     * getCode and setCode read and write itemCode; getName and setName use itemName.
     */
    public String getCode() {
        return itemCode;
    }

    public void setCode(String code) {
        this.itemCode = code;
    }

    public String getName() {
        return itemName;
    }

    public void setName(String name) {
        this.itemName = name;
    }

    public String getExtendField() {
        return extendField;
    }

    public void setExtendField(String extendField) {
        this.extendField = extendField;
    }
}
