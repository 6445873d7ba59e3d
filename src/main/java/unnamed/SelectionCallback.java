package unnamed;

import com.huawei.mycenter.commonkit.bean.FileItem;

/**
 * What a picker list asks of the page that hosts it: how many items are picked and may be picked,
 * and each item the user picks or drops.
 */
public interface SelectionCallback {
    int getSelectedCount();

    int getSelectedImageCount();

    int getSelectedVideoCount();

    int getMaxSelectCount();

    int getMaxImageCount();

    int getMaxVideoCount();

    void onItemSelected(FileItem item, int position);

    void onItemUnselected(FileItem item, int position);
}
