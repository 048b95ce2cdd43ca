/*
 * Holds one submitted form as a Gson-mapped record: each property carries a JSON key, and several
 * keys differ from the Kotlin names, such as dayofwork mapped to "NoOfShifts", designationId to
 * "FamilyId", teamNo to "Inspector" and lat/long to "Latitude"/"Longitude". Every property is a
 * mutable var with a default, so the object can be built empty and filled field by field. The
 * companion's to() builds a second instance from an existing one.
 */
package com.zalrilia.cvc.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FormSubmitModel(
    @SerializedName("FormId") @Expose var formId: Int? = null,
    @Expose var aicname: String?=null,
    @SerializedName("area") @Expose var area: String?=null,
    @SerializedName("NoOfShifts") @Expose var dayofwork: String?=null,
    @SerializedName("FamilyId") @Expose var designationId: String?=null,
    @SerializedName("designationofmonitor") @Expose var designationofmonitor: String?=null,
    @SerializedName("districtCode") @Expose var districtCode: String?=null,
    @SerializedName("Attachment") @Expose var attachment: String?=null,
    @SerializedName("AttachmentType") @Expose var attachmentType: String?=null,
    @SerializedName("districtName") @Expose var districtName: String?=null,
    @SerializedName("formName") @Expose var formName: String?=null,
    @SerializedName("formsIndicatorDetailDTOs") @Expose var formList: ArrayList<FormsIndicatorDetailDTO> = arrayListOf(),
    @SerializedName("healthCenterId") @Expose var healthCenterId: Int? = null,
    @SerializedName("VisitStartDate") @Expose var visitStartDate: String?=null,
    @SerializedName("VisitEndDate") @Expose var visitEndDate: String?=null,
    @SerializedName("CenterId") @Expose var centerId: String?=null,

    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("Latitude") @Expose var lat: String?=null,
    @SerializedName("Longitude") @Expose var long: String?=null,

    @SerializedName("name") @Expose var name: String?=null,
    @SerializedName("populationType") @Expose var populationType: String?=null,
    @SerializedName("siteName") @Expose var siteName: String?=null,
    @SerializedName("supervisorAgency") @Expose var supervisorAgency: String?=null,
    @SerializedName("supervisorName") @Expose var supervisorName: String?=null,
    @SerializedName("Inspector") @Expose var teamNo: String?=null,
    @SerializedName("tehsilCode") @Expose var tehsilCode: String?=null,
    @SerializedName("tehsilName") @Expose var tehsilName: String?=null,
    @SerializedName("typeofPost") @Expose var typeofPost: String?=null,
    @SerializedName("ucCode") @Expose var ucCode: String?=null,
    @SerializedName("ucName") @Expose var ucName: String?=null,
    @SerializedName("village_Mohallaha_St") @Expose var village_Mohallaha_St: String?=null,
    @SerializedName("divisionCode") @Expose var divisionCode: String?=null,
    @SerializedName("isSync") @Expose var isSync: Boolean? = false,

    @SerializedName("member1") @Expose var member1: String?=null,
    @SerializedName("member2") @Expose var member2: String?=null,
    @SerializedName("Provincial") @Expose var provincial: String?=null,
    @SerializedName("UC") @Expose var UC: String?=null,
    @SerializedName("TeamId") @Expose var teamId: String?=null,
    @SerializedName("AreaId") @Expose var areaId: String?=null,

){
    // Reached as FormSubmitModel.to(model) with no instance needed.
    companion object {
        /**
         * Copies every field from repository into a new object except provincial, which is always
         * set to null in the result. formList is passed by reference, so both objects share one
         * ArrayList, and adding or removing entries through either object shows in the other.
         */
        fun to(repository : FormSubmitModel): FormSubmitModel{
            // The arguments are positional and must follow the constructor's order exactly. Many
            // neighbouring fields are String?, so inserting a new constructor field without
            // updating this call can shift string values into the wrong fields without any compile
            // error.
            return FormSubmitModel(
                repository.formId,repository.aicname,repository.area, repository.dayofwork,
                repository.designationId, repository.designationofmonitor, repository.districtCode,repository.attachment,repository.attachmentType,  repository.districtName, repository.formName,
                repository.formList,  repository.healthCenterId,  repository.visitStartDate  ,repository.visitEndDate ,repository.centerId,
                repository.id,  repository.lat, repository.long ,repository.name,
                repository.populationType,repository.siteName, repository.supervisorAgency, repository.supervisorName,
                repository.teamNo , repository.tehsilCode, repository.tehsilName, repository.typeofPost ,
                repository.ucCode, repository.ucName, repository.village_Mohallaha_St, repository.divisionCode, repository.isSync
                ,repository.member1, repository.member2,null,repository.UC,repository.teamId,repository.areaId

            )
        }
    }
}
