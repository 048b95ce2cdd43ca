/*
 * Logs in and, after a successful login, downloads reference data into the local database in a
 * fixed chain: divisions, then districts, then tehsils with the district's UCs, then vaccination
 * centres. Each step shows the progress dialog and subscribes to one API call. It then saves the
 * payload on the IO dispatcher and only afterwards starts the next step with the same bearer
 * token, so a failure at any step stops the chain. Typed credentials reach the view model through
 * onLoginChange and onPasswordChange, and login results are written to Prefs. The end of the chain
 * is signalled through uiEventLiveData.
 */
package com.zalrilia.cvc.ui.login

import android.content.Context
import android.util.Log

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.ui.dashboard.IndicatorBaseModel
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData
import com.zalrilia.cvc.util.ioThread
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.isLogin
import com.ozoned.customerapp.Utils.serverError
import com.pixplicity.easyprefs.library.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds one DAO per local table it fills; the tahsil DAO receives divisions, districts and tehsils
 * alike, because all three responses are passed to saveToTahsilAll.
 */
class LoginViewModel(
    private val api: SearchAPI,
    private val dao: UserDao,
    private val rolesDao: RolesDao,
    private val ucDao: UCDao,
    private val tahsilDao: TahsilDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val vacCenterDao: VacCenterDao,
) : BaseViewModel() {

    private var userName = ""
    private var password = ""
    /**
     * When no password has been typed, the literal "MVVM" is sent in its place.
     */
    private fun getPassword() = if (password.isEmpty()) "MVVM" else password

    /**
     * Emits a one-shot UI event that pairs the given key with 1; key "1" is sent both when data is
     * already loaded and when the last download step finishes.
     */
    fun onClick(item: String) {
        uiEventLiveData.value = (item to 1)
    }

    /**
     * Set to true when each request is subscribed and back to false on that request's success or
     * error.
     */
    private val _refreshing = NotNullMutableLiveData(false)
    val refreshing get() = _refreshing

    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()
    lateinit var indicatorModel: IndicatorBaseModel
    fun doLogin(progress: KProgressHUD, context: Context) {
        // The network is skipped only if a login exists and a previous run reached the end of the
        // download chain, the only place that writes IsDataLoaded as "1"; otherwise the whole
        // login and download sequence runs again.
        if (isLogin() && Prefs.getString(AppConstant.IsDataLoaded, "") == "1") {
            onClick("1")
        } else {
            progress.show()
            LoginModel(userName, getPassword())
            val inputData = api.login(userName, getPassword(), "password").with()
                .doOnSubscribe { _refreshing.value = true }
                .doOnSuccess { _refreshing.value = false }
                .doOnError { _refreshing.value = false }
                .subscribe({
                    Log.d("Response", it.toString())
                    // The token is stored with the "Bearer " prefix already applied, the same form
                    // that is passed to every download call below.
                    Prefs.edit().putString(AppConstant.TOKEN, "Bearer ${it.token}").apply()
                    Prefs.edit().putString(AppConstant.userDistrictCode, it.districtCode).apply()
                    Prefs.edit().putString(AppConstant.userRole, it.role).apply()
                    Prefs.edit().putString(AppConstant.CITYNAME, it.name).apply()
                    Prefs.edit().putString(AppConstant.USER_TYPE, it.user.userType).apply()
                    // The user row and each of its roles are written through ioThread, and nothing
                    // here waits on them before the download chain begins.
                    ioThread {
                        dao.insert(it.user)
                        it.userrole.forEach { role -> rolesDao.insert(role) }
                    }
                    progress.dismiss()
                    getDivision("Bearer ${it.token}", progress)
                },
                    {
                        Log.d("Error", it.toString())
                        progress.dismiss()
                        // A login failure ends the flow here, so no download step starts and
                        // IsDataLoaded stays unchanged.
                        serverError(context, it)
                    })
            addToDisposable(inputData)
        }
    }

    fun onLoginChange(query: CharSequence) {
        this.userName = query.toString()
    }

    fun onPasswordChange(query: CharSequence) {
        this.password = query.toString()
    }

    /**
     * First link of the download chain, reached from a successful login with the bearer token.
     */
    fun getDivision(token: String?, progress: KProgressHUD) {
        progress.show()
        val inputData = api.GetDivision(token).with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe({
                // The save runs on the IO dispatcher and is awaited on Main, so the next step
                // starts only after the save call returns. A null response or null data makes !!
                // throw, and return@launch then stops the chain silently.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        async(Dispatchers.IO) {
                            it?.data!!.let { data -> saveToTahsilAll(data) }
                        }.await()
                    } catch (e: Exception) {
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        // A null token ends the chain here without making a further request.
                        token?.let { getDistric(it, progress) }
                    } catch (e: Exception) {
                    }
                }
            },
                {
                    Log.d("Error", it.toString())
                    progress.dismiss()
                })
        addToDisposable(inputData)
    }

    /**
     * Second link; district rows go through saveToTahsilAll into the same table as divisions.
     */
    fun getDistric(token: String?, progress: KProgressHUD) {
        progress.show()
        val inputData = api.GetAllDistrict(token).with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe({
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        async(Dispatchers.IO) {
                            it?.data!!.let { data -> saveToTahsilAll(data) }
                        }.await()
                    } catch (e: Exception) {
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        token?.let { getTahsil(it, progress) }
                    } catch (e: Exception) {
                    }
                }
            },
                {
                    Log.d("Error", it.toString())
                    progress.dismiss()
                })
        addToDisposable(inputData)
    }

    /**
     * Third link; it saves tehsils and also loads UCs before handing over to the vaccination
     * centre step.
     */
    fun getTahsil(token: String?, progress: KProgressHUD) {
        progress.show()
        val inputData = api.GetAllTehsil(token).with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe({
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // The UC request uses blockingGet, which waits on this IO-dispatcher
                        // thread rather than on Main. It reads the district code saved at login,
                        // which defaults to an empty string. A failed UC call, or a null token
                        // hitting !!, throws here and stops the chain before vaccination centres.
                        async(Dispatchers.IO) {
                            it?.data!!.let { data -> saveToTahsilAll(data) }
                            // The UCs of the user's district go to the UC table with the tehsils.
                            api.getUC(token!!, Prefs.getString(AppConstant.userDistrictCode, "")).blockingGet().data?.let { data -> saveToUCAll(data) }
                        }.await()
                    } catch (e: Exception) {
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        getVaccinetioncenter(token, progress)
                    } catch (e: Exception) {
                    }
                }
            },
                {
                    Log.d("Error", it.toString())
                    progress.dismiss()
                })
        addToDisposable(inputData)
    }


    /**
     * Divisions, districts and tehsils all arrive as TahsilModelData lists and are stored through
     * this single insert.
     */
    fun saveToTahsilAll(repository: List<TahsilModel.TahsilModelData>) {
        ioThread { tahsilDao.insertAll(repository) }
    }

    fun saveToUCAll(repository: List<UCModel.UCModelData>) {
        ioThread { ucDao.insertAll(repository) }
    }

    /**
     * Last link and the only step that marks the data as loaded.
     */
    fun getVaccinetioncenter(token: String?, progress: KProgressHUD) {
        progress.show()
        val inputData = api.getAllVaccinationCenters(token).with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe({
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        async(Dispatchers.IO) {
                            // This response carries its list under res rather than data; a null
                            // value still throws and ends the chain.
                            it?.res!!.let { res -> saveVaccinationCenter(res) }
                        }.await()
                    } catch (e: Exception) {
                        return@launch
                    }
                    try {
                        progress.dismiss()
                        // IsDataLoaded is written only after vaccination centres are saved, so an
                        // interrupted chain leaves the flag unset and the next doLogin repeats
                        // every download.
                        Prefs.edit().putString(AppConstant.IsDataLoaded, "1").apply()
                        // Runs inside the Main coroutine, so the final UI event is set on the main
                        // thread.
                        onClick("1")
                    } catch (e: Exception) {
                    }
                }
            },
                {
                    Log.d("Error", it.toString())
                    progress.dismiss()
                })
        addToDisposable(inputData)
    }

    /**
     * Inserts the centres list from getVaccinetioncenter through ioThread, like the other save
     * helpers.
     */
    fun saveVaccinationCenter(repository: List<VacCenterModelData>) {
        ioThread { vacCenterDao.insertAll(repository) }
    }
}
