/*
 * Carries one chapter between the app and the music service as a Parcelable, and is also the
 * stored queue row. writeToParcel and the Parcel constructor must walk the fields in exactly the
 * same order and with the same types, because a parcel carries no field names. CREATOR is how the
 * platform rebuilds the object on the other side.
 */
package com.velvador.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One playable chapter of the play queue, stored by ObjectBox (Music_, MusicCursor) and handed to
 * the music service through IMusicService. For online chapters uri, isAllowPlay, trialStatus and
 * trialTime are the playback grant; the service fills them from the authorization and the store
 * never keeps them.
 */
data class Music(
    var type: String? = null,
    var id: Long = 0,
    var mid: String? = null,
    var did: String? = null,
    var userId: String? = null,
    var title: String? = null,
    var artist: String? = null,
    var album: String? = null,
    var artistId: String? = null,
    var albumId: String? = null,
    var trackNumber: Int = 0,
    var duration: Long = 0,
    var isLove: Boolean = false,
    var isOnline: Boolean = false,
    var uri: String? = null,
    var lyric: String? = null,
    var coverUri: String? = null,
    var coverBig: String? = null,
    var coverSmall: String? = null,
    var fileName: String? = null,
    var fileSize: Long = 0,
    var year: String? = null,
    var date: Long = 0,
    var isCp: Boolean = false,
    var isDl: Boolean = false,
    var collectId: String? = null,
    var quality: Int = 0,
    var listenPermission: Int = 0,
    var isAllowPlay: Boolean = false,
    var hq: Boolean = false,
    var sq: Boolean = false,
    var high: Boolean = false,
    var hasMv: Int = 0,
    var trialStatus: Boolean = false,
    var trialTime: Long = 0,
    var progress: Float = 0f
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(),
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt(),
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readFloat()
    )

    /**
     * Booleans go out as the ints 1 or 0 and come back true for any nonzero int. Strings may be
     * null, since writeString and readString both keep null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeLong(id)
        // Eight strings in a row. The constructor reads its third to tenth arguments as these, so
        // a new string here needs a readString at the same place there.
        for (value in arrayOf(mid, did, userId, title, artist, album, artistId, albumId)) parcel.writeString(value)
        parcel.writeInt(trackNumber)
        parcel.writeLong(duration)
        parcel.writeInt(if (isLove) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)
        for (value in arrayOf(uri, lyric, coverUri, coverBig, coverSmall, fileName)) parcel.writeString(value)
        parcel.writeLong(fileSize)
        parcel.writeString(year)
        parcel.writeLong(date)
        parcel.writeInt(if (isCp) 1 else 0)
        parcel.writeInt(if (isDl) 1 else 0)
        parcel.writeString(collectId)
        parcel.writeInt(quality)
        parcel.writeInt(listenPermission)
        // The loop writes one int per flag, so the reading side has four readInt() != 0 calls in
        // the same order.
        for (value in booleanArrayOf(isAllowPlay, hq, sq, high)) parcel.writeInt(if (value) 1 else 0)
        parcel.writeInt(hasMv)
        parcel.writeInt(if (trialStatus) 1 else 0)
        parcel.writeLong(trialTime)
        // A field added at the end needs both a write here and a read at the end of the
        // constructor.
        parcel.writeFloat(progress)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Music> {
        override fun createFromParcel(parcel: Parcel): Music {
            return Music(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Music?> {
            return arrayOfNulls(size)
        }
    }
}
