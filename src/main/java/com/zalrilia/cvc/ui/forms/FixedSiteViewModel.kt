/*
 * Drives the fixed-site form screens by combining database-backed paged lists (users, UC, tehsil
 * and vaccination-center rows) with one-shot remote requests made through SearchAPI. Every remote
 * call shows the caller's progress HUD, sets refreshing while the request is live and registers
 * its subscription with addToDisposable. Results go one of two ways: they are assigned to LiveData
 * fields, or they refill plain lists, after which a string code is posted on uiEventLiveData to
 * tell the observing screen which list is ready. getFields also caches the returned indicators and
 * options in the local database. saveForm submits a form remotely and saveFormInDB stores one
 * locally.
 */
package com.zalrilia.cvc.ui.forms

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.data.remote.domain.NewUCModel
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.ui.dashboard.IndicatorBaseModel
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.vaccination.AreaModel
import com.zalrilia.cvc.ui.vaccination.KitStation
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData
import com.zalrilia.cvc.util.ioThread
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * The api field serves the network calls, and each DAO backs either one paged-list builder or one
 * ioThread save helper.
 */
class FixedSiteViewModel(
    private val api: SearchAPI,
    private val user: UserDao,
    private val ucDao: UCDao,
    private val tahsilDao: TahsilDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val vacCenterDao: VacCenterDao,
    private val formSubmitDao: FormSubmitDao
) : BaseViewModel() {

    /**
     * Starts false; each remote call sets it true on subscribe and back to false on success or on
     * error.
     */
    val refreshing = NotNullMutableLiveData(false)

    /**
     * A page size of 50000 means a table with up to that many rows arrives in the first page.
     */
    fun getUser() =
        LivePagedListBuilder(user.findAll(), 50000).build()

    fun getUCList(districtid: String, lvl: String) =
        LivePagedListBuilder(ucDao.getUC(districtid, lvl), 50000).build()

    /**
     * Builds the same ucDao.getUC query with the same arguments as getUCList, so both return
     * identical data for identical inputs.
     */
    fun getAllUCList(districtid: String, lvl: String) =
        LivePagedListBuilder(ucDao.getUC(districtid, lvl), 50000).build()

    fun getTahsilList(districtid: String, lvl: String) =
        LivePagedListBuilder(tahsilDao.getTahsil(districtid, lvl), 50000).build()

    /**
     * Set only when getFields succeeds; reading it before then throws, because it is lateinit.
     */
    lateinit var indicatorModel: IndicatorBaseModel

    fun getCenterListBycode(districtcode: String) =
        LivePagedListBuilder(vacCenterDao.findByDistrictCode(districtcode), 50000).build()

    /**
     * Filled by getVaccinetioncenter, which clears and refills this same list object, so
     * references taken earlier see the new contents.
     */
    var vaccinationCenterList: ArrayList<VacCenterModelData> = arrayListOf()
    /**
     * This list and the two below are filled in the same clear-and-refill way by getDivision,
     * getDistric and getTahsil, which then post event codes "2", "3" and "4".
     */
    var divisionList: ArrayList<TahsilModel.TahsilModelData> = arrayListOf()
    var districtList: ArrayList<TahsilModel.TahsilModelData> = arrayListOf()
    var tehsilList: ArrayList<TahsilModel.TahsilModelData> = arrayListOf()
    /**
     * Assigned, not refilled, by getTahsils: the response list replaces the field, so references
     * taken before the call keep the old list.
     */
    lateinit var tahsilList: ObservableArrayList<UCModel.UCModelData>
    /**
     * This field and the two below are set to the response list on success; a failed request
     * leaves the previous value in place.
     */
    val kitStationList = MutableLiveData<List<KitStation.KitStationModel>>()
    val ucListNew = MutableLiveData<List<NewUCModel.NewUCData>>()
    val areaList = MutableLiveData<List<AreaModel.AreaData>>()


    /**
     * Carries the (code, 1) pairs posted by onClick; the string tells the observer which request
     * finished, and code "1" comes from both getTahsils and getVaccinetioncenter.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    /**
     * The fetch methods call this after a successful response to signal the screen; in every shown
     * call the Int half of the pair is 1.
     */
    fun onClick(item: String) {
        uiEventLiveData.value = item to 1
    }

    /**
     * Loads the UC entries under a tehsil code into ucListNew; the HUD is dismissed on the success
     * path and again by GetUCByCodeErrorConsumer on failure.
     */
    fun getUCByCode(token: String?, progress: KProgressHUD, tehsilCode: String, context: Context) {
        progress.show()
        val disposable = api.getUCByCode(token, tehsilCode)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe(
                {
                    ucListNew.value = it.res

                    progress.dismiss()
                },
                GetUCByCodeErrorConsumer(context, progress)
            )
        addToDisposable(disposable)
    }


    /**
     * Follows the same pattern as getUCByCode, narrowed by both tehsil code and UC name, and puts
     * the results in areaList.
     */
    fun getAreas(
        token: String?,
        progress: KProgressHUD,
        tehsilCode: String,
        ucname: String,
        context: Context
    ) {
        progress.show()
        val disposable = api.getAreas(token, tehsilCode, ucname)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe(
                {
                    areaList.value = it.res

                    progress.dismiss()
                },
                GetAreasErrorConsumer(context, progress)
            )
        addToDisposable(disposable)
    }

    /**
     * Loads the kit stations for one area id into kitStationList; unlike the UC and area handlers,
     * its error consumer also logs.
     */
    fun getKitStation(
        token: String?,
        progress: KProgressHUD,
        areaId: String,
        context: Context
    ) {
        progress.show()
        val disposable = api.getKitStation(token, areaId)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe(
                {
                    kitStationList.value = it.res

                    progress.dismiss()
                },
                GetKitStationErrorConsumer(context, progress)
            )
        addToDisposable(disposable)
    }

    /**
     * Takes no token or code parameter and always queries one fixed tehsil code; on success the
     * response data replaces tahsilList and event "1" follows.
     */
    fun getTahsils(progress: KProgressHUD) {
        progress.show()
        val disposable = api.getTehsils("", "035002")!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe({
                Log.d("Response", it.toString())
                // The cast needs the data to be an ObservableArrayList at runtime; null or any
                // other list type throws here, before progress.dismiss runs.
                tahsilList =
                    it?.data as ObservableArrayList<UCModel.UCModelData>
                progress.dismiss()
                onClick("1")
            }, GetTahsilErrorConsumer(progress))
        addToDisposable(disposable)
    }


    /**
     * Replaces the contents of vaccinationCenterList with the centers for one code, then posts
     * event "1".
     */
    fun getVaccinetioncenter(token: String?, progress: KProgressHUD, code: String) {
        progress.show()
        val disposable = api.getVaccinationCentersByCode(token, code)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe({
                // Clearing first means an empty response leaves the list empty instead of still
                // holding the previous code's centers.
                vaccinationCenterList.clear()
                vaccinationCenterList.addAll(it?.res as ArrayList<VacCenterModelData>)
                progress.dismiss()
                onClick("1")
            }, GetVaccinetioncenterErrorConsumer(progress))
        addToDisposable(disposable)
    }

    /**
     * Needs only the token; it refills divisionList and then posts event "2".
     */
    fun getDivision(token: String?, progress: KProgressHUD) {
        progress.show()
        val disposable = api.GetDivision(token)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe({
                divisionList.clear()
                divisionList.addAll(it?.data as ArrayList<TahsilModel.TahsilModelData>)
                progress.dismiss()
                onClick("2")

            }, GetDivisionErrorConsumer(progress))
        addToDisposable(disposable)
    }

    /**
     * Refills districtList for the given code and posts event "3"; code and token may be null and
     * are passed to the API unchanged.
     */
    fun getDistric(code: String?, token: String?, progress: KProgressHUD) {
        progress.show()
        val disposable = api.GetDistrict(token, code)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe({
                Log.d("Response", it.toString())
                districtList.clear()
                districtList.addAll(it?.data as ArrayList<TahsilModel.TahsilModelData>)
                progress.dismiss()
                onClick("3")
            }, GetDistricErrorConsumer(progress))
        addToDisposable(disposable)
    }

    /**
     * Refills tehsilList and posts event "4"; here the HUD is dismissed before the list is
     * refilled, unlike the other list fetchers.
     */
    fun getTahsil(code: String?, token: String?, progress: KProgressHUD) {
        progress.show()
        val disposable = api.GetTehsil(token, code)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe({
                progress.dismiss()
                tehsilList.clear()
                tehsilList.addAll(it?.data as ArrayList<TahsilModel.TahsilModelData>)
                onClick("4")

            }, GetTahsilErrorConsumer(progress))
        addToDisposable(disposable)

    }

    /**
     * Fetches the indicator set of the given form and caches every indicator, sub-indicator and their options
     * locally. Each row is written in its own background task, so the inserts are not one
     * transaction and may finish after event "5" is posted.
     */
    fun getFields(progress: KProgressHUD, token: String, formId: String) {
        progress.show()
        val disposable = api.getIndicatorById(token, formId)
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe(
                {
                    Log.d("Response", it.toString())
                    // Assigned before the caching loop, so indicatorModel is set even if the loop
                    // throws partway through.
                    indicatorModel = it
                    // Walks each top-level indicator, then its options, then each sub-indicator
                    // and its options, with one background insert per row. Example: indicator A
                    // with 3 options and one sub-indicator holding 2 options, plus indicator B
                    // with 1 option, gives 3 indicator inserts and 6 option inserts, 9 ioThread
                    // tasks in all.
                    it.data!!.let { indicators ->
                        for (x in indicators.indices) {
                            it.data!![x]?.let { indicator -> saveToIndicator(indicator) }
                            // Data, each entry and every optionList are dereferenced with !!, so a
                            // null in any of them throws; only subIndicatorListDTOs is
                            // null-checked, and an indicator without one skips the inner loop.
                            for (y in it.data!![x]!!.optionList!!.indices) {
                                it.data!![x]!!.optionList?.get(y)
                                    ?.let { option -> saveToOptions(option) }

                            }
                            if (it.data!![x]!!.subIndicatorListDTOs != null) {
                                for (z in it.data!![x]!!.subIndicatorListDTOs!!.indices) {
                                    it.data!![x]!!.subIndicatorListDTOs?.get(z)
                                        ?.let { subIndicator -> saveToIndicator(subIndicator) }
                                    for (a in it.data!![x]!!.subIndicatorListDTOs!![z]!!.optionList!!.indices) {
                                        it.data!![x]!!.subIndicatorListDTOs?.get(z)!!.optionList?.get(a)
                                            ?.let { option -> saveToOptions(option) }
                                    }
                                }
                            }
                        }
                    }
                    onClick("5")
                    progress.dismiss()

                }, GetFieldsErrorConsumer(progress)
            )
        addToDisposable(disposable)
    }

    /**
     * Converts the network model with IndicatorModel.to and hands the insert to ioThread, so it
     * runs off the calling thread.
     */
    fun saveToIndicator(repository: IndicatorModel) = ioThread {
        indicatorDao.insert(
            IndicatorModel.to(repository)
        )
    }

    /**
     * Converts with Option.to and inserts through ioThread, like saveToIndicator.
     */
    fun saveToOptions(repository: Option) = ioThread {
        optionsDao.insert(Option.to(repository))
    }

    /**
     * Posts the form to the server and signals event "6" on success; nothing is written to the
     * local database here.
     */
    fun saveForm(token: String?, progress: KProgressHUD, form: FormSubmitModel, context: Context) {
        progress.show()
        val disposable = api.SaveForm(token, form)!!
            .with()
            .doOnSubscribe { refreshing.value = true }
            .doOnSuccess { refreshing.value = false }
            .doOnError { refreshing.value = false }
            .subscribe(
                {
                    progress.dismiss()
                    Log.d("Response", it.toString())
                    onClick("6")

                },
                SaveFormErrorConsumer(progress, context)
            )
        addToDisposable(disposable)
    }

    /**
     * Stores the converted form through formSubmitDao on an ioThread task, independent of any
     * network call.
     */
    fun saveFormInDB(
        form: FormSubmitModel
    ) = ioThread {
        formSubmitDao.insert(
            FormSubmitModel.to(form)
        )
    }


}
