/*
 * Holds one friend-list entry that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor walk the twenty fields in the same fixed order. Nullable Ints, the Boolean
 * and the nested Vip are each preceded by an int presence flag, while strings and the picture list
 * rely on Parcel's own null handling. Reordering or adding a field on one side without the other
 * shifts every later read.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and JSON lacking
 * a key keeps the default here; an explicit JSON null still yields null, which the nullable types
 * allow.
 */
data class FriendsBean(
@SerializedName("letter")
    var letter: String?="",

@SerializedName("accid")
    var accid: String?="",

@SerializedName("address")
    var address: String?="",

@SerializedName("alias")
    var alias: String?="",

@SerializedName("attention_fields")
    var attentionFields: String?="",

@SerializedName("avatar")
    var avatar: String?="",

@SerializedName("card_code")
    var cardCode: String?="",

@SerializedName("club_verified")
    var clubVerified: Int?=0,

@SerializedName("code")
    var code: String?="",

@SerializedName("company")
    var company: String?="",

@SerializedName("company_verified")
    var companyVerified: Int?=0,

@SerializedName("dept")
    var dept: String?="",

@SerializedName("fields")
    var fields: String?="",

@SerializedName("is_vip")
    var isVip: Boolean?=false,

@SerializedName("lists")
    var lists: String?="",

@SerializedName("main_business")
    var mainBusiness: String?="",

@SerializedName("main_business_pics")
    var mainBusinessPics: List<String>? = emptyList(),

@SerializedName("sex")
    var sex: Int?=0,

@SerializedName("verified")
    var verified: Int?=0,

@SerializedName("vip")
    var vip: Vip?=Vip()
):Parcelable {
    // Nullable values are preceded by a presence flag (0 = null), matching writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) Vip.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Each write must line up with the matching read in the Parcel constructor, and flags is
     * passed on only to the nested Vip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(letter)
        parcel.writeString(accid)
        parcel.writeString(address)
        parcel.writeString(alias)
        parcel.writeString(attentionFields)
        parcel.writeString(avatar)
        parcel.writeString(cardCode)
        // Null is written as a lone 0 and a value as 1 followed by the int, so clubVerified = 2
        // gives 1, 2; companyVerified, sex and verified follow the same pattern.
        if (clubVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clubVerified!!)
        }
        parcel.writeString(code)
        parcel.writeString(company)
        if (companyVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyVerified!!)
        }
        parcel.writeString(dept)
        parcel.writeString(fields)
        if (isVip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int: true gives 1, 1, false gives 1, 0, and null gives
            // just 0; the constructor turns the second int back into a Boolean with != 0.
            parcel.writeInt(if (isVip!!) 1 else 0)
        }
        parcel.writeString(lists)
        parcel.writeString(mainBusiness)
        // Parcel itself marks a null list, and on read the list comes back as an ArrayList or as
        // null.
        parcel.writeStringList(mainBusinessPics)
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex!!)
        }
        if (verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verified!!)
        }
        // Vip's own fields follow the flag directly, so Vip.CREATOR must read exactly what
        // Vip.writeToParcel writes, or the stream falls out of step.
        if (vip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vip?.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means no special objects, such as file descriptors, are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static field that Android looks
     * up when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<FriendsBean> {
        override fun createFromParcel(parcel: Parcel): FriendsBean {
            return FriendsBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to populate when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<FriendsBean?> {
            return arrayOfNulls(size)
        }
    }

}
