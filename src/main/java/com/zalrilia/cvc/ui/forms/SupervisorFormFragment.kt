/*
 * Runs the supervisor monitoring form, sent as form id 2. It fills location and detail dropdowns,
 * checks the entries, and passes them as JSON to CustomIndicatorFragment. When the view is built,
 * the stored user row decides which location selector is shown and which parent code is queried.
 * observeTahsils then sends the answer to the division, district or tehsil list, and choosing a
 * tehsil loads its UCs. Each dropdown keeps a prompt row at position 0, and its listener writes
 * the chosen code or text into a selected* field, or clears it to an empty string. formvalidate
 * reads those fields and copies them into formSite only when every check passes.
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
import android.widget.TimePicker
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
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.data.remote.domain.TahsilModel.TahsilModelData
import com.zalrilia.cvc.data.remote.domain.UCModel.UCModelData
import com.zalrilia.cvc.databinding.SupervisorMonitoringFormBinding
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

import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The view is built once per instance and kept in viewOflayout, so entries made before moving on
 * to the indicator page are still there when the same instance shows its view again.
 */
class SupervisorFormFragment : Fragment() , IOnBackPressed{


    /**
     * Assigned only inside the first onCreateView pass; the helper methods read binding.root, so
     * they may run only after that inflation.
     */
    lateinit var binding: SupervisorMonitoringFormBinding
    private lateinit var viewModel: SuperviorViewModel

    /**
     * The three TahsilDropDownAdapter instances sit over districtList, divisionList and list
     * respectively; those lists are changed in place and then the adapter is notified, never
     * reassigned.
     */
    lateinit var districtListAdapter: TahsilDropDownAdapter
    lateinit var divisonListAdapter: TahsilDropDownAdapter
    lateinit var tahsildataAdapter: TahsilDropDownAdapter
    lateinit var ucAdapter: UCDropDownAdapter

    /**
     * Cached root view; non-null means setup has already run, and onCreateView then returns it
     * unchanged.
     */
    var viewOflayout: View? = null
    var options: ArrayList<Option> = arrayListOf()
    var indicatormodel: ArrayList<IndicatorModel> = arrayListOf()
    var subindicatormodel: ArrayList<IndicatorModel> = arrayListOf()

    /**
     * Backing list of ucAdapter: the "-1" prompt row first, then the UCs of the current tehsil, or
     * empty while none are loaded.
     */
    var uclist: ArrayList<UCModelData> = arrayListOf()
    /**
     * Backing list of the tehsil spinner, with the "-1" prompt row at index 0 once
     * updateTahislList has run.
     */
    var list: ArrayList<TahsilModelData> = arrayListOf()

    /**
     * Each selected* field is an empty string while its dropdown sits on the prompt row;
     * formvalidate tests the required ones against "".
     */
    var selectedWorkingDay: String = ""
    var selectedAgency: String = ""
    /**
     * Written only by formvalidate after all checks pass, then serialized by the Next button.
     */
    var formSite = FormSubmitModel()
    var selectedDesignation: String = ""
    var selectedUCName: String = ""
    var selectedUCCode: String = ""
    var selectedTahsilCode: String = ""
    var selectedTahsilName: String = ""

    /**
     * Start from the user row and are replaced when the district or division spinner changes;
     * choosing the prompt row again sets them to "".
     */
    var districtCode: String = ""
    var divisionCode: String = ""
    var districtList: ArrayList<TahsilModelData> = arrayListOf()
    var divisionList: ArrayList<TahsilModelData> = arrayListOf()


    companion object {

        fun newInstance() = SupervisorFormFragment()
    }

    override fun onBackPressed(): Boolean {

        return false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (activity as DashboardActivity?)!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        if (viewOflayout == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.supervisor_monitoring_form, container, false)
            // The layout binding gets the instance from Koin's getViewModel, while the fragment's
            // own queries below go through viewModel.
            binding.vm = getViewModel<SuperviorViewModel>()
            binding.lifecycleOwner = this
            viewModel = ViewModelProviders.of(this).get(SuperviorViewModel::class.java)
            viewOflayout = binding.getRoot()
            // The questions of form 2 are fetched into the database while the form is filled in.
            getViewModel<DashboardViewModel>().getFields(progressDialog(requireActivity(), "Loading Form...", ""), "2", Prefs.getString(AppConstant.TOKEN, ""), requireContext())
            // fieldsShow, agency and designation look up views through viewOflayout, so they must
            // come after it is assigned above.
            fieldsShow()//visibility Field
            // tahsils sets up a listener that calls ucAdapter with no isInitialized check, so
            // ucList has to run in this same setup pass, before any selection callback.
            tahsils()
            ucList()
            selectDate()
            workingDays()
            agency()
            designation()


            // The division and district adapters must exist before the user observer below starts
            // filling their lists.
            divisonlist()
            districtlist()


            viewModel.getUser()?.observe(viewLifecycleOwner, Observer<PagedList<User>> {
                // Only the first user row is read; an empty paged list (no user stored yet) is
                // skipped until the user row arrives.
                if (it.isEmpty()) return@Observer
                districtCode = it[0]?.districtCode.toString()
                divisionCode = it[0]?.divisionCode.toString()
                var citycode: String = ""
                var lvl: String = ""
                // The user's level picks the selector to show and the rank listed under it: a
                // Province user gets parent "0" and level "Division". A Division user gets their
                // divisionCode and "District". A District user gets their districtCode and
                // "Tehsil".
                if (it[0]?.userLVL == UserLevel.Province.level) {
                    lvl = "Division"
                    citycode = "0"
                    viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility = View.VISIBLE
                } else if (it[0]?.userLVL == UserLevel.Division.level) {
                    citycode = it[0]?.divisionCode.toString()
                    lvl = "District"
                    viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility = View.VISIBLE
                }
                else if (it[0]?.userLVL == UserLevel.District.level) {
                    lvl = "Tehsil"
                    citycode = it[0]?.districtCode.toString()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE
                    observeTahsils(districtCode, lvl)

                } else if (it[0]?.userLVL == UserLevel.Tehsil.level) {
                    lvl = "UC"
                    citycode = it[0]?.districtCode.toString()
                    selectedTahsilCode = it[0]?.tehsilCode.toString()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE
                    updateUClList(it[0]?.tehsilCode.toString())

                } else if (it[0]?.userLVL == UserLevel.UC.level) {
                    viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.GONE
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                    selectedUCCode = it[0]?.ucCode.toString()
                    selectedTahsilCode = it[0]?.tehsilCode.toString()

                }
                // Runs for every level; for a District user it repeats the tehsil request made in
                // that branch with the same code, and updateTahislList clears the list before each
                // fill, so the rows are not doubled.
                observeTahsils(citycode, lvl)
            })


            binding.root!!.findViewById<Button>(R.id.next_btn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // formvalidate both checks the entries and fills formSite, so the JSON built
                    // next is current only when it returns true.
                    if (formvalidate()) {
                        var gson = Gson();
                        val json: String = gson.toJson(formSite)
                        val bundle = Bundle()
                        // The next fragment gets the filled form as JSON under "parent_form" and
                        // the form id under "form_id".
                        bundle.putString("parent_form", json)
                        bundle.putInt("form_id", 2)
                        val fragment = CustomIndicatorFragment.newInstance()
                        fragment.setArguments(bundle)
                        // Needs the fragment to be attached; replacing R.id.frame with the back
                        // stack name "CustomIndicators" lets Back return to this fragment.
                        val transaction: FragmentTransaction = activity?.getSupportFragmentManager()!!.beginTransaction()
                        transaction.replace(R.id.frame, fragment)
                        transaction.addToBackStack("CustomIndicators")
                        transaction.commit()

                    }
                }
            })

            binding.root!!.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    (activity as DashboardActivity?)!!.onBackPressed()


                }
            })


        }


        return viewOflayout
    }


    fun workingDays() {
        // Position 0 is the prompt; positions 1 to 4 give "1", "2", "3" and "Catch up".
        val workingdayslist: MutableList<String>
        workingdayslist = ArrayList()
        workingdayslist.add("Day of Work*")
        workingdayslist.add("1")
        workingdayslist.add("2")
        workingdayslist.add("3")
        workingdayslist.add("Catch up")

        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, workingdayslist)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root?.findViewById<Spinner>(R.id.day_of_work)?.setAdapter(dataAdapter)

        binding.root?.findViewById<Spinner>(R.id.day_of_work)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Reads the spinner's own position instead of the callback argument, with the same
                // result; for example, position 4 stores "Catch up" and position 0 stores "".
                if (binding.root?.findViewById<Spinner>(R.id.day_of_work)?.getSelectedItemPosition()!! > 0) {
                    selectedWorkingDay = binding.root?.findViewById<Spinner>(R.id.day_of_work)?.getSelectedItem().toString()
                } else {
                    selectedWorkingDay = ""

                }

            }


            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        })
    }

    fun selectDate() {
        // Hour and minute are read once, when selectDate runs during setup, so the dialog always
        // opens at that time rather than at the moment of the click.
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val Minut = c[Calendar.MINUTE]
        binding.root?.findViewById<Button>(R.id.btn_time)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                val tpd = TimePickerDialog(context,
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                                // The text is built without zero padding before timeConvertor gets
                                // it, so 9:05 arrives as "9:5"; the result goes into in_time,
                                // which formvalidate reads.
                                binding.root.findViewById<TextView>(R.id.in_time).setText(timeConvertor("$hourOfDay:$minute"))
                            }
                        }, hour, Minut,
                        false)
                tpd.show()

            }
        })
    }

    fun tahsils() {
        tahsildataAdapter = TahsilDropDownAdapter(requireContext(), list)
        binding.root?.findViewById<Spinner>(R.id.tehsil)?.setAdapter(tahsildataAdapter)
        binding.root?.findViewById<Spinner>(R.id.tehsil)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Cleared before the new fetch so UCs of the previous tehsil can't be picked, and
                // the UC chosen there is dropped with them.
                uclist.clear()
                ucAdapter.notifyDataSetChanged()
                selectedUCCode = ""
                if (position > 0) {
                    // Positions above 0 are TahsilModelData rows from list; the code goes to
                    // formSite and the name is shown in the form.
                    val tehsil = parent?.getItemAtPosition(position) as TahsilModelData
                    selectedTahsilCode = tehsil.code
                    selectedTahsilName = tehsil.name.toString()
                    // A new observer is added on every tehsil change, and earlier observers stay
                    // attached; an answer for a tehsil no longer selected is ignored, and each
                    // answer replaces the list rather than appending to it.
                    viewModel.getUCList(tehsil.code, "UC")?.observe(viewLifecycleOwner, Observer {
                        // tehsil is captured per observer, so this compares the code it was asked
                        // for with the one selected now.
                        if (tehsil.code != selectedTahsilCode) return@Observer
                        uclist.clear()

                        if (it.size > 0) {
                            // The prompt row is inserted first so the UC spinner keeps the same
                            // position-0 rule as the other dropdowns.
                            uclist.add(0, UCModelData("-1", null, "Please Select UC*",null))
                            uclist.addAll(it)
                            if (this@SupervisorFormFragment::ucAdapter.isInitialized) {
                                ucAdapter.notifyDataSetChanged()

                            }
                            viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE
                            viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)
                        } else {
                            if (this@SupervisorFormFragment::ucAdapter.isInitialized) {
                                ucAdapter.notifyDataSetChanged()
                            }
                            viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                            // context!! requires the fragment to be attached when the answer
                            // arrives.
                            Toast.makeText(context!!, "No UC Found", Toast.LENGTH_LONG).show()

                        }
                    })
                } else {
                    // Also leaves selectedUCCode empty from the reset above, so validation stops
                    // at the tehsil check.
                    selectedTahsilCode = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }


    fun ucList() {

        // The adapter is built over uclist itself, which tahsils and updateUClList change in
        // place.
        ucAdapter = UCDropDownAdapter(requireContext(), uclist)
        binding.root?.findViewById<Spinner>(R.id.uc)?.setAdapter(ucAdapter)
        binding.root?.findViewById<Spinner>(R.id.uc)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    val uc = parent?.getItemAtPosition(position) as UCModelData
                    // UCs are identified by id, while tehsils use code; position 0 clears only the
                    // code.
                    selectedUCCode = uc.id.toString()
                    selectedUCName = uc.name.toString()
                } else {
                    selectedUCCode = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }


    fun fieldsShow() {
        // The user type is read from Prefs; any value other than the two listed leaves every field
        // visible.
        when (Prefs.getString(AppConstant.USER_TYPE, "")) {
            "Technical" -> {

            }
            "Administrative" -> {
                // These three fields are hidden for Administrative users, and formvalidate skips
                // the day-of-work check for the same type.
                viewOflayout?.findViewById<RelativeLayout>(R.id.day_of_work_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<LinearLayout>(R.id.time_layout)?.visibility = View.GONE
                viewOflayout?.findViewById<RelativeLayout>(R.id.supervisor_agency_layout)?.visibility = View.GONE
            }
        }
    }

    fun agency() {

        // Index 0 is the prompt; any later index stores its label text as selectedAgency.
        val categories: MutableList<String> = ArrayList()
        categories.add("Supervisor Agency*")
        categories.add("Govt")
        categories.add("WHO")
        categories.add("Unicf")
        categories.add("Other")

        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, categories)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        viewOflayout?.findViewById<Spinner>(R.id.supervisor_agency)?.setAdapter(dataAdapter)

        viewOflayout?.findViewById<Spinner>(R.id.supervisor_agency)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // formvalidate does not check the agency, so an unselected agency is stored as "".
                if (viewOflayout?.findViewById<Spinner>(R.id.supervisor_agency)?.getSelectedItemPosition()!! > 0) {
                    selectedAgency = viewOflayout?.findViewById<Spinner>(R.id.supervisor_agency)?.getSelectedItem().toString()
                } else {
                    selectedAgency = ""

                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        })


    }

    fun designation() {
        // The chosen label, such as "UCMO" at position 1, is stored as text and later used for
        // both designation fields of formSite.
        val designations: MutableList<String> = ArrayList()
        designations.add("Supervisor Designation*")
        designations.add("UCMO")
        designations.add("AIC")

        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, designations)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        viewOflayout?.findViewById<Spinner>(R.id.designation_spinner)?.setAdapter(dataAdapter)

        viewOflayout?.findViewById<Spinner>(R.id.designation_spinner)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                if (viewOflayout?.findViewById<Spinner>(R.id.designation_spinner)?.getSelectedItemPosition()!! > 0) {
                    selectedDesignation = viewOflayout?.findViewById<Spinner>(R.id.designation_spinner)?.getSelectedItem().toString()
                } else {
                    selectedDesignation = ""

                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        })


    }

    fun formvalidate(): Boolean {
        var valid = true
        // in_time is read but not copied into formSite.
        var intime = viewOflayout?.findViewById<TextView>(R.id.in_time)?.getText().toString()
        var superviosr_name = viewOflayout?.findViewById<TextInputEditText>(R.id.superviosr_name)?.getText().toString()

        // Checks run in a fixed order (tehsil, UC, designation, name, then day of work for
        // Technical users), and only the first missing entry is reported before returning false.
        if (selectedTahsilCode == "") {


            SweetAlertDialog(context).setTitleText("Please Select Tehsil / Town").show()
            return false
        } else if (selectedUCCode == "") {
            SweetAlertDialog(context).setTitleText("Please Select UC").show()
            return false
        } else if (selectedDesignation == "") {
            SweetAlertDialog(context).setTitleText("Please Select Designation").show()
            return false

        } else if (superviosr_name.isEmpty()) {


            // The name is reported as an error on the text field itself rather than as a dialog.
            viewOflayout?.findViewById<TextInputEditText>(R.id.superviosr_name)?.error = "Please Add Supervisor Name"
            return false
        }




        when (Prefs.getString(AppConstant.USER_TYPE, "")) {

            "Technical" -> {
                if (selectedWorkingDay.isEmpty()) {
                    SweetAlertDialog(context).setTitleText("Please Select Day of work").show()
                    return false
                }
            }
            "Administrative" -> {


            }
        }

        // Reaching here means every check passed; valid never changes, so the method then returns
        // true after copying every selection into formSite.
        formSite.formId = 2
        formSite.tehsilName = selectedTahsilName
        formSite.tehsilCode = selectedTahsilCode
        formSite.ucCode = selectedUCCode
        formSite.ucName = selectedUCName
        formSite.dayofwork = selectedWorkingDay
        formSite.formName = "Supervisor Monitoring Form"
        formSite.supervisorAgency = selectedAgency
        formSite.supervisorName = superviosr_name
        formSite.districtCode = districtCode
        formSite.divisionCode = divisionCode
        // The same designation text fills both designationId and designationofmonitor.
        formSite.designationId = selectedDesignation
        formSite.designationofmonitor = selectedDesignation

        return valid


    }

    /**
     * Used for Tehsil-level users, whose tehsil comes from the user row instead of the tehsil
     * spinner.
     */
    fun updateUClList(tehsilCoce: String) {
        // Cleared before the request; the observer then puts the prompt row in front of the
        // results.
        uclist.clear()

        viewModel.getUCList(tehsilCoce, "UC")?.observe(viewLifecycleOwner, Observer {

            if (it.size > 0) {
                uclist.add(0, UCModelData("-1", null, "Please Select UC*",null))
                uclist.addAll(it)
                if (this::ucAdapter.isInitialized) {
                    ucAdapter.notifyDataSetChanged()
                }
                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE
                // Returning to the prompt leaves the user to pick a UC before validation passes.
                viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)
            } else {
                if (this::ucAdapter.isInitialized) {
                    ucAdapter.notifyDataSetChanged()
                }
                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                Toast.makeText(context, "No UC Found", Toast.LENGTH_LONG).show()

            }
        })
    }

    /**
     * The code is the parent whose children are listed: "0", a division code or a district code.
     * The answer goes to a list only when level matches the Division, District or Tehsil value of
     * UserLevel, and a UC level does nothing here.
     */
    fun observeTahsils(districtCode: String, level: String) {
        viewModel.getTahsilList(districtCode, level)?.observe(viewLifecycleOwner, Observer { it ->
            if (level == UserLevel.Division.level) {
                updateDivisionList(it)
            } else if (level == UserLevel.District.level) {
                updateDistrictList(it)
            } else if (level == UserLevel.Tehsil.level) {
                updateTahislList(it)
            } else if (level == UserLevel.UC.level) {

            }
        })

    }

    /**
     * The prompt row is added and the spinner reset even when no tehsils come back, so only the
     * prompt can then be chosen.
     */
    fun updateTahislList(tehsils: List<TahsilModelData>) {
        list.clear()
        list.add(0, TahsilModelData("-1", null, "Please Select Tehsil*",null))
        viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)

        if (tehsils.size > 0) {
            list.addAll(tehsils)
            if (this::tahsildataAdapter.isInitialized) {
                tahsildataAdapter.notifyDataSetChanged()
            }
            // The tehsil layout stays visible whether or not rows came back; only the toast tells
            // the two cases apart.
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE
        } else {
            if (this::tahsildataAdapter.isInitialized) {
                tahsildataAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE
            Toast.makeText(requireContext(), "No Tahsil Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Choosing a district requests its tehsils and makes its code the districtCode sent in
     * formSite, replacing the one from the user row.
     */
    fun districtlist() {
        districtListAdapter = TahsilDropDownAdapter(requireContext(), districtList)
        binding.root?.findViewById<Spinner>(R.id.district)?.setAdapter(districtListAdapter)
        binding.root?.findViewById<Spinner>(R.id.district)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    val district = parent?.getItemAtPosition(position) as TahsilModelData
                    observeTahsils(district.code, "Tehsil")
                    districtCode = district.code;
                } else {
                    districtCode = "";
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    /**
     * A division row leads to a district request only when its lvl is set; its code becomes
     * divisionCode either way.
     */
    fun divisonlist() {
        divisonListAdapter = TahsilDropDownAdapter(requireContext(), divisionList)
        binding.root?.findViewById<Spinner>(R.id.divison)?.setAdapter(divisonListAdapter)
        binding.root?.findViewById<Spinner>(R.id.divison)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The tehsil and UC chosen under the old division go: back to the tehsil prompt,
                // whose listener clears both codes.
                viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)
                if (position > 0) {
                    val division = parent?.getItemAtPosition(position) as TahsilModelData
                    divisionCode = division.code
                    if (division.lvl != null) {
                        observeTahsils(division.code, "District")

                    }


                } else {
                    divisionCode = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    /**
     * Fills the district spinner behind a "-1" prompt row; with no rows the district selector is
     * hidden and a toast is shown.
     */
    fun updateDistrictList(list: List<TahsilModelData>) {
        districtList.clear()
        districtList.add(0, TahsilModelData("-1", null, "Please Select District*",null))
        viewOflayout?.findViewById<Spinner>(R.id.district)?.setSelection(0)
        if (list.size > 0) {
            districtList.addAll(list)
            if (this::districtListAdapter.isInitialized) {
                districtListAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility = View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility = View.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same pattern for divisions: prompt row first, results after it, and the layout hidden with a
     * toast when nothing comes back.
     */
    fun updateDivisionList(list: List<TahsilModelData>) {
        divisionList.clear()
        divisionList.add(0, TahsilModelData("-1", null, "Please Select Division*",null))
        viewOflayout?.findViewById<Spinner>(R.id.divison)?.setSelection(0)
        if (list.size > 0) {
            divisionList.addAll(list)
            if (this::divisonListAdapter.isInitialized) {
                divisonListAdapter.notifyDataSetChanged()
            }
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility = View.VISIBLE
        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility = View.GONE
            Toast.makeText(requireContext(), "No Division Found", Toast.LENGTH_LONG).show()
        }
    }
}
