/*
 * Shows one page of survey indicators inside DashboardActivity, records the user's answers and
 * submits them with a photo and the device location. onCreateView reads the parent form JSON,
 * form_id and an optional stage from the arguments, sets up the layout for that form, starts
 * location tracking and loads the indicators of the current stage. observeIndicators builds one
 * blank answer record per indicator in saveFormIndicator, then chains into getSubindicators and
 * observeOptions, which rebuild the adapter. The adapter reports edits through the listener
 * overrides, which write into the matching record. On submit, validate checks the records, which
 * then move into formToSubmit and go either to the pager's submitForm or to the view model's
 * saveFormInDB.
 */
package com.zalrilia.cvc.ui.customIndicators

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import cn.pedant.SweetAlert.SweetAlertDialog

import com.github.dhaval2404.imagepicker.ImagePicker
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
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.databinding.CustomIndicatorFragmentBinding
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.forms.FormList
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.cvc.ui.forms.IndicatorAnswer
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.ImageUtil
import com.zalrilia.cvc.util.MultiSelectionSpinner.KeyPairBoolData
import com.weldevik.insurancetech.Utils.CustomForm
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.getCurrentDateTime
import com.ozoned.customerapp.Utils.getRandomItem
import com.ozoned.customerapp.Utils.isLocationEnabled
import com.pixplicity.easyprefs.library.Prefs
import com.shuhart.stepview.StepView
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import me.grantland.widget.AutofitTextView

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Passes itself to every IndicatorsAdapter it builds, so answer edits come back through the
 * listener overrides below. It also answers back presses through IOnBackPressed.
 */
class CustomIndicatorFragment() : Fragment(), IndicatorsAdapter.ChecklistAdapterListener,
    IOnBackPressed {
    /**
     * Every view-model call in this fragment goes through this field, which is set from
     * ViewModelProviders. The layout binding gets its own vm from Koin's getViewModel.
     */
    private lateinit var viewModel: CustomIndicatorViewModel
    lateinit var binding: CustomIndicatorFragmentBinding
    var viewOflayout: View? = null
    /**
     * Set once in onCreateView over the still-empty lists, then replaced by a new adapter on each
     * options emission in observeOptions.
     */
    lateinit var recyclerViewAdapter: IndicatorsAdapter
    /**
     * Filled from the options LiveData in observeOptions, skipping null items.
     */
    var options = arrayListOf<Option>()
    /**
     * options, indicatormodel and subindicatormodel are the same list objects handed to each
     * adapter built here. They are cleared and refilled in place, never reassigned.
     */
    var indicatormodel = arrayListOf<IndicatorModel>()
    var subindicatormodel = arrayListOf<IndicatorModel>()
    var formsIndicatorDetailDTOs = arrayListOf<FormsIndicatorDetailDTO>()
    /**
     * Answer records for the current stage, one per indicator. Each record's id equals its index
     * here because addIndicatorAnswer sets id to the loop index. The listener methods find records
     * by comparing that id with the adapter position.
     */
    var saveFormIndicator = arrayListOf<FormsIndicatorDetailDTO>()
    /**
     * Parsed from the "parent_form" argument. Visit dates, lat/long, attachment fields and, on
     * submit, the answer records are written into it.
     */
    var formToSubmit = FormSubmitModel()
    /**
     * Base64 text of the camera photo, set in onActivityResult. While it is empty, validate
     * rejects form 1.
     */
    var base64String = ""
    /**
     * Read from the "form_id" argument. It picks the layout branch in onCreateView and is passed
     * to the view model and the adapter. It stays 1 when there are no arguments or parsing fails
     * before it is read.
     */
    var form_id = 1
    // The pager's pages are form 2 with a stage; the supervisor form's checklist is form 2 without one.
    val inPager get() = form_id == 2 && arguments?.containsKey("stage") == true
    /**
     * Stage of a pager page, read from the "stage" argument. Outside the pager it stays 1, so
     * observeIndicators loads category 1.
     */
    var currentStage = 1
    var interviewForms = 1
    var form_sumbit_counter = 0

    // location
    private final val REQUEST_CHECK_SETTINGS = 100

    // intervals in which you want to receive updates
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

    //results fastest time in milliseconds
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000

    // contains parameter for store location request
    private var mLocationRequest: LocationRequest? = null

    // inbuilt location provider class
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    // used from receiving location updates.
    private var mLocationCallback: LocationCallback? = null

    // indicates whether the activity is updating location or not.
    private var mRequestingLocationUpdates: Boolean? = null

    /**
     * Checks the device's location settings against mLocationSettingsRequest before any updates
     * are requested.
     */
    private var mSettingsClient: SettingsClient? = null

    // used for check setting satisfied or not for specific location request.
    private var mLocationSettingsRequest: LocationSettingsRequest? = null

    /**
     * Latest fix delivered to the callback built in init.
     */
    private var mCurrentLocation: Location? = null
    /**
     * latitude and longitude hold the last fix as text. The callback copies them into
     * formToSubmit.lat and formToSubmit.long.
     */
    var latitude = ""
    var longitude = ""
    /**
     * Chosen once per view in onCreateView. It appears in the picture prompt and the validation
     * message, and validate stores it as formToSubmit.attachmentType for form 1.
     */
    var selectedAttachmentType = ""

    /**
     * Returns true on every path, so the back press is always consumed here. Pager pages do
     * nothing. Other forms show a warning dialog: "No" only cancels it, and "Yes" leaves the form.
     */
    override fun onBackPressed(): Boolean {

        try {
            if (inPager) {
                return true
            }
            val sweetAlertDialog: SweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Form Data will be lost!")
                .setConfirmText("Yes, Go Back!")
                .setCancelText("No")
                .setCancelClickListener(SweetAlertDialog.OnSweetClickListener { sDialog -> sDialog.cancel() })
                .setConfirmClickListener(object:SweetAlertDialog.OnSweetClickListener{
                    override fun onClick(sDialog: SweetAlertDialog?) {
                        sDialog!!.dismissWithAnimation()

                        val fm: FragmentManager = requireActivity().getSupportFragmentManager()
                        // POP_BACK_STACK_INCLUSIVE also removes the entry named
                        // "CustomIndicators", along with every entry above it.
                        fm.popBackStack("CustomIndicators", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                })
            sweetAlertDialog.show()
            return true
        } catch (e: Exception) {
            return true
        }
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
        // Stops the updates started by startLocationUpdates. If init never ran, the client is null
        // and the safe call skips this.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Order matters here. Arguments are parsed first so form_id and currentStage are set before
     * observeIndicators and the adapter read them. init must run before locationPermission,
     * because startLocationUpdates dereferences mSettingsClient with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host must be DashboardActivity. Its toolbar is hidden and the layout's own
        // form_toolbar_title is used instead.
        val mActivity = this.activity as DashboardActivity?
        val toolbar = mActivity!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.GONE
        binding= DataBindingUtil.inflate(
            inflater, R.layout.custom_indicator_fragment, container, false)
        // Binds the view model from Koin to the layout. The next line fetches the one used for
        // calls in this class from ViewModelProviders.
        binding.vm = getViewModel<CustomIndicatorViewModel>()
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(CustomIndicatorViewModel::class.java)
        viewOflayout = binding.root

        // pick the desk whose picture has to be taken
        val attachmentType =  listOf("Registration Desk","Screening Desk","Vaccination Desk","Center Desk")
        selectedAttachmentType = getRandomItem(attachmentType)
        // The title ends with the stored center name, or with nothing if none is stored.
        viewOflayout?.findViewById<AutofitTextView>(R.id.form_toolbar_title)?.text = "Survey Form "+Prefs.getString(AppConstant.centerName,"")
        // Any failure below is swallowed: a missing "parent_form" (json!!), bad JSON, or a failed
        // view lookup. The fragment then continues with the default formToSubmit, and form_id
        // stays 1 if the failure came before it was read.
        try {
            val bundle = this.arguments
            if (bundle != null) {
                val gson = Gson()
                val json = bundle.getString("parent_form")
                formToSubmit = gson.fromJson(json!!, FormSubmitModel::class.java)

                //add visit  Start Date and Time
                formToSubmit.visitStartDate = getCurrentDateTime();

                // getInt returns 0 when the key is absent, and 0 matches no branch, so the default
                // layout stays.
                form_id = bundle.getInt("form_id")
                when (form_id) {
                    1 -> {
                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.visibility = View.GONE
                        viewOflayout?.findViewById<TextView>(R.id.picture_title)?.text =
                            "Please Take \"" + selectedAttachmentType + "\" Picture"
                    }
                    // Form 2 outside the pager keeps the default layout. Pager pages hide the
                    // picture section and the header, because the photo is not asked per page.
                    2 -> if (inPager) {
                        viewOflayout?.findViewById<LinearLayout>(R.id.picture_layout)?.visibility =
                            View.GONE
                        // The attachment fields get the text "null", not a Kotlin null.
                        formToSubmit.attachment = "null"
                        formToSubmit.attachmentType = "null"
                        // Copies the answers the parent form already holds. observeIndicators
                        // clears saveFormIndicator again once this stage's indicators arrive.
                        for (i in formToSubmit.formList.indices) {
                            saveFormIndicator.add(formToSubmit.formList[i])
                        }
                        // The pager's parent form keeps these answers; a page submits only its own.
                        formToSubmit.formList.clear()
                        viewOflayout?.findViewById<ConstraintLayout>(R.id.linearLayout2)?.visibility =
                            View.GONE
                        // inPager guarantees the "stage" key exists, so this is not the getInt
                        // default.
                        currentStage = bundle.getInt("stage")
                        viewOflayout?.findViewById<Button>(R.id.previous)?.visibility = View.VISIBLE
                        // Stage 1 greys out Previous and disables it. Stages 1 to 6 label the main
                        // button "Next" and stage 7 labels it "Submit". Any other stage keeps the
                        // layout's label.
                        when (currentStage) {
                            1 -> {
                                viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Next"
                                viewOflayout?.findViewById<Button>(R.id.previous)?.background?.setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY)
                                viewOflayout?.findViewById<Button>(R.id.previous)?.setClickable(false)
                            }
                            2 -> viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Next"
                            3 -> viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Next"
                            4 -> viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Next"
                            5 -> viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Next"
                            6 -> viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Next"
                            7 -> viewOflayout?.findViewById<Button>(R.id.submit_form)?.text = "Submit"
                        }
                    }
                    // Forms 3 and 4 get the same setup. Their title drops the center name set
                    // above.
                    3 -> {
                        viewOflayout?.findViewById<TextView>(R.id.picture_title)?.text =
                            "Please Take Station Picture"
                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.visibility = View.GONE
                        viewOflayout?.findViewById<AutofitTextView>(R.id.form_toolbar_title)?.text =
                            "Survey Form "
                    }
                    4 -> {
                        viewOflayout?.findViewById<TextView>(R.id.picture_title)?.text =
                            "Please Take Station Picture"
                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.visibility = View.GONE
                        viewOflayout?.findViewById<AutofitTextView>(R.id.form_toolbar_title)?.text =
                            "Survey Form "
                    }
                }
            }
        } catch (ex: Exception) {
        }

                // Event codes 1 and 2 both call the activity's formSubmit, while other codes and
                // null are ignored. Observing with viewLifecycleOwner ties the observer to this
                // view.
                val uiEventLiveData = viewModel.uiEventLiveData
                uiEventLiveData.observe(viewLifecycleOwner, object : Observer<Pair<String?, Int>> {
                override fun onChanged(event: Pair<String?, Int>?) {
                when (event?.second) {
                     1 -> (activity as DashboardActivity).formSubmit()
                     2 -> (activity as DashboardActivity).formSubmit()
                }
                }
               })
               // Builds the location client, settings client, callback and request that
               // locationPermission and startLocationUpdates rely on.
               init()
        locationPermission()
        // Outside the pager currentStage is 1 here, so category 1 is loaded. The result arrives
        // later, through the observer.
        observeIndicators(currentStage)

        // creating our adapter and passing the data list
        recyclerViewAdapter = IndicatorsAdapter(indicatormodel, requireContext(),this,options,subindicatormodel,saveFormIndicator,form_id)
        // setting the layout manager for recycler view
        binding.indicatorRecyclerView
            .setLayoutManager(LinearLayoutManager(getContext()))


        // passing the adapter to recycler view
        binding.indicatorRecyclerView
            .setAdapter(recyclerViewAdapter)


        // Submit/Next handler. It checks location, validates, moves the records into formToSubmit,
        // then moves the pager forward or saves the form.
        viewOflayout!!.findViewById<Button>(R.id.submit_form).setOnClickListener(object :View.OnClickListener{

            override fun onClick(view: View?) {

                // Keeps the soft keyboard hidden while the form moves on.
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // With location off, this click only runs the settings check, which can show the
                // system dialog to turn location on. Nothing is validated or submitted until the
                // user taps again.
                if (!isLocationEnabled(requireContext())) {
                    startLocationUpdates()
                }else{


                    // Pager page: after validation the page's records are appended to its own
                    // formToSubmit.formList, which 221 emptied. For stages 1 to 6, stage N selects
                    // pager item N on the TabIndicatorFragment instance.
                    if (inPager) {
                        if (validate()) {
                            formToSubmit.visitEndDate = getCurrentDateTime()
                            // FormList is only a temporary holder. The records are appended to
                            // formToSubmit.formList in their on-screen order.
                            val formList: FormList = FormList()
                            formList.formsIndicatorDetailDTOs.addAll(saveFormIndicator)
                            for (i in formList.formsIndicatorDetailDTOs.indices) {
                                formToSubmit.formList.add(formList.formsIndicatorDetailDTOs[i])
                            }

                            // Cleared after the copy. A repeated tap then validates an empty list
                            // and appends nothing more.
                            saveFormIndicator.clear()
                            when(currentStage){
                                1 -> TabIndicatorFragment.instance.viewOflayout?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(1)
                                2 ->  TabIndicatorFragment.instance.viewOflayout?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(2)
                                3 ->  TabIndicatorFragment.instance.viewOflayout?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(3)
                                4 ->  TabIndicatorFragment.instance.viewOflayout?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(4)
                                5 ->  TabIndicatorFragment.instance.viewOflayout?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(5)
                                6 ->  TabIndicatorFragment.instance.viewOflayout?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(6)
                                // This inner when checks currentStage again, which is 7 on this
                                // path.
                                7 -> when(currentStage){
                                    1->{
                                        currentStage = 2
                                        observeIndicators(currentStage)
                                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.go(1, true)
                                    }
                                    2->{
                                        currentStage= 3
                                        observeIndicators(currentStage)
                                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.go(2, true)
                                    }
                                    3-> {
                                        currentStage = 4
                                        observeIndicators(currentStage)
                                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.go(3, true)
                                    }
                                    4 ->{
                                        currentStage = 5
                                        observeIndicators(currentStage)
                                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.go(4, true)
                                    }
                                    5->{
                                        currentStage = 6
                                        observeIndicators(currentStage)
                                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.go(5, true)
                                    }
                                    6 -> {
                                        currentStage= 7
                                        observeIndicators(6)
                                        viewOflayout?.findViewById<StepView>(R.id.step_view)?.go(6, true)
                                    }
                                    // Last stage: the pager fragment gathers and submits the form.
                                    7 -> {
                                        TabIndicatorFragment.instance.submitForm()
                                    }
                                }
                            }
                        }

                    } else {

                        // Standalone form: stamps the end time and appends the answers. It then
                        // saves formToSubmit through the view model and tells the activity the
                        // form was submitted.
                        if (validate()) {
                            formToSubmit.visitEndDate = getCurrentDateTime()
                            val formList: FormList = FormList()
                            formList.formsIndicatorDetailDTOs.addAll(saveFormIndicator)
                            for (i in formList.formsIndicatorDetailDTOs.indices) {
                                formToSubmit.formList.add(formList.formsIndicatorDetailDTOs[i])
                            }
                            saveFormIndicator.clear()

                            viewModel.saveFormInDB(formToSubmit);

                            (activity as DashboardActivity).formSubmit()
                        }


                    }


                }

            }
        })
        viewOflayout?.findViewById<Button>(R.id.previous)?.setOnClickListener(View.OnClickListener { })
        // Routes the header's back arrow through the activity's onBackPressed.
        viewOflayout?.findViewById<ImageButton>(R.id.back_button_custom)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                (activity as DashboardActivity).onBackPressed()
            }
        })

        val btn_take_picture = viewOflayout?.findViewById<ImageButton>(R.id.take_picture)
        btn_take_picture?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {

                // Opens the camera only, limited to 500 by 500. The photo comes back through
                // onActivityResult, which converts it to base64String.
                ImagePicker.with(this@CustomIndicatorFragment)
                    .cameraOnly()
                    .compress(104)
                    .maxResultSize(500, 500)
                    .start()
            }
        })

        return viewOflayout
    }


    fun steps() {
    }


    /**
     * Each call adds another observer to the LiveData returned for (form_id, catId). On each
     * non-empty emission it rebuilds the answer records and the indicator list, then loads
     * sub-indicators and options. For example, a call with 7 queries category 6.
     */
    fun observeIndicators(categoryId: Int) {
        var catId: Int
        // stage 7 reuses the indicators of category 6
        if (categoryId == 7) {
            catId = 6
        } else {
            catId = categoryId
        }
        viewModel.getIndicators(form_id, catId)
            ?.observe(viewLifecycleOwner, object : Observer<PagedList<IndicatorModel>?> {
                override fun onChanged(indicators: PagedList<IndicatorModel>?) {
                    // An empty list leaves the records and the adapter unchanged and shows an
                    // error dialog instead.
                    if (indicators!!.size > 0) {
                        // Drops every earlier record, including any copied from the parent form in
                        // onCreateView.
                        saveFormIndicator.clear()
                        indicatormodel.clear()
                        for (i in indicators.indices) {
                            indicatormodel.add(indicators[i]!!)
                            // Index i becomes the record id. For example, the third indicator gets
                            // id 2, and an adapter callback with position 2 then finds it.
                            addIndicatorAnswer(indicators[i]!!,i)
                        }
                        subindicatormodel.clear()
                        getSubindicators()

                    } else {
                        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("NO Form Indicator Found!")
                            .show()
                    }
                }
            })
    }

    /**
     * Builds a blank answer record. formsIndicatorId and formsIndicatorMasterId both start as the
     * indicator's id; onDropDownSelected later replaces them with the option's parent id and 0.
     */
    fun addIndicatorAnswer(indicator: IndicatorModel,index : Int) {
        val answerIndicator = FormsIndicatorDetailDTO()
        answerIndicator.indicatorAnswers = ""
        answerIndicator.comments = ""
        answerIndicator.formsIndicatorId = indicator.id
        answerIndicator.formsIndicatorMasterId = indicator.id
        answerIndicator.formsIndicatorName = indicator.indicatorName
        answerIndicator.id = index
        answerIndicator.subIdDetail = 0
        answerIndicator.subIndicatorDetailsDTOs = ArrayList()
        answerIndicator.type = indicator.type
        answerIndicator.isrequired = indicator.isrequired
        answerIndicator.subIndicatorForOptionList = indicator.subIndicatorForOptionList
        // haveComment is true only when the indicator allows comments and has
        // commentsForOptionList. A null or false comments flag gives false.
        if (indicator.comments == true && indicator.commentsForOptionList != null) {
            answerIndicator.haveComment = indicator.comments
        } else {
            answerIndicator.haveComment = false
        }
        saveFormIndicator.add(answerIndicator)
    }

    /**
     * Each call registers another observer on optionsModel. Every emission refills options, builds
     * a fresh adapter over the shared lists and scrolls back to the top.
     */
    fun observeOptions() {
        viewModel.optionsModel.observe(viewLifecycleOwner, object : Observer<PagedList<Option>?> {
            override fun onChanged(pagedOptions: PagedList<Option>?) {
                options.clear()
                for (i in pagedOptions!!.indices) {
                   // Null items in the PagedList are skipped, so options holds only loaded
                   // entries.
                   if(pagedOptions[i] != null){
                       options.add(pagedOptions[i]!!)
                   }
                }
                val layoutManage: LinearLayoutManager = LinearLayoutManager(context)
                // creating our adapter and passing the data list
                recyclerViewAdapter = IndicatorsAdapter(indicatormodel, requireContext(),this@CustomIndicatorFragment ,options,
                    subindicatormodel,saveFormIndicator,form_id)
                // setting the layout manager for recycler view
                binding.indicatorRecyclerView.setLayoutManager(layoutManage)
                // passing the adapter to recycler view
                binding.indicatorRecyclerView.setAdapter(recyclerViewAdapter)
                // Scrolls both the list and its enclosing NestedScrollView to the top, so a new
                // stage starts at its first question.
                binding.indicatorRecyclerView.smoothScrollToPosition(0)
                binding.nestedScroll.smoothScrollTo(0, 0)
            }
        })
    }

    /**
     * For each indicator with a non-null id, it observes that indicator's sub-indicators and
     * appends each emission to subindicatormodel. The list is cleared only here, at the start, so
     * repeated emissions for the same parent append again.
     */
    fun getSubindicators() {
        subindicatormodel.clear()
        for (index in indicatormodel.indices) {
            indicatormodel[index].id?.let {
                viewModel.getSubIndicators(it)
                    ?.observe(viewLifecycleOwner, object : Observer<PagedList<IndicatorModel>?> {
                        override fun onChanged(subIndicators: PagedList<IndicatorModel>?) {
                            for (i in subIndicators!!.indices) {
                                subindicatormodel.add(subIndicators[i]!!)
                            }
                        }
                    })
            }
        }
        // Called right away, without waiting for the sub-indicator emissions above.
        observeOptions()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * For each "dropdown" indicator, it adds a single-selection spinner to linearLayout. The
     * spinner holds only the options whose parentIndicatorId equals that indicator's id. The
     * "edittext" branch adds nothing.
     */
    fun createForm(options: ArrayList<Option>, linearLayout: LinearLayout, isParentIndicator: Boolean) {
        viewModel.indicatorModel.observe(viewLifecycleOwner, object : Observer<PagedList<IndicatorModel>?> {
            override fun onChanged(indicators: PagedList<IndicatorModel>?) {
                for (i in indicators!!.indices) {
                    val indicator = indicators[i]
                    when (indicator?.type) {
                        "edittext" -> {
                        }
                        "dropdown" -> {
                            val myOptions: MutableList<Option> = ArrayList<Option>()
                            for (j in options.indices) {
                                if (options[j].parentIndicatorId == indicator?.id) {
                                    myOptions.add(options[j])
                                }
                            }
                            // The entry with id -1 is inserted at index 0, so the spinner's first
                            // item shows the indicator's name.
                            val option: Option = Option(-1, indicator?.indicatorName.toString(), "", -1)
                            myOptions.add(0, option)
                            val spinner: Spinner = CustomForm.createSingleSelectionSpinner(requireContext(), myOptions, indicator?.indicatorName.toString(), linearLayout)

                            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            })

                        }
                    }
                }
            }
        })
    }

    /**
     * Updates the record whose id equals position. Its answer text becomes the option label,
     * formsIndicatorId becomes the option's parentIndicatorId, and the master id becomes 0.
     */
    override fun onDropDownSelected(listItem: IndicatorModel, position: Int, option: Option, answerRemarks: String) {
        for (i in saveFormIndicator.indices) {
            if (saveFormIndicator[i]!!.id != null && saveFormIndicator[i]!!.id == position) {
                val answer = IndicatorAnswer()
                answer.answerDesc = option?.label
                answer.answerId = option?.id
                saveFormIndicator[i]!!.indicatorAnswers = option?.label
                saveFormIndicator[i]!!.formsIndicatorId = option?.parentIndicatorId
                saveFormIndicator[i]!!.formsIndicatorMasterId = 0
                saveFormIndicator[i]!!.formsIndicatorName = listItem?.indicatorName
                // listItem.answer must be non-null. When its first entry equals the chosen
                // option's id as text, the record's comment is cleared to null.
                if (listItem.answer!!.size > 0 && listItem.answer!![0] == option.id.toString()) {
                    saveFormIndicator[i]!!.comments = null
                }
            }
        }
    }

    /**
     * optionFor chooses between the indicator's own record ("parent") and a sub-detail inside a
     * record ("child"). Any other value changes nothing.
     */
    override fun onMultiDropDownSelected(
        listItem: IndicatorModel?,
        position: Int,
        option: List<KeyPairBoolData>,
        answerRemarks: String,
        optionFor: String
    ) {
        when (optionFor) {
            "parent" -> for (i in saveFormIndicator.indices) {
                if (saveFormIndicator[i]!!.id != null && saveFormIndicator[i]!!.id ==
                    position
                ) {
                    val myOptions = ArrayList<IndicatorAnswer>()
                    var indicatorAnswers = ""
                    // The spinner hands over every item, ticked or not, after each change.
                    saveFormIndicator[i]!!.indicatorAnswers = ""
                    for (answer in option) {
                        if (!answer.isSelected) continue
                        myOptions.add(IndicatorAnswer(0, 0, answer.id, answer.name))
                        // Each selected name is prepended to the running answer text, so ticking
                        // "A" and "B" gives "B,A,".
                        indicatorAnswers = StringBuilder().append(answer.name).append(",").append(saveFormIndicator[i]!!.indicatorAnswers).toString()
                        saveFormIndicator[i]!!.indicatorAnswers = indicatorAnswers
                    }
                    // Master id 0 and the indicator name are set as in onDropDownSelected, even
                    // when no item is ticked.
                    saveFormIndicator[i]!!.formsIndicatorMasterId = 0
                    saveFormIndicator[i]!!.formsIndicatorName = listItem?.indicatorName
                }
            }
            "child" -> for (i in saveFormIndicator.indices) {
                if (saveFormIndicator[i]?.formsIndicatorId == listItem?.parentIndicatorId) {
                    val myOptions = ArrayList<IndicatorAnswer>()
                    var indicatorAnswers = ""
                    for (k in 0 until saveFormIndicator[i]!!.subIndicatorDetailsDTOs!!.size) {
                        // Only the sub-detail of this child takes the ticked items, as in the parent case.
                        if (saveFormIndicator[i]!!.subIndicatorDetailsDTOs!![k]?.formsIndicatorId != listItem?.id) continue
                        saveFormIndicator[i]!!.subIndicatorDetailsDTOs!![k]?.indicatorAnswers = ""
                        for (answer in option) {
                            if (!answer.isSelected) continue
                            myOptions.add(IndicatorAnswer(0, 0, answer.id, answer.name))
                            // Each selected name is prepended to the running answer text.
                            indicatorAnswers = StringBuilder().append(answer.name).append(",").append(saveFormIndicator[i]!!.subIndicatorDetailsDTOs!![k]?.indicatorAnswers).toString()
                            saveFormIndicator[i]!!.subIndicatorDetailsDTOs!![k]?.indicatorAnswers = indicatorAnswers
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the record whose id equals position. A "comment" sets its comments, "edittext" stores
     * answerRemarks as the answer, and "date" stores Answer. Other types are ignored.
     */
    override fun onChecklistSelected(listItem: IndicatorModel, position: Int, Answer: String?, answerRemarks: String, type: String, id: Int) {
        Log.d("ChildClicked", "onChecklistSelected")
        when (type) {
            "comment" -> {
                for (i in saveFormIndicator.indices) {
                    if (saveFormIndicator[i]!!.id != null && saveFormIndicator[i]!!.id == position) {
                        saveFormIndicator[i]!!.comments = answerRemarks
                    }
                }
            }
            "edittext" -> {
                for (i in saveFormIndicator.indices) {
                    if (saveFormIndicator[i]!!.id != null && saveFormIndicator[i]!!.id == position) {
                        val answer = IndicatorAnswer()
                        answer.answerDesc = answerRemarks
                        answer.id = listItem?.id
                        answer.formIndicatorDetailId = id
                        saveFormIndicator[i]!!.indicatorAnswers = answer.answerDesc
                    }
                }
            }
            "date" -> {
                for (i in saveFormIndicator.indices) {
                    if (saveFormIndicator[i]!!.id != null && saveFormIndicator[i]!!.id == position) {
                        val answer = IndicatorAnswer()
                        answer.answerDesc = Answer
                        saveFormIndicator[i]!!.indicatorAnswers = Answer
                    }
                }
            }
        }
    }

    /**
     * parent is used directly as an index into saveFormIndicator, which matches the record ids
     * because they equal their indices. A position outside the list throws.
     */
    override fun onChecklistChildSelected(listItem: IndicatorModel?, parent: Int, child: Int, Answer: String?, answerRemarks: String?, type: String) {
        Log.d("ChildClicked", "onChecklistChildSelected")
        if (saveFormIndicator[parent].subIndicatorDetailsDTOs!!.size>0) {
            for (i in 0 until saveFormIndicator[parent].subIndicatorDetailsDTOs!!.size) {
                // Only the sub-detail whose formsIndicatorId equals the child's id is updated.
                if (saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.formsIndicatorId
                    ==
                    listItem?.id
                ) {
                    when (type) {
                        "dropdown" -> {
                            val answer: IndicatorAnswer = IndicatorAnswer()
                            answer.answerDesc = Answer
                            saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers = Answer
                            saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.formsIndicatorId = listItem?.id
                        }
                        "date" -> {
                            val answer: IndicatorAnswer = IndicatorAnswer()
                            answer.answerDesc = Answer
                            saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers = Answer
                        }
                        "comment" -> {
                            // The remark is stored only when the child's first answer equals
                            // commentsForOptionList as text; otherwise the comment is cleared.
                            // With no answers, the comment is left as it is.
                            if (listItem!!.answer!!.size > 0) {
                                if (listItem.answer!![0] == listItem.commentsForOptionList.toString()) {
                                    //If Selected answer a Answer list go forward
                                    saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.comments = answerRemarks
                                } else {
                                    saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.comments = null
                                }
                            }
                        }
                        "edittext" -> {
                            val answer: IndicatorAnswer = IndicatorAnswer()
                            answer.answerDesc = Answer
                            saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(i)?.indicatorAnswers = Answer
                        }
                    }
                }
            }
            Log.d("SIze", "Size")
        } else {
            Log.d("SIze", "Size")
        }
    }

    override fun onUpdateSubchildSelected(listItem: List<IndicatorModel>, pos: Int) {
        Log.d("ChildClicked", "onUpdateSubchildSelected")

    }

    /**
     * Checks the records in order and stops at the first failure, showing a dialog. Records of
     * type Heading or Label, or with a null type, are skipped. For example, a required "Heading"
     * with an empty answer passes.
     */
    fun validate(): Boolean {
        for (i in saveFormIndicator.indices) {
            if (saveFormIndicator[i]!!.type != null && !(saveFormIndicator[i]!!.type
                    .equals("Heading", ignoreCase = true)) &&
                !(saveFormIndicator[i]!!.type
                    .equals("Label", ignoreCase = true))
            ) {
                // A required record fails when its answer is null or empty. The dialog names that
                // indicator.
                if (saveFormIndicator[i]!!.isrequired != null && saveFormIndicator[i]!!.isrequired!!) {
                    if (saveFormIndicator[i]!!.indicatorAnswers.isNullOrEmpty()) {
                        SweetAlertDialog(context).setTitleText("Please Add " + saveFormIndicator.get(i).formsIndicatorName).show()
                        return false
                    }
                }
                if (!saveFormIndicator[i]!!.subIndicatorDetailsDTOs.isNullOrEmpty()) {
                    for (j in 0 until saveFormIndicator[i]!!.subIndicatorDetailsDTOs!!.size) {
                        // Each sub-detail's isrequired must be non-null. Only a required
                        // sub-detail whose id equals the record's subIndicatorForOptionList must
                        // have an answer.
                        if (saveFormIndicator[i]!!.subIndicatorDetailsDTOs!!.get(j)!!.isrequired!!) {
                            if (saveFormIndicator[i]!!.subIndicatorForOptionList ==
                                saveFormIndicator[i]!!.subIndicatorDetailsDTOs!!.get(j)!!.id
                            ) {
                                if (saveFormIndicator[i]!!.subIndicatorDetailsDTOs!!.get(j)!!.indicatorAnswers.isNullOrEmpty()) {
                                    SweetAlertDialog(context).setTitleText("Please Fill All fields").show()
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        // Form 1 also needs a photo. On success, validate itself writes the desk type into
        // formToSubmit.
        if (form_id == 1) {
            if (base64String.isEmpty()) {
                SweetAlertDialog(context).setTitleText("Please Take "+selectedAttachmentType+" Picture").show()
                return false
            }
            formToSubmit.attachmentType = selectedAttachmentType
        }
        return true
    }

    /**
     * Asks for fine location through RxPermissions and starts updates once it is granted. On
     * denial nothing happens, and formToSubmit keeps whatever lat/long it already had.
     */
    fun locationPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(object:Consumer<Boolean>{
                override fun accept(granted: Boolean) {
                    if (granted) {
                        startLocationUpdates();
                        Log.d("Granted","Granted")
                    }
                }
            })
    }

    /**
     * Sets up the location objects used by startLocationUpdates and onDestroyView. Every fix the
     * callback receives overwrites the form's lat/long, so the form carries the latest position at
     * submit time.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        mSettingsClient = LocationServices.getSettingsClient(context)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mCurrentLocation = locationResult.lastLocation
               
                // A result without a last location leaves the previous coordinates in place.
                if (mCurrentLocation != null) {
                    latitude = mCurrentLocation?.latitude.toString()
                    longitude = mCurrentLocation?.longitude.toString()

                    formToSubmit.lat = latitude
                    formToSubmit.long = longitude

                }
            }
        }
        mRequestingLocationUpdates = false
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest!!.fastestInterval =
            FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        // High-accuracy fixes, requested every 10000 ms and accepted no more often than every 5000
        // ms.
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Requires init to have run. It checks the settings first and requests updates only when they
     * are satisfied, delivering them on the calling thread's Looper. It is called on permission
     * grant, from the submit click, and after the settings dialog.
     */
    private fun startLocationUpdates() {
       
        mSettingsClient!!
            .checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity(), object:OnSuccessListener<LocationSettingsResponse>{
                override fun onSuccess(response: LocationSettingsResponse?) {
                    Log.i(
                        ContentValues.TAG,
                        "All location settings are satisfied."
                    )

                    if (mFusedLocationClient != null) {
                        mFusedLocationClient!!.requestLocationUpdates(
                            mLocationRequest, mLocationCallback,
                            Looper.myLooper()
                        )
                    }
                }

               
            })
            .addOnFailureListener(requireActivity(), object: OnFailureListener{
                override fun onFailure(e: Exception) {
                    // Only the two status codes below are acted on; any other failure code is
                    // ignored.
                    when ((e as ApiException).statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            Log.i(
                                ContentValues.TAG,
                                ("Location settings are not satisfied. Attempting to upgrade " +
                                        "location settings ")
                            )
                            // Started from the fragment, so the result returns to this fragment's
                            // onActivityResult.
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                val rae = e as ResolvableApiException
                                // Shows the system dialog to turn location on; its result comes
                                // back to onActivityResult with request code 100.
                                startIntentSenderForResult(
                                    rae.resolution.intentSender,
                                    REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null
                                )
                            } catch (sie: IntentSender.SendIntentException) {
                                Log.i(
                                    ContentValues.TAG,
                                    "PendingIntent unable to execute request."
                                )
                            }
                        }
                        // These settings cannot be changed from a dialog, so the user is only told
                        // to change them in system Settings.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                }

            })
    }

    fun checkPermission(): Boolean {
        var grant = false
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(object:Consumer<Boolean>{
                override fun accept(granted: Boolean) {
                    if (granted) {
                        grant = true
                    }
                }

            })

        return grant
    }
    /**
     * The settings request is handled first and returns whatever resultCode says. Updates restart
     * only if location is now enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location turned on from the settings dialog: start the updates it held back.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (isLocationEnabled(requireContext())) startLocationUpdates()
            return
        }
        // Any other successful result is treated as a picked image; the file is decoded and kept as
        // Base64 for the form and for validation.
        if (resultCode == Activity.RESULT_OK) {
            data?.data
            // getFile must return a file for an OK result, or the !! throws.
            val f = ImagePicker.getFile(data)!!
            val myBitmap = BitmapFactory.decodeFile(f.absolutePath)


            viewOflayout?.findViewById<ImageView>(R.id.patient_picture)?.setImageBitmap(myBitmap)
            // The decoded photo is shown in the form's picture view, and the same bitmap's Base64
            // text satisfies validate for form 1.
            base64String = ImageUtil.convert(myBitmap)
            formToSubmit.attachment = base64String
            ImagePicker.getFilePath(data)!!
        }

    }

    companion object {
        /**
         * Creates the fragment with no arguments. onCreateView then parses nothing, so form_id
         * stays 1, currentStage stays 1 and inPager is false.
         */
        fun newInstance(): CustomIndicatorFragment {
            return CustomIndicatorFragment()
        }
    }

}
