package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/*
 * Stand-in for the Weibo SDK's ImageObject (no registry serves the SDK): a shared image's bytes.
 */

public class ImageObject {
    private byte[] imageData;

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    /** Stores the bitmap as JPEG bytes. */
    public void setImageData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        this.imageData = out.toByteArray();
    }

    public byte[] getImageData() {
        return imageData;
    }
}
