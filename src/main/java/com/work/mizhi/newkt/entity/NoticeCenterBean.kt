/*
 * Holds a Gson-mapped "zhongkong" object and moves it through Android Parcels. The Parcel
 * constructor must read exactly what writeToParcel writes, and CREATOR calls that constructor when
 * the platform rebuilds the bean.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoticeCenterBean(@SerializedName("zhongkong") var zhongkong: Zhongkong? = Zhongkong()) : Parcelable {
    /**
     * Reads an int flag first: 0 means the nested object was null, any other value means a
     * Zhongkong follows and is read through its own CREATOR.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else Zhongkong.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    /**
     * Writes 0 for null, or 1 followed by the nested object's own fields, so the reader knows
     * whether more data follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (zhongkong == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zhongkong!!.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeCenterBean> = object : Parcelable.Creator<NoticeCenterBean> {
            override fun createFromParcel(source: Parcel): NoticeCenterBean = NoticeCenterBean(source)
            override fun newArray(size: Int): Array<NoticeCenterBean?> = arrayOfNulls(size)
        }
    }
}
