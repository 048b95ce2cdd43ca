/*
 * Supplies data for the add-member screen. Users, UCs and tahsils come as paged lists from local
 * DAOs, while designations and organizations are fetched from SearchAPI into the two mutable
 * lists. Registration is posted to the API. Each network call shows the given progress HUD, sets
 * refreshing to true on subscribe and back to false on success or error, and runs off the main
 * thread through with(). Results reach the screen through uiEventLiveData as an event code: "1"
 * after designations load, "3" after organizations load, and "2" after a registration that the
 * server did not flag as an exception.
 */
package com.zalrilia.cvc.ui.addmember

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zalrilia.cvc.core.BaseViewModel
import com.zalrilia.cvc.data.db.dao.RolesDao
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
import com.ozoned.customerapp.Utils.serverError

class AddMemberViewModel(private val api: SearchAPI,
                         private val userDao: UserDao,
                         private val rolesDao: RolesDao,
                         private val ucDao: UCDao,
                         private val tahsilDao: TahsilDao) : BaseViewModel() {
    private val _refreshing = NotNullMutableLiveData(false)
    /**
     * Each call builds a new paged LiveData over the DAO source with a page size of 50000, so an
     * observer should keep the instance it gets instead of calling again.
     */
    fun getUser(): LiveData<PagedList<User>> = LivePagedListBuilder(userDao.findAll(), 50000).build()
    fun getUCList(districtid:String,lvl:String): LiveData<PagedList<UCModel.UCModelData>> = LivePagedListBuilder(ucDao.getUC(districtid,lvl), 50000).build()
    fun getTahsilList(districtid:String,lvl:String): LiveData<PagedList<TahsilModel.TahsilModelData>> = LivePagedListBuilder(tahsilDao.getTahsil(districtid,lvl), 50000).build()
    val refreshing: NotNullMutableLiveData<Boolean>
        get() = _refreshing

    /**
     * One-off screen events; the first element is the event code, and every value set in this
     * class pairs that code with 1.
     */
    val uiEventLiveData = SingleLiveData<Pair<String,Int>>()


    /**
     * Publishes item as an event code; the loaders below also call it to tell the screen that
     * their data is ready.
     */
    fun onClick(item:String){

        uiEventLiveData.value = item to 1


    }

    /**
     * Refilled by getDesignation on each successful response; after a failed request it still
     * holds the previous contents.
     */
    var listDesignation : ArrayList<DesignationModel.DesignationData> = arrayListOf()


    var listOrganization : ArrayList<DesignationModel.DesignationData> = arrayListOf()


    /**
     * Shows progress right away and dismisses it on both the success and the error path.
     */
    fun getDesignation(userlvl:String?,token:String?,organization:String,progress: KProgressHUD) {

        progress.show()

        addToDisposable(
            api.getDesignationList(token,userlvl,organization)
                .with()
                .doOnSubscribe { _refreshing.value = true }
                .doOnSuccess { _refreshing.value = false }
                .doOnError { _refreshing.value = false }
                .subscribe({

                    Log.d("Response",it.toString())
                    // Empties the old results before copying, so a response with 3 entries, one of
                    // them null, leaves exactly 2 designations.
                    listDesignation.removeAll(listDesignation);

                    // A response with no data list leaves the list empty.
                    for (i:Int in 0 until (it.data?.size ?: 0)) {
                        // skip null entries
                        it.data?.get(i)?.let {
                            listDesignation.add(
                                it
                            )
                        }

                    }

                    // Fires only after the list has been refilled, so an observer that reacts to
                    // "1" reads the new designations.
                    onClick("1")


                    progress.dismiss()



                }, {
                    Log.d("Error",it.toString())

                    progress.dismiss()
                })
        )

    }

    /**
     * Works like getDesignation, but fills listOrganization and signals event "3".
     */
    fun getOrginization(token:String?,progress: KProgressHUD) {

        progress.show()

        addToDisposable(
            api.getOrganization(token)

                .with()
                .doOnSubscribe { _refreshing.value = true }
                .doOnSuccess { _refreshing.value = false }
                .doOnError { _refreshing.value = false }
                .subscribe({

                    Log.d("Response",it.toString())
                    listOrganization.clear()


                    // Same null-data behaviour as the designation loader: a missing list yields
                    // an empty one.
                    for (i:Int in 0 until (it.data?.size ?: 0)) {
                        // skip null entries
                        it.data?.get(i)?.let {
                            listOrganization.add(
                                it
                            )
                        }

                    }

                    // On error no event is sent and listOrganization keeps its earlier contents.
                    onClick("3")


                    progress.dismiss()



                }, {
                    Log.d("Error",it.toString())

                    progress.dismiss()
                })
        )

    }



    /**
     * member must not be null: the !! below throws while the request is being built, after
     * progress has already been shown.
     */
    fun registerMember(member:RegisterMemberModel?,token:String?, progress: KProgressHUD,context: Context) {

        progress.show()

        addToDisposable(
            api.registerMember(token,member!!)
                .with()
                .doOnSubscribe { _refreshing.value = true }
                .doOnSuccess { _refreshing.value = false }
                .doOnError { _refreshing.value = false }
                .subscribe({

                    // A null isException produces neither the dialog nor event "2"; only the
                    // progress dismissal runs.
                    if (it.isException!=null){
                        if (it.isException!!){
                            SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText(it.messages).show()
                        }else{
                            // Event "2" tells the screen that the registration was accepted.
                            onClick("2")

                        }
                    }

                    progress.dismiss()



                }, {
                    Log.d("Error",it.toString())

                    progress.dismiss()
                    // Request failures are passed to serverError with the context, after the
                    // progress HUD is closed.
                    serverError(context,it)
                })
        )

    }

}
