package unnamed;

import com.huawei.mycenter.commonkit.bean.FileItem;

/**
 * The picker screen that an image and video grid reports to: what it may still select, and each
 * selection change.
 */
public interface ImageSelectionListener {
    int getPickerMode();

    int getMaxCount();

    int getSelectedImageCount();

    int getSelectedVideoCount();

    void onImageSelected(FileItem item, int position);

    void onImageUnselected(FileItem item, int position);

    void onVideoSelected(FileItem item, int position);

    void onVideoUnselected(FileItem item, int position);
}
