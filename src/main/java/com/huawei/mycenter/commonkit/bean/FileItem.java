/*
 * Holds one image or video file: its id, path, name, size, duration, add date, dimensions and
 * type, and lets it travel between Android components through a Parcel. Equality and hashing use
 * only the file name, while the natural ordering sorts by add date parsed as a long, newest first.
 * When the stored size is zero, the size is read lazily from the file system. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so the two change
 * together.
 */
package com.huawei.mycenter.commonkit.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.StringParseUtil;

import java.io.File;
import java.util.Objects;

import unnamed.MyCenterLog;

public class FileItem implements Comparable<FileItem>, Parcelable  {
    private String id;

    private String filePath;

    private String fileName;

    private String addDate;

    private long size;

    private int height;

    private long duration;

    private int width;

    private Type type;

    public enum Type {
        IMAGE(0),
        VIDEO(1);

        /**
         * The code is not what gets parcelled; writeToParcel stores ordinal(), so reordering these
         * constants changes the meaning of parcelled values.
         */
        private final int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public FileItem() {
    }

    /**
     * The read order (id, path, name, size, duration, date, type, width, height) must match
     * writeToParcel field for field, or every later value is misread.
     */
    protected FileItem(Parcel in) {
        id = in.readString();
        filePath = in.readString();
        fileName = in.readString();
        size = in.readLong();
        duration = in.readLong();
        addDate = in.readString();
        int typeInt = in.readInt();
        // A type written as -1 for null, and any out-of-range value, comes back as null instead of
        // throwing.
        if (typeInt < 0 || typeInt >= Type.values().length) {
            type = null;
        } else {
            type = Type.values()[typeInt];
        }
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Width and height stay 0 and type stays null until set.
     */
    public FileItem(String id, @NonNull String filePath, String fileName, long size, String addDate, long duration) {
        this.id = id;
        this.filePath = filePath;
        this.fileName = fileName;
        this.size = size;
        this.addDate = addDate;
        this.duration = duration;
    }

    public FileItem(String id, @NonNull String filePath, String fileName, long size, String addDate, long duration, int width, int height) {
        this(id, filePath, fileName, size, addDate, duration);

        this.width = width;
        this.height = height;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        // A zero size is resolved from File.length() and cached. A missing file also yields 0, so
        // the lookup repeats on each call. If the lookup throws, 1 is stored so that later calls
        // skip the file system.
        if (size == 0 && !TextUtils.isEmpty(filePath)) {
            try {
                size = new File(filePath).length();
            } catch (Exception e) {
                MyCenterLog.f("FileItem", "getSize exception");
                size = 1;
            }
        }
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getAddDate() {
        return addDate;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @NonNull
    @Override
    public String toString() {
        // A null type prints as video, because only IMAGE takes the first branch.
        return type == Type.IMAGE ? "{mediaType: image, mediaPath: " + filePath + "}" : "{mediaType: video, mediaPath: " + filePath + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FileItem fileItem = (FileItem) o;
        // Only fileName counts, so two items with different paths but the same name are equal and
        // collapse into one entry in a HashSet.
        return Objects.equals(fileName, fileItem.fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileName);
    }

    @Override
    public int compareTo(@NonNull FileItem o) {
        // The arguments are swapped to give descending order, so an item dated "200" sorts before
        // one dated "100" because compare(200, 100) is positive. Unparsable or null dates count as
        // 0 and sort last. This ordering does not match equals.
        long ownDate = StringParseUtil.parseLong(addDate, 0L);
        return Long.compare(o != null ? StringParseUtil.parseLong(o.getAddDate(), 0L) : 0L, ownDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(filePath);
        dest.writeString(fileName);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(addDate);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Android uses this creator to rebuild items and arrays when it unparcels them.
     */
    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}
