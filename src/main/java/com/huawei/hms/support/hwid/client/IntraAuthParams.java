/*
 * Concrete auth params whose CREATOR rebuilds an instance from a Parcel by reading a scope list
 * and then a permission list, matching the order the parent writes them. Its equals only matches
 * other IntraAuthParams, while the parent accepts any subclass; hashCode uses the same formula as
 * the parent.
 */
package com.huawei.hms.support.hwid.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.support.api.entity.auth.PermissionInfo;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;

public class IntraAuthParams extends IntraAbstractAuthParams {
    public static final Parcelable.Creator<IntraAuthParams> CREATOR = new Parcelable.Creator<IntraAuthParams>() {
        @Override
        public IntraAuthParams createFromParcel(Parcel parcel) {
            return new IntraAuthParams(parcel);
        }

        @Override
        public IntraAuthParams[] newArray(int size) {
            return new IntraAuthParams[size];
        }
    };

    protected IntraAuthParams(ArrayList<Scope> scopeList, ArrayList<PermissionInfo> permissionList) {
        super(scopeList, permissionList);
    }

    IntraAuthParams(Parcel parcel) {
        // Each list is read with its own element CREATOR; swapping the two reads would misparse
        // data written by writeToParcel.
        super(parcel.createTypedArrayList(Scope.CREATOR), parcel.createTypedArrayList(PermissionInfo.CREATOR));
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        // An instance of a different IntraAbstractAuthParams subclass with the same lists is
        // unequal here.
        if (!(obj instanceof IntraAuthParams)) {
            return false;
        }
        IntraAuthParams intraAuthParams = (IntraAuthParams) obj;
        if (!isListEquals(this.scopeList, intraAuthParams.scopeList) || !isListEquals(this.permissionList, intraAuthParams.permissionList)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = ((this.scopeList == null ? 0 : this.scopeList.hashCode()) + 31) * 31;
        if (this.permissionList != null) {
            i = this.permissionList.hashCode();
        }
        return hashCode + i;
    }
}
