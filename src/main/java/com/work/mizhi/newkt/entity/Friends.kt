/*
 * Friend totals ("count" and "new") mapped by gson and made parcelable. Each nullable int is
 * stored as a flag, followed by the value when present.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *好友记录
 */
data class Friends(
    @SerializedName("count") var count : Int? = 0,
    @SerializedName("new") var new : Int? = 0
) : Parcelable {
    /**
     * Reads count and then new. Each value is preceded by its flag, where 0 means null and the
     * next int is skipped.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * Writes count before new. Swapping the two here or in the constructor would make the values
     * load into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count!!)
        }
        // A null new writes only 0. With count 4 and new null, the parcel holds 1, 4, 0.
        if (new == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(new!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Friends> = object : Parcelable.Creator<Friends> {
            override fun createFromParcel(source: Parcel): Friends = Friends(source)
            override fun newArray(size: Int): Array<Friends?> = arrayOfNulls(size)
        }
    }
}
