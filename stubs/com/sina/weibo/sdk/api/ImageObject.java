package com.sina.weibo.sdk.api;

/*
 * Stand-in for the Weibo SDK's ImageObject (no registry serves the SDK): a shared image's bytes.
 */

public class ImageObject {
    private byte[] imageData;

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public byte[] getImageData() {
        return imageData;
    }
}
