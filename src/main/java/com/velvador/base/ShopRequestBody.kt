/*
 * A Parcelable request body with five optional text fields (product id, product name, shop, time,
 * title), each defaulting to an empty string. The parcel constructor and writeToParcel handle the
 * fields in the same order.
 */
package com.velvador.base

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are var, so a body can be changed after creation; equals and hashCode use the current
 * values.
 */
data class ShopRequestBody(
    var productId: String? = "",
    var productName: String? = "",
    var shop: String? = "",
    var time: String? = "",
    var title: String? = "",
) : Parcelable {

    /**
     * Reads the five strings in declaration order, matching writeToParcel; null values come back
     * as null and empty ones stay empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(shop)
        parcel.writeString(time)
        parcel.writeString(title)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopRequestBody> {
        override fun createFromParcel(parcel: Parcel): ShopRequestBody {
            return ShopRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<ShopRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
