/*
 * Shows a list of member records as rows with name, CNIC and phone number, each with edit and
 * delete buttons that call back into the dashboard fragment. onCreateViewHolder inflates a row and
 * its ViewHolder looks up the row's views, then onBindViewHolder fills those views from the record
 * at that position and sets the click listeners. Deleting first asks for confirmation in a dialog.
 * On confirm it sends the member id to the fragment and removes the record from the same list the
 * adapter counts.
 */
package com.zalrilia.cvc.ui.addmember

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.LVLDashboardFragment
import com.zalrilia.cvc.ui.dashboard.MembersModel
import com.zalrilia.cvc.util.enums.UserLevel

/**
 * items holds the ArrayList reference the caller passed in, so a caller holding that list also
 * sees rows removed by delete.
 */
class MemembersListAdapter(

    private var items: ArrayList<MembersModel.MembersModelData>,
    var context: Context,
    var dashbaordFragment: LVLDashboardFragment,
    var user_level: String
) : RecyclerView.Adapter<MemembersListAdapter.ViewHolder>() {

    var selectedPosition = 0

    /**
     * The row's views are looked up once when the row is inflated, so each later bind only sets
     * values on them.
     */
    class ViewHolder(row: View, context: Context) : RecyclerView.ViewHolder(row) {
        var member_cnic: TextView? = null
        var member_mobile: TextView? = null
        var member_name: TextView? = null
        var edit_btn: ImageButton? = null
        var delete_btn: ImageButton? = null

        init {

            member_cnic = row.findViewById(R.id.member_cnic)
            member_mobile = row.findViewById(R.id.member_mobile)
            member_name = row.findViewById(R.id.member_name)
            edit_btn = row.findViewById(R.id.edit_member)
            delete_btn = row.findViewById(R.id.remove_member)

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambdas below capture this record, and binding the row again replaces them, so
        // each button acts on the record shown now.
        var model = items.get(position)

        // A missing name part is left out, e.g. firstName "Ali" with no lastName shows "Ali".
        holder.member_name?.setText(listOfNotNull(model.firstName, model.lastName).joinToString(" "))
        holder.member_cnic?.setText(model.cnic)
        holder.member_mobile?.setText(model.phoneNumber)



        holder.itemView.setOnClickListener {
        }
        // The edit button hands the whole record to the fragment, not just its id.
        holder.edit_btn?.setOnClickListener { dashbaordFragment.updateMember(model) }

        holder.delete_btn?.setOnClickListener {
            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Are you sure you want to Delete Member!")
                .setConfirmText("Yes, Delete!")
                .setCancelText("No")
                .setCancelClickListener {
                    it.dismissWithAnimation()
                }
                .setConfirmClickListener {

                    it.dismissWithAnimation()
                    // The string template turns a null id into the text "null".
                    dashbaordFragment.deleteMember("${model.id}")
                // The list is changed without any notify call, so the row stays on screen until
                // the adapter is refreshed elsewhere (events "3" and "4" after the server replies); the
                // row's current position is used.
                items.removeAt(holder.adapterPosition)

                }.show()
        }

        when (user_level) {
            UserLevel.Division.level -> {

            }
            UserLevel.District.level -> {

            }
            UserLevel.Tehsil.level -> {

            }
            UserLevel.UC.level -> {

            }
            else -> {}
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.register_user_list_item, parent, false)

        return ViewHolder(v, context)
    }

    /**
     * The count is read from the live list, so it drops after a confirmed delete.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
