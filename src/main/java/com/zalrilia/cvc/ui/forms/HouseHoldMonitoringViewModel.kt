/*
 * Supplies a screen with DAO-backed paged lists of users, UCs and tahsils, plus a one-shot UI
 * event stream. getTahsils shows a progress dialog and calls the tehsil API, setting refreshing
 * around the request. It then stores the result in tahsilList and emits event "1" through onClick.
 */
package com.zalrilia.cvc.ui.forms

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs

open class HouseHoldMonitoringViewModel
(private val api: SearchAPI,
private val userDao: UserDao,
private val ucDao: UCDao,
private val tahsilDao: TahsilDao
) :
    BaseViewModel() {

    // Starts false, becomes true while the getTahsils request runs, and returns to false after
    // success or error.
    private val _refreshing = NotNullMutableLiveData(false)
    // Carries pairs of an event key and a number, and the key is the first element. onClick always
    // sends 1 as the second element.
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()
    val refreshing: NotNullMutableLiveData<Boolean>
        get() = _refreshing
    // Only a successful getTahsils sets this. Reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var tahsilList: ObservableArrayList<UCModel.UCModelData>
    fun getUser(): LiveData<PagedList<User>>? {
        // Each call builds a new LiveData. With a page size of 50000, lists below that size fit in
        // one page.
        return LivePagedListBuilder(userDao.findAll(), 50000).build()

    }
    fun getUCList(districtid:String,lvl:String): LiveData<PagedList<UCModel.UCModelData>>? {
        return LivePagedListBuilder(ucDao.getUC(districtid,lvl), 50000).build()

    }

    fun getTahsilList(districtid: String, lvl: String): LiveData<PagedList<TahsilModel.TahsilModelData>>? {
        return LivePagedListBuilder(tahsilDao.getTahsil(districtid, lvl), 50000).build()
    }
    fun onClick(item: String){
        uiEventLiveData.value = Pair(item,1)

    }


    // The progress dialog is dismissed on success and on error.
    fun getTahsils(progress: KProgressHUD) {
        progress.show()
        // The tehsil request uses an empty first argument and the district stored at login.
        api.getTehsils("", Prefs.getString(AppConstant.userDistrictCode, ""))!!.with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }.subscribe(
            {
                Log.d("Response",it.toString())
                // The cast requires the response data to be an ObservableArrayList. Null data also
                // fails, because the target type is non-nullable.
                tahsilList= it?.data as ObservableArrayList<UCModel.UCModelData>
                progress.dismiss()
                // Emitted after tahsilList is assigned, so an observer that reacts to "1" can
                // already read it.
                onClick("1")
            },
            {

                progress.dismiss()
                Log.d("Error",it.toString())
            }
        ).addToDisposable()
    }
}
