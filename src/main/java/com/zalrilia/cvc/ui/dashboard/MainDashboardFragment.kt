/*
 * Builds the home dashboard screen: it inflates a data-bound layout, shows one of two sections
 * based on the stored user role, and fills counters, the user header and a grid of form buttons
 * from LiveData exposed by DashboardViewModel. Each observer is tied to the view lifecycle and
 * wraps its UI updates in try/catch, so a failed lookup leaves the screen as it was. Tiles and
 * grid buttons open form fragments, either through DashboardActivity.changeFragment or through a
 * direct replace into R.id.frame with a form_id argument. The sync button walks the cached list of
 * unsynced forms and hands each one to the view model, all sharing one progress dialog.
 * roleManagement must run only after the root view is stored, since it finds its views through
 * that root.
 */
package com.zalrilia.cvc.ui.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.databinding.MainDashboardFragmentBinding
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.forms.FixedSiteFormFragment
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.forms.HouseHoldFormFragment
import com.zalrilia.cvc.ui.forms.HouseHoldMonitoringFormFragment
import com.zalrilia.cvc.ui.forms.SupervisorFormFragment
import com.zalrilia.cvc.ui.forms.TeamMoniteringFormFragment
import com.zalrilia.cvc.ui.forms.TransitSiteFormFragment
import com.zalrilia.cvc.ui.login.UserRoles
import com.zalrilia.cvc.util.IOnBackPressed
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.ClickListener
import com.ozoned.customerapp.Utils.RecyclerTouchListener
import com.ozoned.customerapp.Utils.getCurrentDateTimeWithFormat
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.math.roundToInt

class MainDashboardFragment : Fragment(), IOnBackPressed {
    /**
     * Returns false in every case, so the fragment adds no back-press handling of its own.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Set from the first user row in the getUser observer and stays empty until that observer
     * fires.
     */
    private var userType=""
    lateinit var binding: MainDashboardFragmentBinding
    /**
     * Obtained through ViewModelProviders in onCreateView and used by every observer and click
     * handler here, while the binding's vm comes from Koin's getViewModel.
     */
    private lateinit var viewModel: DashboardViewModel
    /**
     * Root of the inflated binding, kept so roleManagement and the observers can look up views;
     * null until onCreateView assigns it.
     */
    var viewOflayout: View? = null
    /**
     * Mirror of the latest list from getSyncForm(false), cleared and refilled on each emission and
     * read by the sync confirm handler.
     */
    var formsToSubmit: ArrayList<FormSubmitModel> = arrayListOf();
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    /**
     * Shows the activity toolbar first, and this cast assumes the host is a DashboardActivity; any
     * other host makes it throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility =
            View.VISIBLE
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.main_dashboard_fragment,
            container,
            false
        );
        binding.vm = getViewModel()
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        viewOflayout = binding.root;
        // Must come after viewOflayout is assigned, because before that every lookup in
        // roleManagement yields null and neither section would be toggled.
        roleManagement()

        viewOflayout!!.findViewById<ConstraintLayout>(R.id.start_survey).setOnClickListener {
            (activity as DashboardActivity).changeFragment(
                HouseHoldFormFragment.newInstance(),
                "HouseHoold"
            )
        }
        // The event code is the pair's second element: 1 copies the view model's dashboardstat
        // counts into the today and total labels, 2 opens the custom indicator screen, and any
        // other code is ignored.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer { event ->
            try {
                when (event?.second) {
                    1 -> {
                        try {
                            // These two labels are also written by the getTodaysForms and
                            // getSyncForm(true) observers below, so the value shown is whichever
                            // source emitted last.
                            viewOflayout?.findViewById<TextView>(R.id.form_submit_today)?.text =
                                viewModel.dashboardstat.todayCount
                            viewOflayout?.findViewById<TextView>(R.id.total_count)?.text =
                                viewModel.dashboardstat.totalCount
                        } catch (e: Exception) {
                        }
                    }
                    2 -> {
                        (activity as DashboardActivity).changeFragment(
                            CustomIndicatorFragment.newInstance(),
                            "CustomIndicators"
                        )
                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {

            }
        })
        // Nulls are dropped before the roles reach fromRolesButton, which rebuilds the grid's
        // layout manager and adapter on each emission.
        viewModel.userRolesList.observe(viewLifecycleOwner, Observer { fromRolesButton(it.filterNotNull()) })
        viewModel.getDashboardStat(Prefs.getString(AppConstant.TOKEN, ""))
        binding.root.findViewById<TextView>(R.id.district_name).text =
            Prefs.getString(AppConstant.CITYNAME, "")
        if (viewModel.getUser() != null) {

            // Only the first row of the paged list is read; an empty list makes it[0] throw, and
            // the catch leaves the header labels untouched.
            viewModel.getUser().observe(viewLifecycleOwner, Observer<PagedList<User>> {
                try {

                    if (it != null) {
                        var district_Code = it[0]?.districtCode
                        binding.root.findViewById<TextView>(R.id.user_lvl_title).text =
                            it[0]?.userLVL
                        binding.root.findViewById<TextView>(R.id.user_name).text =
                            it[0]?.firstName + " " + it[0]?.lastName
                        binding.root.findViewById<TextView>(R.id.user_type).text =
                            it[0]?.userType
                        userType=it[0]?.userType.toString()
                        // The header is pushed to the activity only when both level and type are
                        // non-null, which keeps the !! operators below from throwing.
                        if(it[0]?.userLVL!=null && it[0]?.userType!=null) {
                            (activity as DashboardActivity).loadHeaderData(
                                it[0]?.firstName + " " + it[0]?.lastName,
                                Prefs.getString(AppConstant.CITYNAME, ""),
                                it[0]?.userLVL!!,
                                it[0]?.userType!!
                            )
                        }

                    }
                } catch (e: Exception) {

                }
            })

        }
        // The false query drives the pending-sync counter and refreshes formsToSubmit; entries
        // that the PagedList reports as null are filtered out before caching.
        viewModel.getSyncForm(false)?.observe(viewLifecycleOwner,
            Observer<PagedList<FormSubmitModel>> {
                try {
                    Log.d("FormTOSybc", it.toString())
                    binding.root.findViewById<TextView>(R.id.form_to_sync).text =
                        it.size.toString()
                    formsToSubmit.clear()
                    formsToSubmit.addAll(it.filterNotNull())
                } catch (e: Exception) {

                }
            });
        // Today's forms are looked up by the current date formatted as year-month-day, and the
        // result count replaces the form_submit_today label.
        viewModel.getTodaysForms(getCurrentDateTimeWithFormat("yyyy-MM-dd"))
            ?.observe(viewLifecycleOwner, Observer {
                try {
                    Log.d("TodaysRecord", it.toString())
                    viewOflayout?.findViewById<TextView>(R.id.form_submit_today)?.text =
                        it.size.toString()
                } catch (e: Exception) {
                }
            })
        // The true query only sets the total_count label and does not touch formsToSubmit.
        viewModel.getSyncForm(true)?.observe(viewLifecycleOwner,
            Observer<PagedList<FormSubmitModel>> {
                try {
                    Log.d("FormTOSybc", it.toString())
                    viewOflayout?.findViewById<TextView>(R.id.total_count)?.text =
                        it.size.toString()
                } catch (e: Exception) {

                }
            });
        binding.root.findViewById<LinearLayout>(R.id.sync_data).setOnClickListener {
            // Syncing asks for confirmation first; cancel just dismisses, and only the confirm
            // branch reads formsToSubmit.
            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Are You sure You want to sync forms")
                .setConfirmText("Yes, Sync!")
                .setCancelText("No")
                .setCancelClickListener {
                    it.dismissWithAnimation()
                }
                .setConfirmClickListener {
                    it.dismissWithAnimation()
                    try {
                        // An empty cache shows a notice dialog instead of a progress dialog, so no
                        // syncForms call is made.
                        if (formsToSubmit.size > 0) {
                            var progressDialog =
                                progressDialog(requireActivity(), "Syncing Form...", "")
                            // One syncForms call per cached form, all given the same progress
                            // dialog; with three pending forms the loop runs for i = 0, 1 and 2.
                            for (i in 0..formsToSubmit.size - 1) {
                                viewModel.syncForms(
                                    requireContext(),
                                    formsToSubmit[i],
                                    progressDialog
                                );
                            }
                        } else {
                            SweetAlertDialog(requireContext())
                                .setTitleText("Data Already Sync").show()
                        }
                    } catch (e: Exception) {

                    }
                }.show()
        }


        // The three tiles below all open FixedSiteFormFragment and differ only in the form_id
        // argument (2, 3 or 4) and the back stack name.
        viewOflayout?.findViewById<ConstraintLayout>(R.id.start_survey_2)?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "form_id",
                2
            );


            val mFragment: Fragment = FixedSiteFormFragment.newInstance()
            mFragment.arguments = bundle
            // The !! throws if the fragment has no activity when the tile is tapped;
            // addToBackStack lets the back button pop the form and return to this dashboard.
            activity?.supportFragmentManager?.beginTransaction()!!.let {
                it.replace(
                    R.id.frame,
                    mFragment
                )
                it.addToBackStack("HouseHold")
                it.commit()
            }

        }

        viewOflayout?.findViewById<ConstraintLayout>(R.id.survey_three)?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "form_id",
                3
            );
            val mFragment: Fragment = FixedSiteFormFragment.newInstance()
            mFragment.arguments = bundle
            activity?.supportFragmentManager?.beginTransaction()!!.let {
                it.replace(
                    R.id.frame,
                    mFragment
                )
                it.addToBackStack("HouseHold")
                it.commit()
            }

        }

        viewOflayout?.findViewById<ConstraintLayout>(R.id.fix_site)?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "form_id",
                4
            );

            val mFragment: Fragment = FixedSiteFormFragment.newInstance()
            mFragment.arguments = bundle
            activity?.supportFragmentManager?.beginTransaction()!!.let {
                it.replace(
                    R.id.frame,
                    mFragment
                )
                it.addToBackStack("FixedSite")
                it.commit()
            }

        }
        return viewOflayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }


        /**
         * Shows red_layout and hides field_layout when the stored role is exactly
         * RedMonitoringTeam; any other stored role, or none, gets the opposite.
         */
        fun roleManagement() {
            if (Prefs.getString(AppConstant.userRole, "") == "RedMonitoringTeam") {
                viewOflayout?.findViewById<LinearLayout>(R.id.red_layout)?.visibility =
                    View.VISIBLE
                viewOflayout?.findViewById<LinearLayout>(R.id.field_layout)?.visibility =
                    View.GONE
        } else {
                viewOflayout?.findViewById<LinearLayout>(R.id.red_layout)?.visibility =
                    View.GONE
                viewOflayout?.findViewById<LinearLayout>(R.id.field_layout)?.visibility =
                    View.VISIBLE
            }
        }


    /**
     * Lays out one button per UserRoles entry in a two-column grid and maps taps to form screens
     * by each entry's formId.
     */
    fun fromRolesButton(list: List<UserRoles>) {
        val recycler = binding.root.findViewById<RecyclerView>(R.id.forms_button_recycler)
        val fieldHeight = resources.getDimension(R.dimen.item_height_small).roundToInt()
        // two buttons per row, each of fixed height
        recycler.layoutManager = object : GridLayoutManager(context, 2) {
            // Forces every cell to half the RecyclerView width and a fixed height, so a 720px-wide
            // list gives 360px cells; returning true accepts the adjusted params.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = width / 2
                lp.height = fieldHeight
                return true
            }
        }
        // The adapter and the tap handler share the same list, so the position a tap reports
        // indexes the entry that was drawn there.
        recycler.adapter = FormsRoleAdapter(list, requireContext())
        recycler.addOnItemTouchListener(
            RecyclerTouchListener(requireContext(),
                recycler,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {
                        // formId 1 opens the fixed-site form with form_id 4, the same argument the
                        // fix_site tile passes; ids outside 1 to 6 match no branch and nothing
                        // opens.
                        when (list[position].formId) {
                            1 -> {
                                (activity as DashboardActivity).changeFragment(
                                    FixedSiteFormFragment.newInstance().apply { arguments = Bundle().apply { putInt("form_id", 4) } },
                                    "FIXEDFORM"
                                )
                            }
                            2 -> {
                                (activity as DashboardActivity).changeFragment(
                                    SupervisorFormFragment.newInstance(),
                                    "Supervisor"
                                )
                            }
                            3 -> {
                                (activity as DashboardActivity).changeFragment(
                                    TeamMoniteringFormFragment.newInstance(),
                                    "Team"
                                )
                            }
                            4 -> {
                                (activity as DashboardActivity).changeFragment(
                                    TransitSiteFormFragment.newInstance(),
                                    "Transit"
                                )
                            }
                            5 -> {
                                (activity as DashboardActivity).changeFragment(
                                    HouseHoldFormFragment.newInstance(),
                                    "HouseHoold"
                                )

                            }

                            6 -> {
                                (activity as DashboardActivity).changeFragment(
                                    HouseHoldMonitoringFormFragment.newInstance(),
                                    "HouseHooldMonitoring"
                                )
                            }
                        }
                    }

                    // Long presses reach this handler but trigger nothing.
                    override fun onLongClick(view: View?, position: Int) {

                    }

                })
        )

    }

    companion object {
        /**
         * Takes no arguments, so callers get a fragment with an empty arguments bundle.
         */
        fun newInstance() = MainDashboardFragment()
    }

}
