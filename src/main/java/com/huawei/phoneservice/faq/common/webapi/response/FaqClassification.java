/*
 * Models a JSON-mapped list of product categories whose entries, the nested Classification
 * objects, can also travel between Android components as Parcelables. Each Classification writes
 * four strings in a fixed order, and its Parcel constructor reads them back in that same order.
 * The isError flag is neither mapped from JSON nor parcelled, so a copy rebuilt from a Parcel
 * starts with it false. The outer wrapper is not Parcelable and only holds the list.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.JsonKey;

public class FaqClassification {

    @JsonKey("rList")
    private ArrayList<Classification> rList;

    public ArrayList<Classification> getrList() {
        return rList;
    }

    public void setrList(ArrayList<Classification> rList) {
        this.rList = rList;
    }

    public static class Classification implements Parcelable {
        @JsonKey("productCategoryCode")
        private String productCategoryCode;

        @JsonKey("productCategoryName")
        private String productCategoryName;

        /**
         * Stored as a String from JSON key subClass; nothing here converts it to a boolean.
         */
        @JsonKey("subClass")
        private String isSub;

        /**
         * Local-only flag with no JsonKey, left out of writeToParcel, so only setError changes it.
         */
        private boolean isError = false;

        @JsonKey("icon")
        private String url;

        /**
         * Reads code, name, isSub and url in the order writeToParcel writes them; dropping or
         * swapping one read shifts every later value, e.g. name would receive the isSub string.
         */
        protected Classification(Parcel in) {
            productCategoryCode = in.readString();
            productCategoryName = in.readString();
            isSub = in.readString();
            url = in.readString();
        }

        public String getIsSub() {
            return isSub;
        }

        public String getProductCategoryCode() {
            return productCategoryCode;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public String getUrl() {
            return this.url;
        }

        public boolean isError() {
            return isError;
        }

        public void setError(boolean error) {
            isError = error;
        }

        public void setIsSub(String isSub) {
            this.isSub = isSub;
        }

        public void setProductCategoryCode(String productCategoryCode) {
            this.productCategoryCode = productCategoryCode;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public  final static Creator<Classification> CREATOR = new Creator<Classification>() {
            @Override
            public Classification createFromParcel(Parcel source) {
                return new Classification(source);
            }

            @Override
            public Classification[] newArray(int size) {
                return new Classification[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productCategoryCode);
            dest.writeString(productCategoryName);
            dest.writeString(isSub);
            dest.writeString(url);
        }
    }
}
