/*
 * Holds one search-history entry with its id, keyword, type and creation time, and implements
 * Parcelable so it can be written to a Parcel and rebuilt from one.
 */
package com.velvador.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchHistoryBean(var tabId: Long = 0, var keyWord: String? = "",
                             var type: String? = "", var createDateTime: Long = System.currentTimeMillis()) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them (long, string, string, long);
     * if one side changes alone, every later value is read into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tabId)
        parcel.writeString(keyWord)
        parcel.writeString(type)
        parcel.writeLong(createDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryBean> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryBean {
            return SearchHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<SearchHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
