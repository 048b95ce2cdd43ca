/*
 * Hosts a multi-stage form as seven child pages in a ViewPager2 with tabs, keeps the device
 * location written into the form, and saves the merged result. onCreateView first parses the
 * parent form from the "parent_form" argument. It then builds the location client and settings
 * objects, asks for fine-location permission, and creates the pages. Each page receives its own
 * JSON copy of formToSubmit and a stage number from 1 to 7. Location fixes update only this
 * fragment's formToSubmit, and submitForm later appends every page's formList onto it before
 * saving through the view model and handing control to DashboardActivity.
 */
package com.zalrilia.cvc.ui.customIndicators

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.databinding.TabIndicatorFragmentBinding
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.cvc.util.IOnBackPressed
import com.ozoned.customerapp.Utils.getCurrentDateTime
import com.ozoned.customerapp.Utils.isLocationEnabled
import com.tbruyelle.rxpermissions3.RxPermissions
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TabIndicatorFragment : Fragment(), IOnBackPressed {

    companion object {
        /**
         * Set by the init block on every construction, so it refers to the most recently
         * constructed TabIndicatorFragment.
         */
        lateinit var instance: TabIndicatorFragment
        fun newInstance(): TabIndicatorFragment {
            return TabIndicatorFragment()
        }

    }

    init {
        instance = this
    }

    lateinit var binding  : TabIndicatorFragmentBinding
    var form_sumbit_counter : Int = 0
    private var mCurrentLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null

    private var mLocationRequest: LocationRequest? = null

    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var mRequestingLocationUpdates: Boolean? = null
    private var mSettingsClient: SettingsClient? = null
    lateinit var recyclerViewAdapter: IndicatorsAdapter  //  adapter
    private lateinit var viewModel: CustomIndicatorViewModel
    var viewOflayout : View? = null
    var options = ArrayList<Option>()
    var indicatormodel = ArrayList<IndicatorModel>()
    var subindicatormodel = ArrayList<IndicatorModel>()
    var recyclersubindicatormodel = ArrayList<IndicatorModel>()
    private val fragmentsList = ArrayList<Fragment>()
    /**
     * The form rows that validate walks; the shown code only reads this list.
     */
    var formsIndicatorDetailDTOs = ArrayList<FormsIndicatorDetailDTO>()
    var saveFormIndicator = ArrayList<FormsIndicatorDetailDTO>()
    var formToSubmit = FormSubmitModel()
    /**
     * Must be non-empty for validate to pass while form_id is 1; the title of that check names
     * selectedAttachmentType.
     */
    var base64String = ""
    var form_id = 1
    var currentStage = 1
    var interviewForms = 1
    /**
     * Request code shared by startLocationUpdates, which launches the settings dialog, and
     * onActivityResult, which recognises its result.
     */
    private val REQUEST_CHECK_SETTINGS = 100
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    /**
     * Half of the 10000 ms interval, so 5000 ms: the fastest rate at which fixes are accepted.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2


    /**
     * Written as strings from each location fix and copied into formToSubmit.lat and
     * formToSubmit.long.
     */
    var latitude = ""
    var longitude = ""
    var selectedAttachmentType =""

    /**
     * Always returns true, so the caller treats the back press as handled. Leaving only happens if
     * the user confirms the dialog. Any exception while building or showing the dialog is
     * swallowed and still yields true.
     */
    override fun onBackPressed(): Boolean {
        try{
            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Form Data will be lost!")
                .setConfirmText("Yes, Go Back!")
                .setCancelText("No")
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .setConfirmClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                    val fm: FragmentManager = requireActivity().getSupportFragmentManager()
                    // Pops every back-stack entry down to and including the one recorded under the
                    // name "CustomIndicators".
                    fm.popBackStack("CustomIndicators", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                .show()
        }catch(e:Exception){}




        return true
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** The view's location updates (init and locationPermission in onCreateView) end with it. */
    override fun onDestroyView() {
        super.onDestroyView()
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    /** Location turned on from the settings dialog: start the updates it held back. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS && isLocationEnabled(requireContext())) startLocationUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Casts the host to DashboardActivity, so this fragment can only run inside that activity;
        // its toolbar is hidden while this screen builds.
        var toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.GONE
        binding =  DataBindingUtil.inflate(inflater, R.layout.tab_indicator_fragment, container, false)

        binding.vm  =  getViewModel<CustomIndicatorViewModel>()
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(CustomIndicatorViewModel::class.java)
        viewOflayout = binding.getRoot()


        try{
            val gson = Gson()
            arguments?.let {
                // A missing argument makes the !! throw inside the try, so formToSubmit keeps its
                // default FormSubmitModel instead of crashing the view.
                formToSubmit = gson.fromJson(it.getString("parent_form")!!,
                    FormSubmitModel::class.java)

                // The visit start and end times are both stamped when the view is created, so
                // recreating the view resets them.
                formToSubmit.visitStartDate = getCurrentDateTime()
                formToSubmit.visitEndDate = getCurrentDateTime()

            }
        }catch (e:Exception){
        }

        // Event codes 1 and 2 both trigger the activity's formSubmit. Any other code, or a null
        // event, is ignored.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer {
            when(it?.second){
                1->{

                    (activity as DashboardActivity).formSubmit()

                }
                2->{
                    (activity as DashboardActivity).formSubmit()

                }
            }
        })
        // init must run before locationPermission, because a granted permission calls
        // startLocationUpdates, which dereferences mSettingsClient with !!.
        init()
        locationPermission()



        viewOflayout?.findViewById<ImageButton>(R.id.back_button_custom)?.setOnClickListener {

            (activity as DashboardActivity).onBackPressed()

        }
        // Runs after the argument parsing above, so each page is given the parsed parent form
        // rather than the default one.
        tabLayout()

        return viewOflayout
    }





    /**
     * Each getFragment builder serialises formToSubmit as it stands at call time, so a page gets a
     * snapshot and later location updates here do not reach it. The pages differ only in stage:
     * getFragmentZero passes 1 and getFragmentSix passes 7.
     */
    fun getFragmentZero() : Fragment{
            var indicator = CustomIndicatorFragment.newInstance()
            val gson = Gson()
            val b = Bundle()
            b.putString("parent_form", gson.toJson(formToSubmit))
            b.putInt("form_id", 2)
            b.putInt("stage", 1)
            indicator.arguments = b
            return  indicator;
    }

    fun getFragmentOne() : Fragment{
        var indicator = CustomIndicatorFragment.newInstance()
        val gson = Gson()
        val b = Bundle()
        b.putString("parent_form", gson.toJson(formToSubmit))
        b.putInt("form_id", 2)
        b.putInt("stage", 2)
        indicator.arguments = b
        return  indicator;
    }

    fun getFragmentTwo() : Fragment{
        var indicator = CustomIndicatorFragment.newInstance()
        val gson = Gson()
        val b = Bundle()
        b.putString("parent_form", gson.toJson(formToSubmit))
        b.putInt("form_id", 2)
        b.putInt("stage", 3)
        indicator.arguments = b
        return  indicator;
    }

    fun getFragmentThree() : Fragment{
        var indicator = CustomIndicatorFragment.newInstance()
        val gson = Gson()
        val b = Bundle()
        b.putString("parent_form", gson.toJson(formToSubmit))
        b.putInt("form_id", 2)
        b.putInt("stage", 4)
        indicator.arguments = b
        return  indicator;


    }

    fun getFragmentFour() : Fragment{
        var indicator = CustomIndicatorFragment.newInstance()
        val gson = Gson()
        val b = Bundle()
        b.putString("parent_form", gson.toJson(formToSubmit))
        b.putInt("form_id", 2)
        b.putInt("stage", 5)
        indicator.arguments = b
        return  indicator;

    }

    fun getFragmentFive() : Fragment{
        var indicator = CustomIndicatorFragment.newInstance()
        val gson = Gson()
        val b = Bundle()
        b.putString("parent_form", gson.toJson(formToSubmit))
        b.putInt("form_id", 2)
        b.putInt("stage", 6)
        indicator.arguments = b
        return  indicator;


    }
    fun getFragmentSix() : Fragment{
        var indicator = CustomIndicatorFragment.newInstance()
        val gson = Gson()
        val b = Bundle()
        b.putString("parent_form", gson.toJson(formToSubmit))
        b.putInt("form_id", 2)
        b.putInt("stage", 7)
        indicator.arguments = b
        return  indicator;
    }




    fun tabLayout() {
        // Tab titles are indexed by page position 0 to 6, so this array and fragmentsList must
        // stay the same length and order.
        var titles = arrayOf("Form 1", "Form 2", "Form 3", "Form 4", "Form 5","Form 6", "Form 7")
        // The same instances are handed out by the adapter and later cast in submitForm, which
        // reads each page's formToSubmit from these objects.
        fragmentsList.add(getFragmentZero())
        fragmentsList.add(getFragmentOne())
        fragmentsList.add(getFragmentTwo())
        fragmentsList.add(getFragmentThree())
        fragmentsList.add(getFragmentFour())
        fragmentsList.add(getFragmentFive())
        fragmentsList.add(getFragmentSix())

        // The pages are this fragment's children, so they end when it does.
        binding.viewPager.adapter = ViewPagerFragmentAdapter(this, fragmentsList)
        // With seven pages, a limit of seven keeps every page created and attached whichever one
        // is current, so no page's state is torn down while the user moves between tabs.
        binding.viewPager.offscreenPageLimit = 7



        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = titles[position]
                // Tabs show titles but cannot be tapped to switch pages.
                tab.view.setClickable(false)
            }).attach()

        // Every callback here is empty, so selecting a tab has no extra effect.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The right-hand comparison checks currentItem against itself and always holds.
                // Swiping is therefore disabled as soon as a drag starts, and re-enabled on the
                // next state change that is not dragging.
                binding.viewPager.isUserInputEnabled = !(state == ViewPager2.SCROLL_STATE_DRAGGING && binding.viewPager.currentItem == binding.viewPager.currentItem)
            }
        })




    }
    /**
     * Built with the host fragment, so FragmentStateAdapter manages the pages through its child
     * fragment manager.
     */
    private class ViewPagerFragmentAdapter(
        fragment: Fragment,
        var fragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Fixed at seven to match fragmentsList and the titles. ViewPager2 only asks for
            // positions below this count, so createFragment never reaches its else branch.
            return 7
        }



        /**
         * Returns the prebuilt instance for positions 0 to 6 instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            // Get the fragment for this position in the ViewPager2 widget
            return when (position) {
                0 -> fragments.get(0)
                1 -> fragments.get(1)
                2 -> fragments.get(2)
                3 -> fragments.get(3)
                4 -> fragments.get(4)
                5 -> fragments.get(5)
                6 -> fragments.get(6)
                else -> {
                    // Default fragment
                    var indicator = CustomIndicatorFragment.newInstance()
                    val b = Bundle()
                    b.putInt("form_id", 2)
                    indicator.arguments = b
                    indicator;
                }
            }
        }
    }

    /**
     * Walks saveFormIndicator in order and stops at the first problem, showing a dialog and
     * returning false. Rows with a null type, or of type Heading or Label in any case, are
     * skipped. For example, a required row whose indicatorAnswers is empty shows "Please Add"
     * followed by its formsIndicatorName.
     */
    fun validate(): Boolean {
        var i = 0
        while (i < saveFormIndicator.size) {
            if (saveFormIndicator[i]?.type != null && (!saveFormIndicator[i]?.type.equals("Heading",ignoreCase = true) && !saveFormIndicator[i]?.type.equals("Label",ignoreCase = true))) {
                // isrequired is forced with !!, so a null value throws rather than counting as not
                // required.
                if (saveFormIndicator[i]?.isrequired!!) {
                    if (saveFormIndicator[i]?.indicatorAnswers.isNullOrEmpty()) {
                        SweetAlertDialog(context)
                            .setTitleText("Please Add ${saveFormIndicator[i]?.formsIndicatorName}")
                            .show()
                        return false
                    }
                }
                if (!saveFormIndicator[i]?.subIndicatorDetailsDTOs.isNullOrEmpty()) {
                    var j = 0
                    val subCount = saveFormIndicator[i]?.subIndicatorDetailsDTOs?.size!!
                    while (j < subCount) {
                        if (saveFormIndicator[i]?.subIndicatorDetailsDTOs?.get(j)?.isrequired!!) {
                            // A required sub-indicator is only checked when its id equals the
                            // parent's subIndicatorForOptionList. Required sub-indicators with
                            // other ids pass even when empty.
                            if (saveFormIndicator[i]?.subIndicatorForOptionList == saveFormIndicator[i]?.subIndicatorDetailsDTOs?.get(j)?.id) {
                                if (saveFormIndicator[i]?.subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers.isNullOrEmpty()) {
                                    SweetAlertDialog(context).setTitleText("Please Fill All fields")
                                        .show()
                                    return false
                                }
                            }
                        }
                        j++
                    }
                }
            }
            i++
        }
        // Only for form_id 1, a picture string must exist. On success the selected attachment type
        // is copied into the form.
        if (form_id == 1) {
            if (base64String.isEmpty()) {
                SweetAlertDialog(context).setTitleText("Please Take $selectedAttachmentType Picture")
                    .show()
                return false
            } else {
                // This field is set only once every row check has passed.
                formToSubmit.attachmentType = selectedAttachmentType
            }
        }
        return true
    }

    /**
     * Requests ACCESS_FINE_LOCATION through RxPermissions. Updates start only when it is granted;
     * a denial is ignored, so lat and long keep their previous values.
     */
    fun locationPermission(){
        var rxPermissions =  RxPermissions(this);

        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION,)
            .subscribe { granted ->
                if (granted) {

                    startLocationUpdates()
                    Log.d("Granted","Granted")
                }
            }
    }


    /**
     * Prepares the location objects without starting anything. The request asks for high-accuracy
     * fixes every 10 s and accepts them as fast as every 5 s. The same request is wrapped into the
     * settings request that startLocationUpdates checks.
     */
    private fun init(){
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        mSettingsClient = LocationServices.getSettingsClient(context)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // This callback is called when a new location (newer than the last one) is
                // available.
                mCurrentLocation = locationResult.lastLocation
                if (mCurrentLocation != null) {
                    // Each fix overwrites the previous coordinates, so formToSubmit always holds
                    // the latest latitude and longitude as strings.
                    latitude = mCurrentLocation?.latitude.toString()
                    longitude = mCurrentLocation?.longitude.toString()
                    formToSubmit.lat= latitude
                    formToSubmit.long=longitude
                }
            }
        }
        mRequestingLocationUpdates = false
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest!!.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
    }



    /**
     * Checks the device location settings against the request before subscribing. On success,
     * updates are delivered on the calling thread's looper to mLocationCallback, and onDestroyView
     * removes that same callback.
     */
    private fun startLocationUpdates() {


        mSettingsClient!!
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(requireActivity(),
                        OnSuccessListener<LocationSettingsResponse?> {
                            Log.i(ContentValues.TAG, "All location settings are satisfied.")

                            mFusedLocationClient?.requestLocationUpdates(mLocationRequest,
                                    mLocationCallback, Looper.myLooper())
                        })!!
                .addOnFailureListener(requireActivity()) { e ->
                    val statusCode = (e as ApiException).statusCode
                    when (statusCode) {
                        // Shows the system dialog; its result comes back to this fragment's
                        // onActivityResult under request code 100.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                Log.i(ContentValues.TAG, ("Location settings are not satisfied. Attempting to upgrade " +
                                                "location settings "))
                                try {
                                    val rae = e as ResolvableApiException
                                    // Uses the fragment's startIntentSenderForResult so the result
                                    // returns to this fragment's onActivityResult, not to the
                                    // activity's.
                                    startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                                } catch (sie: IntentSender.SendIntentException) {
                                    Log.i(ContentValues.TAG, "PendingIntent unable to execute request.")
                                }
                        }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                            // This case cannot be resolved by a dialog, so the user is only told
                            // to fix it in system settings and no updates start.
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                }



    }
    /**
     * FragmentStateAdapter tags each page "f" plus its item id. With the default ids equal to
     * positions, this works when given the pager's child fragment manager.
     */
    fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
        return fragmentManager.findFragmentByTag("f$position")
    }

    fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
        // Looks up the page currently shown, using the same "f" tag scheme as
        // findFragmentAtPosition.
        return fragmentManager.findFragmentByTag("f$currentItem")
    }

    /**
     * Appends each page's formList onto this fragment's list in page order. For example, pages
     * holding 3 and 2 entries add 5 entries, first the 3 and then the 2. The merged form is then
     * saved and control passes to DashboardActivity.
     */
    fun submitForm(){


       for(i in 0..fragmentsList.size-1){
           // The cast holds because fragmentsList is filled only with CustomIndicatorFragment
           // instances. The !! calls throw if either form list is null.
           var myFragment = fragmentsList[i] as CustomIndicatorFragment
           formToSubmit.formList!!.addAll(myFragment.formToSubmit.formList!!);
       }
        viewModel.saveFormInDB(formToSubmit)

        (activity as DashboardActivity).formSubmit()

        Log.d("Form","Form")

    }




}
