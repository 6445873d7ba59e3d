/*
 * Serializable holder for one user's certification details: an int type, a description text, and
 * two image URL strings, one of them for dark mode. Only the two image fields carry
 * @RemoteFieldName annotations, with the keys certifyImgURL and darkCertifyImgURL. certifyType and
 * certifyNameDesc are unannotated, and the accessors only read and write the fields.
 */
package com.huawei.mycenter.networkapikit.bean.msg;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class CertifyInfo implements Serializable
{
    /**
     * Fixed serial version ID; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 590228534551431997L;

    /**
     * 用户认证类型
     */
    private int certifyType;

    /**
     * 认证文本
     */
    private String certifyNameDesc;

    /**
     * 认证图片
     */
    @RemoteFieldName(name = "certifyImgURL")
    private String msgCertifyImgURL;

    /**
     * 深色模式认证图片
     */
    @RemoteFieldName(name = "darkCertifyImgURL")
    private String msgDarkCertifyImgURL;

    public String getCertifyNameDesc()
    {
        return certifyNameDesc;
    }

    public int getCertifyType()
    {
        return certifyType;
    }

    public String getMsgCertifyImgURL()
    {
        return msgCertifyImgURL;
    }

    public String getMsgDarkCertifyImgURL()
    {
        return msgDarkCertifyImgURL;
    }

    public void setCertifyNameDesc(String certifyNameDesc)
    {
        this.certifyNameDesc = certifyNameDesc;
    }

    public void setCertifyType(int certifyType)
    {
        this.certifyType = certifyType;
    }

    public void setMsgCertifyImgURL(String msgCertifyImgURL)
    {
        this.msgCertifyImgURL = msgCertifyImgURL;
    }

    public void setMsgDarkCertifyImgURL(String msgDarkCertifyImgURL)
    {
        this.msgDarkCertifyImgURL = msgDarkCertifyImgURL;
    }
}
