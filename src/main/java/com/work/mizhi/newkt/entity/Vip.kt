/*
 * Maps VIP status from JSON with Gson and sends it through a Parcel. Both fields are nullable, so
 * each is written as a presence int followed by its value only when present.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * expire is in unix seconds.
 */
data class Vip(
        @SerializedName("is_vip") var isVip: Boolean? = false,
        @SerializedName("expire") var expire: Long? = 0
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a 0 marker gives null and skips the value, so
     * the ints 1, 0 give isVip = false, and a lone 0 gives null.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readInt().let { if (it == 0) null else source.readLong() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (isVip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Parcel has no boolean write here, so the flag is stored as an int: 1 for true, 0 for
            // false.
            writeInt(if (isVip!!) 1 else 0)
        }
        if (expire == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! cannot fail because the null branch above has already handled null.
            writeLong(expire!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vip> = object : Parcelable.Creator<Vip> {
            override fun createFromParcel(source: Parcel): Vip = Vip(source)
            override fun newArray(size: Int): Array<Vip?> = arrayOfNulls(size)
        }
    }
}
