/*
 * Declares the Retrofit HTTP endpoints the app calls: a repository search, token login, member
 * registration, listing and deletion, geographic lookups (division, district, tehsil, UC, areas),
 * vaccination centers and kit stations, form indicator submission, dashboard counts and app
 * version checks. Retrofit generates the implementation, and each call returns an RxJava Single
 * that does nothing until subscribed, then emits the decoded body once or fails. Most calls take
 * the Authorization header as a caller-supplied string sent verbatim. Paths starting with "/"
 * resolve from the host root of the base URL, and paths without one resolve against the base URL's
 * own path.
 */
package com.zalrilia.cvc.data.remote.api

import com.zalrilia.cvc.data.remote.domain.EmptyModel
import com.zalrilia.cvc.data.remote.domain.NewUCModel
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.data.remote.response.RepositoriesResponse
import com.zalrilia.cvc.ui.addmember.DesignationModel
import com.zalrilia.cvc.ui.addmember.RegisterMemberModel
import com.zalrilia.cvc.ui.dashboard.DashboardStatModel
import com.zalrilia.cvc.ui.dashboard.IndicatorBaseModel
import com.zalrilia.cvc.ui.dashboard.MembersModel
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.login.LoginResponseModel
import com.zalrilia.cvc.ui.splash.AppVersionModel
import com.zalrilia.cvc.ui.splash.AppVersionNew
import com.zalrilia.cvc.ui.vaccination.AreaModel
import com.zalrilia.cvc.ui.vaccination.KitStation
import com.zalrilia.cvc.ui.vaccination.VaccinationCenterModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Only the request shape lives here; the call adapter for Single and the converter for the model
 * types must be registered on the Retrofit builder that creates it.
 */
interface SearchAPI {

    /*
    ---------------------------------------------------------
    Repo APIs
    ---------------------------------------------------------
     */

    @GET("/search/repositories")
    fun search(@QueryMap params: Map<String, String>)
            : Single<RepositoriesResponse>


    /*
    ---------------------------------------------------------
    Auth APIs
    ---------------------------------------------------------
     */

    @FormUrlEncoded
    @POST("Token")
    fun login(@Field("Username") username: String,
              @Field("Password") password: String,
              @Field("grant_type") grantType: String
    ): Single<LoginResponseModel>



    /**
     * With no leading slash this path is appended to the base URL's path; a null token leaves the
     * Authorization header out.
     */
    @POST("Auth/mobregister")
    fun registerMember(@Header("Authorization") token: String?,
                       @Body params: RegisterMemberModel
    ): Single<EmptyModel>


    /**
     * Lists users for one UC code, and the token is non-null, so the header is always sent.
     */
    @GET("/api/Auth/MobGetUsers")
    fun getMembers(@Header("Authorization") token: String,
                   @Query("UCCode") ucCode: String
    ): Single<MembersModel>

    /**
     * The id goes in the query string, not the path, and the reply is decoded into the same
     * MembersModel the list call returns.
     */
    @DELETE("/api/Auth/DeleteUserById")
    fun deleteMembers(@Header("Authorization") token: String,
                      @Query("id") id: String
    ): Single<MembersModel>

    /**
     * Retrofit omits a null query value, so a null userlevel sends no userlevel parameter, while
     * organization is always sent.
     */
    @GET("/api/Common/GetType")
    fun getDesignationList(@Header("Authorization") token: String?,
                           @Query("userlevel") userlevel: String?,
                           @Query("Organization") organization: String
    ): Single<DesignationModel>


    /**
     * A full URL replaces the base URL entirely, so this goes to a separate host with its Name
     * query fixed in the string and no token.
     */
    @GET("https://status-service.example/api/AppStatus/GetAppSettings?Name=PMS")
    fun getAppStatus(): Single<AppVersionModel>

    /**
     * Uses the base URL host and sends no Authorization header, so it needs no token.
     */
    @GET("/api/Common/AppVersion")
    fun getAppversion(): Single<AppVersionNew>


    /**
     * The id is URL-encoded into the {id} path segment.
     */
    @GET("/api/ImmunizationData/GetFormsIndicatorByFormId/{id}")
    fun getIndicatorById(@Header("Authorization") token: String,
                         @Path("id") id: String?
    ): Single<IndicatorBaseModel>


    /**
     * The Kotlin parameter form_id is sent under the query name "id".
     */
    @GET("/api/Common/GetKitStations")
    fun getKitStation(@Header("Authorization") token: String?,
                      @Query("id") form_id: String?
    ): Single<KitStation>

    /*Get Vaccination Centers*/
    @GET("/api/Common/Centers")
    fun getVaccinationCenters(@Header("Authorization") token: String?): Single<VaccinationCenterModel>

    /*Get Vaccination Centers List By DistrictCode*/
    @GET("/api/Common/GetCentersByDistrictCode")
    fun getVaccinationCentersByCode(@Header("Authorization") token: String?,
                                    @Query("DistrictCode") districtCode: String
    ): Single<VaccinationCenterModel>

    /*Get All Vaccination Centers*/
    @GET("/api/Common/GellAllCenters")
    fun getAllVaccinationCenters(@Header("Authorization") token: String?
    ): Single<VaccinationCenterModel>

    /*Get Vaccination Areas*/
    @GET("/api/Common/GetAreas/")
    fun getAreas(@Header("Authorization") token: String?,
                 @Query("tehsilCode") code: String,
                 @Query("ucName") ucName: String
    ): Single<AreaModel>

    /*Save Submission Form*/
    @POST("/api/ImmunizationData/AddFormsIndicator")
    fun SaveForm(@Header("Authorization") token: String?,
                 @Body indicatorsAnser: FormSubmitModel
    ): Single<FormSubmitModel>

    /*dashboard stat*/

    @GET("/api/ImmunizationData/GetIndicatorsCount")
    fun dashboardStat(@Header("Authorization") token: String
    ): Single<DashboardStatModel>


    /**
     * Queried by geoLevel and decoded into UCModel, unlike getUCByCode below.
     */
    @GET("/api/Common/GetUC")
    fun getUC(@Header("Authorization") token: String,
              @Query("geoLevel") geoLevel: String
    ): Single<UCModel>

    /**
     * This path ends with a slash, is queried by TehsilCode and is decoded into NewUCModel with
     * err and res fields.
     */
    @GET("/api/Common/GetUC/")
    fun getUCByCode(@Header("Authorization") token: String?,
                    @Query("TehsilCode") code:String
    ): Single<NewUCModel>

    /**
     * Districts for the geo code sent as geoLevel.
     */
    @GET("/api/Common/GetDistrictList")
    fun getDistric(@Header("Authorization") token: String,
                   @Query("geoLevel") geoLevel: String
    ): Single<TahsilModel>

    /**
     * The district id travels under the query name geoLevel, the key the district and division
     * lists use for their parent code.
     */
    @GET("/api/Common/GetTehsilList")
    fun getTehsils(@Header("Authorization") token: String,
                   @Query("geoLevel") districtId: String
    ): Single<TahsilModel>

    /**
     * Decoded into DesignationModel, the same type getDesignationList returns.
     */
    @GET("/api/Common/GetOrganization")
    fun getOrganization(@Header("Authorization") token: String?): Single<DesignationModel>

    /**
     * Division list for the code sent as geoLevel, decoded into the TahsilModel shared by the
     * other geographic lists.
     */
    @GET("/api/Common/GetDivisionList")
    fun getDivision(@Header("Authorization") token: String,
                    @Query("geoLevel") geoLevel: String
    ): Single<TahsilModel>

    /**
     * Takes no filter parameter.
     */
    @GET("/api/Common/GetAllDistrict")
    fun GetAllDistrict(@Header("Authorization") token: String?
    ): Single<TahsilModel>

    @GET("/api/Common/GetAllTehsil")
    fun GetAllTehsil(@Header("Authorization") token: String?
    ): Single<TahsilModel>

    /**
     * Code carries a division code; when it is null Retrofit drops the query and the request is
     * sent without a Code.
     */
    @GET("/api/Common/GetDistrict")
    fun GetDistrict(@Header("Authorization") token: String?,
                    @Query("Code") divisionCode: String?
    ): Single<TahsilModel>

    /**
     * Like GetAllDistrict, it sends no query and decodes into TahsilModel.
     */
    @GET("/api/Common/GetDivision")
    fun GetDivision(@Header("Authorization") token: String?
    ): Single<TahsilModel>

    /**
     * Filtered by Code, here a district code.
     */
    @GET("/api/Common/GetTehsil")
    fun GetTehsil(@Header("Authorization") token: String?,
                  @Query("Code") districtCode: String?
    ): Single<TahsilModel>

}
