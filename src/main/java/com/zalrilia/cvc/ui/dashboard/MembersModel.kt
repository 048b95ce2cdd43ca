package com.zalrilia.cvc.ui.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Reply of GET /api/Auth/MobGetUsers?UCCode= (and of DELETE /api/Auth/DeleteUserById, which
 * answers the same shape for the member's UC): the members registered under a UC, their count,
 * and the UC's UCMO/AIC quotas with how many of each are registered. Every field is nullable and
 * defaulted, so a reply with missing keys still parses and MembersModel() can be built empty.
 */
data class MembersModel(
    @SerializedName("data")
    var data: List<MembersModelData?>? = null,
    @SerializedName("recordsTotal")
    var recordsTotal: Int? = null,
    @SerializedName("recordsFiltered")
    var recordsFiltered: Int? = null,
    @SerializedName("totalUCCMO")
    var totalUCCMO: Int? = null,
    @SerializedName("totalRegisteredUCCMO")
    var totalRegisteredUCCMO: Int? = null,
    @SerializedName("totalAIC")
    var totalAIC: Int? = null,
    @SerializedName("totalRegisteredAIC")
    var totalRegisteredAIC: Int? = null,
    @SerializedName("isException")
    var isException: Boolean? = null,
    @SerializedName("messages")
    var messages: String? = null
) {
    /**
     * One registered member. Parcelable (written by hand, no kotlin-parcelize) because the member
     * list passes it to AddMemberFragment in a Bundle for editing. The id is a String: the server
     * ids are not numeric (e.g. "m-1").
     */
    data class MembersModelData(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("cnic")
        var cnic: String? = null,
        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("userType")
        var userType: String? = null,
        @SerializedName("organizationId")
        var organizationId: String? = null,
        @SerializedName("divisionCode")
        var divisionCode: String? = null,
        @SerializedName("districtCode")
        var districtCode: String? = null,
        @SerializedName("tehsilCode")
        var tehsilCode: String? = null,
        @SerializedName("ucCode")
        var ucCode: String? = null
    ) : Parcelable {

        /** Reads the fields back in the order writeToParcel wrote them. */
        constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            cnic = parcel.readString(),
            phoneNumber = parcel.readString(),
            type = parcel.readString(),
            userType = parcel.readString(),
            organizationId = parcel.readString(),
            divisionCode = parcel.readString(),
            districtCode = parcel.readString(),
            tehsilCode = parcel.readString(),
            ucCode = parcel.readString()
        )

        /**
         * Writes the twelve strings in exactly the order the Parcel constructor reads them back.
         * Adding, removing or moving a field means changing both places, or every later field
         * lands in the wrong property. writeString also carries nulls, so a null field comes back
         * as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(cnic)
            parcel.writeString(phoneNumber)
            parcel.writeString(type)
            parcel.writeString(userType)
            parcel.writeString(organizationId)
            parcel.writeString(divisionCode)
            parcel.writeString(districtCode)
            parcel.writeString(tehsilCode)
            parcel.writeString(ucCode)
        }

        /**
         * No field holds a file descriptor, so no content flags are set.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MembersModelData> = object : Parcelable.Creator<MembersModelData> {
                override fun createFromParcel(parcel: Parcel): MembersModelData = MembersModelData(parcel)

                // The framework asks for an array of the given size and fills it itself, so the
                // slots start as null.
                override fun newArray(size: Int): Array<MembersModelData?> = arrayOfNulls(size)
            }
        }
    }
}
