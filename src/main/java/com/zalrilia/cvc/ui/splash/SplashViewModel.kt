/*
 * Checks the app version against the server and turns the result into one-shot UI events for the
 * splash screen. getAppStatus sets the loading flag around the request and stores the server
 * version in newversion. It then sends "1" directly or shows a dialog that can't be dismissed,
 * whose confirm button sends "2". saveToAppStatus inserts a version record through the DAO.
 */
package com.zalrilia.cvc.ui.splash

import android.content.Context
import android.util.Log
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.AppStatusDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.extension.with
import com.zalrilia.cvc.util.NotNullMutableLiveData
import com.zalrilia.cvc.util.SingleLiveData
import com.zalrilia.cvc.util.ioThread

class SplashViewModel(
    private val appStatusDao: AppStatusDao,
    private val api: SearchAPI
) : BaseViewModel() {


    val refreshing
        get() = _refreshing

    private val _refreshing: NotNullMutableLiveData<Boolean> = NotNullMutableLiveData(false)


    /**
     * first holds the event code ("1" or "2"); onClick always sets second to 1.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    fun onClick(item: String) {
        uiEventLiveData.value = Pair(item, 1)
    }

    fun getAppStatus(context: Context) {
        addToDisposable(
            api.getAppversion()
                .with()
                .doOnSubscribe {
                    _refreshing.value = true
                }
                .doOnSuccess {
                    _refreshing.value = false
                }
                .doOnError {
                    _refreshing.value = false
                }.subscribe(
                    {

                        // Version of this build, compared with the server's current version
                        var version: String = "1.0.1"
                        // Set before the comparison so the activity's "2" handler can build the
                        // download URL.
                        newversion = it.res.CVCApp.toString()
                        // Exact string match: server "1.0.10" or even an older "1.0.0" differs
                        // from "1.0.1" and shows the update dialog.
                        if (it.res.CVCApp == version) {
                            onClick("1")
                        } else {
                            val pDialog =
                                SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                            pDialog.setTitleText("Version Update (" + it.res.CVCApp + ")")
                            pDialog.setContentText("Please Update App to new Version?")
                            pDialog.setConfirmText("Update")
                            // Non-cancellable, so "Update" is the only way to close it.
                            pDialog.setCancelable(false)
                            pDialog.setConfirmClickListener { onClick("2") }
                            pDialog.show()
                        }

                    }, {
                        // On failure the check is skipped as when offline: "1" opens the login screen.
                        Log.d("ErrorgetAppStatus", it.toString())
                        onClick("1")
                    }
                )
        )

    }

    /**
     * Stays empty until a successful response arrives.
     */
    var newversion: String = ""


    fun saveToAppStatus(repository: AppVersionModel) {
        ioThread {
            appStatusDao.insert(AppVersionModel.to(repository))
        }
    }
}
