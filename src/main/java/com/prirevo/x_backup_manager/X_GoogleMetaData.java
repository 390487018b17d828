/*
 * Holds metadata for one file (its id, title, creation time and size) plus a mutable selection
 * flag, and makes it a Parcelable. writeToParcel writes the five fields in a fixed order, and
 * CREATOR rebuilds an object through the Parcel constructor, which must read them back in exactly
 * that order. The id and title stay non-null: the public constructor and setters check them, and
 * reading turns a null string into an empty one.
 */
package com.prirevo.x_backup_manager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public class X_GoogleMetaData implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to unparcel the class.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private long createdTime;
    private String fileID;
    private long fileSize;
    private boolean isSelected;
    private String title;

    public X_GoogleMetaData(String fileID, String title, long createdTime, long fileSize) {
        Intrinsics.checkNotNullParameter(fileID, "fileID");
        Intrinsics.checkNotNullParameter(title, "title");
        this.fileID = fileID;
        this.title = title;
        this.createdTime = createdTime;
        this.fileSize = fileSize;
    }

    protected X_GoogleMetaData(Parcel parcel) {
        // Java evaluates these arguments left to right, so the reads match the write order: id,
        // title, created time, size.
        this(
                readNonNullString(parcel),
                readNonNullString(parcel),
                parcel.readLong(),
                parcel.readLong());
        // The selection flag is not a constructor argument, so it is read last, after the four
        // values above.
        this.isSelected = parcel.readByte() != 0;
    }

    // Reads a string from the parcel, falling back to an empty string for null
    private static String readNonNullString(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // Keeps the non-null rule for id and title when the parcel holds a null string.
        return (readString == null) ? "" : readString;
    }

    public int describeContents() {
        return 0;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getFileID() {
        return this.fileID;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setFileID(String fileID) {
        Intrinsics.checkNotNullParameter(fileID, "<set-?>");
        this.fileID = fileID;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.fileID);
        parcel.writeString(this.title);
        parcel.writeLong(this.createdTime);
        parcel.writeLong(this.fileSize);
        // The flag travels as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    public static final class CREATOR implements Parcelable.Creator<X_GoogleMetaData> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        public X_GoogleMetaData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new X_GoogleMetaData(parcel);
        }

        public X_GoogleMetaData[] newArray(int size) {
            return new X_GoogleMetaData[size];
        }
    }
}
