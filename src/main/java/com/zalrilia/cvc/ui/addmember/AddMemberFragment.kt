/*
 * Drives a member-registration form: text fields for name, CNIC, mobile and password, plus
 * spinners for division, district, tehsil, UC, organization, designation and user type.
 * onCreateView inflates the data-bound layout, reads the arguments and wires each spinner to a
 * backing list and adapter. It then observes the signed-in user's record, whose level decides
 * which location codes are preset and which lists are fetched. Spinner listeners and view-model
 * events ("1", "2", "3") write into shared fields such as mDivisonCode, tehsilCode, selectedUC,
 * selectedorganization and selectedDesignation. On the register button, formvalidation checks the
 * fields and copies them with those codes into registerMember, and only then is it sent to the
 * view model.
 */
package com.zalrilia.cvc.ui.addmember

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel.TahsilModelData
import com.zalrilia.cvc.data.remote.domain.UCModel.UCModelData
import com.zalrilia.cvc.databinding.AddMemberFragmentBinding
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.MembersModel
import com.zalrilia.cvc.ui.forms.TahsilDropDownAdapter
import com.zalrilia.cvc.ui.forms.UCDropDownAdapter
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.MaskedEditText
import com.zalrilia.cvc.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registration screen hosted by DashboardActivity; it casts its activity to that type in several
 * places, so it only works inside that activity.
 */
class AddMemberFragment : Fragment(), IOnBackPressed {

    companion object {
        /**
         * Builds the fragment with no arguments, so both argument reads in onCreateView fall into
         * their catch blocks: selectedDesignation stays "" and is_edit stays false.
         */
        fun newInstance() = AddMemberFragment()
    }

    /**
     * Assigned in onCreateView; its root is also kept in viewOflayout, which most view lookups go
     * through.
     */
    lateinit var binding: AddMemberFragmentBinding

    /**
     * Every view-model call in this fragment goes through this field, which is fetched with
     * ViewModelProviders, not through the instance handed to the binding.
     */
    private lateinit var viewModel: AddMemberViewModel


    /**
     * The drop-down adapters wrap the list fields below by reference, so those lists are changed
     * in place and never reassigned; a notifyDataSetChanged call is then enough to refresh a
     * spinner.
     */
    lateinit var divisonListAdapter: TahsilDropDownAdapter
    lateinit var districtListAdapter: TahsilDropDownAdapter
    lateinit var tahsildataAdapter: TahsilDropDownAdapter
    lateinit var ucAdapter: UCDropDownAdapter

    /**
     * designationAdapter is built once, while organizationAdapter is rebuilt each time
     * organization() runs.
     */
    lateinit var designationAdapter: ArrayAdapter<*>
    lateinit var organizationAdapter: ArrayAdapter<*>

    /**
     * Null until onCreateView sets it, so any lookup made through it earlier silently does nothing
     * because of the safe calls.
     */
    var viewOflayout: View? = null

    /**
     * Backing lists for the location spinners; the fill methods put a "-1" placeholder at index 0,
     * so spinner position 0 means nothing chosen.
     */
    var Tahisllist = ArrayList<TahsilModelData>()
    var DistrictList = ArrayList<TahsilModelData>()
    var DivisionList = ArrayList<TahsilModelData>()
    var Uclist = ArrayList<UCModelData>()

    /**
     * selectedUC comes either from the user record (UC level) or from the UC spinner, and null
     * means none chosen; it is sent as ucCode.
     */
    var selectedTahsil: TahsilModelData? = null
    var selectedUC: String? = null


    /**
     * designationsListString holds the names shown in the spinner, with a prompt inserted at index
     * 0 after the names are copied from designationsList.
     */
    var designationsList = ArrayList<DesignationModel.DesignationData>()
    var designationsListString = ArrayList<String>()
    /**
     * Must be non-empty for formvalidation to pass; it is set from the "designation" argument, the
     * designation spinner or the free-text other_designation field, whichever changed last.
     */
    var selectedDesignation: String = ""

    /**
     * Set from the signed-in user's level in the user observer; organization() and the designation
     * request depend on it.
     */
    var level: String = ""

    /**
     * Spinner position p in organizationListString maps to organizationList[p - 1] because of the
     * prompt at index 0; for example, picking position 2 sends organizationList[1].id.
     */
    var organizationList = ArrayList<DesignationModel.DesignationData>()
    var organizationListString = ArrayList<String>()
    var selectedorganization: String? = null

    /**
     * Holds the chosen user-type text, or "" when the prompt row is selected.
     */
    var selectedUserTYpe: String = ""

    /**
     * One instance reused across taps; formvalidation overwrites its fields each time validation
     * passes.
     */
    var registerMember = RegisterMemberModel()

    /**
     * Read from the "is_edit" argument; when true, updateMember prefills the text fields.
     */
    var is_edit:Boolean? = false

    var member = MembersModel.MembersModelData()

    /**
     * Location codes sent with the member; they come from the user's record and are then
     * overwritten by spinner picks, with "" meaning the prompt row was chosen.
     */
    var mDivisonCode:String? = null

    var mDistrictCode:String? = null
    var tehsilCode:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Order matters here: viewOflayout must be set before updateMember and the spinner setup run,
     * and the adapters must exist before the observers can fill their lists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.add_member_fragment, container, false)

        try {
            val bundle = arguments
            // If the bundle or the key is missing, the !! throws, the catch swallows it, and
            // selectedDesignation keeps "".
            selectedDesignation = bundle?.getString("designation")!!

        } catch (_: Exception) {
        }

        // The binding gets a view model through Koin, while code in this class uses the viewModel
        // field set just below.
        binding.vm = getViewModel<AddMemberViewModel>()
        binding.lifecycleOwner = this

        viewModel = ViewModelProviders.of(this).get(AddMemberViewModel::class.java)

        // All later lookups use this root; the activity toolbar is hidden next and shown again in
        // onDestroy.
        viewOflayout = binding.root

        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        try {
            arguments?.let {
                // If "member" is absent, the !! throws before is_edit is read, so edit mode stays
                // off even when "is_edit" is true.
                member = it.getParcelable("member")!!
                is_edit = it.getBoolean("is_edit")
            }
        } catch ( e:Exception){

        }
        // Runs after viewOflayout is set; earlier, its safe calls would leave the fields empty.
        if (is_edit == true) updateMember()

        // At this point level is still "", so organization() skips its UC trimming and only
        // attaches an empty adapter.
        designation()
        organization()
        divisonlist()
        districtlist()
        tahsils()
        ucList()
        userType()



        // Only the first entry of the user list is used; an empty list makes it[0] throw, the
        // catch swallows it, and no codes are set and no lists are requested.
        viewModel.getUser()?.observe(viewLifecycleOwner,{
            try{
                // Parent code passed to observeTahsils: the division code for Division users, the
                // district code for District users, and "" for the other levels.
                var districtCode = ""

                when (it[0]?.userLVL) {
                    // Province users get no preset codes, and observeTahsils has no branch for
                    // their level, so its result is ignored.
                    UserLevel.Province.level -> {
                        level = UserLevel.Province.level
                        viewModel.getOrginization(Prefs.getString(AppConstant.TOKEN, ""),
                        progressDialog(requireActivity(), "Loading Designations...", ""))
                    }
                    // A Division user's division code is used as the parent, so observeTahsils
                    // fills the district spinner with that division's districts.
                    UserLevel.Division.level -> {
                        level = UserLevel.Division.level
                        mDivisonCode = it[0]?.divisionCode
                        districtCode = it[0]?.divisionCode.toString()
                        viewModel.getOrginization(Prefs.getString(AppConstant.TOKEN, ""),
                        progressDialog(requireActivity(), "Loading Designations...", ""))

                    }
                    // District users keep both their own codes, and observeTahsils fills the
                    // tehsil spinner.
                    UserLevel.District.level -> {
                        level = UserLevel.District.level
                        districtCode = it[0]?.districtCode.toString()
                        mDistrictCode = it[0]?.districtCode
                        mDivisonCode = it[0]?.divisionCode
                        viewModel.getOrginization(Prefs.getString(AppConstant.TOKEN, ""),
                        progressDialog(requireActivity(), "Loading Designations...", ""))

                    }
                    // Tehsil users keep division, district and tehsil codes; observeTahsils is
                    // called with "" as the parent and fills the tehsil spinner.
                    UserLevel.Tehsil.level -> {
                        level = UserLevel.Tehsil.level
                        mDistrictCode = it[0]?.districtCode
                        mDivisonCode = it[0]?.divisionCode
                        tehsilCode = it[0]?.tehsilCode
                        viewModel.getOrginization(Prefs.getString(AppConstant.TOKEN, ""),
                                progressDialog(requireActivity(), "Loading Designations...", ""))
                    }
                    // UC users have designations requested right away with organization "1"; the
                    // reply comes back as event "1". All four location codes are taken from the
                    // record.
                    UserLevel.UC.level -> {
                        level = UserLevel.UC.level
                        //show spinner
                        viewOflayout?.findViewById<RelativeLayout>(R.id.designation_layout)?.visibility = View.VISIBLE
                        viewModel.getDesignation("UC",
                                Prefs.getString(AppConstant.TOKEN, ""),
                                "1",
                                progressDialog(requireActivity(), "Loading Designations...", ""))
                        selectedUC = it[0]?.ucCode
                        tehsilCode = it[0]?.tehsilCode
                        mDistrictCode = it[0]?.districtCode
                        mDivisonCode = it[0]?.divisionCode
                        viewModel.getOrginization(Prefs.getString(AppConstant.TOKEN, ""),
                                progressDialog(requireActivity(), "Loading Designations...", ""))
                    }
                    else -> {

                    }
                }

                // Runs for every level, including those where districtCode is still "".
                observeTahsils(districtCode,level)


            } catch ( e:Exception){

            }
              })


        // Events are keyed by the first element: "1" means designations loaded, "2" means
        // registration succeeded, "3" means organizations loaded.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, {
            when (it?.first) {
                "1" -> {

                    // Rebuilds the shown names from the view model's listDesignation; entries
                    // whose name is null are skipped.
                    designationsList.clear()
                    designationsListString.clear()
                    designationsList.addAll(viewModel.listDesignation)
                    if (designationsList.size > 0) {

                        for (i in 0 until designationsList.size) {
                            designationsList[i].name?.let { name ->
                                designationsListString.add(
                                    name
                                )
                            }
                        }

                        // Inserted after the names, so the prompt always sits at index 0 and
                        // selections at position 0 reset selectedDesignation.
                        designationsListString.add(
                            0,
                            "Please Select Designation.."
                        )

                        // designationAdapter wraps designationsListString by reference, so a
                        // notify is enough here.
                        designationAdapter.notifyDataSetChanged()
                        viewOflayout?.findViewById<RelativeLayout>(R.id.designation_layout)?.visibility = View.VISIBLE

                    } else {
                        Toast.makeText(
                            requireContext(),
                            "NO Designation Found",
                            Toast.LENGTH_LONG
                        ).show()
                        viewOflayout?.findViewById<RelativeLayout>(R.id.designation_layout)?.visibility = View.GONE
                    }
                }
                "2" -> {

                    // The success dialog is shown using this fragment's context while it is still
                    // attached, and then the screen is popped.
                    SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Member Added Successfully!")
                            .setContentText("")
                            .show()
                    (activity as DashboardActivity).onBackPressed()
                }
                "3" -> {

                    // Same rebuild as for designations, but the names go into
                    // organizationListString, which is paired with organizationList by the
                    // position minus one rule.
                    organizationList.clear()
                    organizationListString.clear()
                    organizationList.addAll(viewModel.listOrganization)
                    if (organizationList.size > 0) {

                        for (i in 0 until organizationList.size) {
                            organizationList[i].name?.let { name ->
                                organizationListString.add(
                                        name
                                )
                            }
                        }

                        organizationListString.add(
                                0,
                                "Please Select Organization."
                        )

                        // Builds a new adapter over the refreshed strings; at UC level this also
                        // drops the last string, which leaves the index mapping to
                        // organizationList intact for the rows that remain.
                        organization()

                    } else {
                        Toast.makeText(
                                requireContext(),
                                "NO Designation Found",
                                Toast.LENGTH_LONG
                        ).show()
                    }

                }
            }

        })


        // Registration is sent only when formvalidation returns true; that call also fills
        // registerMember, so it must run first.
        viewOflayout?.findViewById<Button>(R.id.register_member_btn)?.setOnClickListener {

            if (formvalidation()){
                viewModel.registerMember(registerMember, Prefs.getString(AppConstant.TOKEN, ""), progressDialog(requireActivity(), "Register Member in process...", ""), requireContext())
            }

        }

        viewOflayout?.findViewById<ImageButton>(R.id.back_button_custom)?.setOnClickListener {
            (activity as DashboardActivity).onBackPressed()
        }

        // Every keystroke overwrites selectedDesignation with the typed text; a later
        // designation-spinner pick overwrites it again.
        viewOflayout?.findViewById<TextInputEditText>(R.id.other_designation)?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    selectedDesignation = s.toString()

                } catch (_: Exception) {}
            }
        })

        return viewOflayout
    }

    /**
     * Always resets to the "-1" placeholder first, so an empty result leaves only the prompt and
     * shows a toast.
     */
    fun updateTahislList(list: List<TahsilModelData>) {

        Tahisllist.clear()
        Tahisllist.add(0, TahsilModelData("-1", null, "Please Select Tehsil*", null))
        if (list.isNotEmpty()) {
            Tahisllist.addAll(list)
            if (::tahsildataAdapter.isInitialized) tahsildataAdapter.notifyDataSetChanged()
        } else {
            Toast.makeText(requireContext(), "No Tahsil Found", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Besides filling districts, shows the tehsil row when districts exist and hides it otherwise.
     */
    fun updateDistrictList(list: List<TahsilModelData>) {

        DistrictList.clear()
        DistrictList.add(0, TahsilModelData("-1", null, "Please Select District*", null))
        if (list.size > 0) {
            DistrictList.addAll(list)
            if (::districtListAdapter.isInitialized) districtListAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE

        } else {
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    /**
     * Binds the division spinner to DivisionList; a real pick stores the code and loads children
     * for that row's level.
     */
    fun divisonlist() {

        divisonListAdapter = TahsilDropDownAdapter(requireContext(), DivisionList)
        binding.root.findViewById<Spinner>(R.id.divison).adapter = divisonListAdapter
        binding.root.findViewById<Spinner>(R.id.divison).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    val division = parent?.getItemAtPosition(position) as TahsilModelData
                    mDivisonCode = division.code
                    // observeTahsils runs only when the row has a lvl; the row's code still
                    // replaces mDivisonCode either way.
                    division.lvl?.let {
                        observeTahsils(division.code, it) }
                } else {
                    // Choosing the prompt clears the code to "", not to null.
                    mDivisonCode = ""
                }
            }
        }
    }

    /**
     * A real district pick loads children through observeTahsils using the row's own lvl and
     * stores the code; the prompt resets it to "".
     */
    fun districtlist() {

        districtListAdapter = TahsilDropDownAdapter(requireContext(), DistrictList)
        binding.root.findViewById<Spinner>(R.id.district).adapter = districtListAdapter
        binding.root.findViewById<Spinner>(R.id.district).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                if (position > 0) {
                    val district = parent?.getItemAtPosition(position) as TahsilModelData
                    district.lvl?.let { observeTahsils(district.code, it) }

                    mDistrictCode = district.code

                } else {
                    mDistrictCode = ""
                }
            }
        }
    }

    /**
     * A tehsil pick stores the row and its code, then asks for that tehsil's UCs.
     */
    fun tahsils() {

        tahsildataAdapter = TahsilDropDownAdapter(requireContext(), Tahisllist)
        binding.root.findViewById<Spinner>(R.id.tehsil).adapter = tahsildataAdapter
        binding.root.findViewById<Spinner>(R.id.tehsil).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Uclist is cleared on every selection, including the prompt row, before any new
                // UCs arrive.
                Uclist.clear()
                if (position > 0) {
                    val tahsil = parent?.getItemAtPosition(position) as TahsilModelData
                    selectedTahsil = tahsil
                    tehsilCode = tahsil.code
                    // A new observer is added on each tehsil pick; each emission appends to Uclist
                    // after the placeholder.
                    viewModel.getUCList(tahsil.code, "UC")?.observe(viewLifecycleOwner, {
                        if (it.size > 0) {
                            // The placeholder is added only when UCs exist, so an empty result
                            // leaves Uclist empty and hides the UC row.
                            Uclist.add(0, UCModelData("-1", null, "Please Select UC*", null))
                            Uclist.addAll(it)
                            if (::ucAdapter.isInitialized) ucAdapter.notifyDataSetChanged()
                            viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE
                        } else {
                            if (::ucAdapter.isInitialized) ucAdapter.notifyDataSetChanged()
                            viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                            Toast.makeText(context!!, "No UC Found", Toast.LENGTH_LONG).show()
                        }
                    })
                } else {
                    selectedTahsil = null
                }
            }
        }
    }

    /**
     * A UC pick stores its code in selectedUC; the prompt row sets it back to null.
     */
    fun ucList() {
        ucAdapter = UCDropDownAdapter(requireContext(), Uclist)
        binding.root.findViewById<Spinner>(R.id.uc).adapter = ucAdapter
        binding.root.findViewById<Spinner>(R.id.uc).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    val uc = parent?.getItemAtPosition(position) as UCModelData
                    selectedUC = uc.code
                } else {
                    selectedUC = null
                }
            }
        }
    }

    /**
     * The designation spinner shows designationsListString; filling happens through event "1".
     */
    fun designation() {
        designationAdapter =
                ArrayAdapter(requireContext(), R.layout.spinner_item, designationsListString)
        designationAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        viewOflayout?.findViewById<Spinner>(R.id.designation)?.adapter = designationAdapter
        viewOflayout?.findViewById<Spinner>(R.id.designation)
                ?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                // Uses the spinner's current position, which matches the position argument;
                // position 0 is the prompt.
                if (viewOflayout?.findViewById<Spinner>(R.id.designation)?.selectedItemPosition!! > 0) {
                    selectedDesignation = viewOflayout?.findViewById<Spinner>(R.id.designation)?.selectedItem.toString()

                    // Any designation containing "Other" in any letter case reveals the free-text
                    // field, whose typing then replaces selectedDesignation.
                    if (selectedDesignation.contains("Other", true)) {
                        viewOflayout?.findViewById<TextInputLayout>(R.id.other_designation_layout)?.visibility =
                                View.VISIBLE
                    } else {
                        viewOflayout?.findViewById<TextInputLayout>(R.id.other_designation_layout)?.visibility =
                                View.GONE
                    }
                } else {
                    selectedDesignation = ""
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Can be called again, each time building a fresh adapter and listener over
     * organizationListString.
     */
    fun organization() {
        // at UC level the last organization entry is not offered
        if (level == UserLevel.UC.level)
            organizationListString.removeAt(organizationListString.size - 1)
        organizationAdapter =
                ArrayAdapter(requireContext(), R.layout.spinner_item, organizationListString)
        organizationAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        viewOflayout?.findViewById<Spinner>(R.id.orginization)?.adapter = organizationAdapter
        viewOflayout?.findViewById<Spinner>(R.id.orginization)
                ?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                // For example, position 3 gives organizationList[2].id as selectedorganization.
                if (viewOflayout?.findViewById<Spinner>(R.id.orginization)?.selectedItemPosition!! > 0) {
                    selectedorganization = organizationList[position - 1].id.toString()

                    // At UC level every organization pick fetches its designations and keeps the
                    // designation row shown.
                    if (level == UserLevel.UC.level) {
                        viewOflayout?.findViewById<TextInputLayout>(R.id.other_designation_layout)?.visibility =
                                View.GONE
                        viewOflayout?.findViewById<RelativeLayout>(R.id.designation_layout)?.visibility =
                                View.VISIBLE
                        // Get designations based on selected organization

                        viewModel.getDesignation(level,
                                Prefs.getString(AppConstant.TOKEN, ""),
                                organizationList[position - 1].id.toString(),
                                progressDialog(requireActivity(), "Loading Designations...", ""))
                    } else {
                        // Names containing "Other" or "Government" switch to the free-text field
                        // and hide the designation spinner; no designation request is made for
                        // them.
                        if (organizationListString[position].contains("Other", true) || organizationListString[position].contains("Government", true)) {
                            viewOflayout?.findViewById<TextInputLayout>(R.id.other_designation_layout)?.visibility =
                                    View.VISIBLE
                            viewOflayout?.findViewById<RelativeLayout>(R.id.designation_layout)?.visibility =
                                    View.GONE
                        } else {
                            viewOflayout?.findViewById<TextInputLayout>(R.id.other_designation_layout)?.visibility =
                                    View.GONE
                            viewOflayout?.findViewById<RelativeLayout>(R.id.designation_layout)?.visibility =
                                    View.VISIBLE
                            // Get designations based on selected organization

                            viewModel.getDesignation(level,
                                    Prefs.getString(AppConstant.TOKEN, ""),
                                    organizationList[position - 1].id.toString(),
                                    progressDialog(requireActivity(), "Loading Designations...", ""))
                        }
                    }
                } else {
                    selectedorganization = null
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Builds a fixed three-entry list where index 0 is the prompt, so only "Administrative" or
     * "Technical" set selectedUserTYpe.
     */
    fun userType() {
        var typeList = ArrayList<String>()
        typeList.add("Pleas Select User Type*")
        typeList.add("Administrative")
        typeList.add("Technical")

        var typeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, typeList)
        typeAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        viewOflayout?.findViewById<Spinner>(R.id.user_type)?.adapter = typeAdapter
        viewOflayout?.findViewById<Spinner>(R.id.user_type)?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                if (viewOflayout?.findViewById<Spinner>(R.id.user_type)?.selectedItemPosition!! > 0) {
                    selectedUserTYpe = viewOflayout?.findViewById<Spinner>(R.id.user_type)?.selectedItem.toString()

                } else {
                    selectedUserTYpe = ""
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which marks that field or shows a dialog
     * and returns false; registerMember is changed only when every check passes.
     */
    fun formvalidation(): Boolean {

        var valid: Boolean = true

        // The safe calls followed by toString turn a missing view into the text "null", which is
        // not empty.
        val first_name =
                viewOflayout?.findViewById<TextInputEditText>(R.id.first_name)?.text.toString()
        val last_name =
                viewOflayout?.findViewById<TextInputEditText>(R.id.last_name)?.text.toString()
        val cnic =
                viewOflayout?.findViewById<MaskedEditText>(R.id.cnic)?.text.toString()
        val mobile_no =
                viewOflayout?.findViewById<MaskedEditText>(R.id.mobile_no)?.text.toString()
        val password =
                viewOflayout?.findViewById<TextInputEditText>(R.id.password)?.text.toString()
        val confirm_password =
                viewOflayout?.findViewById<TextInputEditText>(R.id.confirm_password)?.text.toString()

        if (first_name.isEmpty()) {
            viewOflayout?.findViewById<TextInputEditText>(R.id.first_name)?.error = "Please Add First Name"
            return false
        }

        if (last_name.isEmpty()) {
            viewOflayout?.findViewById<TextInputEditText>(R.id.last_name)?.error = "Please Add Last Name"
            return false
        }

        if (cnic.isEmpty()) {
            viewOflayout?.findViewById<MaskedEditText>(R.id.cnic)?.error = "Please Enter CNIC"
            return false
        }
        if (mobile_no.isEmpty()) {
            viewOflayout?.findViewById<MaskedEditText>(R.id.mobile_no)?.error = "Please Enter Mobile No"
            return false
        }
        if (password.isEmpty()) {
            viewOflayout?.findViewById<TextInputEditText>(R.id.password)?.error = "Please Enter Password"
            return false
        }
        if (confirm_password.isEmpty()) {
            viewOflayout?.findViewById<TextInputEditText>(R.id.confirm_password)?.error =
                    "Please Enter Confirm Password"
            return false
        }

        // Both passwords are compared after trimming, so "abc " matches "abc", but the untrimmed
        // password is what gets stored.
        if (password.isNotEmpty())
            if (confirm_password.isNotEmpty())
                if (password.trim() != confirm_password.trim()) {
                    SweetAlertDialog(context).setTitleText("Password Mismatch").show()
                    return false
                }

        // An empty designation blocks registration even when every text field is filled.
        if (selectedDesignation.isEmpty()) {
            SweetAlertDialog(context).setTitleText("Please Select Designation").show()
            return false
        }

        // Copies the shared selection fields as they are, so a location the user never picked is
        // sent with its preset value, with "", or as null.
        registerMember.firstName = first_name
        registerMember.lastName = last_name
        registerMember.divisionCode = mDivisonCode
        registerMember.districtCode = mDistrictCode
        registerMember.tehsilCode = tehsilCode
        registerMember.ucCode = selectedUC
        registerMember.type = selectedDesignation
        registerMember.OrganizationId = selectedorganization
        registerMember.cnic = cnic
        registerMember.phoneNumber = mobile_no
        registerMember.password = password

        return valid
    }


    /**
     * Shows the activity toolbar again that onCreateView hid.
     */
    override fun onDestroy() {
        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        super.onDestroy()
    }

    /**
     * Fills only name, CNIC and phone from member; the spinners are left unchanged.
     */
    fun updateMember() {
        viewOflayout?.findViewById<TextInputEditText>(R.id.first_name)?.setText(member.firstName)
        viewOflayout?.findViewById<TextInputEditText>(R.id.last_name)?.setText(member.lastName)
        viewOflayout?.findViewById<MaskedEditText>(R.id.cnic)?.setText(member.cnic)
        viewOflayout?.findViewById<MaskedEditText>(R.id.mobile_no)?.setText(member.phoneNumber)
    }
    /**
     * Division results go to the district list, District and Tehsil results go to the tehsil list,
     * and any other level is ignored.
     */
    fun observeTahsils(districtCode: String, level: String) {
        // This registers a new observer on every call. The level branches fill the location pickers.
        viewModel.getTahsilList(districtCode, level)?.observe(viewLifecycleOwner,{

            // Switches on the level parameter, which shadows the level field.
            when (level ) {
                UserLevel.Division.level -> {
                    updateDistrictList(it)
                }
                UserLevel.District.level -> {
                    updateTahislList(it)
                }
                UserLevel.Tehsil.level -> {
                    updateTahislList(it)
                }
                // A UC user registers in the user's own UC (codes taken from the user above); the
                // tehsil table holds no UC rows, so there is no list to show.
                UserLevel.UC.level -> {
                }
            }
        })
    }
}
