/*
 * Loads vaccination centers and indicator form definitions from the search API, stores indicators
 * and their options in local tables, and submits filled forms. Each network call shows the given
 * progress HUD, sets the refreshing flag while the request is pending, and dismisses the HUD on
 * both success and failure. Each subscription is registered through addToDisposable. Completion is
 * announced through uiEventLiveData: "1" after centers load and "2" after fields are queued for
 * storage. The paged user and center lists are built directly from DAO data sources.
 */
package com.zalrilia.cvc.ui.forms

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.ui.dashboard.IndicatorBaseModel
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData
import com.zalrilia.cvc.util.ioThread
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.serverError
import com.pixplicity.easyprefs.library.Prefs

class HouseHoldViewModel constructor(
    private val api: SearchAPI,
    private val user: UserDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val appDatabase: AppDatabase,
    private val vacCenterDao: VacCenterDao,

    ):BaseViewModel() {

        /**
         * Assigned only when getFields succeeds, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var indicatorModel: IndicatorBaseModel

    private val _refreshing = NotNullMutableLiveData<Boolean>(false)
    val refreshing = _refreshing

    /**
     * The second element is always 1, so observers tell events apart by the first element alone,
     * such as "1" or "2".
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()
    fun onClick(item: String) {
        uiEventLiveData.value = Pair(item, 1)
    }

    fun getUser(): LiveData<PagedList<User>>{
        // With a page size of 50000, each loaded page can hold up to 50000 rows.
        return LivePagedListBuilder(user.findAll(), 50000).build()
    }

    fun getCenterListBycode(districtcode:String):LiveData<PagedList<VacCenterModelData>>{
        return LivePagedListBuilder(vacCenterDao.findByDistrictCode(districtcode), 50000).build()
    }

    /**
     * Each successful getVaccinetioncenter call appends to this list, and nothing in this class
     * clears it.
     */
    var vaccinationCenterList: ArrayList<VacCenterModelData> = arrayListOf()

    fun getVaccinetioncenter(token: String?, progress: KProgressHUD) {
        progress.show()
        api.getVaccinationCenters(token)!!
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe({
                vaccinationCenterList.addAll(it?.res as ArrayList<VacCenterModelData>)

                progress.dismiss()
                // This fires after the list is filled, so observers reacting to "1" see the new
                // centers.
                onClick("1")

            }, {
                Log.d("Error", it.toString())
                progress.dismiss()
            }).addToDisposable()
    }
    fun getFields(progress: KProgressHUD,token: String){
        progress.show()
        // Always requests indicator id "1" and passes the token unchanged, while syncForms adds a
        // "Bearer " prefix.
        api.getIndicatorById(token,"1")
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe({
                Log.d("Response",it.toString())
                indicatorModel = it
                // Store every indicator with its options, then its sub-indicators with theirs
                for(i in 0 until it.data!!.size){
                    it.data!![i]?.let { indicator -> saveToIndicator(indicator) }
                    // optionList is dereferenced with !!, so every top-level indicator must carry
                    // a non-null option list.
                    for (j in 0 until it.data!![i]?.optionList!!.size){
                        it.data!![i]?.optionList?.get(j)?.let { option -> saveToOptions(option) }
                    }
                    // Sub-indicators are optional. When they are present, each one and its options
                    // are stored just like the parent.
                    if (it.data!![i]?.subIndicatorListDTOs!=null)
                        for(k in 0 until it.data!![i]?.subIndicatorListDTOs!!.size){
                            it.data!![i]?.subIndicatorListDTOs?.get(k)?.let { subIndicator -> saveToIndicator(subIndicator) }
                            for (l in 0 until it.data!![i]?.subIndicatorListDTOs?.get(k)?.optionList!!.size){
                                it.data!![i]?.subIndicatorListDTOs?.get(k)?.optionList?.get(l)?.let { option ->
                                    saveToOptions(
                                        option)
                                };
                            }
                        }

                }
                // The inserts run through ioThread, so "2" can reach observers before every row
                // has been written.
                onClick("2")
                progress.dismiss()
            }, {
                Log.d("Error", it.toString())
                progress.dismiss()

            }).addToDisposable()
    }

    fun clearDb(){
        // Runs on the caller's thread, unlike the inserts below, which are handed to ioThread.
        appDatabase.clearTables()
    }
    fun saveToIndicator(repository: IndicatorModel){
        ioThread {
            // Each call queues its own insert of the entity built by IndicatorModel.to.
            indicatorDao.insert(IndicatorModel.to(repository))
        }
    }

    fun saveToOptions(repository: Option) {
        ioThread {
            optionsDao.insert(Option.to(repository))

        }
    }

    fun syncForms(
        context: Context,
        form: FormSubmitModel,
        progress: KProgressHUD

    ) {
        // The catch only covers exceptions thrown while building the request. Request failures go
        // to the error consumer instead.
        try {

            progress.show()
            // The token is read from Prefs each time this is called and sent with a Bearer prefix.
            api.SaveForm(
                "Bearer ${Prefs.getString(AppConstant.TOKEN, "")}",
                form
                )!!
                .with()
                .doOnSubscribe { _refreshing.value = true}
                .doOnSuccess { _refreshing.value = false  }
                .doOnError { _refreshing.value = false }
                .subscribe({
                    Log.d("Response", it.toString())
                    progress.dismiss()

                }, {
                    Log.d("Error", it.toString())
                    progress.dismiss()
                    // Runs after the HUD is dismissed and receives the context and the throwable
                    // to report the failure.
                    serverError(context, it)


                }).addToDisposable()

        } catch (e: Exception) {
        }

    }
    }
