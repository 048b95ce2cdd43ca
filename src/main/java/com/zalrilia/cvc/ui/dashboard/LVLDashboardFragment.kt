/*
 * Shows a dashboard for the signed-in user: name, level and type, UCMO and AIC totals, a member
 * list and a two-column grid of per-designation stats. onCreateView builds the binding and member
 * list, then observes the view model's user list and its UI event stream. The first stored user
 * fills the header and triggers a members request, whose result comes back as event "3" and
 * refills usersListArray and the stats grid. deleteMember and updateMember are public entry
 * points, and the member adapter is given this fragment. The host must be a DashboardActivity,
 * because the code casts activity to it throughout.
 */
package com.zalrilia.cvc.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.db.entity.User
import com.zalrilia.cvc.databinding.UcLevelDashboardBinding
import com.zalrilia.cvc.ui.addmember.AddMemberFragment
import com.zalrilia.cvc.ui.addmember.MemembersListAdapter
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.enums.UserLevel
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.ClickListener
import com.ozoned.customerapp.Utils.RecyclerTouchListener
import com.pixplicity.easyprefs.library.Prefs
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Each view creation replaces binding and viewOflayout, while usersListArray, membersModel,
 * user_level and userType stay on the fragment instance and survive view recreation.
 */
class LVLDashboardFragment : Fragment()  , IOnBackPressed{
    lateinit var binding: UcLevelDashboardBinding
    private lateinit var viewModel: DashboardViewModel
    var viewOflayout: View? = null
    /**
     * This list is refilled in place on event "3" and passed to the member adapter in userList.
     */
    var usersListArray: ArrayList<MembersModel.MembersModelData> = arrayListOf()
    var membersModel: MembersModel = MembersModel()
    var user_level = ""
    private var userType: String = ""


    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        fun newInstance() = LVLDashboardFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.VISIBLE
        binding = DataBindingUtil.inflate(inflater, R.layout.uc_level_dashboard, container, false)
        binding.vm = getViewModel()
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        viewOflayout = binding.root
        // This runs before any user has been observed, so the adapter is built from user_level's
        // value at this moment; the user observer assigns the field later, and that change doesn't
        // reach the adapter.
        userList()
        // The first element of each event pair is a string code, and only "2", "3" and "4" do
        // anything. The empty catch swallows any exception thrown by a handler, which leaves the
        // rest of that handler's updates undone.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer {
            try {
                when (it?.first) {
                    // open the custom indicators screen
                    "2" -> {
                        (activity as DashboardActivity).changeFragment(
                            CustomIndicatorFragment.newInstance(),
                            "CustomIndicators"
                        )

                    }
                    "1" -> {

                    }

                    // members list loaded
                    "3" -> {
                        membersModel = viewModel.memberslist
                        // String templates turn a null total into the text "null" instead of
                        // throwing.
                        viewOflayout!!.findViewById<TextView>(R.id.total_record).setText("${membersModel.recordsTotal}")
                        viewOflayout!!.findViewById<TextView>(R.id.total_ucmo).setText("${membersModel.totalUCCMO}")
                        viewOflayout!!.findViewById<TextView>(R.id.total_registered_ucmo).setText("${membersModel.totalRegisteredUCCMO}")
                        viewOflayout!!.findViewById<TextView>(R.id.total_AIC).setText("${membersModel.totalAIC}")
                        viewOflayout!!.findViewById<TextView>(R.id.total_regisrer_aic).setText("${membersModel.totalRegisteredAIC}")


                        usersListArray.clear()
                        // If membersModel.data is null, the !! throws and the catch below skips
                        // the list, the button checks and the stats grid. Null entries inside data
                        // are skipped by the let.
                        for (i in 0 until membersModel.data?.size!!) {
                            membersModel.data!!.get(i)?.let { member -> usersListArray.add(member) }
                            binding.root.findViewById<RecyclerView>(R.id.user_list_recycler).adapter?.notifyDataSetChanged()
                        }

                        // disable the add buttons once every slot is registered
                        if (membersModel.totalRegisteredUCCMO!! >= membersModel.totalUCCMO!!) {
                            viewOflayout?.findViewById<Button>(R.id.add_ucmo)?.alpha = 0.5f
                            viewOflayout?.findViewById<Button>(R.id.add_ucmo)?.isClickable = false

                        }
                        if (membersModel.totalRegisteredAIC!! >= membersModel.totalAIC!!) {
                            viewOflayout?.findViewById<Button>(R.id.addAIC)?.alpha = 0.5f
                            viewOflayout?.findViewById<Button>(R.id.addAIC)?.isClickable = false
                        }
                        // The grid is rebuilt on every "3" event with exactly two entries, UCMO
                        // and AIC, each holding the total and the registered count.
                        getDesignationStat(listOf(DesignationStat("UCMO", membersModel.totalUCCMO, membersModel.totalRegisteredUCCMO),
                            DesignationStat("AIC", membersModel.totalAIC, membersModel.totalRegisteredAIC)))

                        binding.root.findViewById<RecyclerView>(R.id.user_list_recycler).adapter?.notifyDataSetChanged()


                    }

                    // member deleted
                    "4" -> {
                        // This only confirms the deletion. The list is just notified, and
                        // usersListArray is not changed here.
                        val pDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                        pDialog.setTitleText("Deleted Successfully!")
                        pDialog.setContentText("Member Deleted Successfully!")
                        pDialog.show()
                        binding.root.findViewById<RecyclerView>(R.id.user_list_recycler).adapter?.notifyDataSetChanged()



                    }
                }
            } catch (e: Exception) {

            }

        })
        viewModel.getDashboardStatData()?.observe(viewLifecycleOwner, Observer {

        })

        // If the preference is unset, the district shows as empty text.
        binding.root.findViewById<TextView>(R.id.district_name).text =
            Prefs.getString(AppConstant.CITYNAME, "")

        viewModel.getUser()?.observe(viewLifecycleOwner, object : Observer<PagedList<User>> {
            override fun onChanged(users: PagedList<User>?) {
                try {

                    // If the list is null, !! throws. If it is empty, get(0) throws. Either way
                    // the catch swallows the exception, and the header, members request and
                    // activity header are all skipped.
                    var districtCode = users!!.get(0)?.districtCode
                    binding.root.findViewById<TextView>(R.id.user_lvl_title).text =
                        users?.get(0)?.userLVL
                    binding.root.findViewById<TextView>(R.id.user_name).text =
                        users?.get(0)?.normalizedUserName
                    binding.root.findViewById<TextView>(R.id.user_type).text =
                        users?.get(0)?.userType
                    // A null userType or userLVL is stored as the text "null" through the
                    // template, not as an empty string.
                    userType = "${users?.get(0)?.userType}"
                    user_level = "${users?.get(0)?.userLVL}"

                    when (users?.get(0)?.userLVL) {
                        UserLevel.Division.level -> {
                        }
                        UserLevel.District.level -> {


                        }

                        UserLevel.Tehsil.level -> {


                        }
                        UserLevel.UC.level -> {

                        }
                    }


                    // Members are requested for the first user's ucCode with the stored token, which
                    // already carries its "Bearer " prefix. The result arrives later as event "3".
                    context?.let { ct ->
                        viewModel.getMembers(
                            Prefs.getString(
                                AppConstant.TOKEN,
                                ""
                            ), "${users?.get(0)?.ucCode}", ct
                        )
                    }



                    // The activity header is loaded only when userName, userLVL and userType are
                    // all non-null.
                    users?.get(0)?.userName?.let { un ->
                        users?.get(0)?.userLVL?.let { ul ->
                            users?.get(0)?.userType?.let { ut ->
                                (activity as DashboardActivity).loadHeaderData(
                                    un,
                                    Prefs.getString(AppConstant.CITYNAME, ""),
                                    ul,
                                    ut
                                )
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
        // Each add button opens AddMemberFragment with a "designation" argument and no "is_edit"
        // flag. It goes through DashboardActivity.changeFragment, while updateMember builds its
        // own transaction.
        viewOflayout?.findViewById<Button>(R.id.add_ucmo)?.setOnClickListener(object : View.OnClickListener {

            @SuppressLint("UseRequireInsteadOfGet")
            override fun onClick(view: View?) {
                var bundle = Bundle()
                bundle.putString("designation", "UCMO")
                var addMemberFragment = AddMemberFragment.newInstance()
                addMemberFragment.arguments = bundle
                (activity as DashboardActivity).changeFragment(
                    addMemberFragment,
                    "AddMember"
                )
            }

        })
        viewOflayout?.findViewById<Button>(R.id.addAIC)?.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("UseRequireInsteadOfGet")
            override fun onClick(view: View?) {
                var bundle = Bundle()
                bundle.putString("designation", "AIC")
                var addMemberFragment = AddMemberFragment.newInstance()
                addMemberFragment.arguments = bundle
                (activity as DashboardActivity).changeFragment(
                    addMemberFragment,
                    "AddMember"
                )
            }
        })

        // This button also passes "AIC" as the designation, and event "3" never disables it.
        viewOflayout?.findViewById<Button>(R.id.add_member)?.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("UseRequireInsteadOfGet")
            override fun onClick(view: View?) {
                var bundle = Bundle()
                bundle.putString("designation", "AIC")
                var addMemberFragment = AddMemberFragment.newInstance()
                addMemberFragment.arguments = bundle
                (activity as DashboardActivity).changeFragment(
                    addMemberFragment,
                    "AddMember"
                )
            }
        })

        return viewOflayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Sets up the member RecyclerView with a vertical list, the member adapter and a touch
     * listener whose click callbacks do nothing. It must run after binding is set and while the
     * fragment is attached, since requireContext throws otherwise.
     */
    fun userList() {
        binding.root.findViewById<RecyclerView>(R.id.user_list_recycler).layoutManager =
            LinearLayoutManager(context)
        binding.root.findViewById<RecyclerView>(R.id.user_list_recycler).adapter =
            MemembersListAdapter(usersListArray, requireContext(), this, user_level)
        binding.root.findViewById<RecyclerView>(R.id.user_list_recycler).addOnItemTouchListener(
            RecyclerTouchListener(
                requireContext(),
                binding.root.findViewById<RecyclerView>(R.id.user_list_recycler)!!,
                object : ClickListener {
                    override fun onLongClick(view: View?, position: Int) {

                    }

                    override fun onClick(view: View, position: Int) {
                    }

                }
            )
        )

    }

    /**
     * The stored token already carries its "Bearer " prefix. On success the view model emits event "4",
     * which shows the confirmation dialog.
     */
    fun deleteMember(memberid: String) {

        // If no token is stored, the empty default is sent.
        viewModel.deleteMember(
            Prefs.getString(AppConstant.TOKEN, ""), memberid, requireContext()
        )
    }

    /**
     * The transaction below replaces R.id.frame with an AddMemberFragment that carries the member
     * and is_edit=true; Back (or a saved edit) returns to this list.
     */
    fun updateMember(member: MembersModel.MembersModelData) {

        // The member goes in as a Parcelable under "member", so MembersModelData must implement
        // Parcelable for putParcelable to compile.
        var bundle = Bundle()
        bundle.putParcelable("member", member)
        bundle.putBoolean("is_edit", true)
        var addMemberFragment = AddMemberFragment.newInstance()
        addMemberFragment.arguments = bundle


        // If the fragment is detached, activity is null and the !! below throws
        // NullPointerException.
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()

        fragmentTransaction!!.replace(R.id.frame, addMemberFragment)
        fragmentTransaction.addToBackStack("AddMember")
        fragmentTransaction.commit()
    }

    /**
     * Replaces the layout manager, adapter and a touch listener on the designation_stat
     * RecyclerView. Each call adds one more RecyclerTouchListener, because earlier ones are not
     * removed.
     */
    fun getDesignationStat(
        items: List<DesignationStat>


    ) {
        // A dimension such as 120.6 px rounds to 121 px, so the cell height is a whole pixel
        // count.
        val cellHeight = resources.getDimension(R.dimen.designation_stat_height).roundToInt()
        // two columns, each cell half the width and a fixed height
        val gridLayoutManager = object : GridLayoutManager(context, 2) {
            // This override is used to force sizes: it rewrites each child's params and returns
            // true, so the manager always accepts them. For a 1080 px wide grid, each cell becomes
            // 540 px wide and cellHeight tall, whatever the item layout declares.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = this.width / 2
                lp.height = cellHeight
                return true
            }
        }

        binding.root.findViewById<RecyclerView>(R.id.designation_stat).layoutManager = gridLayoutManager


        binding.root.findViewById<RecyclerView>(R.id.designation_stat).adapter =
            DesignationStatAdapter(items, requireContext())
        binding.root.findViewById<RecyclerView>(R.id.designation_stat).addOnItemTouchListener(
            RecyclerTouchListener(
                requireContext(),
                binding.root.findViewById<RecyclerView>(R.id.designation_stat)!!,
                object : ClickListener {
                    override fun onLongClick(view: View?, position: Int) {

                    }

                    override fun onClick(view: View, position: Int) {

                    }
                }
            )
        )

    }

}
