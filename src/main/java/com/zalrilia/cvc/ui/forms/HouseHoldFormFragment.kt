/*
 * Shows a household form in which the user picks a vaccination center from a spinner filled with
 * the district's centers, then submits. formvalidate checks that a center was chosen and writes
 * the submission values into formSite. A fields request then starts. Event "2" from
 * uiEventLiveData serializes formSite to JSON and replaces the frame with CustomIndicatorFragment.
 * The spinner listener sets selectedVaccinationCenter and formvalidate reads it, so a center must
 * be selected before submit goes through. The layout is built once and reused on later view
 * creations.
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
import android.widget.Spinner

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.databinding.HouseHoldClusterformBinding
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.vaccination.VacCenterModelData
import com.zalrilia.cvc.util.IOnBackPressed
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.getCurrentDateTime
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HouseHoldFormFragment : Fragment(),IOnBackPressed {


    lateinit var binding: HouseHoldClusterformBinding
    private lateinit var viewModel: HouseHoldViewModel
    /**
     * Cached root view. While it is non-null, onCreateView skips inflation and setup and returns
     * this view unchanged.
     */
    var viewOflayout: View? = null
    var list: ArrayList<TahsilModel.TahsilModelData> = ArrayList()
    var options = ArrayList<Option>()
    var indicatormodel = ArrayList<IndicatorModel>()
    var subindicatormodel = ArrayList<IndicatorModel>()
    /**
     * formvalidate fills this object, and the whole object is sent to the next screen as the
     * "parent_form" JSON argument.
     */
    var formSite = FormSubmitModel()
    /**
     * Holds the chosen center's id as a string and stays empty until the spinner selects a real
     * entry. Picking the placeholder again later does not clear it.
     */
    var selectedVaccinationCenter: String = ""

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs on every view creation, including when the cached layout is reused. The cast
        // requires the host activity to be DashboardActivity.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.GONE

        // The bindings, observers and click listeners are attached only on the first call. Later
        // calls return the cached root without registering them again.
        if (viewOflayout == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.house_hold_clusterform, container, false
            )
            // binding.vm is resolved through Koin, while the observed viewModel below comes from
            // ViewModelProviders scoped to this fragment.
            binding.vm = getViewModel()
            binding.lifecycleOwner = this
            viewModel = ViewModelProviders.of(this).get(HouseHoldViewModel::class.java)
            viewOflayout = binding.root

            // The fragment itself is the owner, not its view, and only the first element of the
            // pair is checked. Event "1" does nothing here.
            viewModel.uiEventLiveData.observe(this, Observer {
                when (it?.first) {
                    "1" -> {

                    }
                    "2" -> {
                        val gson = Gson()
                        // formSite is serialized as formvalidate left it, so the indicator screen
                        // receives the center, team number and timestamps set there.
                        val json: String = gson.toJson(formSite)
                        val bundle = Bundle()
                        bundle.putString("parent_form", json)
                        bundle.putInt("form_id", 1)
                        val customIndicatorFragment = CustomIndicatorFragment.newInstance()
                        customIndicatorFragment.arguments = bundle
                        // Replacing R.id.frame and adding the transaction to the back stack lets
                        // Back pop CustomIndicatorFragment and return to this fragment. The !!
                        // throws if the fragment is detached.
                        val transaction: FragmentTransaction? = this.activity?.supportFragmentManager?.beginTransaction()
                        transaction!!.replace(R.id.frame, customIndicatorFragment)
                        transaction.addToBackStack("CustomIndicators")
                        transaction.commit()
                    }
                }
            })

            viewModel.getUser()?.observe(viewLifecycleOwner, Observer {
            })

            // The questions of form 1 are fetched into the database first; event "2" then opens
            // the indicator screen with formSite as "parent_form" and form_id 1.
            binding.root.findViewById<Button>(R.id.bt_submit_household).setOnClickListener {
                if(formvalidate()){
                    // Runs only after formvalidate has filled formSite. The token falls back to an
                    // empty string if none is stored.
                    viewModel.getFields(progressDialog(requireActivity(), "Loading Form...", ""), Prefs.getString(AppConstant.TOKEN, ""))
                }

            }



            binding.root.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener {
                (activity as DashboardActivity).onBackPressed()
            }
            // This call needs viewModel to be set and uses viewLifecycleOwner, so it must stay
            // after the initialisation above and inside onCreateView.
            observeVaccination()



        }
        return viewOflayout
    }

    companion object {
        fun newInstance() = HouseHoldFormFragment()
    }

    fun observeVaccination(
    ) {
        // An empty district code is used if none was stored.
        val districtCode = Prefs.getString(AppConstant.userDistrictCode, "")
        viewModel.getCenterListBycode(districtCode)
            ?.observe(viewLifecycleOwner, Observer {
                populationType(it.filter { it.centerName != null })
            })
    }


    /**
     * Returns false after showing an alert when no center is chosen. Otherwise it writes the
     * submission values into formSite and returns true, so the method both checks and changes
     * state.
     */
    fun formvalidate():Boolean{
        var valid=true
        // The text is read from the view at submit time, so an empty field gives an empty team
        // number.
        val aic_name = viewOflayout?.findViewById<TextInputEditText>(R.id.aicName)?.text.toString()
        if(selectedVaccinationCenter.length==0) {
            SweetAlertDialog(context).setTitleText("Please Select Center").show()
            return false
        }


        formSite.formId=5
        // Start and end come from two separate getCurrentDateTime calls made one after the other.
        formSite.visitStartDate= getCurrentDateTime() // start date
        formSite.visitEndDate = getCurrentDateTime()//end date
        formSite.teamNo= aic_name
        formSite.formName= "HouseHold Form"
        formSite.centerId=selectedVaccinationCenter
        return valid
    }

    /**
     * Runs again each time the center list emits. The placeholder takes position 0, so the spinner
     * has centers.size + 1 entries.
     */
    fun populationType(centers: List<VacCenterModelData>) {


        // Spinner Drop down elements
        val categories: MutableList<String> = java.util.ArrayList()
        categories.add("Select Vaccination Center*")
        // Entries with a null centerName are skipped; observeVaccination leaves them out of the list
        // used in onItemSelected too, so positions stay in step.
        for (data: VacCenterModelData in centers) {
            data.centerName?.let { name -> categories.add(name) }
        }



        val dataAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_item, categories
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        viewOflayout?.findViewById<Spinner>(R.id.populationType)?.adapter = dataAdapter
        viewOflayout?.findViewById<Spinner>(R.id.populationType)?.onItemSelectedListener = object :


            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Positions above 0 map to centers[position - 1]. For example, the third label has
                // position 2 and selects centers[1]. The placeholder at 0 changes nothing.
                if (viewOflayout?.findViewById<Spinner>(R.id.populationType)?.selectedItemPosition!! > 0) {

                    // position 0 is the placeholder entry
                    selectedVaccinationCenter = centers[position - 1].iD.toString()
                    // The center id and name are also stored in Prefs, so they remain after this
                    // fragment is gone.
                    Prefs.edit().putString(AppConstant.centerId,selectedVaccinationCenter).apply()
                    Prefs.edit().putString(AppConstant.centerName,centers[position - 1].centerName).apply()
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }
    }
}
