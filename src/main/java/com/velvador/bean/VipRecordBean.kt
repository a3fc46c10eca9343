/*
 * Holds one VIP payment record as twelve nullable strings and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the
 * secondary constructor reads them back in that same order. CREATOR calls that constructor to
 * rebuild an instance, so adding or reordering a field means changing both sides together.
 */
package com.velvador.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP支付记录实体类
 */
data class VipRecordBean(
    var orderId: String? = "",           // 订单编号
    var productId: String? = "",         // 商品ID
    var productName: String? = "",       // 商品名称
    var remark: String? = "",            // 备注
    var price: String? = "",             // 商品价格
    var addDuration: String? = "",       // VIP时长
    var successTime: String? = "",       // 支付完成时间
    var createTime: String? = "",        // 创建时间
    var memberId: String? = "",          // 会员ID
    var tradeState: String? = "",        // 支付状态
    var isFastRecharge: String? = "",    // 是否急速充值
    var payMethod: String? = ""          // 支付方式
) : Parcelable {
    /**
     * Reads the twelve strings by position. readString can return null, which is why every field
     * is String?.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Keep this order matched to the constructor's reads. Because every field is a string, a
     * mismatch would not fail; it would silently swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(remark)
        parcel.writeString(price)
        parcel.writeString(addDuration)
        parcel.writeString(successTime)
        parcel.writeString(createTime)
        parcel.writeString(memberId)
        parcel.writeString(tradeState)
        parcel.writeString(isFastRecharge)
        parcel.writeString(payMethod)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<VipRecordBean> {
        override fun createFromParcel(parcel: Parcel): VipRecordBean {
            return VipRecordBean(parcel)
        }

        /**
         * Returns an array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<VipRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
