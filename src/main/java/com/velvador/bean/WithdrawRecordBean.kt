/*
 * Moves one withdrawal record to another screen as a Parcelable: six nullable strings, written and
 * read in the same order.
 */
package com.velvador.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 提现记录; state 0 pending, 1 paid out, 2 refused (remark tells why). Passed to the result
 * screen as a Parcelable extra.
 */
data class WithdrawRecordBean(
    var icon: String? = null,
    var withdrawMoney: String? = null,
    var account: String? = null,
    var createTime: String? = null,
    var state: String? = null,
    var remark: String? = null,
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel writes them: icon, withdrawMoney, account,
     * createTime, state, remark.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(withdrawMoney)
        parcel.writeString(account)
        parcel.writeString(createTime)
        parcel.writeString(state)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the static field the platform looks up to rebuild the record from the extra.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawRecordBean> {
        override fun createFromParcel(parcel: Parcel) = WithdrawRecordBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WithdrawRecordBean>(size)
    }
}
