/*
 * Drives the team monitoring form, form 3. It builds the layout once, sets up the division,
 * district, tehsil, UC and day-of-work spinners and a time picker, and hands the filled form to
 * CustomIndicatorFragment. The stored user's level decides which level of the cascade is shown and
 * loaded first. After that, each spinner choice requests the next level's list through
 * observeTahsils or the UC request, and the observers refill the backing lists and notify their
 * adapters. Selections are kept in the selected* and code fields, where an empty string means
 * nothing is chosen. On submit, formvalidate checks these fields and copies them into formSite,
 * and only then is formSite serialized and passed on.
 */
package com.zalrilia.cvc.ui.forms

import android.app.TimePickerDialog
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.databinding.TeamMonitoringFormBinding
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.DashboardViewModel
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.progressDialog
import com.ozoned.customerapp.Utils.timeConvertor
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * Each list spinner keeps a prompt at position 0, so every selection listener treats position 0 as
 * no choice, and real entries start at position 1.
 */
class TeamMoniteringFormFragment : Fragment(), IOnBackPressed {

    companion object {
        /**
         * Takes no arguments; all state is built in onCreateView from preferences and the stored
         * user record.
         */
        fun newInstance() =
            TeamMoniteringFormFragment()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private lateinit var viewModel: TeamMonitoringViewModel
    lateinit var binding: TeamMonitoringFormBinding
    lateinit var tahsildataAdapter: TahsilDropDownAdapter
    lateinit var ucAdapter: UCDropDownAdapter
    /**
     * Root view kept across onCreateView calls. While it is non-null the setup block is skipped,
     * and the same view is returned with its listeners and entered values.
     */
    var viewOflayout: View? = null
    /**
     * Backing list of the tehsil spinner. It is changed in place and then the adapter is notified;
     * after updateTahislList runs, position 0 holds the prompt.
     */
    var list = ArrayList<TahsilModel.TahsilModelData>()
    /**
     * UC spinner entries. They are cleared on every tehsil change and refilled, with a prompt at
     * 0, when a request returns UCs.
     */
    var Uclist = ArrayList<UCModel.UCModelData>()
    var options: ArrayList<Option> = ArrayList()
    var indicatormodel: ArrayList<IndicatorModel> = ArrayList()
    var subindicatormodel: ArrayList<IndicatorModel> = ArrayList()
    /**
     * Text of the chosen day-of-work entry, for example "2" or "Catch up"; empty while the prompt
     * is selected.
     */
    var selectedWorkingDay: String = ""
    /**
     * Filled by formvalidate only after every check passes; the submit handler then serializes it
     * to JSON.
     */
    var formSite: FormSubmitModel = FormSubmitModel()
    /**
     * Selection state read by formvalidate. An empty code means no choice, and an empty tehsil or
     * UC code fails validation before anything else is checked. The names are written only by
     * spinner choices, so they stay empty when the codes come from the user record.
     */
    var selectedUCName: String = ""
    var selectedUCCode: String = ""
    var selectedTahsilCode: String = ""
    var selectedTahsilName: String = ""
    /**
     * These start from the stored user record and are overwritten by district and division spinner
     * choices, becoming empty on the prompt. formvalidate copies whichever value is current.
     */
    var districtCode = ""
    var divisionCode = ""
    lateinit var districtListAdapter: TahsilDropDownAdapter
    lateinit var divisonListAdapter: TahsilDropDownAdapter

    /**
     * Backing lists of the district and division spinners, refilled by updateDistrictList and
     * updateDivisionList with a prompt at position 0.
     */
    var DistrictList = ArrayList<TahsilModel.TahsilModelData>()
    var DivisionList = ArrayList<TahsilModel.TahsilModelData>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar belongs to the host, so the host must be a DashboardActivity or the cast
        // throws. The form supplies its own back button, wired below.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setVisibility(View.GONE)

        // Runs only on the first call; later calls return the cached view as it is.
        if (viewOflayout == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.team_monitoring_form, container, false
            )
            binding.vm = getViewModel()
            binding.lifecycleOwner = this
            viewModel =
                ViewModelProviders.of(this).get(TeamMonitoringViewModel::class.java)
            // viewOflayout must be set here, before the setup calls below, because fieldsShow, the
            // observers and the submit handler look up views through it.
            viewOflayout = binding.root
            // The questions of form 3 are fetched into the database while the form is filled in.
            getViewModel<DashboardViewModel>().getFields(progressDialog(requireActivity(), "Loading Form...", ""), "3", Prefs.getString(AppConstant.TOKEN, ""), requireContext())

            // Order matters: ucList must run in this same pass as tahsils. The tehsil listener
            // calls ucAdapter without an isInitialized check when the spinner reports its first
            // selection.
            fieldsShow()
            tahsils()
            ucList()
            selectDate()
            workingDays()
            divisonlist()
            districtlist()

            //Observing User Information
            viewModel.getUser()?.observe(viewLifecycleOwner, Observer {
                // Only the first user record is read, once one is stored. toString on a null code
                // gives the text "null", not an empty string, so a missing code is sent on as "null".
                if (it.isEmpty()) return@Observer
                districtCode = it[0]?.districtCode.toString()
                divisionCode = it[0]?.divisionCode.toString()
                var mdistrictCode = ""
                var level = ""


                // Each level shows the spinner for the level below it and sets the code and level
                // that the observeTahsils call after this block uses. For example, a Division user
                // with division code 12 gets the district row and a district request for "12". A
                // Province user requests level "Division" with code "0".
                when {
                    it[0]?.userLVL == UserLevel.Province.level -> {
                        (viewOflayout?.findViewById(R.id.divison_layout) as? RelativeLayout)?.visibility =
                            RelativeLayout.VISIBLE
                        mdistrictCode = "0"
                        level = "Division"


                    }

                    it[0]?.userLVL == UserLevel.Division.level -> {
                        (viewOflayout?.findViewById(R.id.district_layout) as? RelativeLayout)?.visibility =
                            RelativeLayout.VISIBLE
                        mdistrictCode = it[0]?.divisionCode.toString()
                        level = "District"

                    }
                    it[0]?.userLVL == UserLevel.District.level -> {
                        (viewOflayout?.findViewById(R.id.tehsil_layout) as? RelativeLayout)?.visibility =
                            RelativeLayout.VISIBLE
                        mdistrictCode = it[0]?.districtCode.toString()
                        level = "Tehsil"
                        observeTahsils(districtCode,"Tehsil")
                    }
                    // A Tehsil user has a fixed tehsil, so its UC list is requested at once
                    // through updateUClList instead of waiting for a tehsil choice.
                    it[0]?.userLVL == UserLevel.Tehsil.level -> {
                        mdistrictCode = it[0]?.districtCode.toString()
                        selectedTahsilCode = it[0]?.tehsilCode.toString()
                        (viewOflayout?.findViewById(R.id.uc_layout) as? RelativeLayout)?.visibility =
                            RelativeLayout.VISIBLE
                        level = "UC"
                        updateUClList(it[0]?.tehsilCode.toString())
                    }
                    // A UC user has both codes fixed by the record, so both pickers are hidden and
                    // level stays empty.
                    it[0]?.userLVL == UserLevel.UC.level -> {
                        (viewOflayout?.findViewById(R.id.tehsil_layout) as? RelativeLayout)?.visibility =
                            RelativeLayout.GONE

                        (viewOflayout?.findViewById(R.id.uc_layout) as? RelativeLayout)?.visibility =
                            RelativeLayout.GONE

                        selectedUCCode = it[0]?.ucCode.toString()
                        selectedTahsilCode = it[0]?.tehsilCode.toString()

                    }
                }
                observeTahsils(mdistrictCode, level)

            })

            (viewOflayout?.findViewById(R.id.bt_submit) as? Button)?.setOnClickListener {
                // formvalidate fills formSite as a side effect, so the JSON below is built only
                // from a form that passed.
                if (formvalidate()) {
                    val gson = Gson()
                    val parent_obj: String = gson.toJson(formSite)

                    val bundle = Bundle()
                    bundle.putString("parent_form", parent_obj)
                    // This form id matches the formId written into formSite and the form "3"
                    // requested in the getFields call.
                    bundle.putInt("form_id", 3)
                    val fragment =
                        CustomIndicatorFragment.newInstance()
                    fragment.arguments = bundle
                    // replace swaps this fragment out, and addToBackStack lets back return to the
                    // same instance. onCreateView then reuses the cached view with the entered
                    // values.
                    val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                    transaction.replace(R.id.frame, fragment)
                    transaction.addToBackStack("CustomIndicators")
                    transaction.commit()

                }
            }

            binding.root.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener {
                (activity as DashboardActivity?)!!.onBackPressed()
            }

        }

        return viewOflayout
    }

    /**
     * The tehsil spinner. A real choice clears the UC state and requests that tehsil's UCs; the
     * prompt at 0 clears the tehsil code as well.
     */
    fun tahsils() {
        tahsildataAdapter =
            TahsilDropDownAdapter(requireContext(), list)
        binding.root.findViewById<Spinner>(R.id.tehsil).adapter = tahsildataAdapter
        binding.root.findViewById<Spinner>(R.id.tehsil).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The UC list is cleared on every tehsil change, including a change back to
                    // the placeholder, so UCs from a previous tehsil are not left selectable or
                    // selected.
                    Uclist.clear()
                    ucAdapter.notifyDataSetChanged()
                    selectedUCCode = ""
                    if (position > 0) {
                        val tehsil = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                        selectedTahsilCode = tehsil.code
                        selectedTahsilName = tehsil.name.toString()
                        // Each selection adds a new observer on the LiveData returned here, tied
                        // to the view lifecycle. The previous observers stay attached until the
                        // view is destroyed; an answer for a tehsil no longer selected is ignored,
                        // and each answer replaces the list.
                        viewModel.getUCList(tehsil.code, "UC")
                            ?.observe(viewLifecycleOwner, Observer {
                                if (tehsil.code != selectedTahsilCode) return@Observer
                                Uclist.clear()
                                // When UCs come back, the prompt is inserted first so real UCs
                                // start at position 1, matching the position > 0 test in ucList.
                                // When none come back, the UC row is hidden and a toast is shown.
                                if (it.size > 0) {
                                    Uclist.add(
                                        0,
                                        UCModel.UCModelData("-1", null, "Please Select UC*", null)
                                    )
                                    Uclist.addAll(it)
                                    if (this@TeamMoniteringFormFragment::ucAdapter.isInitialized)
                                        ucAdapter.notifyDataSetChanged()
                                    (viewOflayout?.findViewById(R.id.uc_layout) as? RelativeLayout)?.visibility =
                                        RelativeLayout.VISIBLE

                                } else {
                                    if (this@TeamMoniteringFormFragment::ucAdapter.isInitialized)
                                        ucAdapter.notifyDataSetChanged()
                                    (viewOflayout?.findViewById(R.id.uc_layout) as? RelativeLayout)?.visibility =
                                        RelativeLayout.GONE
                                    Toast.makeText(context!!, "No UC Found", Toast.LENGTH_LONG)
                                        .show()

                                }
                            })
                    } else {
                        selectedTahsilCode = ""
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
    }

    /**
     * The UC spinner. The stored code is the item's id field. Selecting the prompt clears only the
     * code and leaves the last name in selectedUCName.
     */
    fun ucList() {
        ucAdapter =
            UCDropDownAdapter(requireContext(), Uclist)
        binding.root.findViewById<Spinner>(R.id.uc).adapter = ucAdapter
        binding.root.findViewById<Spinner>(R.id.uc).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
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

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
    }

    /**
     * Fixed day-of-work choices: the prompt at 0, then "1", "2", "3" and "Catch up". The chosen
     * entry's text is itself the stored value.
     */
    fun workingDays() {
        var wokringdayslist = ArrayList<String>()
        wokringdayslist.add("Day of Work*")
        wokringdayslist.add("1")
        wokringdayslist.add("2")
        wokringdayslist.add("3")
        wokringdayslist.add("Catch up")
        val hosp = binding.root.findViewById<Spinner>(R.id.day_of_work)
        val dataAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_item,
            wokringdayslist
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.day_of_work).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.day_of_work).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?, selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    // Reads the position from the spinner rather than from the callback argument.
                    // Both refer to the same spinner, so picking index 4 stores "Catch up".
                    if (hosp.getSelectedItemPosition() > 0) {
                        selectedWorkingDay = hosp.getSelectedItem().toString()
                    } else {
                        selectedWorkingDay = "";
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }
    }

    /**
     * hour and Minut are read once, when selectDate runs during the first onCreateView, so the
     * picker always opens at that time. A form opened at 09:15 offers 09:15 even if the button is
     * tapped at 10:00.
     */
    fun selectDate() {
        var c: Calendar = Calendar.getInstance()
        var hour: Int = c.get(Calendar.HOUR_OF_DAY)
        var Minut: Int = c.get(Calendar.MINUTE)
        binding.root.findViewById<Button>(R.id.btn_time).setOnClickListener {
            // false selects 12-hour mode in the picker. The string is built without zero padding,
            // so 14:05 reaches timeConvertor as "14:5".
            val timePickerDialog = TimePickerDialog(
                context, { view, hourOfDay, minute ->
                    binding.root.findViewById<TextView>(R.id.in_time).setText(
                        timeConvertor(hourOfDay.toString() + ":" + minute)
                    )
                }, hour, Minut, false
            )
            timePickerDialog.show()
        }

    }

    /**
     * Hides the AIC name, day-of-work and time rows for an Administrative user; Technical and any
     * other type keep every row. It must run after viewOflayout is set, or the lookups find
     * nothing. LinearLayout.GONE is the inherited View.GONE, so it applies to each view type used
     * here.
     */
    fun fieldsShow() {
        val USER_TYPE = Prefs.getString(AppConstant.USER_TYPE, "")
        if (USER_TYPE != null) {
            when (USER_TYPE) {
                "Administrative" -> {
                    (viewOflayout?.findViewById(R.id.aic_name_layout) as? TextInputLayout)?.visibility =
                        LinearLayout.GONE
                    (viewOflayout?.findViewById(R.id.day_of_work_layout) as? RelativeLayout)?.visibility =
                        LinearLayout.GONE
                    (viewOflayout?.findViewById(R.id.time_layout) as? LinearLayout)?.visibility =
                        LinearLayout.GONE
                }
                "Technical" -> {
                }
            }
        }
    }

    /**
     * Checks, in order, the tehsil code, the UC code and the team number, then, for a Technical
     * user, the AIC name and the day of work. It returns false at the first failure and shows a
     * dialog or a field error, and it writes formSite only when every check passes. For example, a
     * Technical user with a tehsil and a UC chosen, team "7" and an empty AIC name gets the AIC
     * error, and formSite keeps its previous values.
     */
    fun formvalidate(): Boolean {
        var time:String=""
        if((viewOflayout?.findViewById(R.id.in_time) as? TextView)!=null) {
             time = (viewOflayout!!.findViewById(R.id.in_time) as? TextView)!!.text.toString()
        }

            var validate = true
        val aic_name=(viewOflayout?.findViewById(R.id.aic_name) as? TextInputEditText)?.text.toString()
        val team_no=(viewOflayout?.findViewById(R.id.team_no) as? TextInputEditText)?.text.toString()

        if(selectedTahsilCode==""){
            validate=false
            SweetAlertDialog(context)
                .setTitleText("Please Select Tehsil").show()
            return false
        }
        if(selectedUCCode == ""){
            validate=false
            SweetAlertDialog(context)
                .setTitleText("Please Select UC").show()
            return false
        }
        if(team_no.isEmpty()){
            validate=false
            (viewOflayout?.findViewById(R.id.team_no) as? TextInputEditText)?.error="Please Add Team No"
            return false
        }
        // Administrative users skip the AIC and day checks, matching the rows that fieldsShow
        // hides. Their AIC name and day of work are still copied, as whatever the hidden views
        // hold.
        val USER_TYPE = Prefs.getString(AppConstant.USER_TYPE, "")
        if (USER_TYPE != null) {
            when (USER_TYPE) {
                "Administrative" -> {
                }
                "Technical" -> {
                    if(aic_name.isEmpty()){
                        validate=false
                        (viewOflayout?.findViewById(R.id.aic_name) as? TextInputEditText)?.error="Please Add AIC Name"
                        return false
                    }
                    if(selectedWorkingDay.isEmpty()){
                        validate =false
                        SweetAlertDialog(context)
                            .setTitleText("Please Select Day of work").show()
                        return false

                    }
                }
            }
        }
        formSite.formId = 3
        formSite.teamNo= team_no
        formSite.tehsilName =selectedTahsilName
        formSite.tehsilCode= selectedTahsilCode
        formSite.ucCode= selectedUCCode
        formSite.ucName= selectedUCName
        formSite.dayofwork=selectedWorkingDay
        formSite.aicname= aic_name
        formSite.formName= "Team Monitoring Form"
        // These codes come from the user record or from the division and district spinners,
        // whichever set them last.
        formSite.districtCode=districtCode
        formSite.divisionCode= divisionCode
        return validate
    }


    //updating UC List
    fun updateUClList(tehsilCoce: String) {
        // Used for a Tehsil-level user, whose tehsil comes from the user record. After the list is
        // filled, the spinner is put back on the prompt, so a UC must still be picked before
        // validation passes.
        Uclist.clear()
        viewModel.getUCList(tehsilCoce, "UC")
            ?.observe(viewLifecycleOwner, Observer {
                if (it.size > 0) {
                    Uclist.add(
                        0,
                        UCModel.UCModelData("-1", null, "Please Select UC*", null)
                    )

                    Uclist.addAll(it)
                    if (this::ucAdapter.isInitialized)
                        ucAdapter.notifyDataSetChanged()
                    (viewOflayout?.findViewById(R.id.uc_layout) as? RelativeLayout)?.visibility = RelativeLayout.VISIBLE
                    (viewOflayout?.findViewById(R.id.uc) as? Spinner)?.setSelection(0)
                } else {
                    if (this::ucAdapter.isInitialized)
                        ucAdapter.notifyDataSetChanged()
                    (viewOflayout?.findViewById(R.id.uc_layout) as? RelativeLayout)?.visibility = RelativeLayout.GONE
                    Toast.makeText(context, "No UC Found", Toast.LENGTH_LONG)
                        .show()

                }
            })
    }

    /**
     * Every call adds a new observer, tied to the view lifecycle, to the LiveData returned for
     * this request and routes the result by level. The Division level refills the division list,
     * District the district list and Tehsil the tehsil list; the UC level and any unmatched string
     * update nothing.
     */
    fun observeTahsils(districtCode: String, level: String) {
        viewModel.getTahsilList(districtCode,level)?.observe(viewLifecycleOwner, Observer {
            when {
                level == UserLevel.Division.level -> {
                    updateDivisionList(it)

                }
                level == UserLevel.District.level -> {
                    updateDistrictList(it)
                }
                level == UserLevel.Tehsil.level -> {
                    updateTahislList(it)
                }
                level == UserLevel.UC.level -> {

                }

            }
        })
    }

    /**
     * Rebuilds the tehsil entries: the prompt at 0, followed by the result.
     */
    fun updateTahislList(tehsils: List<TahsilModel.TahsilModelData>) {
        list.clear()
        list.add(
            0,
            TahsilModel.TahsilModelData("-1", null, "Please Select Tehsil / Town*", null)
        )
        // Moving the selection to 0 resets the chosen tehsil through the listener. On an empty
        // result only the placeholder is shown. The tehsil layout stays visible, unlike the
        // district and division lists, which are hidden when empty.
        (viewOflayout?.findViewById(R.id.tehsil) as? Spinner)?.setSelection(0)
        if (tehsils.size > 0) {
            list.addAll(tehsils)
           if (this::tahsildataAdapter.isInitialized)
                tahsildataAdapter.notifyDataSetChanged()

            (viewOflayout?.findViewById(R.id.tehsil_layout) as? RelativeLayout)?.visibility =
                RelativeLayout.VISIBLE

        } else {
            if (this::tahsildataAdapter.isInitialized)
                tahsildataAdapter.notifyDataSetChanged()
            (viewOflayout?.findViewById(R.id.tehsil_layout) as? RelativeLayout)?.visibility =
                RelativeLayout.VISIBLE
            Toast.makeText(requireContext(), "No Tahsil Found", Toast.LENGTH_LONG)
                .show()
        }

    }

    /**
     * The district spinner. Choosing a district loads its tehsils and replaces districtCode; the
     * prompt empties districtCode without clearing the tehsil list.
     */
    fun districtlist() {
        districtListAdapter =
            TahsilDropDownAdapter(requireContext(), DistrictList)
        binding.root.findViewById<Spinner>(R.id.district).adapter = districtListAdapter
        binding.root.findViewById<Spinner>(R.id.district).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        val district = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                        // For example, picking the district at position 2 requests its tehsils,
                        // and updateTahislList then resets the tehsil spinner to the prompt.
                        observeTahsils(district.code,"Tehsil")
                        districtCode = district.code

                    } else {
                        districtCode = ""
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
    }

    /**
     * The division spinner. Every callback, the prompt included, first resets the tehsil spinner;
     * after that, a real choice sets divisionCode.
     */
    fun divisonlist() {
        divisonListAdapter =
            TahsilDropDownAdapter(requireContext(), DivisionList)
        binding.root.findViewById<Spinner>(R.id.divison).adapter = divisonListAdapter
        binding.root.findViewById<Spinner>(R.id.divison).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The tehsil and UC chosen under the old division go: back to the tehsil
                    // prompt, whose listener clears both codes.
                    (viewOflayout?.findViewById(R.id.tehsil) as? Spinner)?.setSelection(0)
                    if (position > 0) {
                        val division = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                         divisionCode = division.code
                        // Districts are requested only when the chosen item's lvl is non-null;
                        // otherwise only the code changes.
                        if(division.lvl!=null) {
                            observeTahsils(division.code, "District")
                        }
                    } else {
                        divisionCode = ""
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
    }

    /**
     * Inside this method, list is the parameter and hides the tehsil field of the same name. On an
     * empty result the district row is hidden rather than showing a lone prompt.
     */
    fun updateDistrictList(list: List<TahsilModel.TahsilModelData>){
        DistrictList.clear()
        DistrictList. add(
            0,
            TahsilModel.TahsilModelData("-1", null, "Please Select District*", null)
        )
        if (list.size > 0) {
            DistrictList.addAll(list)
            if (this::districtListAdapter.isInitialized)
                districtListAdapter.notifyDataSetChanged()
            (viewOflayout?.findViewById(R.id.district_layout) as? RelativeLayout)?.visibility =
                RelativeLayout.VISIBLE
        } else {
            (viewOflayout?.findViewById(R.id.district_layout) as? RelativeLayout)?.visibility =
                RelativeLayout.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG)
                .show()
        }

    }

    /**
     * Works like updateDistrictList, but for divisions: the prompt at 0, the result after it, and
     * the row hidden when the result is empty.
     */
    fun updateDivisionList(list: List<TahsilModel.TahsilModelData>){
        DivisionList.clear()
        DivisionList.add(
            0,
            TahsilModel.TahsilModelData("-1", null, "Please Select Division*", null)
        )
        if (list.size > 0) {
            DivisionList.addAll(list)
            if (this::divisonListAdapter.isInitialized)
                divisonListAdapter.notifyDataSetChanged()
            (viewOflayout?.findViewById(R.id.divison_layout) as? RelativeLayout)?.visibility =
                RelativeLayout.VISIBLE
        } else {
            (viewOflayout?.findViewById(R.id.divison_layout) as? RelativeLayout)?.visibility =
                RelativeLayout.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG)
                .show()
        }
    }
}
