/*
 * Carries a list request: page size, page number, optional sort field and direction, and an
 * optional request body. It is Parcelable, so it can be passed in a Bundle or Intent. The parcel
 * constructor reads fields back in exactly the order writeToParcel writes them.
 */
package com.velvador.base

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults ask for the first page of 20 items with no sort and no body.
 */
data class BaseRequestListParam(
    val limit: Int = 20,
    val page: Int = 1,
    val sort: String? = null,
    val dir: String? = null,
    val data: BaseRequestBody? = null
) : Parcelable {
    /**
     * Reads int, int, string, string, parcelable, the same order writeToParcel uses; changing
     * either side alone misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BaseRequestBody::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeInt(page)
        parcel.writeString(sort)
        parcel.writeString(dir)
        // A null data is written as a null marker and comes back as null.
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field; naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<BaseRequestListParam> {
        override fun createFromParcel(parcel: Parcel): BaseRequestListParam {
            return BaseRequestListParam(parcel)
        }

        override fun newArray(size: Int): Array<BaseRequestListParam?> {
            return arrayOfNulls(size)
        }
    }

}
