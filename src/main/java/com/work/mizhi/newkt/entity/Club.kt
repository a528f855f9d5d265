/*
 * A club count that gson maps from the "count" field. It can be passed between Android components
 * through a Parcel.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *商会
 */
data class Club(@SerializedName("count") var count : Int? = 0) : Parcelable {
    /**
     * Reads a presence flag first: 0 means null, otherwise the next int is the count. The read
     * order must match `writeToParcel`.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag goes before the value so that null survives the round trip. For example, 5 writes
        // 1 then 5, while null writes only 0.
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Club> = object : Parcelable.Creator<Club> {
            override fun createFromParcel(source: Parcel): Club = Club(source)
            override fun newArray(size: Int): Array<Club?> = arrayOfNulls(size)
        }
    }
}
