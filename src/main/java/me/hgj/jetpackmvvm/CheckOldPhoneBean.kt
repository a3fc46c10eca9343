/*
 * Wraps a nullable auth code as a Parcelable; writeToParcel stores one string, and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package me.hgj.jetpackmvvm

import android.os.Parcel
import android.os.Parcelable

data class CheckOldPhoneBean(val authCode: String?):Parcelable {
    /**
     * Reads back the single string from writeToParcel; any added field must be read in the same
     * order it is written.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckOldPhoneBean> {
        override fun createFromParcel(parcel: Parcel): CheckOldPhoneBean {
            return CheckOldPhoneBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckOldPhoneBean?> {
            return arrayOfNulls(size)
        }
    }
}
