/*
 * Holds the image, video and link URLs of a post detail, plus the video cover's aspect ratio, all
 * as Java-serializable strings. The link field carries the annotation name linkPost rather than
 * its own name, linkUrl.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class DetailInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps saved instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -61600011407255053L;

    /** 视频封面资源宽高比. */
    private String iconRatio;

    /** 图像url. */
    private String imgUrl;

    /** 链接的url. */
    @RemoteFieldName(name = "linkPost")
    private String linkUrl;

    /** 视频url. */
    private String videoUrl;

    /**
     * The ratio is kept as unparsed text, so callers must parse it and handle null themselves.
     */
    public String getIconRatio() {
        return iconRatio;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setIconRatio(String iconRatio) {
        this.iconRatio = iconRatio;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
