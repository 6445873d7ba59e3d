package com.huawei.hms.support.hwid.client;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.huawei.hms.support.api.entity.auth.PermissionInfo;
import com.huawei.hms.support.api.entity.auth.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IntraAuthParamsTest {
    @Test
    public void parcelledParamsComeBackWithTheirScopesAndPermissions() {
        IntraAuthParams params = new IntraAuthParams(new ArrayList<>(Arrays.asList(new Scope("openid"))),
                new ArrayList<>(Arrays.asList(new PermissionInfo("https://www.huawei.com/auth/account/base.profile"))));
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        IntraAuthParams copy = IntraAuthParams.CREATOR.createFromParcel(parcel);
        assertEquals("openid", copy.scopeList.get(0).getScopeUri());
        assertEquals(1, copy.permissionList.size());
        parcel.recycle();
    }
}
