/*
 * Drives a monitoring form for a transit site. The user picks an area through cascading division,
 * district, tehsil and UC dropdowns, fills in post and team fields and a time, and on submit the
 * answers go into a FormSubmitModel that is passed as JSON to CustomIndicatorFragment with form id
 * 4. The stored user's level, read from TransitSiteViewModel, decides where the cascade starts.
 * Each LiveData list from getTahsilList or getUCList is copied into a list this fragment owns,
 * with a prompt row at index 0, and the matching adapter is told to refresh. Spinner listeners
 * turn a chosen row into the selected* code fields, where position 0 means nothing chosen, and
 * formvalidate reads those fields and the text inputs before it fills formSite.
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
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.databinding.SiatransitSiteMonitoringBinding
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
 * Holds all form state in its own fields rather than in the view model, so selections and built
 * lists last as long as this fragment instance.
 */
class TransitSiteFormFragment : Fragment(),IOnBackPressed {

    companion object {
        fun newInstance(): TransitSiteFormFragment {
            return TransitSiteFormFragment()
        }
    }
    /**
     * Set in onCreateView on the first call only; every method below that reads binding.root needs
     * that call to have happened.
     */
    lateinit var binding : SiatransitSiteMonitoringBinding

    /**
     * Each dropdown adapter is built over one of the lists below. The update methods change those
     * lists in place and then call notifyDataSetChanged, guarding with isInitialized in case the
     * adapter does not exist yet.
     */
    lateinit var  tahsildataAdapter : TahsilDropDownAdapter
    lateinit var districtListAdapter : TahsilDropDownAdapter
    lateinit var divisonListAdapter : TahsilDropDownAdapter
    lateinit var  ucAdapter : UCDropDownAdapter
    private lateinit var viewModel: TransitSiteViewModel
    /**
     * Cached root view. While it is non-null, onCreateView returns it unchanged and runs none of
     * the setup again, so the spinner setup and the user observer are registered once per fragment
     * instance.
     */
    var  viewOflayout : View? = null

    var options = ArrayList<Option>()

    var indicatormodel = java.util.ArrayList<IndicatorModel>()
    var subindicatormodel = java.util.ArrayList<IndicatorModel>()

    /**
     * Backing list of the UC spinner; once filled, index 0 is a prompt row and real UCs start at
     * 1.
     */
    var Uclist = ArrayList<UCModel.UCModelData>()
    /**
     * Backing list of the tehsil spinner, with the same layout: prompt at 0, tehsils from 1.
     */
    var list = ArrayList<TahsilModel.TahsilModelData>()


    /**
     * Current selection state, where an empty string means nothing chosen; formvalidate rejects an
     * empty tehsil or UC code. Tehsil- and UC-level users get some of these from the user record
     * instead of from a spinner.
     */
    var selectedUCName = ""
    var selectedUCCode = ""
    var selectedTahsilCode = ""
    var selectedTahsilName = ""
    var districtCode = ""
    var divisionCode = ""
    /**
     * Filled by formvalidate only after every check passes, then serialized by the submit button.
     */
    var formSite = FormSubmitModel()
    var selectedTypeOfpost = ""
    /**
     * Backing lists for the district and division spinners, each with its prompt row at index 0
     * once loaded.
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
        // Only the first call builds the view; later calls return the same viewOflayout with its
        // selections intact.
        if(viewOflayout == null){
            val toolbar =
                (activity as DashboardActivity).findViewById(R.id.toolbar) as

                        androidx.appcompat.widget.Toolbar
            // The activity's shared toolbar is hidden; this layout supplies its own
            // back_button_custom.
            toolbar.visibility = View.GONE
            binding =  DataBindingUtil.inflate(inflater, R.layout.siatransit_site_monitoring,container,false)
            // The binding's vm comes from Koin's getViewModel, while the list lookups go through
            // viewModel, taken from ViewModelProviders and scoped to this fragment.
            binding.vm = getViewModel()
            binding.lifecycleOwner = this
            viewModel = ViewModelProviders.of(this)[TransitSiteViewModel::class.java]

            viewOflayout = binding.root
            // The questions of form 4 are fetched into the database while the form is filled in.
            getViewModel<DashboardViewModel>().getFields(progressDialog(requireActivity(), "Loading Form...", ""), "4", Prefs.getString(AppConstant.TOKEN, ""), requireContext())
            // These setup calls create every adapter and listener before the user observer below
            // can fill any list. tahsils() runs before ucList(), which works because its listener
            // only touches ucAdapter when a selection callback arrives.
            fieldsShow()
            tahsils()
            ucList()
            divisonlist()
            districtlist()
            workingDays()
            typeOfPost()

            selectDate()
            // The user's level decides which area dropdown is shown first
            viewModel.getUser().let {
                it?.observe(viewLifecycleOwner,{
                    // Only the first user record is read, once one is stored. toString on a null
                    // code gives the text "null", not an empty string, so districtCode and
                    // divisionCode may hold "null".
                    if (it.isEmpty()) return@observe
                    districtCode = it?.get(0)?.districtCode.toString()
                    divisionCode = it?.get(0)?.divisionCode.toString()
                    var level = ""
                    var mdistrictCode = ""
                    // Worked cases: a Province user loads the division list with code "0"; a
                    // Division user loads the districts of their own divisionCode; a District user
                    // loads the tehsils of their districtCode; a Tehsil user loads the UCs of
                    // their tehsil and keeps that tehsil code; a UC user takes both codes from the
                    // record, and both dropdowns are hidden.
                    if (it?.get(0)?.userLVL.equals(UserLevel.Province.level)){

                        mdistrictCode = "0"
                        level = "Division"
                        viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility = View.VISIBLE
                    }
                    else  if (it?.get(0)?.userLVL.equals(UserLevel.Division.level)){
                        mdistrictCode = it?.get(0)?.divisionCode.toString()

                        level = "District"
                        viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility = View.VISIBLE
                    }
                    else  if (it?.get(0)?.userLVL.equals(UserLevel.District.level)){
                        mdistrictCode = it?.get(0)?.districtCode.toString()

                        level = "Tehsil"
                        viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE
                        observeTahsils(districtCode,level)
                    }
                    else  if (it?.get(0)?.userLVL.equals(UserLevel.Tehsil.level)){
                        mdistrictCode = it?.get(0)?.districtCode.toString()

                        level = "UC"
                        // Setting selectedTahsilCode here lets validation pass even though this
                        // level never picks a tehsil from the spinner.
                        selectedTahsilCode= it?.get(0)?.tehsilCode.toString()
                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE

                        updateUClList(it?.get(0)?.tehsilCode.toString())
                    }
                    else  if (it?.get(0)?.userLVL.equals(UserLevel.UC.level)){
                        viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.GONE
                        viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                        // Both codes come straight from the user record, so this user never picks,
                        // and formvalidate's two code checks see non-empty text unless the stored
                        // code is itself empty.
                        selectedUCCode = it?.get(0)?.ucCode.toString()
                        selectedTahsilCode = it?.get(0)?.tehsilCode.toString()

                    }
                    // For a UC-level user, mdistrictCode and level are still empty here, because
                    // that branch sets neither.
                    observeTahsils(mdistrictCode,level)




                })
            }

            // When formvalidate returns false, submit only shows the first failing check and stays
            // on this form.
            viewOflayout?.findViewById<Button>(R.id.bt_submit)?.setOnClickListener {
                if (formvalidate()){
                    val gson = Gson()
                    // formSite is serialized exactly as formvalidate left it;
                    // CustomIndicatorFragment receives it under parent_form together with form_id
                    // 4.
                    val json = gson.toJson(formSite)
                    val bundle = Bundle();
                    bundle.putString("parent_form", json)
                    bundle.putInt("form_id", 4)
                    val fragment: Fragment = CustomIndicatorFragment.newInstance()
                    fragment.arguments = bundle
                    val transaction = activity?.supportFragmentManager?.beginTransaction()
                    // This form stays on the back stack under CustomIndicators, so going back from
                    // the indicators screen returns to this fragment.
                    transaction!!.replace(R.id.frame, fragment)
                    transaction.addToBackStack("CustomIndicators")
                    transaction.commit()
                }
            }

            binding.root.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener {
                (activity as DashboardActivity).onBackPressed()
            }
        }
        return viewOflayout;
    }



    /**
     * Wires the tehsil spinner to list. For example, picking position 2 of [prompt, A, B] sets
     * selectedTahsilCode to B's code, empties the UC list and asks getUCList for B's UCs.
     */
    fun tahsils(){
        tahsildataAdapter = TahsilDropDownAdapter(requireContext(),list)
        binding.root.findViewById<Spinner>(R.id.tehsil).adapter = tahsildataAdapter
        binding.root.findViewById<Spinner>(R.id.tehsil)!!
            .onItemSelectedListener = object  : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent:AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The old UCs are cleared at once, even for the placeholder row, so a stale UC
                // list is never shown or kept selected for a new tehsil.
                Uclist.clear()
                // ucAdapter is used here without an isInitialized check, so ucList() must have run
                // before the first selection callback.
                ucAdapter.notifyDataSetChanged()
                selectedUCCode = ""
                if (position>0){
                    val tehsil = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                    selectedTahsilCode = tehsil.code
                    selectedTahsilName = tehsil.name.toString()
                    // Each tehsil selection adds a new observer on the returned LiveData. An
                    // emission for a tehsil no longer selected is ignored, and every other one
                    // replaces the list with a fresh placeholder and its UCs.
                    viewModel.getUCList(tehsil.code,"UC")?.let {
                        it.observe(viewLifecycleOwner, Observer {
                            if (tehsil.code != selectedTahsilCode) return@Observer
                            Uclist.clear()
                            // An empty result leaves Uclist empty and hides uc_layout, and
                            // selectedUCCode stays empty, so formvalidate stops at Please Select
                            // UC.
                            if (it.size>0){
                                Uclist.add(0,UCModel.UCModelData("-1",null,"Please Select UC*",null))
                                Uclist.addAll(it)
                                if (this@TransitSiteFormFragment::ucAdapter.isInitialized)
                                    ucAdapter.notifyDataSetChanged()
                                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE
                                viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)
                            }else{
                                if (this@TransitSiteFormFragment::ucAdapter.isInitialized)
                                    ucAdapter.notifyDataSetChanged()
                                viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                                Toast.makeText(context!!, "No UC Found", Toast.LENGTH_LONG).show()

                            }
                        })
                    }
                }else{
                    // Going back to the prompt row clears the tehsil code, which makes
                    // formvalidate stop at Please Select Tehsil.
                    selectedTahsilCode = ""
                }
            }


        }

    }
    /**
     * Wires the UC spinner to Uclist. The UC's id, not a code field, becomes selectedUCCode, and
     * position 0 clears it.
     */
    fun ucList(){
        ucAdapter = UCDropDownAdapter(requireContext(),Uclist)
        binding.root.findViewById<Spinner>(R.id.uc).adapter = ucAdapter
        binding.root.findViewById<Spinner>(R.id.uc)!!
            .onItemSelectedListener = object  : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent:AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {


                if (position>0){
                    val uc = parent?.getItemAtPosition(position) as UCModel.UCModelData
                    selectedUCCode = uc.id.toString()
                    selectedUCName = uc.name.toString()
                }else{

                    selectedUCCode = ""
                }


            }


        }


    }

    /**
     * Offers three post types behind a prompt; the label text itself, such as PTP at position 1,
     * becomes selectedTypeOfpost.
     */
    fun typeOfPost(){
        val categories: MutableList<String> = ArrayList()
        categories.add("Type of Post*")
        categories.add("PTP")
        categories.add("Special/Seasonal Transite site")
        categories.add("SIA Transit Site")
        val dataAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item, categories
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        viewOflayout?.findViewById<Spinner>(R.id.type_of_post)?.adapter = dataAdapter
        viewOflayout?.findViewById<Spinner>(R.id.type_of_post)?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Reads the spinner's own selection rather than the position argument; both give
                // the same row here. Position 0 leaves the type empty, so validation fails.
                if (viewOflayout?.findViewById<Spinner>(R.id.type_of_post)!!.selectedItemPosition > 0){
                    selectedTypeOfpost = viewOflayout?.findViewById<Spinner>(R.id.type_of_post)?.selectedItem.toString()
                }else{
                    selectedTypeOfpost = ""
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }


        }
    }

    /**
     * Lets the user pick a time for in_time in a TimePickerDialog with the 24-hour view turned
     * off.
     */
    fun selectDate(){
        // The start hour and minute are read once, when selectDate runs during view creation, so
        // every later dialog opens at that time rather than at the time of the click.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val Minut = c.get(Calendar.MINUTE)
        binding.root.findViewById<Button>(R.id.btn_time)


            .setOnClickListener(View.OnClickListener {
                // hourOfDay and minute go to timeConvertor as plain integers with no padding, so
                // 9:05 is passed as "9:5".
                val dpd = TimePickerDialog(
                    context,
                    TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                        binding.root.findViewById<TextView>(R.id.in_time).setText(timeConvertor("$hourOfDay:$minute"))
                    },
                    hour,
                    Minut,
                    false
                )
                dpd.show()
            })
    }

    fun fieldsShow() {
        when(Prefs.getString(AppConstant.USER_TYPE,"")){
            "Technical" ->{


            }
            "Administrative" ->{


            }
        }
    }

    /**
     * Checks the required inputs in a fixed order and stops at the first gap. Tehsil, UC and post
     * type raise a SweetAlertDialog, and the four text fields get an inline error. Only when all
     * checks pass does it copy the selections and text into formSite and return true; on false,
     * formSite keeps whatever it held before.
     */
    fun formvalidate() : Boolean {
        var valid = true
        val stTime = viewOflayout?.findViewById<TextView>(R.id.in_time)?.text.toString()
        val superviosr_name = viewOflayout?.findViewById<TextInputEditText>(R.id.superviosr_name)?.text.toString()
        val post_name = viewOflayout?.findViewById<TextInputEditText>(R.id.post_name)?.text.toString()
        val name_of_team_member = viewOflayout?.findViewById<TextInputEditText>(R.id.name_of_team_member)?.text.toString()
        val no_of_time_visit = viewOflayout?.findViewById<TextInputEditText>(R.id.no_of_time_visit)?.text.toString()
        val name_of_team_member2 = viewOflayout?.findViewById<TextInputEditText>(R.id.name_of_team_member2)?.text.toString()



        if (selectedTahsilCode == ""){
            SweetAlertDialog(context)
                .setTitleText("Please Select Tehsil")
                .show()
            return false
        }
        if (selectedUCCode == ""){
            SweetAlertDialog(context)
                .setTitleText("Please Select UC")
                .show()
            return false
        }
        if (selectedTypeOfpost.isEmpty()){
            SweetAlertDialog(context)
                .setTitleText("Please Select Type Of Post")
                .show()
            return false
        }
        // Each text check only rejects an empty string, so a value made only of spaces passes.
        if (superviosr_name.isEmpty()){
            viewOflayout?.findViewById<TextInputEditText>(R.id.superviosr_name)?.setError("Please Add Supervisor Name")
            return false
        }

        if (post_name.isEmpty()){
            viewOflayout?.findViewById<TextInputEditText>(R.id.post_name)?.setError("Please Add Post Name")
            return false
        }
        if (name_of_team_member.isEmpty()){
            viewOflayout?.findViewById<TextInputEditText>(R.id.name_of_team_member)?.setError("Please Add Team Member Name 1")
            return false
        }
        if (name_of_team_member2.isEmpty()){
            viewOflayout?.findViewById<TextInputEditText>(R.id.name_of_team_member2)?.setError("Please Add Team Member Name 2")
            return false
        }


        when(Prefs.getString(AppConstant.USER_TYPE,"")){
            "Technical" ->{


            }
            "Administrative" ->{


            }
        }
        // districtCode and divisionCode are whatever the user observer or the district and
        // division spinners last set; those spinners set them to empty on their prompt rows.
        formSite.formId = 4
        formSite.tehsilName = selectedTahsilName
        formSite.tehsilCode = selectedTahsilCode
        formSite.ucCode = selectedUCCode
        formSite.ucName =selectedUCName
        formSite.name = post_name
        formSite.member1 = name_of_team_member
        formSite.member2 = name_of_team_member2
        // The working day is copied as it stands, and is empty when the prompt row is chosen.
        formSite.dayofwork = selectedWorkingDay
        formSite.supervisorName = superviosr_name
        formSite.typeofPost =selectedTypeOfpost
        formSite.formName = "SIA Transit Site Monitoring Checklist"
        formSite.districtCode = districtCode
        formSite.divisionCode = divisionCode
        return valid
    }
    /**
     * Set by the day_of_work_sia spinner; "Day of Work*" at position 0 leaves it empty.
     */
    var selectedWorkingDay = ""
    /**
     * Offers days 1 to 3 and Catch up behind a prompt; the chosen label text is stored as is.
     */
    fun workingDays() {
        val workingdayslist: MutableList<String> = ArrayList()
        workingdayslist.add("Day of Work*")

            workingdayslist.add("1")
            workingdayslist.add("2")
            workingdayslist.add("3")
            workingdayslist.add("Catch up")
        val dataAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item, workingdayslist
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.root.findViewById<Spinner>(R.id.day_of_work_sia).adapter = dataAdapter
        binding.root.findViewById<Spinner>(R.id.day_of_work_sia).onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                if (binding.root.findViewById<Spinner>(R.id.day_of_work_sia).selectedItemPosition > 0){
                    selectedWorkingDay = binding.root.findViewById<Spinner>(R.id.day_of_work_sia).selectedItem.toString()
                }   else{
                    selectedWorkingDay = ""
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }


        }

    }


    /**
     * Loads the UCs of one tehsil for a Tehsil-level user. The list is cleared once before
     * observing. Each non-empty emission puts the prompt row first and the UCs after it, and an
     * empty one hides uc_layout and shows a toast.
     */
    fun updateUClList(tehsilCoce: String) {
        Uclist.clear()
        viewModel.getUCList(tehsilCoce,"UC")?.let {
            it.observe(viewLifecycleOwner, Observer {
                if (it.size>0){
                    Uclist.add(0,UCModel.UCModelData("-1",null,"Please Select UC*",null))
                    Uclist.addAll(it)
                    if (this@TransitSiteFormFragment::ucAdapter.isInitialized)
                        ucAdapter.notifyDataSetChanged()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.VISIBLE
                    viewOflayout?.findViewById<Spinner>(R.id.uc)?.setSelection(0)
                }else{
                    if (this@TransitSiteFormFragment::ucAdapter.isInitialized)
                        ucAdapter.notifyDataSetChanged()
                    viewOflayout?.findViewById<RelativeLayout>(R.id.uc_layout)?.visibility = View.GONE
                    Toast.makeText(context, "No UC Found", Toast.LENGTH_LONG).show()

                }
            })
        }
    }
    // The requested level decides which dropdown receives the loaded list
    fun observeTahsils(districtCode: String, level: String) {
        // getTahsilList may return null, in which case nothing is observed and every dropdown
        // stays as it was.
        viewModel.getTahsilList(districtCode,level)?.let {
            it.observe(viewLifecycleOwner, Observer {
                // The level string is matched against the UserLevel levels; a level that matches
                // none of them, or the UC level, leaves every list untouched.
                when(level){
                    UserLevel.Division.level->{

                        updateDivisionList(it)
                    }
                    UserLevel.District.level->{
                        updateDistrictList(it)
                    }
                    UserLevel.Tehsil.level->{

                        updateTahislList(it)
                    }
                    UserLevel.UC.level->{


                    }
                }
            })
        }
    }

    /**
     * Rebuilds the tehsil list with the prompt first and then the loaded tehsils. The spinner goes
     * back to position 0 so a tehsil from an earlier district is not left selected. With no
     * tehsils, the layout stays visible with only the prompt and a toast says none were found.
     */
    fun updateTahislList(tehsils: List<TahsilModel.TahsilModelData>) {
        list.clear()
        list.add(0,TahsilModel.TahsilModelData("-1",null,"Please Select Tehsil / Town*",null))
        viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)
        if (tehsils.size>0){
            list.addAll(tehsils)
            if (this::tahsildataAdapter.isInitialized)
                tahsildataAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE
        }else{
            if (this::tahsildataAdapter.isInitialized)
                tahsildataAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.tehsil_layout)?.visibility = View.VISIBLE
            Toast.makeText(requireContext(), "No Tahsil Found", Toast.LENGTH_LONG).show()


        }
    }

    /**
     * Returns false on every call and changes no state.
     */
    override fun onBackPressed(): Boolean {
        return false
    }


    /**
     * Wires the district spinner: a real choice records its code and loads that district's
     * tehsils, and the prompt row clears districtCode.
     */
    fun districtlist(){
        districtListAdapter = TahsilDropDownAdapter(requireContext(),DistrictList)
        binding.root.findViewById<Spinner>(R.id.district).adapter = districtListAdapter
        binding.root.findViewById<Spinner>(R.id.district)!!
            .onItemSelectedListener = object  : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent:AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                if (position>0){
                    val district = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                    observeTahsils(district.code,"Tehsil")
                    districtCode = district.code
                }else{

                    districtCode = ""
                }


            }


        }

    }
    /**
     * Wires the division spinner: a real choice records divisionCode and loads its districts only
     * when the division's lvl is set, and the prompt row clears divisionCode.
     */
    fun divisonlist(){
        divisonListAdapter = TahsilDropDownAdapter(requireContext(),DivisionList)
        binding.root.findViewById<Spinner>(R.id.divison).adapter = divisonListAdapter
        binding.root.findViewById<Spinner>(R.id.divison)!!
            .onItemSelectedListener = object  : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent:AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The tehsil and UC chosen under the old division go: back to the tehsil prompt,
                // whose listener clears both codes.
                viewOflayout?.findViewById<Spinner>(R.id.tehsil)?.setSelection(0)
                if (position>0){
                    val division = parent?.getItemAtPosition(position) as TahsilModel.TahsilModelData
                    divisionCode = division.code
                    if (division.lvl!= null){
                        observeTahsils(division.code,"District")
                    }



                }else{

                    divisionCode = ""
                }


            }


        }

    }
    /**
     * Rebuilds the district list with its prompt at 0 and resets the spinner to it; an empty
     * result hides district_layout and shows a toast instead.
     */
    fun updateDistrictList(list: List<TahsilModel.TahsilModelData>){
        DistrictList.clear()
        DistrictList.add(0,TahsilModel.TahsilModelData("-1",null,"Please Select District*",null))
        viewOflayout?.findViewById<Spinner>(R.id.district)?.setSelection(0)
        if (list.size>0){
            DistrictList.addAll(list)
            if (this::districtListAdapter.isInitialized)
                districtListAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility = View.VISIBLE
        }else{
            viewOflayout?.findViewById<RelativeLayout>(R.id.district_layout)?.visibility = View.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()


        }
    }
    /**
     * Does the same rebuild for divisions: prompt at 0, spinner reset, and divison_layout hidden
     * with a toast when nothing comes back.
     */
    fun updateDivisionList(list: List<TahsilModel.TahsilModelData>){
        DivisionList.clear()
        DivisionList.add(0,TahsilModel.TahsilModelData("-1",null,"Please Select Division*",null))
        viewOflayout?.findViewById<Spinner>(R.id.divison)?.setSelection(0)
        if (list.size>0){
            DivisionList.addAll(list)
            if (this::divisonListAdapter.isInitialized)
                divisonListAdapter.notifyDataSetChanged()
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility = View.VISIBLE
        }else{
            viewOflayout?.findViewById<RelativeLayout>(R.id.divison_layout)?.visibility = View.GONE
            Toast.makeText(requireContext(), "No District Found", Toast.LENGTH_LONG).show()


        }
    }
}
