/*
 * Holds the optional fields of a request body, every one nullable and defaulting to null, so a
 * caller sets only the ones a given request needs. As a Parcelable it can be flattened into an
 * Android Parcel and rebuilt. writeToParcel writes each property in a fixed order, and the Parcel
 * constructor reads them back positionally in that same order. The CREATOR companion is the entry
 * point Android uses to rebuild instances and arrays from a parcel.
 */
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
    // Values are passed by position, so the reads fill the constructor parameters in
    // declaration order, the same order writeToParcel uses.
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(), parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?, parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?, parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString()
    ) {
    }

    // Write order must match the constructor's read order field for field. Adding, removing or
    // reordering a property in only one place shifts every later value, so fields get the wrong
    // data or a cast fails. Strings go through writeString, which keeps null. The nullable Int,
    // Double and Boolean properties go through writeValue, which tags the value's type so null
    // survives the round trip.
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
        // The properties age, beginAge and endAge are Int?, so they use writeValue rather than
        // writeInt, which cannot carry null. The constructor reads each back with readValue and
        // casts it to Int?.
        parcel.writeValue(age)
        parcel.writeValue(beginAge)
        parcel.writeValue(endAge)
        parcel.writeString(distance)
        // The lnt value is written before lat, and the constructor reads the two Double? values in
        // that same order, so swapping these lines would exchange the coordinates.
        parcel.writeValue(lnt)
        parcel.writeValue(lat)
        parcel.writeString(groupId)
        parcel.writeString(messageType)
        parcel.writeString(assetsId)
        parcel.writeString(coinId)
        parcel.writeString(income)
        parcel.writeString(dealCode)
        parcel.writeString(startCreateDatetime)
        parcel.writeString(endCreateDatetime)
        parcel.writeString(changeAssetsId)
        parcel.writeString(changeCoinId)
        parcel.writeString(changeUserId)
        parcel.writeString(businessId)
        parcel.writeString(orderId)
        parcel.writeString(name)
        parcel.writeString(shopId)
        parcel.writeString(status)
        parcel.writeString(level)
        parcel.writeString(keyword)
        // From productName onward most properties are var, so they can change after construction.
        // The parcel holds whatever values they have at the moment of writing.
        parcel.writeString(productName)
        parcel.writeString(productId)
        parcel.writeString(productSkuId)
        parcel.writeString(quantity)
        parcel.writeString(refund)
        parcel.writeString(process)
        parcel.writeString(sort)
        parcel.writeString(id)
        // The hasImg property is a Boolean? and goes through writeValue so that null, true and
        // false all round-trip. On reading it is cast back to Boolean?.
        parcel.writeValue(hasImg)
        parcel.writeString(screen)
        parcel.writeString(itemId)
        parcel.writeString(collectId)
        parcel.writeString(categoryId)
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
        // The deliveryAreaCode property is written last, and the constructor's final readString
        // fills it.
        parcel.writeString(deliveryAreaCode)
    }

    // Returns 0 because no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static member named CREATOR when it unmarshals a Parcelable, so the
    // companion carries exactly that name.
    companion object CREATOR : Parcelable.Creator<BaseRequestBody> {
        override fun createFromParcel(parcel: Parcel): BaseRequestBody {
            // Delegates to the secondary constructor, which consumes the values in the order
            // writeToParcel produced them.
            return BaseRequestBody(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. For example, newArray(3)
         * gives [null, null, null], which Parcel then fills when reading typed arrays.
         */
        override fun newArray(size: Int): Array<BaseRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
