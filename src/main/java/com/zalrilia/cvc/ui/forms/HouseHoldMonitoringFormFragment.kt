/*
 * Builds household monitoring form 6. Its location pickers cascade from division to district to
 * tehsil to UC, starting at the logged-in user's level, and it adds spinners for CBV area, day of
 * work and population type. onCreateView inflates the layout once and wires every spinner, then
 * observes the stored user to choose which picker to show and which list to fetch first. Each
 * fetched list goes through observeTahsils into an update method that rebuilds a backing list with
 * a prompt row at index 0 and notifies its adapter. On submit, formvalidate checks the chosen
 * values and copies them into formSite, which is then handed as JSON to CustomIndicatorFragment.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.databinding.HouseholdMonitoringFormBinding
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.DashboardViewModel
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs

import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HouseHoldMonitoringFormFragment : Fragment(), IOnBackPressed {


    /**
     * Comes from the ViewModelProviders lookup in onCreateView and serves the user, tehsil and UC
     * list requests; binding.vm is set from a separate Koin lookup.
     */
    private lateinit var viewModel: HouseHoldMonitoringViewModel


    lateinit var dataAdapter: UCDropDownAdapter
    /**
     * Wraps Uclist by reference, so code that refills Uclist in place only has to call
     * notifyDataSetChanged for the UC spinner to follow.
     */
    lateinit var ucAdapter: UCDropDownAdapter
    /**
     * Wraps the list field by reference; updateTahislList refills that list and notifies this
     * adapter.
     */
    lateinit var tahsildataAdapter: TahsilDropDownAdapter
    /**
     * Wraps DistrictList by reference; updateDistrictList refills it in place.
     */
    lateinit var districtListAdapter: TahsilDropDownAdapter
    /**
     * Wraps DivisionList by reference; updateDivisionList refills it in place.
     */
    lateinit var divisonListAdapter: TahsilDropDownAdapter


    lateinit var binding: HouseholdMonitoringFormBinding
    /**
     * Cached root view. Once it is set, later onCreateView calls return it as is, with its
     * spinners, listeners and entered values, instead of inflating again.
     */
    var viewOflayout: View? = null

    var options: ArrayList<Option> = ArrayList()
    var indicatormodel: ArrayList<IndicatorModel> = ArrayList()
    var subindicatormodel: ArrayList<IndicatorModel> = ArrayList()
    /**
     * Backing rows for the tehsil spinner; once filled by updateTahislList, index 0 is the "-1"
     * prompt row.
     */
    var list: ArrayList<TahsilModel.TahsilModelData> = ArrayList()
    /**
     * Backing rows for the UC spinner; index 0 is the "-1" prompt row whenever a non-empty UC list
     * has arrived.
     */
    var Uclist: ArrayList<UCModel.UCModelData> = ArrayList()
    var DistrictList: ArrayList<TahsilModel.TahsilModelData> = ArrayList()
    var DivisionList: ArrayList<TahsilModel.TahsilModelData> = ArrayList()

    /**
     * For all the selected values below, an empty string means nothing is chosen; spinner
     * listeners reset them to "" when their prompt row is picked, and formvalidate tests for
     * emptiness.
     */
    var selectedUCName: String = ""
    var selectedUCCode: String = ""
    var selectedTahsilCode: String = ""
    var selectedTahsilName: String = ""
    /**
     * Starts from the user record and is overwritten by the district picker; it is submitted as
     * the form's districtCode.
     */
    var districtCode: String = ""
    /**
     * Starts from the user record and is overwritten by the division picker; it is submitted as
     * the form's divisionCode.
     */
    var divisionCode: String = ""
    var selectedCBV: String = ""
    var selectedDate: String = ""
    var selectedWorkingDay: String = ""
    var selectedPopulation: String = ""

    /**
     * One instance is reused for the fragment's life; formvalidate overwrites its fields on every
     * successful check before it is serialized.
     */
    var formSite: FormSubmitModel = FormSubmitModel()


    companion object {
        fun newInstance() = HouseHoldMonitoringFormFragment()
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Hides the activity toolbar every time the view is requested, including on return from the
     * back stack, before the cached view is handed back.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE


        // Everything below runs once per fragment instance, so listeners and observers are not
        // registered a second time when the fragment's view is shown again.
        if (viewOflayout == null) {

            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.household_monitoring_form,
                    container,
                    false
            )
            binding.vm = getViewModel()
            binding.lifecycleOwner = this


            viewModel = ViewModelProviders.of(this).get(HouseHoldMonitoringViewModel::class.java)
            // viewOflayout must be set before fieldsShow and populationType run, since both look
            // views up through it; called earlier, their lookups would find nothing.
            viewOflayout = binding.root
            // The questions of form 6 are fetched into the database while the form is filled in.
            getViewModel<DashboardViewModel>().getFields(progressDialog(requireActivity(), "Loading Form...", ""), "6", Prefs.getString(AppConstant.TOKEN, ""), requireContext())
            // Hides the technical-only fields for Administrative users before any spinner is
            // wired.
            fieldsShow()

            // The spinner setup calls create each adapter around its backing list before any list
            // result arrives; the update methods only notify adapters they find initialized.
            divisonlist()

            districtlist()
            tahsils()
            // ucList sets ucAdapter here, before the layout is drawn and the spinners report their
            // first selection; the tehsil listener calls ucAdapter without an initialization
            // check.
            ucList()
            cbvArea()
            workingDays()
            populationType()



            viewModel.uiEventLiveData.observe(this, Observer {
                it?.second
            })


            // Show the location picker that matches the logged-in user's level
            viewModel.getUser()?.observe(viewLifecycleOwner, {
                // Parent code for the first list to fetch: "0" for Province users, the user's
                // division code for Division users, and the user's district code for District and
                // Tehsil users.
                var mdistrictCode = ""
                // Only the first user record is read, once one is stored; districtCode and
                // divisionCode are taken from it regardless of level and are later copied into the
                // submitted form.
                if (it.isEmpty()) return@observe
                districtCode = it[0]?.districtCode.toString()
                divisionCode = it[0]?.divisionCode.toString()
                var level = ""
                // Province user: the division picker is shown and divisions are requested with
                // parent "0".
                if (it[0]?.userLVL == UserLevel.Province.level) {
                    level = "Division"
                    mdistrictCode = "0"
                    viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                            View.VISIBLE
                } else if (it[0]?.userLVL == UserLevel.Division.level) {
                    // Division user: the district picker is shown and the districts under the
                    // user's own division are requested.
                    mdistrictCode = it[0]?.divisionCode.toString()
                    level = "District"
                    viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                            View.VISIBLE

                } else if (it[0]?.userLVL == UserLevel.District.level) {
                    // District user: the tehsil picker is shown and the tehsils under the user's
                    // district are requested, so the user starts at the tehsil choice.
                    level = "Tehsil"
                    mdistrictCode = it[0]?.districtCode.toString()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                            View.VISIBLE
                    observeTahsils(districtCode, level)

                } else if (it[0]?.userLVL == UserLevel.Tehsil.level) {
                    // Tehsil user: the tehsil is fixed from the record, so tehsil validation
                    // passes without a pick, and the UC list for that tehsil is loaded at once.
                    level = "UC"
                    mdistrictCode = it[0]?.districtCode.toString()
                    selectedTahsilCode = it[0]?.tehsilCode.toString()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                            View.VISIBLE
                    updateUClList(it[0]?.tehsilCode.toString())
                } else if (it[0]?.userLVL == UserLevel.UC.level) {

                    viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                            View.GONE
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                            View.GONE
                    selectedUCCode = it[0]?.ucCode.toString()
                    selectedTahsilCode = it[0]?.tehsilCode.toString()
                }
                // Runs for every level, asking for the list one level below the user with the
                // parent code chosen above.
                observeTahsils(mdistrictCode, level)
            })



            // Submission only moves on when formvalidate returns true; it has already filled
            // formSite, which is sent as JSON under "parent_form" together with form_id 6.
            binding.root.findViewById<Button>(R.id.bt_submit).setOnClickListener {

                if (!formvalidate()) {
                    return@setOnClickListener
                }
                val gson = Gson()
                val json = gson.toJson(formSite)
                val bundle = Bundle()
                bundle.putString("parent_form", json)
                bundle.putInt("form_id", 6)
                val fragment = CustomIndicatorFragment.newInstance()
                fragment.arguments = bundle
                // Replaces the frame's content and adds the change to the back stack, so going
                // back returns to this fragment and its cached view.
                activity?.supportFragmentManager?.beginTransaction()!!
                        .replace(R.id.frame, fragment)
                        .addToBackStack("CustomIndicators")
                        .commit()

            }

            // The custom back arrow hands off to the activity's own back handling.
            binding.root.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener {
                (activity as DashboardActivity).onBackPressed()
            }
        }

        return viewOflayout
    }

    /**
     * Requests the child locations under the given parent code and routes each result by level: a
     * Division result refills the division picker, District the district picker and Tehsil the
     * tehsil picker. A UC-level result updates nothing here.
     */
    fun observeTahsils(districtCode: String, level: String) {

        viewModel.getTahsilList(districtCode, level)?.observe(viewLifecycleOwner, {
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
                UserLevel.UC.level -> {

                }
            }
        })
    }


    /**
     * Index 0 is the "CBV Area*" prompt, so only positions above 0 count as an answer; the chosen
     * text ("Yes" or "No") is kept in selectedCBV.
     */
    fun cbvArea() {
        val hosp = binding.root.findViewById<Spinner>(R.id.cbv_area)

        val categories: MutableList<String> = ArrayList()
        categories.add("CBV Area*")
        categories.add("Yes")
        categories.add("No")

        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, categories)

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        // attaching data adapter to spinner
        binding.root.findViewById<Spinner>(R.id.cbv_area).adapter = dataAdapter


        binding.root.findViewById<Spinner>(R.id.cbv_area).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                // Reads the spinner's own current position, which matches the position argument;
                // choosing the prompt resets selectedCBV to "".
                if (hosp.selectedItemPosition > 0) {
                    selectedCBV = hosp.selectedItem.toString()

                } else {
                    selectedCBV = ""
                }


            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }


        }
    }



    fun selectDate() {
        val c = Calendar.getInstance()
        val hour: Int = c.get(Calendar.HOUR_OF_DAY)
        val minute: Int = c.get(Calendar.MINUTE)


    }


    /**
     * Wires the tehsil spinner to the list field. Choosing a tehsil starts a UC request, and the
     * UC spinner is filled from its answer.
     */
    fun tahsils() {

        tahsildataAdapter = TahsilDropDownAdapter(requireContext(), list)
        binding.root.findViewById<Spinner>(R.id.tehsil).adapter = tahsildataAdapter
        binding.root.findViewById<Spinner>(R.id.tehsil).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // The UC list and the chosen UC are cleared at once on every tehsil
                        // change, including re-selecting the prompt, so an old tehsil's UCs never
                        // stay in memory or on the spinner.
                        Uclist.clear()
                        // Every tehsil change, the prompt included, also leaves the UC spinner
                        // empty until a new UC list arrives.
                        ucAdapter.notifyDataSetChanged()
                        selectedUCCode = ""


                        // Position 0 is the "-1" prompt row added by updateTahislList, so only
                        // positions above 0 are real tehsils.
                        if (position > 0) {
                            val tehsil = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                            // The code is stored before the request, so the observer below can
                            // compare each answer against the tehsil now selected.
                            selectedTahsilCode = tehsil.code
                            selectedTahsilName = tehsil.name.toString()

                            // Each selection adds a new observer. An answer for a tehsil no longer
                            // selected is ignored, and each answer replaces the list, so the UC
                            // rows don't repeat.
                            viewModel.getUCList(tehsil.code, "UC")?.observe(
                                    viewLifecycleOwner,
                                    {
                                        // Example: choose tehsil A, then B, before A's answer
                                        // arrives; when it does, A's code no longer equals
                                        // selectedTahsilCode and the answer is dropped.
                                        if (tehsil.code != selectedTahsilCode) return@observe
                                        Uclist.clear()
                                        if (it.size > 0) {

                                            // The "-1" prompt row keeps index 0 free, which the UC
                                            // listener's "> 0" check relies on.
                                            Uclist.add(0, UCModel.UCModelData("-1", null, "Please Select UC*", null))
                                            Uclist.addAll(it)
                                            if (this@HouseHoldMonitoringFormFragment::ucAdapter.isInitialized) {
                                                ucAdapter.notifyDataSetChanged()
                                            }
                                            viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                                                    View.VISIBLE
                                            // Resetting to the prompt keeps selectedUCCode empty
                                            // until the user picks a UC from the new list.
                                            viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)
                                        } else {
                                            if (this@HouseHoldMonitoringFormFragment::ucAdapter.isInitialized) {
                                                ucAdapter.notifyDataSetChanged()
                                            }
                                            // With no UCs, the UC picker is hidden and
                                            // selectedUCCode stays "", so formvalidate stops at
                                            // "Please Select UC" while this tehsil is chosen.
                                            viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                                                    View.GONE
                                            Toast.makeText(
                                                    context!!,
                                                    "No UC Found",
                                                    Toast.LENGTH_LONG
                                            )
                                                    .show()
                                        }
                                    })


                        } else {
                            // Choosing the prompt clears the tehsil code, so formvalidate asks for
                            // a tehsil first.
                            selectedTahsilCode = ""
                        }

                    }

                }
    }

    /**
     * Loads the UCs for a fixed tehsil code; it is used for Tehsil-level users, whose tehsil comes
     * from the user record, so it has no stale-answer check.
     */
    fun updateUClList(tehsilCoce: String) {

        // The backing list is emptied once, before the request; the observer adds the prompt row
        // and the results to it.
        Uclist.clear()
        viewModel.getUCList(tehsilCoce, "UC")?.observe(
                viewLifecycleOwner,
                {
                    // A non-empty answer shows the UC picker reset to its prompt; an empty one
                    // hides it and shows "No UC Found".
                    if (it.size > 0) {

                        Uclist.add(0, UCModel.UCModelData("-1", null, "Please Select UC*", null))
                        Uclist.addAll(it)
                        if (this::ucAdapter.isInitialized) {
                            ucAdapter.notifyDataSetChanged()
                        }
                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                                View.VISIBLE
                        viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)

                    } else {
                        if (this::ucAdapter.isInitialized) {
                            ucAdapter.notifyDataSetChanged()
                        }
                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility =
                                View.GONE
                        Toast.makeText(context, "No UC Found", Toast.LENGTH_LONG)
                                .show()
                    }
                })
    }

    /**
     * Creates the UC adapter around Uclist and records the chosen UC. Its id becomes
     * selectedUCCode and its name selectedUCName; the prompt clears the code.
     */
    fun ucList() {


        ucAdapter = UCDropDownAdapter(requireContext(), Uclist)
        binding.root.findViewById<Spinner>(R.id.uc).adapter = ucAdapter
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
                        // Position 0 is the "-1" prompt row, so only positions above 0 are real
                        // UCs.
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

    /**
     * Day-of-work spinner: index 0 is the "Day of Work*" prompt, followed by "1", "2" and "3"; the
     * chosen entry is kept as its text.
     */
    fun workingDays() {
        val hosp = binding.root.findViewById<Spinner>(R.id.day_of_work)

        val workingdayslist: MutableList<String> = ArrayList()
        workingdayslist.add("Day of Work*")
        workingdayslist.add("1")
        workingdayslist.add("2")
        workingdayslist.add("3")

        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, workingdayslist)

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        // attaching data adapter to spinner
        binding.root.findViewById<Spinner>(R.id.day_of_work).adapter = dataAdapter


        binding.root.findViewById<Spinner>(R.id.day_of_work).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                // A real day sets selectedWorkingDay to its text, e.g. position 2 gives "2"; the
                // prompt resets it to "".
                if (hosp.selectedItemPosition > 0) {
                    selectedWorkingDay = hosp.selectedItem.toString()

                } else {
                    selectedWorkingDay = ""
                }


            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }


        }
    }


    /**
     * Checks the form in a fixed order and stops at the first problem, showing a dialog or setting
     * a field error, so the user sees one message at a time. Only when every check passes are the
     * values copied into formSite. Example: an Administrative user with tehsil and UC chosen but
     * no population gets "Please Select Population".
     */
    fun formvalidate(): Boolean {
        var isValid = true

        // Both text inputs are read up front so that their values can be checked and also copied
        // into formSite.
        val teamno = viewOflayout?.findViewById<TextInputEditText>(R.id.team_no)?.text
        val team_no = teamno.toString()


        viewOflayout?.findViewById<TextView>(R.id.in_time)?.text.toString()

        // The account_no input holds the AIC name that is checked and submitted.
        val aicname = viewOflayout?.findViewById<TextInputEditText>(R.id.account_no)?.text.toString()





        // The location checks apply to every user type and come first: tehsil, then UC.
        when {
            selectedTahsilCode == "" -> {
                SweetAlertDialog(context)
                        .setTitleText("Please Select Tehsil / Town")
                        .show()
                return false
            }
            selectedUCCode == "" -> {
                SweetAlertDialog(context)
                        .setTitleText("Please Select UC")
                        .show()
                return false

            }
        }

        // Technical users must also give team number, day of work and AIC name; Administrative
        // users, and any other stored type, skip these checks, in line with fieldsShow hiding
        // those fields for Administrative.
        val user_Type = Prefs.getString(AppConstant.USER_TYPE, "")
        when (user_Type) {
            "Technical" -> {
                when {
                    team_no.isEmpty() -> {
                        // For text inputs the message is set as the field's error instead of a
                        // dialog.
                        viewOflayout?.findViewById<TextInputEditText>(R.id.team_no)?.error =
                                "Please Add Team No"
                        return false
                    }

                    selectedWorkingDay.isEmpty() -> {
                        SweetAlertDialog(context)
                                .setTitleText("Please Select Day of work")
                                .show()
                        return false
                    }
                    aicname.isEmpty() -> {
                        viewOflayout?.findViewById<TextInputEditText>(R.id.account_no)?.error =
                                "Please Add AIC Name"
                        return false
                    }

                }
            }
            "Administrative" -> {

            }
        }

        // Population type is required for every user type.
        if (selectedPopulation.isEmpty()) {
            SweetAlertDialog(context)
                    .setTitleText("Please Select Population")
                    .show()
            return false
        }

        // Every field is overwritten on each successful check, so a second submit after a change
        // sends the new values; form id 6 matches the form_id put in the submit bundle.
        formSite.formId = 6
        formSite.tehsilName = selectedTahsilName
        formSite.tehsilCode = selectedTahsilCode
        formSite.ucCode = selectedUCCode
        formSite.ucName = selectedUCName
        formSite.teamNo = team_no
        formSite.dayofwork = selectedWorkingDay
        formSite.aicname = aicname
        formSite.formName = "HouseHold Monitoring Form"
        formSite.districtCode = districtCode
        formSite.divisionCode = divisionCode
        formSite.populationType = selectedPopulation


        return isValid

    }

    /**
     * Hides team number, day of work, time and AIC name for Administrative users. Technical users,
     * and any other stored type, keep the layout as inflated.
     */
    fun fieldsShow() {
        val user_Type = Prefs.getString(AppConstant.USER_TYPE, "")
        when (user_Type) {
            "Technical" -> {

            }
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
        }

    }


    /**
     * Rebuilds the tehsil list as the "-1" prompt row followed by the results. Unlike the district
     * and division pickers, an empty result keeps the tehsil picker visible with just its prompt
     * and shows "No Tahsil Found".
     */
    fun updateTahislList(tehsils: List<TahsilModel.TahsilModelData>) {


        list.clear()
        list.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select Tehsil*", null))
        // If the spinner was on another row, moving it back to the prompt runs the listener's
        // prompt branch, which clears the tehsil code and the UC list left from the previous
        // parent.
        viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)
        if (tehsils.size > 0) {
            list.addAll(tehsils)
            if (this::tahsildataAdapter.isInitialized) {
                tahsildataAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                    View.VISIBLE
        } else {
            if (this::tahsildataAdapter.isInitialized) {
                tahsildataAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility =
                    View.VISIBLE

            Toast.makeText(requireContext(), "No Tahsil Found", Toast.LENGTH_LONG)
                    .show()

        }
    }

    /**
     * Wires the district spinner to DistrictList. Choosing a district requests its tehsils and
     * stores districtCode for submission; the prompt clears districtCode.
     */
    fun districtlist() {

        districtListAdapter = TahsilDropDownAdapter(requireContext(), DistrictList)
        binding.root.findViewById<Spinner>(R.id.district).adapter = districtListAdapter
        binding.root.findViewById<Spinner>(R.id.district).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // Position 0 is the "-1" prompt row added by updateDistrictList.
                        if (position > 0) {
                            val district = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                            observeTahsils(district.code, "Tehsil")
                            districtCode = district.code

                        } else {
                            districtCode = ""
                        }

                    }

                }
    }


    /**
     * Wires the division spinner to DivisionList. Choosing a division stores divisionCode and
     * requests its districts; the prompt clears divisionCode.
     */
    fun divisonlist() {
        divisonListAdapter = TahsilDropDownAdapter(requireContext(), DivisionList)
        binding.root.findViewById<Spinner>(R.id.divison).adapter = divisonListAdapter
        binding.root.findViewById<Spinner>(R.id.divison).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // The tehsil and UC chosen under the old division go: back to the tehsil
                        // prompt, whose listener clears both codes.
                        viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)
                        if (position > 0) {
                            val division = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                            divisionCode = division.code
                            // Districts are requested only for a division row whose lvl is set;
                            // otherwise the code is stored and the district picker is left as it
                            // is.
                            if (division.lvl != null) {
                                observeTahsils(division.code, "District")
                            }


                        } else {
                            divisionCode = ""
                        }

                    }

                }
    }


    /**
     * Rebuilds DistrictList as the "-1" prompt row followed by the results. An empty result hides
     * the district picker and shows "No District Found".
     */
    fun updateDistrictList(list: List<TahsilModel.TahsilModelData>) {
        DistrictList.clear()
        DistrictList.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select District*", null))
        // Resetting to the prompt clears districtCode through the district listener, if another
        // row was selected.
        viewOflayout?.findViewById<Spinner>(R.id.district)?.setSelection(0)
        if (list.size > 0) {
            DistrictList.addAll(list)
            if (this::districtListAdapter.isInitialized) {
                districtListAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                    View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility =
                    View.GONE

            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG)
                    .show()

        }
    }


    /**
     * Rebuilds DivisionList as the "-1" prompt row followed by the results. An empty result hides
     * the division picker and shows "No Division Found".
     */
    fun updateDivisionList(list: List<TahsilModel.TahsilModelData>) {
        DivisionList.clear()
        DivisionList.add(0, TahsilModel.TahsilModelData("-1", null, "Please Select Division*", null))
        // Resetting to the prompt clears divisionCode through the division listener, if another
        // row was selected.
        viewOflayout?.findViewById<Spinner>(R.id.divison)?.setSelection(0)
        if (list.size > 0) {
            DivisionList.addAll(list)
            if (this::divisonListAdapter.isInitialized) {
                divisonListAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                    View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility =
                    View.GONE

            Toast.makeText(requireContext(), "No Division Found", Toast.LENGTH_LONG)
                    .show()

        }
    }

    /**
     * Population spinner: index 0 is the "Population Type*" prompt, followed by "HRMP" and
     * "Non-HRMP"; formvalidate requires a real choice.
     */
    fun populationType() {
        val categories: MutableList<String> = ArrayList()
        categories.add("Population Type*")
        categories.add("HRMP")
        categories.add("Non-HRMP")

        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, categories)

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        // attaching data adapter to spinner
        viewOflayout?.findViewById<Spinner>(R.id.populationType)?.adapter = dataAdapter
        viewOflayout?.findViewById<Spinner>(R.id.populationType)?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parentView: AdapterView<*>?,
                            selectedItemView: View?,
                            position: Int,
                            id: Long
                    ) {
                        // The spinner is looked up again through viewOflayout; a position above 0
                        // stores the entry's text, and the prompt resets selectedPopulation to "".
                        if (viewOflayout?.findViewById<Spinner>(R.id.populationType)?.selectedItemPosition!! > 0) {
                            selectedPopulation =
                                    viewOflayout?.findViewById<Spinner>(R.id.populationType)?.selectedItem.toString()

                        } else {
                            selectedPopulation = ""
                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) {

                    }

                }
    }

}
