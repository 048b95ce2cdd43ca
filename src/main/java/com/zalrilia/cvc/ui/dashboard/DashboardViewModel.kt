/*
 * Backs the dashboard screens by exposing Room-backed paged lists and running the API's reactive
 * calls for indicators, dashboard stats, members, form upload and member delete. Every network
 * method follows one pattern: toggle `_refreshing` on subscribe, success and error, store the
 * reply in a lateinit field, then post a `Pair` on `uiEventLiveData` so the screen knows which
 * field to read. Local writes go through `ioThread`, and each subscription is handed to
 * `addToDisposable`. The lateinit fields must only be read after their matching event, or Kotlin
 * throws `UninitializedPropertyAccessException`.
 */
package com.zalrilia.cvc.ui.dashboard

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.db.dao.AppStatusDao
import com.zalrilia.cvc.data.db.dao.DashboardStatDao
import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.login.UserRoles
import com.zalrilia.cvc.ui.splash.AppVersionModel
import com.zalrilia.cvc.util.ioThread
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.serverError
import com.pixplicity.easyprefs.library.Prefs

class DashboardViewModel(
    private val api: SearchAPI,
    private val dao: RolesDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val userDao: UserDao,
    private val appDatabase: AppDatabase,
    private val dashboardStatDao: DashboardStatDao,
    private val formSubmitDao: FormSubmitDao,
    private val ucDao: UCDao,
    private val appStatusDao: AppStatusDao
) : BaseViewModel() {
    /**
     * Built once when the view model is created with pages of 100 rows, so observers of this one
     * object follow changes to the roles table.
     */
    val userRolesList: LiveData<PagedList<UserRoles>> =
        LivePagedListBuilder(dao.findAll(), 100).build()

    /**
     * Assigned only in `getFields`' success handler.
     */
    lateinit var indicatorModel: IndicatorBaseModel
    /**
     * Assigned only when `getDashboardStat` gets a non-null reply; read it after event "1".
     */
    lateinit var dashboardstat : DashboardStatModel
    /**
     * Assigned by `getMembers` and `deleteMember` on a non-null reply; read it after event "3".
     */
    lateinit var memberslist : MembersModel

    var totalCount = 0
        private set

    /**
     * Exposed through the mutable type, so callers can set the flag as well as observe it.
     */
    private val _refreshing = NotNullMutableLiveData(false)
    val refreshing: NotNullMutableLiveData<Boolean>
        get() = _refreshing

    var id = 1

    val appStatus: LiveData<PagedList<AppVersionModel>> =
        LivePagedListBuilder(appStatusDao.findAll(), 100).build()

    /**
     * The String is the payload and the Int tags the sender: 1 for `onClick`, 2 for `createForm`,
     * 3 for `getMemberStat`. The network handlers reuse these to post "1", "3" and "4".
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()


    fun onClick(item: String) {
        uiEventLiveData.value = Pair(item, 1)
    }

    fun createForm(item: String) {
        uiEventLiveData.value = Pair(item, 2)
    }

    fun getMemberStat(item: String) {
        uiEventLiveData.value = Pair(item, 3)
    }

    fun getRoles() {
    }

    /**
     * Each call builds a new LiveData and paged list, so callers should keep and observe the
     * returned object. The page size of 50000 loads large tables in very few pages.
     */
    fun getUser(): LiveData<PagedList<User>> =
        LivePagedListBuilder(userDao.findAll(), 50000).build()

    fun getUCName(districtid: String): LiveData<PagedList<UCModel.UCModelData>> =
        LivePagedListBuilder(ucDao.getUCName(districtid), 50000).build()

    /**
     * Passing false yields the forms that `syncForms` has not yet had accepted by the server.
     */
    fun getSyncForm(isSync: Boolean): LiveData<PagedList<FormSubmitModel>> =
        LivePagedListBuilder(formSubmitDao.getFormBySync(isSync), 1000).build()

    fun getTodaysForms(date: String): LiveData<PagedList<FormSubmitModel>> =
        LivePagedListBuilder(formSubmitDao.getTodaysRecord(date), 1000).build()

    fun getTotalForms(): LiveData<PagedList<FormSubmitModel>> =
        LivePagedListBuilder(formSubmitDao.findAll(), 1000).build()

    fun getDashboardStatData(): LiveData<PagedList<DashboardStatModel.DashboardStat>> =
        LivePagedListBuilder(dashboardStatDao.findAll(), 50000).build()

    /**
     * Shows `progress` until the reply is handled or fails. The `id` parameter shadows the `id`
     * property. On failure, `context` is used to report the server error.
     */
    fun getFields(progress: KProgressHUD, id: String, token: String, context: Context) {
        progress.show()
        val disposable = api.getIndicatorById(token, id)
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe(
                {
                    Log.d("Response", "$it")
                    indicatorModel = it

                    // Stores every indicator, its sub-indicators and all their options locally
                    for (i in 0 until it.data?.size!!) {

                        it.data!![i]?.let { indicator -> saveToIndicator(indicator) }

                        for (j in 0 until (it.data!![i]?.optionList?.size ?: 0)) {

                            it.data!![i]?.optionList?.get(j)?.let { option -> saveToOptions(option) }

                        }

                        // Sub-indicators are flattened into the same indicator table as their
                        // parents, each followed by its own options.
                        if (it.data!![i]?.subIndicatorListDTOs != null) {

                            for (j in 0 until it.data!![i]?.subIndicatorListDTOs?.size!!) {
                                it.data!![i]?.subIndicatorListDTOs?.get(j)?.let { subIndicator -> saveToIndicator(subIndicator) }

                                for (k in 0 until (it.data!![i]?.subIndicatorListDTOs?.get(j)?.optionList?.size ?: 0)) {
                                    it.data!![i]?.subIndicatorListDTOs?.get(j)?.optionList?.get(k)?.let { option -> saveToOptions(option) }
                                }
                            }
                        }

                    }
                    // The inserts have only been handed to `ioThread` at this point, so the HUD
                    // can close before the rows are written.
                    progress.dismiss()
                },
                {
                    progress.dismiss()
                    context.serverError(it)
                    Log.d("Error", "$it")
                }
            )
        addToDisposable(disposable)
    }

    /**
     * Converts the network model with `IndicatorModel.to` before inserting, off the caller's
     * thread.
     */
    fun saveToIndicator(repository: IndicatorModel) {
        ioThread {
            indicatorDao.insert(IndicatorModel.to(repository))
        }


    }

    fun saveToOptions(repository: Option) {
        ioThread {
            optionsDao.insert(Option.to(repository))
        }
    }

    fun saveToDashboardStat(repository: DashboardStatModel.DashboardStat) {
        ioThread {
            dashboardStatDao.insert(DashboardStatModel.DashboardStat.to(repository))
        }


    }

    /**
     * Flags the stored form with this id as synced. `syncForms` calls it once the server accepts
     * the upload.
     */
    fun updateSyncStatus(isSync: Boolean, id: Int) {
        ioThread {
            formSubmitDao.update(isSync, id)
        }


    }

    /**
     * Not wrapped in `ioThread`, so it runs on whatever thread calls it.
     */
    fun clearDb() {
        appDatabase.clearTables()
    }

    /**
     * Shows no progress HUD, and failures are only logged, so the screen receives no event on
     * error.
     */
    fun getDashboardStat(token: String) {
        val disposable = api.dashboardStat(token)
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe(
                {
                    Log.d("Response", "$it")
                    // On a null reply `dashboardstat` stays unset, but event "1" is still posted
                    // below.
                    it?.let {

                        dashboardstat = it
                    }
                    onClick("1")
                },
                {
                    Log.d("Error", "$it")
                }
            )
        addToDisposable(disposable)
    }

    /**
     * Posts event "3" with tag 3 once the list is stored. On error it reports through `context`
     * and posts nothing.
     */
    fun getMembers(token: String, ucId: String , context: Context) {


        val disposable = api.getMembers(token, ucId)
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe(
                {
                    Log.d("Response", "$it")
                    it?.let { memberslist = it }
                    getMemberStat("3")
                },
                {
                    it.message?.let { message -> Log.d("Message", message) }
                    Log.d("DetailMessag", "${it.localizedMessage}")
                    context.serverError(it)
                    Log.d("Error", "$it")
                }
            )
        addToDisposable(disposable)
    }


    fun syncForms(context: Context, form: FormSubmitModel, progress: KProgressHUD) {
        // This try only covers building and subscribing the request; errors from the network call
        // arrive in the error lambda instead.
        try {

            progress.show()
            // The token comes from `Prefs` instead of a parameter, so the caller must have stored
            // it under `AppConstant.TOKEN` first.
            val disposable = api.SaveForm(Prefs.getString(AppConstant.TOKEN, ""), form)
                .with()
                .doOnSubscribe { _refreshing.value = true }
                .doOnSuccess { _refreshing.value = false }
                .doOnError { _refreshing.value = false }
                .subscribe(
                    {
                        Log.d("Response", "$it")
                        // A form with a null id is uploaded but never marked synced, so
                        // `getSyncForm(false)` keeps returning it.
                        form.id?.let { formId -> updateSyncStatus(true, formId) }
                        progress.dismiss()
                    },
                    {
                        Log.d("Error", "$it")
                        progress.dismiss()
                        context.serverError(it)
                    }
                )
            addToDisposable(disposable)
        } catch (e: Exception) {

        }



    }


    fun deleteMember(token: String, memberId: String, context: Context) {
        val disposable = api.deleteMembers(token, memberId)
            .with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }
            .subscribe(
                {
                    Log.d("Response", "$it")
                    // The reply is the UC's members list without the deleted member: event "3"
                    // refreshes the list and counters, then event "4" reports the delete. Failures
                    // are logged and nothing is emitted, so the screen gets no signal.
                    it?.let { memberslist = it }
                    getMemberStat("3")
                    // Goes through `onClick`, so its tag is 1, the same as the dashboard-stats
                    // event. The screen can only tell the two apart by the "4" string.
                    onClick("4")
                },
                {
                    Log.d("Error", "$it")

                }
            )
        addToDisposable(disposable)
    }


}
