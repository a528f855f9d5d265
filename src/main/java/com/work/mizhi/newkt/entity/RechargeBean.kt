/*
 * Describes one recharge record that Gson maps from JSON keys such as order_no and pay_price, and
 * lets it travel in a Parcel. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them. Adding or reordering a field means changing both, or every later
 * field is read from the wrong position.
 */
package com.work.mizhi.newkt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeBean(
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("order_no") var orderNo: String? = "",
        @SerializedName("pay_price") var payPrice: String? = "",
        @SerializedName("pay_time") var payTime: String? = "",
        @SerializedName("vip_combo_id") var vipComboId: Int? = 0,
        @SerializedName("vip_combo_name") var vipComboName: String? = "",
        @SerializedName("vip_duration") var vipDuration: String? = ""

) : Parcelable {
    /**
     * Each nullable Int takes a presence flag and then, only when the flag is nonzero, the value.
     * For example, id = 5 is written as 1,5, and id = null is written as a single 0.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        // Strings get no flag because Parcel.writeString records null itself.
        writeString(orderNo)
        writeString(payPrice)
        writeString(payTime)
        if (vipComboId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(vipComboId!!)
        }
        writeString(vipComboName)
        writeString(vipDuration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeBean> = object : Parcelable.Creator<RechargeBean> {
            override fun createFromParcel(source: Parcel): RechargeBean = RechargeBean(source)
            override fun newArray(size: Int): Array<RechargeBean?> = arrayOfNulls(size)
        }
    }
}
