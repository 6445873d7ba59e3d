/*
 * Turns a content or file Uri into a filesystem path so a player can open the source directly.
 * getFilePathFromSharedUri routes each Uri by its scheme and path. File Uris are cut down to their
 * path, and content Uris whose path holds a MediaStore audio or video segment are looked up in the
 * _data column. Any other content Uri is resolved by finding a provider with a matching authority,
 * then asking FileProvider's internal path mapping through reflection. Failed lookups log and
 * yield an empty string, and openFileDescriptor serves callers that end up with no path.
 */
package com.huawei.wisevideo.util.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.huawei.wisevideo.util.log.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class SharedUriConverter {
    /**
     * Returns "" for a null context or uri, and the uri text unchanged for other schemes such as
     * http; a SecurityException can escape from the reflective FileProvider lookup.
     */
    public String getFilePathFromSharedUri(Context context, Uri uri) throws SecurityException {
        if (context == null || uri == null) {
            return "";
        }
        if (!isSharedUri(uri)) {
            Logger.d("SharedUriConverter", "does not a shared data source, need not convert");
            return uri.toString();
        }
        if (uri.getScheme().equals("file")) {
            return getLocalFilePath(uri);
        }
        String uriPath = uri.getPath();
        return (uriPath.indexOf("/audio/media/") == -1 && uriPath.indexOf("/video/media/") == -1) ? getFilePathFromFileProvider(context, uri) : getFilePathFromMediaStore(context, uri);
    }

    public boolean isSharedUri(Uri uri) {
        if (uri == null || uri.getScheme() == null)
            return false;
        // A null scheme counts as not shared, so the caller returns such a uri as its plain text.
        return uri.getScheme().equals("content") || uri.getScheme().equals("file");
    }

    /**
     * Opens the uri for reading through the content resolver, for a source that has no path.
     */
    public AssetFileDescriptor openFileDescriptor(Context context, Uri uri) throws IOException {
        // Read-only mode; the caller owns the returned descriptor and must close it.
        return context.getContentResolver().openAssetFileDescriptor(uri, "r");
    }

    private String getLocalFilePath(Uri uri) {
        Logger.d("SharedUriConverter", "try to get local file path");
        return uri.getSchemeSpecificPart().substring(2);
    }

    private String getFilePathFromFileProvider(Context context, Uri uri) throws SecurityException {
        Logger.d("SharedUriConverter", "try to get file path from fileprovider: " + uri.getAuthority());
        Class<FileProvider> providerClass = searchProvider(context, uri);
        String realPath = "";
        if (providerClass != null) {
            realPath = queryPathFromProviderClass(context, uri, providerClass);
            // Only the file name after the last slash is logged, not the full path.
            if (!realPath.isEmpty())
                Logger.d("SharedUriConverter", "success to get file path from fileprovider, " + realPath
                        .substring(realPath.lastIndexOf('/') + 1));
        }
        if (realPath.isEmpty())
            Logger.e("SharedUriConverter", "could not query uri from fileprovider");
        return realPath;
    }

    private Class<FileProvider> searchProvider(Context context, Uri uri) {
        Class<FileProvider> clazz = null;
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(8);
        if (packages == null) {
            Logger.e("SharedUriConverter", "fail to get provider package list");
            return clazz;
        }
        Logger.d("SharedUriConverter", "fileProviderClassName = " + FileProvider.class.getName());
        // Scans the declared providers of every installed package; packages without any are
        // skipped.
        for (PackageInfo pi : packages) {
            if (pi.providers == null)
                continue;
            for (ProviderInfo provider : pi.providers) {
                // The first provider whose authority equals the uri's authority ends the search;
                // its own class is not loaded, and the shared FileProvider class is returned
                // instead.
                if (uri.getAuthority().equals(provider.authority)) {
                    Logger.d("SharedUriConverter", "success to get provider, name = %s" + provider.name);
                    return FileProvider.class;
                }
            }
        }
        Logger.e("SharedUriConverter", "could not get provider from package manager, uri authority = " + uri
                .getAuthority());
        return clazz;
    }

    private String queryPathFromProviderClass(Context context, Uri uri, Class<FileProvider> clazz) {
        String realPath = "";
        Logger.d("SharedUriConverter", "try to query file path from provider");
        try {
            // FileProvider keeps its path mapping in a hidden PathStrategy, reached via reflection
            Method methodGetPathStrategy = clazz.getDeclaredMethod("getPathStrategy", new Class[] { Context.class, String.class });
            methodGetPathStrategy.setAccessible(true);
            // getPathStrategy is static, hence the null receiver; it supplies the path mapping for
            // this authority.
            Object strategy = methodGetPathStrategy.invoke(null, new Object[] { context, uri.getAuthority() });
            if (strategy != null) {
                Logger.d("SharedUriConverter", "success to reflect function getPathStrategy");
                // PathStrategy is a nested interface of FileProvider, so its binary name uses the
                // $ separator.
                Class PathStrategyClass = Class.forName(FileProvider.class.getName() + "$PathStrategy");
                Method methodGetFileForUri = PathStrategyClass.getDeclaredMethod("getFileForUri", new Class[] { Uri.class });
                methodGetFileForUri.setAccessible(true);
                Object fileObject = methodGetFileForUri.invoke(strategy, new Object[] { uri });
                if (fileObject instanceof File) {
                    Logger.d("SharedUriConverter", "success to invoke function getPathStrategy");
                    File file = (File)fileObject;
                    realPath = file.getCanonicalPath();
                }
            }
        } catch (IOException e) {
            Logger.d("SharedUriConverter", "FileProvider reflect with IOException: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            Logger.e("SharedUriConverter", "FileProvider reflect with NoSuchMethodException: " + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.e("SharedUriConverter", "FileProvider reflect with InvocationTargetException: " + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.d("SharedUriConverter", "FileProvider reflect with IllegalAccessException: " + e.getMessage());
            // Access failures are rethrown as SecurityException, which reaches the caller of
            // getFilePathFromSharedUri; the other reflective errors only log and leave the path
            // empty.
            throw new SecurityException(e.getMessage());
        } catch (ClassNotFoundException e) {
            Logger.e("SharedUriConverter", "FileProvider reflect with ClassNotFoundException: " + e.getMessage());
        }
        return realPath;
    }

    private String getFilePathFromMediaStore(Context context, Uri uri) {
        Logger.d("SharedUriConverter", "try to get file path from MediaStore");
        Cursor cursor = null;
        String realPath = "";
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        if (contentResolver == null) {
            Logger.e("SharedUriConverter", "fail to get ContentResolver from context");
            return realPath;
        }
        // The _data column holds the absolute file path of a MediaStore row.
        String[] proj = { "_data" };
        try {
            cursor = contentResolver.query(uri, proj, null, null, null);
            if (cursor != null) {
                // Only the first row is read; an empty result or a missing column makes the lookup
                // throw, and the catch below leaves the path empty.
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                realPath = cursor.getString(column_index);
                // A null _data value is normalised to "" so every exit returns a non-null string.
                if (realPath == null)
                    realPath = "";
                if (!realPath.isEmpty())
                    Logger.d("SharedUriConverter", "success to query infomation from MediaStore: " + realPath
                            .substring(realPath.lastIndexOf("/") + 1));
            }
        } catch (Exception e) {
            Logger.d("SharedUriConverter", "exception occurred when query MediaStore:" + e.getMessage());
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null)
                cursor.close();
        }
        if (realPath.isEmpty())
            Logger.e("SharedUriConverter", "could not query uri from MediaStore");
        return realPath;
    }

    private static final String MEDIASTORE_AUDIO_AUTHORITY_PATTERN = "/video/media/";

    private static final String MEDIASTORE_VIDEO_AUTHORITY_PATTERN = "/audio/media/";

    private static final String TAG = "SharedUriConverter";
}
