/*
 * Holds a scope list and a permission list as auth options that can be sent through an Android
 * Parcel. Equality compares the two lists without regard to order, and hashCode combines the
 * lists' own hash codes. writeToParcel writes scopes before permissions, so any reader must read
 * them back in that order.
 */
package com.huawei.hms.support.hwid.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.api.Api;
import com.huawei.hms.support.api.entity.auth.PermissionInfo;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;

public abstract class IntraAbstractAuthParams implements Api.ApiOptions.HasOptions, Parcelable {
    protected ArrayList<PermissionInfo> permissionList;
    /**
     * scopeList is final but permissionList is not, so only the permissions can be reassigned
     * after construction.
     */
    protected final ArrayList<Scope> scopeList;

    protected IntraAbstractAuthParams(ArrayList<Scope> scopeList, ArrayList<PermissionInfo> permissionList) {
        this.scopeList = scopeList;
        this.permissionList = permissionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntraAbstractAuthParams)) {
            return false;
        }
        IntraAbstractAuthParams intraAbstractAuthParams = (IntraAbstractAuthParams) obj;
        if (!isListEquals(this.scopeList, intraAbstractAuthParams.scopeList) || !isListEquals(this.permissionList, intraAbstractAuthParams.permissionList)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Computed as (scopeHash + 31) * 31 + permissionHash; with both lists null this gives (0 +
        // 31) * 31 + 0 = 961.
        int hashCode = ((this.scopeList == null ? 0 : this.scopeList.hashCode()) + 31) * 31;
        if (this.permissionList != null) {
            i = this.permissionList.hashCode();
        }
        return hashCode + i;
    }

    protected <T> boolean isListEquals(ArrayList<T> list, ArrayList<T> otherList) {
        if (list == otherList) {
            return true;
        }
        if (list == null || otherList == null) {
            return false;
        }
        if (list.size() != otherList.size()) {
            return false;
        }
        // Once the sizes match, the lists count as equal when this one contains every element of
        // the other, so [A, B] and [B, A] are equal.
        return list.containsAll(otherList);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.scopeList);
        parcel.writeTypedList(this.permissionList);
    }
}
