// Stand-in for PictureSelector v3 (com.luck.picture.lib): one picked picture or video, with the
// paths the picker's engines gave it (sandbox copy, crop, compression).
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private String path;
    private String mimeType;
    private long size;
    private String sandboxPath;
    private String cutPath;
    private String compressPath;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        mimeType = in.readString();
        size = in.readLong();
        sandboxPath = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeString(sandboxPath);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The file as the device gives it: a path or a content:// uri. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** In bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getCompressPath() {
        return compressPath;
    }

    void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The crop if there is one, else the sandbox copy, else the path. */
    public String getAvailablePath() {
        // Compression is never chosen and a crop beats the sandbox copy; the library prefers the
        // compressed path over the crop and the sandbox path over both.
        if (cutPath != null) return cutPath;
        if (sandboxPath != null) return sandboxPath;
        return path;
    }

    /** Paths the picker's engines gave: a sandbox copy, a crop, a compressed copy (null: none). */
    public static void setEnginePaths(LocalMedia media, String sandboxPath, String cutPath, String compressPath) {
        if (sandboxPath != null) media.sandboxPath = sandboxPath;
        if (cutPath != null) media.cutPath = cutPath;
        if (compressPath != null) media.compressPath = compressPath;
    }
}
