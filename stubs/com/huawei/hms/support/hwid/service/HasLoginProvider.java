package com.huawei.hms.support.hwid.service;

/*
 * Stand-in for HMS Core's account provider (authority com.huawei.hwid.api.provider), which belongs to the
 * device and is not rebuilt: "has_login" answers whether an account is signed in on the device, which
 * here is whether hms.account.uid is set. HMS Core hands it in; this app's manifest does not declare it,
 * so a host (a test or the start runner) installs it under that authority.
 */

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class HasLoginProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"has_login".equals(uri.getLastPathSegment())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"hasLogin"});
        cursor.addRow(new Object[] {System.getProperty("hms.account.uid", "").isEmpty() ? 0 : 1});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
