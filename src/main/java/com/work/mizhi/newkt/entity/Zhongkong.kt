/*
 * Carries a title and an isShowRed int mapped by Gson. In a Parcel it writes an isShowRed presence
 * flag, then the value if present, then the title.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Zhongkong(
        @SerializedName("is_show_red") var isShowRed: Int? = 0,
        @SerializedName("title") var title: String? = ""
) : Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so the flag is read before the value. A 0 flag
     * skips the value read, matching the single 0 written for null.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (isShowRed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isShowRed!!)
        }
        // title is written last, so the constructor's readString must stay after the isShowRed
        // ints.
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zhongkong> = object : Parcelable.Creator<Zhongkong> {
            override fun createFromParcel(source: Parcel): Zhongkong = Zhongkong(source)
            override fun newArray(size: Int): Array<Zhongkong?> = arrayOfNulls(size)
        }
    }
}
