/*
 * Holds a named value with a float, an id, a selection flag and a string list, and can be passed
 * through an Android Parcel. Only the first five fields are written, and they are read back in
 * that same order.
 */
package com.velvador.bean

import android.os.Parcel
import android.os.Parcelable

data class LimitBean(var name:String?="",var value:String?="",var valueF:Float=1f,var id:String?="",var isChoose:Boolean?=false,var strList:ArrayList<String>?= ArrayList()):
    Parcelable{

    /**
     * strList is never parceled, so a restored instance always gets a new empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeFloat(valueF)
        parcel.writeString(id)
        parcel.writeValue(isChoose)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitBean> {
        override fun createFromParcel(parcel: Parcel): LimitBean {
            return LimitBean(parcel)
        }

        override fun newArray(size: Int): Array<LimitBean?> {
            return arrayOfNulls(size)
        }
    }
}
