/*
 * An enterprise count mapped by gson from "count". It is parcelable so it can travel between
 * Android components.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *企业
 */
data class Enterprise(@SerializedName("count") var count : Int? = 0) : Parcelable {
    /**
     * Each value is a flag followed by an optional int. A flag of 0 yields null, and anything else
     * reads the count from the next int.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * Written as flag then value: a count of 3 gives 1, 3, and a null count gives only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Enterprise> = object : Parcelable.Creator<Enterprise> {
            override fun createFromParcel(source: Parcel): Enterprise = Enterprise(source)
            override fun newArray(size: Int): Array<Enterprise?> = arrayOfNulls(size)
        }
    }
}
