/*
 * Builds FileMetaInfo records (name, type, SHA-256, size) from either a FileItem or a File, and
 * returns null for null input. Image names (type 1) come from generateImageName, which numbers
 * them with one static counter shared by both builders. Video names are fixed. Hash errors are
 * logged, and the record is still returned with only the fields set before the failure.
 */
package com.huawei.mycenter.crowdtest.util;

import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.Sha256Util;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import unnamed.MyCenterLog;

public class FileMetaInfoFactory {
    /**
     * Next number to prefix onto a generated image name. It is incremented for each image and
     * never reset in this class.
     */
    private static int imageIndex = 0;

    /**
     * @param item FileItem
     * @param type File Type
     * @param isFullName file name use the full name
     * @return FileMetaInfo
     */
    public static FileMetaInfo buildFileMeta(FileItem item, int type, boolean isFullName) {
        MyCenterLog.info("FileMetaInfoFactory", "fileListInit, type:" + type);
        if (item == null) {
            return null;
        }
        String realFileName;

        // isFullName takes priority over type. Otherwise type 1 gets a numbered image name, and
        // every other type gets the fixed video name.
        if (isFullName) {
            realFileName = item.getFileName();
        } else if (type == 1) {
            realFileName = generateImageName(item.getFilePath());
        } else {
            realFileName = "CrowdTest.mp4";
        }

        FileMetaInfo fileMetaInfo = new FileMetaInfo();
        try {
            fileMetaInfo.setFileName(realFileName);
            fileMetaInfo.setFileType(type);
            // Size is set after the hash, so a hashing exception leaves it unset on the returned
            // object.
            fileMetaInfo.setFileSha256(Sha256Util.getFileSha256(new File(item.getFilePath())));
            fileMetaInfo.setFileSize(item.getSize());
        } catch (IOException | NoSuchAlgorithmException exceptions) {
            MyCenterLog.error("FileMetaInfoFactory", "fileListInit, init FileMetaInfo failure");
        }
        return fileMetaInfo;
    }

    /**
     * @param file File
     * @param type File Type
     * @return FileMetaInfo
     */
    public static FileMetaInfo buildFileMetaFromFile(File file, int type) {
        MyCenterLog.info("FileMetaInfoFactory", "getFileMetas, type:" + type);
        if (file == null) {
            return null;
        }
        FileMetaInfo fileMetaInfo = new FileMetaInfo();
        String realFileName;
        // Unlike buildFileMeta, only type 3 gets the fixed video name here. Other non-image types
        // keep the file's own name.
        if (type == 1) {
            realFileName = generateImageName(file.getPath());
        } else if (type == 3) {
            realFileName = "CrowdTest.mp4";
        } else {
            realFileName = file.getName();
        }

        try {
            fileMetaInfo.setFileName(realFileName);
            fileMetaInfo.setFileType(type);
            fileMetaInfo.setFileSha256(Sha256Util.getFileSha256(file));
            fileMetaInfo.setFileSize(file.length());
        } catch (IOException | NoSuchAlgorithmException exceptions) {
            MyCenterLog.error("FileMetaInfoFactory", "getFileMetas, init FileMetaInfo failure");
        }
        return fileMetaInfo;
    }

    private static String generateImageName(String filePath) {
        if (filePath == null) {
            return null;
        }

        // With imageIndex 2, the result is "2CrowdTestImage" followed by whatever
        // FileUtil.getFileExtension returns for the path, and the counter moves on to 3.
        String imageName = "CrowdTestImage" + FileUtil.getFileExtension(filePath);
        String number = imageIndex + imageName;
        imageIndex += 1;
        return number;
    }
}
