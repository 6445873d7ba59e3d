/*
 * Packs a method name, a RequestHeader and a typed request into one Parcelable object for IPC.
 * Each field carries an EnableAutoParcel number and is handled by the AutoParcelable base class.
 * The envelope has no getters, so callers fill it through the setters before sending it.
 */
package com.huawei.appmarket.framework.coreservice;

import android.os.Parcelable;

import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.BaseIPCRequest;
import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.RequestHeader;
import com.huawei.appgallery.agd.internal.support.parcelable.AutoParcelable;
import com.huawei.appgallery.agd.internal.support.parcelable.EnableAutoParcel;

/**
 * IPC传输对象封装类
 */
public class IpcEnvelope <R extends BaseIPCRequest> extends AutoParcelable {

    @EnableAutoParcel(1)
    private String mMethod;
    @EnableAutoParcel(2)
    private RequestHeader mHeader = null;
    @EnableAutoParcel(3)
    private R mRequest = null;

    /**
     * Android uses this creator to rebuild envelopes from a Parcel. The creator is built for the
     * raw IpcEnvelope class, so the request type parameter is not kept.
     */
    public static final Parcelable.Creator<IpcEnvelope> CREATOR = new AutoParcelable.AutoCreator<>(IpcEnvelope.class);

    public void setRequest(R request) {
        mRequest = request;
    }

    public void setHeader(RequestHeader header) {
        mHeader = header;
    }

    public void setMethod(String method) {
        mMethod = method;
    }
}
