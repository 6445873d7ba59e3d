/*
 * Carries a list of service modules, each with a numeric id, name, link address, open type and an
 * untyped data value; both the response and its modules are Serializable and Parcelable. The
 * response parcels the list with writeTypedList and rebuilds it with createTypedArrayList through
 * ModuleListBean.CREATOR, so each module's write and read order must line up. Modules hash and
 * compare by id alone, so two modules with the same id count as one key in sets and maps whatever
 * their other fields hold.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonKey;

public class FaqFastServicesResponse implements Serializable, Parcelable {
    private static final long serialVersionUID = 3336773395104625934L;

    @JsonKey("moduleList")
    private List<ModuleListBean> moduleList;

    protected FaqFastServicesResponse(Parcel in) {
        // A list written as null comes back null and an empty list comes back empty, so callers of
        // getModuleList must handle null.
        moduleList = in.createTypedArrayList(ModuleListBean.CREATOR);
    }

    public  final static Creator<FaqFastServicesResponse> CREATOR
            = new Creator<FaqFastServicesResponse>() {
        @Override
        public FaqFastServicesResponse createFromParcel(Parcel source) {
            return new FaqFastServicesResponse(source);
        }

        @Override
        public FaqFastServicesResponse[] newArray(int size) {
            return new FaqFastServicesResponse[size];
        }
    };

    public List<ModuleListBean> getModuleList() {
        return moduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(moduleList);
    }

    public static class ModuleListBean implements Serializable, Parcelable{
        private static final long serialVersionUID = 5243896567447681158L;

        /**
         * Mapped from JSON key moduleCode and used as the whole identity in equals and hashCode.
         */
        @JsonKey("moduleCode")
        private int id;

        @JsonKey("moduleName")
        private String name;

        @JsonKey("moduleUrl")
        private String linkAddress;

        @JsonKey("openType")
        private String openType;

        /**
         * Not mapped from JSON; writeToParcel casts it to Parcelable, so it must be null or a
         * Parcelable before parcelling or a ClassCastException is thrown.
         */
        private Object data;

        protected ModuleListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            linkAddress = in.readString();
            openType = in.readString();
            in.readParcelable(ModuleListBean.class.getClassLoader());
        }

        public  final static Creator<ModuleListBean> CREATOR = new Creator<ModuleListBean>() {
            @Override
            public ModuleListBean createFromParcel(Parcel source) {
                return new ModuleListBean(source);
            }

            @Override
            public ModuleListBean[] newArray(int size) {
                return new ModuleListBean[size];
            }
        };

        public ModuleListBean() {

        }

        /**
         * Copies each field; data is assigned by reference, so both objects share the same data
         * instance.
         */
        public ModuleListBean(ModuleListBean oObject) {
            this.id = oObject.id;
            this.name = oObject.name;
            this.linkAddress = oObject.linkAddress;
            this.openType = oObject.openType;
            this.data = oObject.data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public boolean equals(Object oObject) {
            if (oObject == null) {
                return false;
            }
            // Requires the exact class, so an instance of any subclass is never equal to a
            // ModuleListBean even with the same id.
            Class<?> oClass = oObject.getClass();
            if (ModuleListBean.class == oClass) {
                ModuleListBean oModuleListBean = (ModuleListBean) oObject;
                return this.id == oModuleListBean.getId();
            }
            return false;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(linkAddress);
            dest.writeString(openType);
            // A null data is written as a null marker.
            dest.writeParcelable((Parcelable) data, flags);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public String getOpenType() {
            return openType;
        }

        public void setOpenType(String openType) {
            this.openType = openType;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
