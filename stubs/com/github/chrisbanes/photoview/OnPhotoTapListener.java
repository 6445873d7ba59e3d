/*
 * Stand-in for PhotoView's tap callback (com.github.chrisbanes.photoview 2.x), which no registry that
 * this build reaches serves: only the member that the app calls.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * A tap inside the shown image; x and y are fractions (0 to 1) of the image's width and height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
