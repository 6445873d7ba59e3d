/*
 * Connects this app to the device's gallery app and to MediaStore content rows. getFileItem turns
 * a content Uri into a FileItem by reading the first row of a query and classifying it as image or
 * video from its MIME type. The gallery helpers detect which of two known gallery packages is
 * installed, preferring the older one. viewInGallery uses that choice to open a file through a
 * FileProvider Uri with read permission granted. A static list of FileItems is kept for the whole
 * process, so callers fill and read one shared set of images for swiping.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.UriSafeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGalleryUtil {
    /**
     * TAG for log
     */
    private static final String TAG = "ImageGalleryUtil";

    /**
     * The package name of new gallery application
     */
    private static final String NEW_GALLERY_PACKAGE_NAME = "com.huawei.photos";

    /**
     * The package name of old gallery application
     */
    private static final String OLD_GALLERY_PACKAGE_NAME = "com.android.gallery3d";

    /**
     * The action to view with gallery
     */
    private static final String VIEW_WITH_GALLERY_ACTION = "android.intent.action.VIEW";

    private static final String GALLERY_SHARE_KEY = "view-as-uri-image";

    /**
     * This key is flag for app which start gallery to edit image.
     */
    private static final String GALLERY_FLAG_KEY = "view_from_notepad";

    /**
     * The high version of gallery about its vesionCode
     */
    private static final int CAN_WRITE_GALLERY_VERSION = 190015352;

    /**
     * Static and process-wide: every caller of add, get and clear works on this one list, and
     * getFileItems returns the live list itself.
     */
    private static ArrayList<FileItem> fileItems = new ArrayList();

    /**
     * 清空图片左右滑动图片资源
     */
    public static void clearFileItems() {
        if (fileItems != null) {
            fileItems.clear();
        }
    }

    /**
     * 获取图片资源
     */
    public static ArrayList<FileItem> getFileItems() {
        return fileItems;
    }

    /**
     * 添加图片资源
     */
    public static void addFileItems(List<FileItem> fileItems) {
        if (ImageGalleryUtil.fileItems != null && fileItems != null) {
            // Appends in order without removing duplicates; a null argument is ignored.
            ImageGalleryUtil.fileItems.addAll(fileItems);
        }
    }

    /**
     * Get FileItem by uri.
     */
    public static FileItem getFileItem(Context context, Uri uri) {
        Cursor cursor = null;
        FileItem fileItem = null;
        // Rejects a null context, or a Uri that UriSafeUtil does not accept, before any query
        // runs.
        if (context == null || !UriSafeUtil.isUriValid(uri)) {
            MyCenterLog.f(TAG, "getFileItem: content is null");
            return null;
        }
        try {
            //change the uri to filePath
            cursor = context.getContentResolver().query(uri,
                    null, null, null, null);
            if (null == cursor) {
                return null;
            }
            // Only the first row is read; an empty cursor leaves fileItem null.
            if (cursor.moveToFirst()) {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                long fileSize = 0;
                if (!TextUtils.isEmpty(filePath)) {
                    File mFile = new File(filePath);
                    // The size comes from the file on disk at the DATA path and stays 0 when that
                    // path is empty.
                    fileSize = mFile.length();
                }

                // The DATE_ADDED value is what gets passed as the FileItem's date-modified field.
                String dateModified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                // The id is a fresh random 10-character string, so querying the same Uri twice
                // yields items with different ids.
                String fileId = MediaLoader.randomString(10);
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                long duration = 0;
                FileItem.Type type = FileItem.Type.IMAGE;
                if (isVideoMimeType(mimeType)) {
                    type = FileItem.Type.VIDEO;
                    // Duration is read only for video rows and stays 0 for images.
                    duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DURATION));
                }
                fileItem = new FileItem(fileId, filePath, fileName, fileSize, dateModified, duration);
                fileItem.setType(type);
            }
        } catch (Exception e) {
            // Any failure while reading is only logged, and the method returns null unless the
            // item was already built.
            MyCenterLog.f(TAG, "get file failed!");
        } finally {
            // Closed in finally so the cursor is released on success, on the early return and on
            // failure alike.
            IoUtils.close(TAG, cursor);
        }
        return fileItem;
    }

    private static String getGalleryPackageName(Context context) {
        String packageName = "";
        // Returns the initial empty name when no context is given or neither gallery package is
        // installed.
        if (context == null || !isGalleryInstalled(context)) {
            MyCenterLog.f(TAG, "getGalleryPackageName: context is null or gallery app not exist");
            return packageName;
        }
        // When both packages are present the old one wins: old and new both installed gives the
        // old package name.
        if (isPackageInstalled(context, OLD_GALLERY_PACKAGE_NAME)) {
            packageName = OLD_GALLERY_PACKAGE_NAME;
            MyCenterLog.f(TAG, "getGalleryPackageName: is old.");
        } else {
            packageName = NEW_GALLERY_PACKAGE_NAME;
            MyCenterLog.f(TAG, "getGalleryPackageName: is new.");
        }
        return packageName;
    }

    /**
     * Return true if package is installed
     *
     * @param packageName packageName
     * @return result of isPackageInstalled
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Installed means PackageUtils returns a non-null PackageInfo for these flags; an empty
        // name is rejected above without a lookup.
        PackageInfo packageInfo = PackageUtils.getSafePackageInfo(context, packageName, 8192);
        return packageInfo != null;
    }

    private static boolean isGalleryInstalled(Context context) {
        return isPackageInstalled(context, OLD_GALLERY_PACKAGE_NAME)
                || isPackageInstalled(context, NEW_GALLERY_PACKAGE_NAME);
    }

    /**
     * if gallery's version code is newer, use new ways to edit image
     *
     * @param context context
     * @return true if gallery's version code is newer
     */
    public static boolean isGalleryUpToDate(Context context) {
        if (context == null) {
            return false;
        }
        PackageInfo packageInfo = PackageUtils.getSafePackageInfo(
                context, getGalleryPackageName(context),
                16384);
        // Compares against a fixed threshold: versionCode 190015351 gives false, 190015352 or
        // higher gives true, and a missing package gives false.
        return packageInfo != null && packageInfo.versionCode >= CAN_WRITE_GALLERY_VERSION;
    }

    private static boolean isVideoMimeType(String mineType) {
        if (TextUtils.isEmpty(mineType)) {
            return false;
        }
        String[] partMineType = mineType.split("/");
        // Only the part before the first slash counts, case-insensitively: "video/mp4" and
        // "VIDEO/avi" are videos, "image/jpeg" is not, and a value with no slash is compared
        // whole.
        return partMineType[0].equalsIgnoreCase("video");
    }

    private static void printAppInfo(Context context, String packageName) {
        PackageInfo packageInfo = PackageUtils.getInstalledPackageInfo(context, packageName);
        String versionName = "";
        int versionCode = 0;
        // A missing package is logged with an empty version name and version code 0.
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        }
        MyCenterLog.q(TAG, "printAppInfo: versionName:" + versionName + ", versionCode:" + versionCode);
    }

    /**
     * View image with internal gallery.
     *
     * @param fragment 上下文信息
     * @param file     图片
     */
    public static void viewInGallery(Fragment fragment, File file, int requestCode) {
        if (fragment == null || fragment.getActivity() == null) {
            MyCenterLog.f(TAG, "viewImgInGallery: fragment or activity is null");
            return;
        }
        Activity activity = fragment.getActivity();
        String mGalleryPackageName = getGalleryPackageName(activity);
        Intent intent = new Intent(VIEW_WITH_GALLERY_ACTION);
        // Both extras are booleans set to true for the gallery app to read.
        intent.putExtra(GALLERY_SHARE_KEY, true);
        intent.putExtra(GALLERY_FLAG_KEY, true);
        // With a null file nothing is launched at all.
        if (file != null) {
            // The authority is the app's own package name plus ".galleryprovider", which has to
            // match the FileProvider the app declares.
            Uri imageUri = FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".galleryprovider", file);
            intent.setPackage(mGalleryPackageName);
            // Read access is granted twice: explicitly to the gallery package, and through the
            // intent flag.
            activity.grantUriPermission(mGalleryPackageName, imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // If resolving the MIME type throws, the error is only logged and the intent is
                // sent without data or type.
                intent.setDataAndType(imageUri, activity.getContentResolver().getType(imageUri));
            } catch (RuntimeException e) {
                MyCenterLog.f(TAG, "setDataAndType() throw RuntimeException");
            }

            // Launched for a result with the caller's requestCode; the boolean from JumpUtil is
            // only logged, followed by the gallery's version info.
            boolean result = JumpUtil.jumpInternalForResult(activity, intent, requestCode);
            MyCenterLog.f(TAG, "打开图库编辑页面:" + result);
            printAppInfo(activity, mGalleryPackageName);
        }
    }
}
