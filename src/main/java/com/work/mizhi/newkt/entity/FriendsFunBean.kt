/*
 * Groups three nested beans, Club, Enterprise and Friends, under the JSON keys club, enterprise
 * and friends, and parcels them in that fixed order. Each one is written as a presence flag
 * followed by the nested bean's own writeToParcel output. The Parcel constructor reads them back
 * in the same order, so each nested format must read exactly what it writes for the later beans to
 * line up.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The defaults build empty nested beans, so a new instance or JSON lacking a key has non-null
 * parts; only an explicit JSON null or a 0 flag in a parcel produces null.
 */
data class FriendsFunBean(
@SerializedName("club")
    var club: Club?=Club(),

@SerializedName("enterprise")
    var enterprise: Enterprise?= Enterprise(),

@SerializedName("friends")
    var friends: Friends?= Friends()
):Parcelable {
    // Each value is preceded by a presence flag (0 = null), matching writeToParcel
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Club.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Enterprise.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Friends.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, with enterprise null and the others set, the stream is 1, club data, 0, 1,
        // friends data, and reading sees the 0 and moves straight on to friends.
        if (club == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            club?.writeToParcel(parcel, flags)
        }
        if (enterprise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enterprise?.writeToParcel(parcel, flags)
        }
        if (friends == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            friends?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field that Android looks up when unparcelling FriendsFunBean.
     */
    companion object CREATOR : Parcelable.Creator<FriendsFunBean> {
        override fun createFromParcel(parcel: Parcel): FriendsFunBean {
            return FriendsFunBean(parcel)
        }

        override fun newArray(size: Int): Array<FriendsFunBean?> {
            return arrayOfNulls(size)
        }
    }

}
