/*
 * Runs a survey screen whose fields and submit path depend on the form_id argument (2, 3 or 4) and
 * the stored user type. Cascading spinners narrow the location: a division loads districts, a
 * district loads tehsils and vaccination centers, and for forms 3 and 4 a tehsil loads UCs, a UC
 * loads areas and an area loads kit stations, each through FixedSiteViewModel and back by
 * LiveData. Each choice lands in a fragment field, where "" or null means unanswered. On submit,
 * formvalidate checks and copies them into formSite, which is then saved or serialized to JSON for
 * a follow-up indicator fragment.
 */
package com.zalrilia.cvc.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.NewUCModel
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.databinding.FixedSiteFormBinding
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.customIndicators.TabIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.vaccination.AreaModel
import com.zalrilia.cvc.ui.vaccination.KitStation
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.getCurrentDateTime
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs

import java.util.Calendar
import kotlin.jvm.internal.Ref

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Selection state lives in plain mutable fields rather than being read back from the spinners, so
 * every spinner listener must keep its field in step and formvalidate trusts those fields alone.
 */
class FixedSiteFormFragment : Fragment(), IOnBackPressed {
    /**
     * Assigned only inside the first onCreateView, so no method that touches binding may run
     * before the view has been created once.
     */
    lateinit var binding: FixedSiteFormBinding
    /**
     * Backs the tehsil spinner over the list field; updateTahislList mutates that list and then
     * notifies this adapter.
     */
    lateinit var tahsildataAdapter: TahsilDropDownAdapter
    /**
     * Backs the district spinner over districtList; updateDistrictList refills the list and
     * notifies it.
     */
    lateinit var districtListAdapter: TahsilDropDownAdapter
    /**
     * Backs the division spinner over divisionList; updateDivisionList refills the list and
     * notifies it.
     */
    lateinit var divisonListAdapter: TahsilDropDownAdapter
    /**
     * First built by ucList over uclist; observeUCListNew later puts a plain ArrayAdapter on the
     * same spinner without changing this field.
     */
    lateinit var ucAdapter: UCDropDownAdapter
    lateinit var dataAdapter: UCDropDownAdapter
    /**
     * Stays 0 until fieldsShow reads "form_id". The values 2, 3 and 4 each choose a branch in
     * fieldsShow, formvalidate and the submit handler, while 1 and any other value choose an empty
     * one or none.
     */
    var formid:Int=0
    /**
     * Non-null once the first onCreateView has built the screen; later calls return it unchanged,
     * so spinner choices survive a trip to a pushed fragment and back.
     */
    var viewOflayout: View? = null
    /**
     * Holds the chosen center's id as text, or "" when the placeholder is showing; formvalidate
     * rejects "" for form 2 only.
     */
    var selectedVaccinationCenter: String = ""
    private lateinit var viewModel: FixedSiteViewModel

    /**
     * Tri-state answer: null while the prompt entry is selected, true for "yes", false for "No".
     * Form 2 validation rejects null here.
     */
    var cvcOpen: Boolean?=null
    /**
     * Same tri-state rule as cvcOpen, set by the fixed-site spinner and checked only for form 4.
     */
    var fixSiteOpen: Boolean?=null
    /**
     * Same tri-state rule; form 2 requires it only when cvcOpen is true, and a null left here is
     * sent as "no".
     */
    var nurseVaccination: Boolean?=null

    /**
     * Copied unchanged into formSite.healthCenterId by formvalidate.
     */
    var selectedPlace: Int? = null
    var selectedDate = ""

    /**
     * Always returns false; the fragment does no back-press work of its own here.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
    }
    /**
     * The host must be DashboardActivity, since both the toolbar lookup and later calls cast
     * activity to it and would throw a ClassCastException otherwise. The toolbar is hidden on
     * every call, including when the cached view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility =
            View.GONE
        // Setup runs only for the first view. On a return from the back stack, the old root with
        // its adapters, listeners and observers is handed back as it was.
        if (viewOflayout == null) {
            // Inflated with attachToRoot false because the fragment manager attaches the returned
            // view itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fixed_site_form, container, false)
            binding.vm = getViewModel<FixedSiteViewModel>()
            // Lets the layout's bound expressions follow LiveData in the view model for as long as
            // this fragment lives.
            binding.lifecycleOwner = this
            viewModel = ViewModelProviders.of(this)[FixedSiteViewModel::class.java]
            // Cached before fieldsShow runs, because fieldsShow changes visibility through
            // viewOflayout and would find nothing while it is still null.
            viewOflayout = binding.root
            // Must come before getFields below, since it reads "form_id" into formid and getFields
            // sends formid as text; called earlier, it would always send "0".
            fieldsShow()
            // The questions of this form are fetched into the database when it opens.
            viewModel.getFields(progressDialog(requireContext(), "Loading Form...", ""), Prefs.getString(AppConstant.TOKEN, ""), formid.toString())

            // These eight calls give each spinner its adapter and listener before any data
            // arrives, so the later update calls and uiEventLiveData events find adapters to
            // notify.
            divisonlist()
            districtlist()
            tahsils()
            ucList()
            workingDays()
            cvcOpenDialog()
            fixSiteOpen()
            nurseAvailableDialog()

            // Events arrive as pairs whose first item is a code. "2", "3" and "4" refresh the
            // division, district and tehsil spinners from lists held in the view model, and "6"
            // ends the form through the activity. Registered with the fragment as owner and only
            // once, so this observer outlives view recreation.
            viewModel.uiEventLiveData.observe(this,
                Observer {
                    // A null event or an unknown code matches no branch and is ignored.
                    when (it?.first) {
                        "1" -> {

                        }
                        "2" -> {
                            updateDivisionList(viewModel.divisionList)

                        }
                        "3" -> {
                            updateDistrictList(viewModel.districtList)
                            // A fresh district list makes any earlier tehsil choice stale, so the
                            // tehsil list is emptied and pushed through, leaving only its
                            // placeholder.
                            viewModel.tehsilList.clear()
                            updateTahislList(viewModel.tehsilList)
                        }
                        "4" -> {
                            updateTahislList(viewModel.tehsilList)
                        }
                        "5" -> {
                        }
                        "6" -> {
                            (activity as DashboardActivity).formSubmit()
                        }
                    }
                })

            // Nothing goes on unless formvalidate passes, and a pass has already copied every
            // selection into formSite before the branches below add answers or route the form.
            binding.root.findViewById<Button>(R.id.bt_submit).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {

                    if (formvalidate()) {

                        when(formid){
                            1->{

                            }
                            2 ->{

                                // Rebuilt on every tap, so pressing submit again after coming back
                                // does not pile up duplicate answers.
                                saveFormIndicator.clear()

                                // Each answer is a DTO with a fixed indicator id and a "yes" or
                                // "no" text; validation makes cvcOpen non-null here, so "no" comes
                                // only from false.
                                var cvc =FormsIndicatorDetailDTO()
                                if (cvcOpen == true){
                                    cvc.indicatorAnswers ="yes"
                                }else
                                    cvc.indicatorAnswers ="no"

                                cvc.formsIndicatorId=23

                                // A null nurseVaccination, which validation allows when cvcOpen is
                                // false, is sent as "no".
                                var nurseAvailabel =FormsIndicatorDetailDTO()
                                if (nurseVaccination == true){
                                    nurseAvailabel.indicatorAnswers ="yes"
                                }else{
                                    nurseAvailabel.indicatorAnswers ="no"
                                }
                                nurseAvailabel.formsIndicatorId=124

                                // On the freshly cleared list these inserts are appends, leaving
                                // the CVC answer first and the nurse answer second.
                                saveFormIndicator.add(0,cvc)
                                saveFormIndicator.add(1,nurseAvailabel)

                                // formList is replaced, not merged, so only this tap's answers go
                                // with the form.
                                formSite.formList.clear()
                                for (i in  0 until saveFormIndicator.size){
                                    formSite.formList.add(saveFormIndicator[i])
                                }


                                // Only two "yes" answers lead on to the tab indicator screen; any
                                // other mix ends the form here. For example, CVC "yes" with nurse
                                // "No" saves at once with answers yes and no, matching the "Submit
                                // Form" label the nurse spinner set.
                                if (cvcOpen==true && nurseVaccination ==true){
                                    val gson = Gson()
                                    // The whole formSite, including formList and the fields
                                    // formvalidate wrote, goes out as one JSON string.
                                    val json = gson.toJson(formSite)

                                    val bundle = Bundle()
                                    // The next fragment receives the serialized form under
                                    // "parent_form" and the form number under "form_id".
                                    bundle.putString("parent_form", json)
                                    bundle.putInt("form_id", 2)

                                    val fragment = TabIndicatorFragment.newInstance()
                                    fragment.arguments = bundle

                                    // The !! throws if the fragment is no longer attached. replace
                                    // with addToBackStack lets back return here, where the cached
                                    // view still holds every choice.
                                    val transaction: FragmentTransaction =
                                        activity?.supportFragmentManager!!.beginTransaction()
                                    transaction.replace(R.id.frame, fragment)
                                    transaction.addToBackStack("CustomIndicators")
                                    transaction.commit()

                                }else {

                                    // With no follow-up screen, the visit start and end are both
                                    // stamped now, from two calls to getCurrentDateTime.
                                    formSite.visitStartDate = getCurrentDateTime()
                                    formSite.visitEndDate = getCurrentDateTime()
                                    // Saves the form through the view model, then the activity is
                                    // told that the form is finished.
                                    viewModel.saveFormInDB(formSite)

                                    (activity as DashboardActivity).formSubmit()

                                }

                            }
                            3->{
                                // Form 3 answers no yes/no questions on this screen, so it always
                                // goes on to CustomIndicatorFragment with the form as JSON and
                                // form number 3.
                                val gson = Gson()
                                val json = gson.toJson(formSite)

                                val bundle = Bundle()
                                bundle.putString("parent_form", json)
                                bundle.putInt("form_id", 3)

                                val fragment = CustomIndicatorFragment.newInstance()
                                fragment.arguments = bundle

                                val transaction: FragmentTransaction =
                                    activity?.supportFragmentManager!!.beginTransaction()
                                transaction.replace(R.id.frame, fragment)
                                transaction.addToBackStack("CustomIndicators")
                                transaction.commit()

                            }
                            4->{

                                // Form 4 keeps the fixed-site answer first, with the shift answer
                                // after it only when the site was open.
                                saveFormIndicator.clear()

                                var fixsiteopen =FormsIndicatorDetailDTO()
                                // Added before its answer is set; the list holds this same object,
                                // so the answer set below still shows in the list.
                                fixsiteopen.formsIndicatorId=1163
                                saveFormIndicator.add(0,fixsiteopen)
                                if (fixSiteOpen==true){
                                    fixsiteopen.indicatorAnswers ="yes"

                                    // The answer text is the shift label itself, such as
                                    // "Evening", taken from selectedWorkingDay.
                                    var shiftOpen =FormsIndicatorDetailDTO()
                                    shiftOpen.indicatorAnswers=selectedWorkingDay
                                    shiftOpen.formsIndicatorId=1164
                                    saveFormIndicator.add(1,shiftOpen)

                                }else{
                                    fixsiteopen.indicatorAnswers ="no"

                                }

                                formSite.formList.clear()
                                for (i in  0 until saveFormIndicator.size){
                                    formSite.formList.add(saveFormIndicator[i])
                                }


                                // Validation already rejects an open site with no shift, so this
                                // check only passes when fixSiteOpen is true, and any "No" answer
                                // saves the form here.
                                if (fixSiteOpen==true && selectedWorkingDay.isNotEmpty()  ){
                                    val gson = Gson()
                                    val json = gson.toJson(formSite)

                                    val bundle = Bundle()
                                    bundle.putString("parent_form", json)
                                    bundle.putInt("form_id", 4)

                                    val fragment = CustomIndicatorFragment.newInstance()
                                    fragment.arguments = bundle

                                    val transaction: FragmentTransaction =
                                        activity?.supportFragmentManager!!.beginTransaction()
                                    transaction.replace(R.id.frame, fragment)
                                    transaction.addToBackStack("CustomIndicators")
                                    transaction.commit()

                                }else {

                                    formSite.visitStartDate = getCurrentDateTime()
                                    formSite.visitEndDate = getCurrentDateTime()
                                    viewModel.saveFormInDB(formSite)

                                    (activity as DashboardActivity).formSubmit()

                                }
                            }
                        }


                    }
                }
            })

            // The on-screen back button goes through the activity's own back handling, just like
            // the system back key.
            binding.root.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    (activity as DashboardActivity).onBackPressed()
                }
            })


            // Starts the location cascade by asking for the division level with parent code "0";
            // all later levels load from spinner choices.
            observeTahsils("0","Division")
        }

        return viewOflayout
    }

    var options: ArrayList<Option> =ArrayList<Option>()
    var indicatormodel=ArrayList<IndicatorModel>()
    var subindicatormodel=ArrayList<IndicatorModel>()

    /**
     * Fetches the UCs of one tehsil from the server while a progress dialog shows, then puts a
     * fresh string adapter and listener on the UC spinner in place of the ones ucList set up. Each
     * call registers another observer on ucListNew for the view's lifetime.
     */
    fun observeUCListNew(tehsilCode: String) {
        var token = Prefs.getString(AppConstant.TOKEN, "")
        val hud = progressDialog(requireContext(), "Please Wait...", "")
        viewModel.getUCByCode(token, hud,tehsilCode,requireContext())


        val list: ArrayList<String> = ArrayList()
        val ucList: ArrayList<NewUCModel.NewUCData> = ArrayList()
        var adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        // This adapter reads the local list, which the observer below fills in place.
        binding.uc.adapter =adapter

        // Fills the UC spinner with a leading placeholder entry
        val ucObserver = UcListObserver(Ref.ObjectRef<Any>().also { it.element = ucList }, Ref.ObjectRef<Any>().also { it.element = list }, adapter)


        viewModel.ucListNew.observe(viewLifecycleOwner, ucObserver)

        // Because the displayed list itself holds the placeholder at index 0, position p reads
        // list[p] directly: position 2 gives the second UC. Both selectedUCCode and selectedUCName
        // take that displayed text, and the same text is sent on to observeArea.
        binding.root.findViewById<Spinner>(R.id.uc).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    if (position > 0) {
                        observeArea(tehsilCode, list[position])
                        selectedUCCode =list[position]
                        selectedUCName =list[position]

                    } else {
                        // Selecting the placeholder clears the code but keeps the last name;
                        // validation checks only the code.
                        selectedUCCode =""
                    }
                }
            }


    }
    /**
     * One model reused for the fragment's whole life: formvalidate overwrites its scalar fields
     * and the submit branches replace its formList on every pass.
     */
    var formSite=FormSubmitModel()
    /**
     * Scratch list for the yes/no answers of forms 2 and 4, emptied at the start of each submit.
     */
    var saveFormIndicator=ArrayList<FormsIndicatorDetailDTO>()

    /**
     * Fetches the areas of a tehsil and UC name from the server, puts a fresh adapter on the area
     * spinner and reveals the area row. It follows the same observer pattern as observeUCListNew.
     */
    fun observeArea(tehsilCode: String, ucName: String) {
        var token = Prefs.getString(AppConstant.TOKEN, "")
        val hud = progressDialog(requireContext(), "Please Wait...", "")
        viewModel.getAreas(token, hud,tehsilCode, ucName,requireContext())


        val list: ArrayList<String> = ArrayList()
        var arealist: ArrayList<AreaModel.AreaData> = ArrayList()
        var adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        binding.area.adapter = adapter
        viewOflayout?.findViewById<RelativeLayout>(R.id.area_layout)?.visibility =
            View.VISIBLE


        // Fills the area spinner with a leading placeholder entry
        val areaObserver = AreaObserver(Ref.ObjectRef<Any>().also { it.element = arealist }, Ref.ObjectRef<Any>().also { it.element = list }, adapter)


        viewModel.areaList.observe(viewLifecycleOwner, areaObserver)

        binding.root.findViewById<Spinner>(R.id.area).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // arealist has no placeholder, so position p maps to arealist[p - 1]: position
                    // 1 is the first area. The chosen area id both loads kit stations and reveals
                    // their row.
                    if (position > 0) {
                        observeKitStation(arealist[position - 1].id)
                        selectedArea = arealist[position - 1].id
                        viewOflayout?.findViewById<RelativeLayout>(R.id.kit_station_layout)
                            ?.visibility =
                            View.VISIBLE

                    } else {
                        // Back on the placeholder, the area is cleared so validation of forms 3
                        // and 4 stops at "Please Select Area".
                        selectedArea = ""
                    }
                }
            }


    }

    /**
     * Fetches kit stations for one area id from the server and puts a fresh adapter on the kit
     * station spinner; the lookup uses a safe call, so a missing spinner just skips the adapter.
     */
    fun observeKitStation(areaid: String) {
        var token = Prefs.getString(AppConstant.TOKEN, "")
        val hud = progressDialog(requireContext(), "Please Wait...", "")
        viewModel.getKitStation(token, hud,areaid,requireContext())


        val list: ArrayList<String> = ArrayList()
        var stationList: ArrayList<KitStation.KitStationModel> = ArrayList()
        var adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        binding.root.findViewById<Spinner>(R.id.kit_station)?.adapter = adapter


        // Fills the kit station spinner with a leading placeholder entry
        val kitStationObserver = KitStationObserver(Ref.ObjectRef<Any>().also { it.element = list }, Ref.ObjectRef<Any>().also { it.element = stationList }, adapter)


        viewModel.kitStationList.observe(viewLifecycleOwner, kitStationObserver)

        binding.root.findViewById<Spinner>(R.id.kit_station).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    if (position > 0) {

                        // The same one-off mapping applies here. Spinner position p reads
                        // stationList[p - 1], because only the displayed list holds the placeholder.
                        selectedKitStation = stationList[position - 1].id.toString()


                    } else {
                        // An empty value makes forms 3 and 4 fail with "Please Select Kit
                        // Station".
                        selectedKitStation = ""

                    }
                }
            }


    }




    /**
     * level picks which spinner the paged result refills and districtCode is the parent code; for
     * example, picking a division calls this with that division's code and "District". A branch
     * runs only when the literal passed matches a UserLevel level value, and a null LiveData from
     * the view model means no observer is added.
     */
    fun observeTahsils(districtCode: String, level: String) {
        viewModel.getTahsilList(districtCode, level)
            ?.observe(viewLifecycleOwner, Observer<PagedList<TahsilModel.TahsilModelData>> {


                when (level) {
                    UserLevel.Division.level -> {

                        updateDivisionList(it)
                    }
                    UserLevel.District.level -> {
                        updateDistrictList(it)
                    }
                    UserLevel.Tehsil.level -> {
                        updateTahislList(it)
                    }
                    // The UC level is routed nowhere here; UCs come through observeUCListNew
                    // instead.
                    UserLevel.UC.level -> {
                    }
                }
            })
    }

    /**
     * Loads the vaccination centers of a district code and drops entries without a name, so each
     * remaining center adds exactly one spinner entry and the p - 1 mapping in hospitalspinner
     * stays aligned.
     */
    fun observeVaccination(code: String) {
        viewModel.getCenterListBycode(code)
            ?.observe(viewLifecycleOwner, Observer<PagedList<VacCenterModelData>> {
                hospitalspinner(it.filter { it.centerName != null })
            })
    }

    var selectedKitStation = ""
    var selectedArea: String = ""

    /**
     * Rebuilds the center spinner from scratch on each district choice, with a prompt entry at
     * index 0 followed by the center names in the order given.
     */
    fun hospitalspinner(centers: List<VacCenterModelData>) {


        val states = binding.root.findViewById<Spinner>(R.id.hospital)
        val categories: MutableList<String> = ArrayList()

        categories.add("Select Vaccination Center*")

        for (each in centers.indices) {
            centers[each].centerName?.let {
                categories.add(it)
            }
        }


        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, categories)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.hospital).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.hospital)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // states is this same spinner, so selectedItemPosition agrees with position.
                    if (states.selectedItemPosition > 0) {
                        // The list passed in has no placeholder while the spinner does, so spinner
                        // position p maps to centers[p - 1]. For example, position 3 reads the
                        // third center, centers[2]. The chosen center is also written to Prefs, so
                        // it outlives this screen.
                        selectedVaccinationCenter = centers[position - 1].iD.toString()
                        Prefs.edit().putString(AppConstant.centerId, selectedVaccinationCenter).apply()
                        Prefs.edit().putString(AppConstant.centerName, centers[position - 1].centerName).apply()

                    } else {
                        selectedVaccinationCenter = ""
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            })

    }

    fun selectDate() {
        val c = Calendar.getInstance()
        val currentHour = c.get(Calendar.HOUR_OF_DAY)
        val currentMinute = c.get(Calendar.MINUTE)
    }


    /**
     * Empty string means no choice; divisionCode and districtCode are set by their spinners, and
     * all four are copied into formSite by formvalidate.
     */
    var selectedTahsilCode = ""
    var selectedTahsilName = ""
    var districtCode =""
    var divisionCode =""

    /**
     * Backing list of the tehsil adapter; after updateTahislList it always starts with a
     * placeholder whose code is "-1".
     */
    var list: ArrayList<TahsilModel.TahsilModelData> = ArrayList()

    /**
     * Wires the tehsil spinner to its adapter. A real choice stores the tehsil's code and name,
     * and for forms 3 and 4 it also reveals the UC row and loads that tehsil's UCs.
     */
    fun tahsils() {
        tahsildataAdapter = TahsilDropDownAdapter(requireContext(), list)
        binding.root.findViewById<Spinner>(R.id.tehsil).adapter = tahsildataAdapter

        binding.root.findViewById<Spinner>(R.id.tehsil)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Runs on every tehsil change, including a return to the placeholder, so UC
                // entries from an earlier tehsil are dropped from uclist.
                uclist.clear()
                if (position > 0) {
                    // The adapter's item is the TahsilModelData itself, so the cast gives the code
                    // and name directly; position 0 is the placeholder and is skipped.
                    val tehsil = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                    selectedTahsilCode = tehsil.code
                    selectedTahsilName = tehsil.name.toString()
                    // Form 2 stops the cascade at tehsil, while forms 3 and 4 go on down to UC,
                    // area and kit station.
                    if (formid ==3  || formid ==4 ){

                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                            View.VISIBLE
                        observeUCListNew(tehsil.code)
                    }

                } else {
                    selectedTahsilCode = ""
                }
            }
        }
    }

    /**
     * Backing list of ucAdapter; entries are read back by position in the ucList listener.
     */
    var uclist: ArrayList<UCModel.UCModelData> = ArrayList()


    var selectedUCName = ""
    var selectedUCCode = ""


    /**
     * Gives the UC spinner its first adapter and listener; here a choice stores the UC's id as the
     * code, until observeUCListNew replaces both.
     */
    fun ucList() {
        ucAdapter = UCDropDownAdapter(requireContext(), uclist)
        binding.root.findViewById<Spinner>(R.id.uc).adapter = ucAdapter
        binding.root.findViewById<Spinner>(R.id.uc)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    val uc = parent?.getItemAtPosition(position) as UCModel.UCModelData
                    selectedUCCode = uc.id.toString()
                    selectedUCName = uc.name.toString()

                } else {
                    selectedUCCode = ""
                }
            }
        }
    }

    fun kitStations() {
        ucAdapter = UCDropDownAdapter(requireContext(), uclist)
        binding.root.findViewById<Spinner>(R.id.kit_station).adapter = ucAdapter
        binding.root.findViewById<Spinner>(R.id.kit_station)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    val station = parent?.getItemAtPosition(position) as UCModel.UCModelData
                    selectedKitStation = station.id.toString()
                    selectedKitStation = station.name.toString()

                } else {
                    selectedUCCode = ""
                }
            }
        }
    }


    /**
     * Holds the chosen shift label, or "" while "Shift*" is selected.
     */
    var selectedWorkingDay = ""

    /**
     * Offers a fixed shift list with the "Shift*" prompt at index 0; a choice stores the label
     * text, not an index.
     */
    fun workingDays() {
        val states = binding.root.findViewById<Spinner>(R.id.day_of_work)
        val workingdayslist: MutableList<String> = ArrayList()


        workingdayslist.add("Shift*")
        workingdayslist.add("Morning")
        workingdayslist.add("Evening")
        workingdayslist.add("Night")


        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, workingdayslist)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.day_of_work).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.day_of_work)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    if (states.selectedItemPosition > 0) {
                        selectedWorkingDay = states.selectedItem.toString()

                    } else {
                        selectedWorkingDay = ""
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            })
    }

    /**
     * The fixed-site question for form 4: position 1 ("yes") shows the shift row and sets
     * fixSiteOpen true, position 2 hides it and sets false. The button label follows, "Next" when
     * open and "Submit Form" when not, matching where the submit handler sends form 4.
     */
    fun fixSiteOpen(){
        val workingdayslist: MutableList<String> = ArrayList()


        workingdayslist.add("Was the fixed site open at the time of visit?")
        workingdayslist.add("yes")
        workingdayslist.add("No")




        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, workingdayslist)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.fix_site_open).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.fix_site_open)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        when(position){

                            1->{
                                binding.root.findViewById<RelativeLayout>(R.id.day_of_work_layout).visibility= View.VISIBLE
                                fixSiteOpen =true
                            }

                            2->{
                                binding.root.findViewById<RelativeLayout>(R.id.day_of_work_layout).visibility= View.GONE
                                fixSiteOpen =false
                            }
                        }


                        if (fixSiteOpen == true) {
                            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.text ="Next"
                        }else{

                            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.text ="Submit Form"
                        }


                    } else {
                        // Back on the prompt, the answer returns to null and the button keeps its
                        // last label.
                        fixSiteOpen =null
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            })
    }

    /**
     * Checks run in a fixed order for the current form and stop at the first failure, with an
     * alert or a field error, returning false. Only when all pass are the selections copied into
     * formSite and true returned; forms other than 2, 3 and 4 have no checks.
     */
    fun formvalidate():Boolean {
        var valid: Boolean = true
        val team_no = viewOflayout?.findViewById<TextInputEditText>(R.id.team_no)?.text.toString()

        val aicName = viewOflayout?.findViewById<TextView>(R.id.in_time)?.text.toString()





        when(formid){

            2 ->{
                // Form 2 checks division, district, tehsil, team number, shift, vaccination
                // center, the CVC answer and then the nurse answer.
                if (divisionCode == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select Division")
                    sDialog.show()

                    return false
                }
                if (districtCode == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select District")
                    sDialog.show()

                    return false
                }
                if (selectedTahsilCode == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Tehsil")
                    sDialog.show()

                    return false
                }
                // For form 2, team_no must not be empty unless fieldsShow hid it. team_no comes from
                // the text via toString(), so a missing view gives "null", which passes this check.
                if (team_no =="" && viewOflayout?.findViewById<TextInputLayout>(R.id.team_no_layout)?.visibility == View.VISIBLE) {
                    viewOflayout?.findViewById<TextInputEditText>(R.id.team_no)?.error = "Please Add Full Name"
                    return false
                }

                // Shift is required only while its row is visible, which the Administrative user
                // type prevents by hiding it in fieldsShow.
                if (selectedWorkingDay == "" && viewOflayout?.findViewById<RelativeLayout>(R.id.day_of_work_layout)?.visibility == View.VISIBLE) {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Shift")
                    sDialog.show()

                    return false
                }

                if (selectedVaccinationCenter == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select Vaccination Center")
                    sDialog.show()

                    return false
                }

                if(cvcOpen == null){
                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select CVC Open or Not")
                    sDialog.show()

                    return false
                }

                // The nurse question matters only when the CVC was open, mirroring the nurse row
                // that cvcOpenDialog shows just for "yes".
                if(cvcOpen == true && nurseVaccination == null){
                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select nurse/vaccinator/doctor available ")
                    sDialog.show()

                    return false
                }


            }

            // Form 3 needs the full location chain from division down to kit station and nothing
            // else.
            3->{
                if (divisionCode == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select Division")
                    sDialog.show()

                    return false
                }
                if (districtCode == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select District")
                    sDialog.show()

                    return false
                }
                if (selectedTahsilCode == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Tehsil")
                    sDialog.show()

                    return false
                }
                if (selectedUCCode == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select UC")
                    sDialog.show()

                    return false
                }


                if (selectedArea == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Area")
                    sDialog.show()

                    return false
                }
                if (selectedKitStation == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Kit Station")
                    sDialog.show()

                    return false
                }

            }

            // Form 4 needs the same location chain as form 3, plus the fixed-site answer and, when
            // the site was open, a shift.
            4->{

                if (divisionCode == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select Division")
                    sDialog.show()

                    return false
                }
                if (districtCode == "") {


                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select District")
                    sDialog.show()

                    return false
                }
                if (selectedTahsilCode == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Tehsil")
                    sDialog.show()

                    return false
                }
                if (selectedUCCode == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select UC")
                    sDialog.show()

                    return false
                }


                if (selectedArea == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Area")
                    sDialog.show()

                    return false
                }
                if (selectedKitStation == "") {


                    val sDialog = SweetAlertDialog(context).setTitleText("Please Select Kit Station")
                    sDialog.show()

                    return false
                }

                if(fixSiteOpen == null){
                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select Was the fixed site open at the time of visit?")
                    sDialog.show()

                    return false
                }

                if(fixSiteOpen == true && selectedWorkingDay.isEmpty()){
                    val sDialog =
                        SweetAlertDialog(context).setTitleText("Please Select Which shift was ongoing during time of visit?")
                    sDialog.show()

                    return false
                }

            }


        }
        // Kit station id goes into teamId and area id into areaId, and selectedUCCode is copied
        // twice; fields a form never asked about carry their "" or null defaults.
        formSite.formId=formid
        formSite.teamId =selectedKitStation
        formSite.areaId=selectedArea
        formSite.UC=selectedUCCode
        // The province is hard-coded to "Punjab" for every form.
        formSite.provincial="Punjab"
        formSite.healthCenterId=selectedPlace




        formSite.tehsilName=selectedTahsilName
        formSite.tehsilCode =selectedTahsilCode
        formSite.ucCode =selectedUCCode
        formSite.ucName =selectedUCName
        // Holds "" when the team row is hidden, or "null" when the field view is missing.
        formSite.teamNo=team_no
        formSite.dayofwork=selectedWorkingDay
        formSite.formName="Fixed Site Form"
        formSite.districtCode =districtCode
        formSite.divisionCode =divisionCode
        formSite.centerId= selectedVaccinationCenter




        // valid is never changed, so reaching this line always means success.
        return valid
    }

    /**
     * Sets formid and hides or retitles rows for the user type and form number. It runs once
     * during setup, after viewOflayout is set.
     */
    fun fieldsShow() {
        try {
            // With no arguments the !! throws and the catch leaves formid at 0; with arguments but
            // no "form_id" key, getInt returns 0.
            formid = arguments?.getInt("form_id")!!
        }catch (e:Exception){

        }

        // Administrative users never see the team, shift, time and name rows; any other user type
        // leaves the layout as inflated.
        when (Prefs.getString(AppConstant.USER_TYPE, "")) {
            "Administrative" -> {

                viewOflayout?.findViewById<TextInputLayout>(R.id.team_no_layout)?.visibility =
                    View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.day_of_work_layout)?.visibility =
                    View.GONE
                viewOflayout?.findViewById<LinearLayout>(R.id.time_layout)?.visibility =
                    View.GONE
                viewOflayout?.findViewById<TextInputLayout>(R.id.aic_name_layout)?.visibility =
                    View.GONE
            }
            "Technical" -> {
            }
        }
        when(formid){
            1->{

            }
            2 ->{
                // Form 2 shows the vaccination center and CVC questions but hides the UC, kit
                // station and fixed-site rows, since its cascade ends at tehsil.
                viewOflayout?.findViewById<TextView>(R.id.title)?.text="M & E Survey"
                viewOflayout?.findViewById<RelativeLayout>(R.id.kit_station_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.fix_site_open_layout)?.visibility = View.GONE


            }
            3->{

                // Form 3 hides every yes/no question and the center row, leaving only the location
                // chain.
                viewOflayout?.findViewById<TextView>(R.id.title)?.text=" Survey"
                viewOflayout?.findViewById<TextInputLayout>(R.id.team_no_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.day_of_work_layout)?.visibility = View.GONE

                viewOflayout?.findViewById<RelativeLayout>(R.id.hospital_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.cvc_open_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.fix_site_open_layout)?.visibility = View.GONE



            }

            4->{
                // Form 4 matches form 3 except that the fixed-site question is shown; the shift
                // row stays hidden until that answer is "yes".
                viewOflayout?.findViewById<TextView>(R.id.title)?.text=" Survey"
                viewOflayout?.findViewById<TextInputLayout>(R.id.team_no_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.day_of_work_layout)?.visibility = View.GONE

                viewOflayout?.findViewById<RelativeLayout>(R.id.hospital_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.cvc_open_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.fix_site_open_layout)?.visibility = View.VISIBLE

            }

        }

    }

    /**
     * Clears the tehsil choice, then rebuilds the list as placeholder plus given tehsils and
     * resets the spinner to index 0. With three tehsils, list size becomes 4 and position 1 is the
     * first tehsil. The row is shown even when the list is empty, leaving only the placeholder.
     */
    fun updateTahislList(tehsils: List<TahsilModel.TahsilModelData>) {
        selectedTahsilCode = ""
        selectedTahsilName = ""
        list.clear()
        list.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select Tehsil / Town*", null))
        viewOflayout?.findViewById<Spinner>(R.id.tehsil)
            ?.setSelection(0)
        if (tehsils.size > 0) {
            list.addAll(tehsils)

            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                View.VISIBLE
        }
        // The guard avoids an UninitializedPropertyAccessException if this runs before tahsils has
        // created the adapter.
        if (::tahsildataAdapter.isInitialized)
            tahsildataAdapter.notifyDataSetChanged()
    }

    fun updateCenterlList(tehsils: List<TahsilModel.TahsilModelData>) {
        list.clear()
        list.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select Tehsil / Town*", null))
        viewOflayout?.findViewById<Spinner>(R.id.tehsil)
            ?.setSelection(0)
        if (tehsils.size > 0) {
            list.addAll(tehsils)

            if (::tahsildataAdapter.isInitialized)
                tahsildataAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                View.VISIBLE
        }
    }

    fun updateUClList(tehsilCoce: String) {
        uclist.clear()
        val ucList = viewModel.getUCList(tehsilCoce, "UC")
        ucList?.observe(viewLifecycleOwner,
            Observer<PagedList<UCModel.UCModelData>> {
                if (it.size > 0) {
                    uclist.add(0, UCModel.UCModelData("-1", null, "Please Select UC*", null))
                    uclist.addAll(it)

                    if (::ucAdapter.isInitialized)
                        ucAdapter.notifyDataSetChanged()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                        View.VISIBLE
                    viewOflayout?.findViewById<Spinner>(R.id.uc)
                        ?.setSelection(0)
                } else {
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                        View.GONE
                    if (::ucAdapter.isInitialized)
                        ucAdapter.notifyDataSetChanged()
                    Toast.makeText(context, "No UC Found", Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Backing lists of the district and division adapters, each refilled with its placeholder
     * first.
     */
    var districtList: ArrayList<TahsilModel.TahsilModelData> = ArrayList()
    var divisionList: ArrayList<TahsilModel.TahsilModelData> = ArrayList()


    /**
     * Wires the district spinner. A real choice loads that district's tehsils and its vaccination
     * centers, then stores districtCode, while the placeholder clears it.
     */
    fun districtlist() {
        districtListAdapter = TahsilDropDownAdapter(requireContext(), districtList)
        binding.root.findViewById<Spinner>(R.id.district).adapter = districtListAdapter
        binding.root.findViewById<Spinner>(R.id.district)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    val district = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                    viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                        View.VISIBLE
                    observeTahsils(district.code, "Tehsil")
                    observeVaccination(district.code)
                    districtCode = district.code


                } else {
                   districtCode =""
                }
            }

        }


    }

    /**
     * Wires the division spinner; a real choice stores divisionCode and loads the districts under
     * that division code.
     */
    fun divisonlist() {
        divisonListAdapter = TahsilDropDownAdapter(requireContext(), divisionList)
        binding.root.findViewById<Spinner>(R.id.divison).adapter = divisonListAdapter
        binding.root.findViewById<Spinner>(R.id.divison)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    val division = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                   divisionCode =division.code
                    observeTahsils(division.code, "District")


                } else {
                    divisionCode =""
                }
            }

        }


    }

    /**
     * Refills the district spinner as placeholder plus results and resets it to index 0. An empty
     * result hides the district row and shows a toast, so the user cannot pick a district.
     */
    fun updateDistrictList(list: List<TahsilModel.TahsilModelData>) {
        districtList.clear()
        districtList.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select District*", null))
        viewOflayout?.findViewById<Spinner>(R.id.district)
            ?.setSelection(0)
        if (list.size > 0) {
            districtList.addAll(list)

            if (::districtListAdapter.isInitialized)
                districtListAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                View.GONE

            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same refill rule as updateDistrictList, applied to the division spinner and its row.
     */
    fun updateDivisionList(list: List<TahsilModel.TahsilModelData>) {
        divisionList.clear()
        divisionList.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select Division*", null))
        viewOflayout?.findViewById<Spinner>(R.id.divison)
            ?.setSelection(0)
        if (list.size > 0) {
            divisionList.addAll(list)

            if (::divisonListAdapter.isInitialized)
                divisonListAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                View.GONE

            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The CVC question for form 2: "yes" shows the nurse row and sets cvcOpen true, "No" hides it
     * and sets false. The button reads "Next" only for "yes", though the final label also depends
     * on the nurse answer.
     */
    fun cvcOpenDialog(){
        val hosp = binding.root.findViewById<Spinner>(R.id.cvc_opne)
        val workingdayslist: MutableList<String> = ArrayList()


        workingdayslist.add("CVC open at the time of visit?")
        workingdayslist.add("yes")
        workingdayslist.add("No")


        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, workingdayslist)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.cvc_opne).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.cvc_opne)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    if (hosp.selectedItemPosition > 0) {

                        when(position){

                            1->{
                                binding.root.findViewById<RelativeLayout>(R.id.nurse_layout).visibility =View.VISIBLE
                                cvcOpen =true
                            }

                            2->{
                                binding.root.findViewById<RelativeLayout>(R.id.nurse_layout).visibility =View.GONE
                                cvcOpen =false
                            }
                        }



                        if (cvcOpen == true) {
                            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.text ="Next"
                        }else{

                            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.text ="Submit Form"
                        }


                    } else {
                        cvcOpen =null
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            })
    }

    /**
     * The nurse question also sets the button label; the spinner changed last decides it. For
     * example, CVC "yes" then nurse "No" ends on "Submit Form", which matches the submit handler,
     * since it needs both answers to be "yes" before going on.
     */
    fun nurseAvailableDialog(){
        val hosp = binding.root.findViewById<Spinner>(R.id.nurse_available)
        val workingdayslist: MutableList<String> = ArrayList()


        workingdayslist.add("Was a nurse/vaccinator/doctor available for vaccine administration?")
        workingdayslist.add("yes")
        workingdayslist.add("No")


        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, workingdayslist)

        binding.root.findViewById<Spinner>(R.id.nurse_available).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.nurse_available)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    if (hosp.selectedItemPosition > 0) {

                        when(position){

                            1->{

                                nurseVaccination =true
                            }

                            2->{

                                nurseVaccination =false
                            }
                        }



                        if (nurseVaccination == true) {
                            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.text ="Next"
                        }else{

                            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.text ="Submit Form"
                        }


                    } else {
                        // Back on the prompt, the answer returns to null and validation asks for
                        // it again while CVC is "yes".
                        nurseVaccination =null
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            })
    }

    companion object {
        /**
         * Returns a fragment with no arguments; the caller must set "form_id", or fieldsShow
         * leaves formid at 0 and no form-specific checks or routing apply.
         */
        fun newInstance(): FixedSiteFormFragment {
            return FixedSiteFormFragment()
        }
    }

}
