/*
 * Pairs an image file item with an optional edited copy and a selection state, and carries all
 * three across Android parcels. Ordering compares only the check index of the selection states,
 * while equality and hashing use all three fields. The nested CheckState holds the checked flag,
 * the check index and a position, and parcels them as a byte and two ints.
 */
package com.huawei.mycenter.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.bean.FileItem;

import java.util.Objects;

/**
 * 原始图片和裁剪图片的关联映射信息
 *
 */
public class GalleryImageInfo implements Parcelable, Comparable<GalleryImageInfo> {
    /**
     * Rebuilds instances through the protected Parcel constructor, so the field read order there
     * must stay in step with writeToParcel.
     */
    public static final Creator<GalleryImageInfo> CREATOR = new Creator<GalleryImageInfo>() {
        @Override
        public GalleryImageInfo createFromParcel(Parcel in) {
            return new GalleryImageInfo(in);
        }

        @Override
        public GalleryImageInfo[] newArray(int size) {
            return new GalleryImageInfo[size];
        }
    };

    private FileItem fileItem;
    private FileItem editedFileItem;
    private CheckState checkState;

    public GalleryImageInfo() {
    }

    protected GalleryImageInfo(Parcel in) {
        // Reads file item, edited item, then check state, the exact order writeToParcel writes
        // them; changing one side alone would mix the fields up.
        fileItem = in.readParcelable(FileItem.class.getClassLoader());
        editedFileItem = in.readParcelable(FileItem.class.getClassLoader());
        checkState = in.readParcelable(CheckState.class.getClassLoader());
    }

    @Override
    public int compareTo(@NonNull GalleryImageInfo o) {
        // If either side has no check state the two compare as equal (0); otherwise the order is
        // by ascending check index, so index 2 against index 5 gives a negative result and index 2
        // sorts first.
        if (checkState == null || o.getCheckState() == null) {
            return 0;
        }
        return Integer.compare(checkState.getCheckIndex(), o.getCheckState().getCheckIndex());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryImageInfo)) {
            return false;
        }
        GalleryImageInfo info = (GalleryImageInfo) obj;
        // The double negation is true only when file item, edited item and check state are all
        // equal by Objects.equals, which also treats two nulls as equal.
        return !(!Objects.equals(getFileItem(), info.getFileItem())
            || !Objects.equals(getEditedFileItem(), info.getEditedFileItem())
            || !Objects.equals(getCheckState(), info.getCheckState()));
    }

    public CheckState getCheckState() {
        return checkState;
    }

    public FileItem getEditedFileItem() {
        return editedFileItem;
    }

    public FileItem getFileItem() {
        return fileItem;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal infos get equal hash codes.
        return Objects.hash(getFileItem(), getEditedFileItem(), getCheckState());
    }

    public void setCheckState(CheckState checkState) {
        this.checkState = checkState;
    }

    public void setEditedFileItem(FileItem editedFileItem) {
        this.editedFileItem = editedFileItem;
    }

    public void setFileItem(FileItem fileItem) {
        this.fileItem = fileItem;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fileItem, flags);
        dest.writeParcelable(editedFileItem, flags);
        dest.writeParcelable(checkState, flags);
    }

    /**
     * 勾选的状态
     *
     */
    public static class CheckState implements Parcelable {
        public static final Creator<CheckState> CREATOR = new Creator<CheckState>() {
            @Override
            public CheckState createFromParcel(Parcel in) {
                return new CheckState(in);
            }

            @Override
            public CheckState[] newArray(int size) {
                return new CheckState[size];
            }
        };
        boolean checked;
        int checkIndex;
        int position;

        /**
         * Creates an unchecked state with check index 0 at the given position.
         */
        public CheckState(int position) {
            this(false, 0, position);
        }

        protected CheckState(Parcel in) {
            // Any non-zero byte reads as checked; writeToParcel writes 1 or 0, followed by
            // checkIndex and position in that order.
            checked = in.readByte() != 0;
            checkIndex = in.readInt();
            position = in.readInt();
        }

        public CheckState(boolean checked, int checkIndex, int position) {
            this.checked = checked;
            this.checkIndex = checkIndex;
            this.position = position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCheckIndex() {
            return checkIndex;
        }

        public int getPosition() {
            return position;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setCheckIndex(int checkIndex) {
            this.checkIndex = checkIndex;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeInt(checkIndex);
            dest.writeInt(position);
        }
    }
}
