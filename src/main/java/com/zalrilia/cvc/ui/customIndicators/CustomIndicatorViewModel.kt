/*
 * Exposes indicator, option and user-role records from the DAOs as paged LiveData lists, and
 * submits forms to the remote API or stores them locally. Each paged list wraps a DAO data source
 * in LivePagedListBuilder with its own fixed page size. saveForm shows the progress HUD and sets
 * refreshing to true while the request runs. On success it emits a one-shot UI event, and on
 * failure it passes the error to serverError. saveFormInDB only writes to the local table and
 * never calls the API.
 */
package com.zalrilia.cvc.ui.customIndicators

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.login.UserRoles
import com.zalrilia.cvc.util.ioThread
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.serverError

class CustomIndicatorViewModel(
    private val api: SearchAPI,
    private val dao: RolesDao,
    private val indicatorDao: IndicatorDao,
    private val optionsDao: OptionsDao,
    private val formSubmitDao: FormSubmitDao
) : BaseViewModel() {
    /**
     * Built once when the view model is created, loading 500 indicators per page; optionsModel
     * below does the same with pages of 800.
     */
    var indicatorModel: LiveData<PagedList<IndicatorModel>> = LivePagedListBuilder(indicatorDao.findAll(), 500).build()
    var optionsModel: LiveData<PagedList<Option>> = LivePagedListBuilder(optionsDao.findAll(), 800).build()


    /**
     * Filters by form id and category id. Each call builds a new, independent paged LiveData, so
     * observers of an earlier call do not receive this one.
     */
    fun getIndicators(id:Int,categoryId:Int) : LiveData<PagedList<IndicatorModel>> {
        return LivePagedListBuilder(indicatorDao.getIndicatorsByFormId(id,categoryId), 300).build()
    }
    /**
     * Unlike getIndicators, returns the whole matching list from the DAO in a single call, with no
     * paging.
     */
    fun getIndicatorAll(id:Int,categoryId:Int): List<IndicatorModel> {
        return indicatorDao.getIndicatorsByFor(id,categoryId)
    }
    fun getSubIndicators(parentID:Int) : LiveData<PagedList<IndicatorModel>> {
        return LivePagedListBuilder(indicatorDao.getSubIndicatorsByParentId(parentID), 400).build()
    }

    /**
     * Runs the same query with the same page size as getSubIndicators.
     */
    fun getSubIndicatorsAll(parentID:Int) : LiveData<PagedList<IndicatorModel>> {
        return LivePagedListBuilder(indicatorDao.getSubIndicatorsByParentId(parentID), 400).build()
    }



    private val _items = NotNullMutableLiveData<List<IndicatorModel>>(mutableListOf())
    val indicatoritems: NotNullMutableLiveData<List<IndicatorModel>> = _items

    /*
    * Refresh paging
    * */
    private val _refreshing = NotNullMutableLiveData(false)
    val refreshing: NotNullMutableLiveData<Boolean> = _refreshing
    /**
     * onClick posts (tag, 1) pairs here; a successful saveForm sends ("1", 1).
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    /**
     * ON CLICK
     */
    fun onClick(item: String) {
        // LiveData.setValue must run on the main thread.
        uiEventLiveData.value = item to 1
    }


    /*    Paging for user roles
     **/
    val items: LiveData<PagedList<UserRoles>> = LivePagedListBuilder(dao.findAll(), 10).build()

    fun saveForm(token: String?, progress: KProgressHUD, form: FormSubmitModel,context : Context) {
        progress.show()
        api.SaveForm(token, form)!!.with()
            .doOnSubscribe {
                // Stays true until either the success or the error callback below resets it.
                _refreshing.value = true

            }
            .doOnSuccess {
                _refreshing.value = false
            }
            .doOnError {
                _refreshing.value = false
            }
            .subscribe({
                // The HUD shown at the start is dismissed in both the success and the error
                // branch, so it does not stay on screen after the request ends.
                progress.dismiss()
                Log.d("Response", "$it")
                onClick("1")


            }) {
                Log.d("Error", it.toString())
                progress.dismiss()
                // The context is needed so serverError can report the failure to the user.
                serverError(context, it)
            }
            .addToDisposable()
    }

    fun saveFormInDB(form: FormSubmitModel) {
        // The insert runs on ioThread and the method returns at once, so callers get no signal
        // when the write finishes.
        ioThread {
            formSubmitDao.insert(FormSubmitModel.to(form))
        }

    }



}
