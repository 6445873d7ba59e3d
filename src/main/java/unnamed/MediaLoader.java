/*
 * Queries the device MediaStore for images and videos and groups the results into Folder lists for
 * a picker. getAllImages and getAllVideos first build an OR-ed MIME_TYPE selection from the given
 * arguments. They then query the external content URI newest first, serialize the cursor rows to
 * JSON text with cursorToJson and parse that into FileItem objects. Each item is stamped with a
 * per-call random prefix plus its index as its id, and with an IMAGE or VIDEO type. buildFolderMap
 * sorts the items in place and keys them by parent directory name; the folder methods put the
 * combined folders first, move a Camera folder right after them and append the other directories.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.bean.Folder;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.UriSafeUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaLoader {
    /**
     * selectionArgs are MIME types to match; null or empty means no MIME filter. The method
     * returns an empty list rather than null when the URI check fails or the query gives no
     * cursor. On an exception, whatever list was assigned so far is returned. The cursor is closed
     * in every case.
     */
    public static List<FileItem> getAllImages(Context context, String[] selectionArgs) {
        List<FileItem> mMedias = new ArrayList<>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        final String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " desc";
        final String[] columns = {
                MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.WIDTH,
                MediaStore.Images.ImageColumns.HEIGHT
        };
        // Normalizes null to a zero-length array, so the length check below and the query both see
        // a single form.
        if (selectionArgs == null || selectionArgs.length == 0) {
            selectionArgs = new String[0];
        }
        StringBuilder selection = new StringBuilder();
        // Adds one "mime_type=?" placeholder per argument, joined with " or ". For example, two
        // arguments give "mime_type=? or mime_type=?". With no arguments the selection stays empty
        // and no MIME filter is added.
        if (selectionArgs.length > 0) {
            selection.append(MediaStore.MediaColumns.MIME_TYPE);
            selection.append("=?");
            for (int i = 1; i < selectionArgs.length; i++) {
                selection.append(" or ").append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
            }
        }

        Cursor cursor = null;
        try {
            // An invalid URI is logged and the still-empty list is returned; the finally block
            // then closes a null cursor.
            if (!UriSafeUtil.isUriValid(imageUri)) {
                MyCenterLog.error("MediaUtil", "getAllLocalPhotos, imageUri not valid");
                return mMedias;
            }
            cursor = contentResolver.query(imageUri, columns, selection.toString(), selectionArgs, sortOrder);
            if (cursor == null) {
                MyCenterLog.error("MediaUtil", "getAllLocalPhotos, cursor == null");
                return mMedias;
            }

            int cursorCount = cursor.getCount();
            MyCenterLog.info("MediaUtil", "getAllLocalPhotos, cursorCount=" + cursorCount);

            // A zero-row cursor makes cursorToJson return empty text. Only a non-null parse result
            // replaces the empty list.
            String json = cursorToJson(cursor, cursorCount).toString();
            List<FileItem> fileList = JsonUtil.parseList(json, FileItem.class);
            if (fileList != null) {
                mMedias = fileList;
                // A new 10-character prefix is drawn for each call, and ids are that prefix plus
                // the row index (prefix+"0", prefix+"1", …), so they are distinct within one
                // result.
                String random = randomString(10);
                int size = mMedias.size();
                for (int i = 0; i < size; i++) {
                    FileItem fileItem = mMedias.get(i);
                    if (fileItem != null) {
                        fileItem.setId(random + i);
                        fileItem.setType(FileItem.Type.IMAGE);
                    }
                }

            }
            MyCenterLog.info("MediaUtil", "getAllLocalPhotos, mMedias size:" + mMedias.size());
        } catch (RuntimeException e) {
            // Both catch blocks only log. Whatever list was assigned before the failure is
            // returned.
            MyCenterLog.error("MediaUtil", "getAllLocalPhotos occurs RuntimeException...");
        } catch (Exception e) {
            MyCenterLog.error("MediaUtil", "getAllLocalPhotos occurs exception...");
        } finally {
            IoUtils.closeQuietly("MediaUtil", cursor);
        }
        return mMedias;
    }

    /**
     * Same flow as getAllImages, but for video rows, which carry a duration instead of width and
     * height. Here only null arguments are replaced; an empty array already has length zero and
     * produces no selection.
     */
    public static List<FileItem> getAllVideos(Context context, String[] selectionArgs) {
        List<FileItem> mMedias = new ArrayList<>();

        Uri imageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        final String sortOrder = MediaStore.Video.VideoColumns.DATE_ADDED + " desc";
        final String[] columns = {
                MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DATE_ADDED
        };
        if (selectionArgs == null) {
            selectionArgs = new String[0];
        }
        StringBuilder selection = new StringBuilder();
        if (selectionArgs.length > 0) {
            selection.append(MediaStore.MediaColumns.MIME_TYPE);
            selection.append("=?");
            for (int i = 1; i < selectionArgs.length; i++) {
                selection.append(" or ").append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
            }
        }

        Cursor cursor = null;
        try {
            if (!UriSafeUtil.isUriValid(imageUri)) {
                MyCenterLog.error("MediaUtil", "getAllLocalPhotos, videoUri not valid");
                return mMedias;
            }
            cursor = contentResolver.query(imageUri, columns, selection.toString(), selectionArgs, sortOrder);
            if (cursor == null) {
                MyCenterLog.error("MediaUtil", "getAllLocalVideos, cursor == null");
                return mMedias;
            }

            String json = cursorToJson(cursor, cursor.getCount()).toString();
            List<FileItem> fileList = JsonUtil.parseList(json, FileItem.class);
            if (fileList != null) {
                mMedias = fileList;
                String random = randomString(10);
                int size = mMedias.size();
                for (int i = 0; i < size; i++) {
                    FileItem fileItem = mMedias.get(i);
                    if (fileItem != null) {
                        fileItem.setId(random + i);
                        fileItem.setType(FileItem.Type.VIDEO);
                    }
                }

            }
            MyCenterLog.info("MediaUtil", "getAllLocalVideos, mMedias size:" + mMedias.size());
        } catch (Exception e) {
            MyCenterLog.error("MediaUtil", "getAllLocalVideos occurs exception...");
        } finally {
            IoUtils.closeQuietly("MediaUtil", cursor);
        }
        return mMedias;
    }

    /**
     * The combined list holds images, then videos. That same list object is passed to
     * buildFolderMap, which sorts it in place, so the first folder also shows the sorted order.
     */
    public static List<Folder> getAllFolders(Context context, String[] imageSelections, String[] videoSelections) {
        List<FileItem> imageList = getAllImages(context, imageSelections);
        List<FileItem> videoList = getAllVideos(context, videoSelections);
        List<FileItem> fileItems = new ArrayList<>();
        fileItems.addAll(imageList);
        fileItems.addAll(videoList);
        HashMap<String, List<FileItem>> folderMap = buildFolderMap(fileItems);
        List<Folder> mediaFolders = new ArrayList<>();
        Folder allMediaFolder = new Folder(context.getString(R.string.mc_image_and_video), fileItems);
        mediaFolders.add(allMediaFolder);
        // The second entry lists only the videos, under the all-video label.
        Folder allImageFolder = new Folder(context.getString(R.string.mc_all_video), videoList);
        mediaFolders.add(allImageFolder);
        for (Map.Entry<String, List<FileItem>> stringListEntry : folderMap.entrySet()) {
            // A directory named Camera, in any letter case, is inserted at index 2, directly after
            // the two combined folders, wherever it comes in HashMap iteration. The other
            // directories are appended in HashMap order, which is not defined.
            if ("Camera".equalsIgnoreCase(stringListEntry.getKey())) {
                mediaFolders.add(2, new Folder(stringListEntry.getKey(), stringListEntry.getValue()));
            } else {
                mediaFolders.add(new Folder(stringListEntry.getKey(), stringListEntry.getValue()));
            }
        }
        return mediaFolders;
    }

    /**
     * Null input gives an empty map. The caller's list is sorted in place. If compareTo breaks its
     * contract, the exception is logged and grouping continues on the list as it was left.
     */
    private static HashMap<String, List<FileItem>> buildFolderMap(List<FileItem> fileList) {
        MyCenterLog.info("MediaUtil", "getFolderMap");
        HashMap<String, List<FileItem>> map = new HashMap<>();
        if (fileList == null) {
            MyCenterLog.info("MediaUtil", "fileList.size()=null");
            return map;
        }

        try {
            Collections.sort(fileList);
        } catch (IllegalArgumentException e) {
            MyCenterLog.error("MediaUtil", "java.lang.IllegalArgumentException: Comparison method violates "
                    + "its general contract! fileList.size()=" + fileList.size());
        }
        for (FileItem info : fileList) {
            if (info == null) {
                continue;
            }
            String imagePath = info.getFilePath();
            if (TextUtils.isEmpty(imagePath)) {
                continue;
            }
            // The key is the second-to-last path segment: "/storage/emulated/0/DCIM/Camera/a.jpg"
            // gives "Camera", and "/a.jpg" gives the empty key. A path with no slash splits into
            // one segment and is skipped.
            String[] paths = imagePath.split("/");
            int length = paths.length;
            if (length <= 1) {
                continue;
            }
            String folderName = paths[length - 2];
            // Items join their folder in the list's post-sort order, so each folder's order
            // follows FileItem's ordering.
            if (map.containsKey(folderName)) {
                List<FileItem> folderList = map.get(folderName);
                if (folderList != null) {
                    folderList.add(info);
                }
            } else {
                List<FileItem> folderList = new ArrayList<>();
                folderList.add(info);
                map.put(folderName, folderList);
            }
        }
        return map;
    }

    /**
     * Image-only variant: one all-images folder first, a Camera folder moved to index 1, the other
     * directories appended.
     */
    public static List<Folder> getImageFolders(Context context, String[] selections) {
        List<FileItem> fileItems = getAllImages(context, selections);
        HashMap<String, List<FileItem>> folderMap = buildFolderMap(fileItems);
        List<Folder> mediaFolders = new ArrayList<>();
        Folder allImageFolder = new Folder(context.getString(R.string.mc_all_image), fileItems);
        mediaFolders.add(allImageFolder);
        for (Map.Entry<String, List<FileItem>> stringListEntry : folderMap.entrySet()) {
            if ("Camera".equalsIgnoreCase(stringListEntry.getKey())) {
                mediaFolders.add(1, new Folder(stringListEntry.getKey(), stringListEntry.getValue()));
            } else {
                mediaFolders.add(new Folder(stringListEntry.getKey(), stringListEntry.getValue()));
            }
        }
        return mediaFolders;
    }

    /**
     * Maps each byte returned by KeyGenerator.randomBytes to one ISO-8859-1 character, so the
     * string has one character per byte, possibly including non-printable ones. The empty string
     * is returned if the conversion throws.
     */
    public static String randomString(int maxLength) {
        byte[] byteToken = KeyGenerator.randomBytes(maxLength);
        String stringToken = "";

        try {
            stringToken = new String(byteToken, StandardCharsets.ISO_8859_1);
        } catch (UnsupportedOperationException e) {
            MyCenterLog.error("MediaUtil", "getRandomString error UnsupportedOperationException");
        }

        return stringToken;
    }

    @NonNull
    private static StringBuilder cursorToJson(@NonNull Cursor cursor, int cursorCount) {
        StringBuilder readData = new StringBuilder();
        if (cursorCount == 0) {
            return readData;
        }
        readData.append("[");
        for (String separator = ""; cursor.moveToNext(); separator = ",") {
            readData.append(separator);
            readData.append("{");
            int idxData = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
            if (idxData >= 0) {
                // String.valueOf turns a null column value into the text "null", which is then
                // quoted like any path.
                readData.append("\"filePath\":").append(JSONObject.quote(String.valueOf(cursor.getString(idxData))));
            }
            int idxName = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME);
            if (idxName >= 0) {
                readData.append(",\"fileName\":").append(JSONObject.quote(String.valueOf(cursor.getString(idxName))));
            }
            int idxDuration = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            if (idxDuration >= 0) {
                readData.append(",\"duration\":").append(cursor.getLong(idxDuration));
            }
            int idxAddDate = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED);
            if (idxAddDate >= 0) {
                // addDate is written as a JSON string, while duration, width and height are
                // written as numbers.
                readData.append(",\"addDate\":\"").append(cursor.getString(idxAddDate)).append("\"");
            }
            int idxWidth = cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH);
            if (idxWidth >= 0) {
                readData.append(",\"width\":").append(cursor.getInt(idxWidth));
            }
            int idxHeight = cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT);
            if (idxHeight >= 0) {
                readData.append(",\"height\":").append(cursor.getInt(idxHeight));
            }
            readData.append("}");
            // On the last row the array is closed and returned at once. The final append covers
            // the loop ending without isLast having matched.
            if (cursor.isLast()) {
                return readData.append("]");
            }
        }
        return readData.append("]");
    }

    /**
     * Video-only variant: one all-videos folder first, a Camera folder moved to index 1, the other
     * directories appended.
     */
    public static List<Folder> getVideoFolders(Context context, String[] selections) {
        List<FileItem> fileItems = getAllVideos(context, selections);
        HashMap<String, List<FileItem>> folderMap = buildFolderMap(fileItems);
        List<Folder> mediaFolders = new ArrayList<>();
        Folder allImageFolder = new Folder(context.getString(R.string.mc_all_video), fileItems);
        mediaFolders.add(allImageFolder);
        for (Map.Entry<String, List<FileItem>> stringListEntry : folderMap.entrySet()) {
            if ("Camera".equalsIgnoreCase(stringListEntry.getKey())) {
                mediaFolders.add(1, new Folder(stringListEntry.getKey(), stringListEntry.getValue()));
            } else {
                mediaFolders.add(new Folder(stringListEntry.getKey(), stringListEntry.getValue()));
            }
        }
        return mediaFolders;
    }
}
