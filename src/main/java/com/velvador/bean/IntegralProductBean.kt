/*
 * Carries a points-store product record between Android components by flattening it into a Parcel.
 * writeToParcel writes eight strings and then the stock count, and the Parcel constructor, reached
 * through CREATOR, reads them back positionally in that same order, so the two lists must change
 * together.
 */
package com.velvador.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 积分商品对象
 *
 */
data class IntegralProductBean(
    var productId: String? = "",
    var productName: String? = "",
    var productType: String? = "",
    var price: String? = "",
    var synopsis: String? = "",
    var isOpen: String? = "",
    var coverImgUrl: String? = "",
    var coverImgUrlStr: String? = "",
    var stockNum: Int = 0
) : Parcelable {

    /**
     * A field written as null reads back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productType)
        parcel.writeString(price)
        parcel.writeString(synopsis)
        parcel.writeString(isOpen)
        parcel.writeString(coverImgUrl)
        parcel.writeString(coverImgUrlStr)
        parcel.writeInt(stockNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<IntegralProductBean> {
        override fun createFromParcel(parcel: Parcel): IntegralProductBean {
            return IntegralProductBean(parcel)
        }

        override fun newArray(size: Int): Array<IntegralProductBean?> {
            return arrayOfNulls(size)
        }
    }

}
