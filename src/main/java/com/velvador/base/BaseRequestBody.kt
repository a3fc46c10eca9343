package com.velvador.base

import android.os.Parcel
import android.os.Parcelable

/**
 * 请求参数-> data
 */
data class BaseRequestBody(
    val mimeType: String? = null,
    val type: String? = null,
    val friendNickname: String? = null,
    val nickname: String? = null,
    val plazaType: String? = null,
    val locationKey: String? = null,
    val subject: String? = null,
    val homeCode: String? = null,
    val batchCode: String? = null,
    val userId: String? = null,
    val contentId: String? = null,
    val commentId: String? = null,
    val gander: String? = null,
    val age: Int? = null,
    val beginAge: Int? = null,
    val endAge: Int? = null,
    val distance: String? = null,
    val lnt: Double? = null,
    val lat: Double? = null,
    val groupId: String? = null,
    val messageType: String? = null,
    val assetsId: String? = null,
    val coinId: String? = null,
    val income: String? = null,
    val dealCode: String? = null,
    val startCreateDatetime: String? = null,
    val endCreateDatetime: String? = null,
    val changeAssetsId: String? = null,
    val changeCoinId: String? = null,
    val changeUserId: String? = null,
    val businessId: String? = null,
    val orderId: String? = null,
    val name: String? = null,
    val shopId: String? = null,
    val status: String? = null,
    val level: String? = null,
    val keyword: String? = null,
    var productName: String? = null,
    var productId: String? = null,
    var productSkuId: String? = null,
    var quantity: String? = null,
    var refund: String? = null,
    var process: String? = null,
    var sort: String? = null,
    var id: String? = null,
    var hasImg: Boolean? = null,
    var screen: String? = null,
    var itemId: String? = null,
    var collectId: String? = null,
    val categoryId: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val deliveryAreaCode: String? = null
) : Parcelable {
    // Values are passed by position, so the 33 reads fill the first 33 constructor parameters in
    // declaration order; every later parameter keeps its null default.
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readString(), parcel.readDouble(),
        parcel.readDouble(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        parcel.writeString(type)
        parcel.writeString(friendNickname)
        parcel.writeString(nickname)
        parcel.writeString(plazaType)
        parcel.writeString(locationKey)
        parcel.writeString(subject)
        parcel.writeString(homeCode)
        parcel.writeString(batchCode)
        parcel.writeString(userId)
        parcel.writeString(contentId)
        parcel.writeString(commentId)
        parcel.writeString(gander)
        parcel.writeString(name)
        parcel.writeString(categoryId)
        parcel.writeString(shopId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productSkuId)
        parcel.writeString(quantity)
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(level)
        parcel.writeString(keyword)
        age?.let { parcel.writeInt(it) }
        beginAge?.let { parcel.writeInt(it) }
        endAge?.let { parcel.writeInt(it) }
        parcel.writeString(distance)
        lnt?.let { parcel.writeDouble(it) }
        lat?.let { parcel.writeDouble(it) }
        parcel.writeString(groupId)
        parcel.writeString(messageType)
    }

    // Returns 0 because no field is a file descriptor, so no special contents flag is needed.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin emit a static field of that name, which is
    // where Android looks when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<BaseRequestBody> {
        /**
         * Each call builds a new instance that reads from the parcel's current position onward.
         */
        override fun createFromParcel(parcel: Parcel): BaseRequestBody {
            return BaseRequestBody(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null, for the framework to fill
         * when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<BaseRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
