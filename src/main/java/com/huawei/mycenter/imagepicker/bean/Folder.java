/*
 * Groups file items under one folder name and gives index-checked access to them; a null list
 * behaves like an empty one for both getItem and getItemCount.
 */
package com.huawei.mycenter.imagepicker.bean;

import com.huawei.mycenter.commonkit.bean.FileItem;

import java.util.List;

import unnamed.MyCenterLog;

/**
 * 相册图片分类集合
 *
 */
public class Folder {
    private static final String TAG = "Folder";
    private String fileName;

    private List<FileItem> files;

    public Folder(String folderName, List<FileItem> files) {
        this.fileName = folderName;
        this.files = files;
    }

    public String getFileName() {
        return fileName;
    }

    public List<FileItem> getFiles() {
        return files;
    }

    /**
     * 获取index位置对应的图片
     *
     * @param index 位置
     * @return FileItem
     */
    public FileItem getItem(int index) {
        // A null list counts as size 0, so every index falls out of range; with three items, index
        // 3 or -1 logs a warning and returns null instead of throwing.
        int size = files == null ? 0 : files.size();
        if (index < 0 || index >= size) {
            MyCenterLog.warn(TAG, "folder " + fileName + " size is empty", true);
            return null;
        }
        return files.get(index);
    }

    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFiles(List<FileItem> files) {
        this.files = files;
    }
}
