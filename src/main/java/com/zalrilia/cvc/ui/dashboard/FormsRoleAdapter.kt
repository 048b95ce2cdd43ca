/*
 * Shows a list of UserRoles in a RecyclerView, with one inflated role row per item showing the
 * role name. Tapping a row's card stores its position in selectedPosition and rebinds every row. A
 * touch listener swaps the card background and title colour while the card is pressed, and
 * restores them on release or cancel. onBindViewHolder never reads selectedPosition.
 */
package com.zalrilia.cvc.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.login.UserRoles

class FormsRoleAdapter(private var items: List<UserRoles>, var context: Context) :
    RecyclerView.Adapter<FormsRoleAdapter.ViewHolder>() {

    /**
     * Index of the last tapped card. It starts at 0 even when items is empty and is never checked
     * against items.size.
     */
    var selectedPosition = 0

    class ViewHolder(row: View, context: Context) : RecyclerView.ViewHolder(row) {
        var title: TextView? = row.findViewById(R.id.title)
        var policy_type_card: LinearLayout? = row.findViewById(R.id.policy_type_card)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.title?.text = model.name
        holder.itemView.setOnClickListener {

        }

        holder.policy_type_card!!.setOnClickListener {
            // The position is the one captured when the row was bound. notifyDataSetChanged
            // rebinds all rows, which installs these listeners again with fresh positions.
            selectedPosition = position
            notifyDataSetChanged()
        }

        // Highlight the card while pressed, restore it on release or cancel
        holder.policy_type_card!!.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    holder.policy_type_card!!.setBackgroundResource(R.drawable.box_item_red);
                    holder.title!!.setTextColor(ContextCompat.getColor(context, R.color.black))

                }
                MotionEvent.ACTION_UP -> {
                    holder.policy_type_card!!.setBackgroundResource(R.drawable.yellow_box);
                    holder.title!!.setTextColor(ContextCompat.getColor(context, R.color.white))

                }
                MotionEvent.ACTION_CANCEL -> {
                    holder.policy_type_card!!.setBackgroundResource(R.drawable.yellow_box);
                    holder.title!!.setTextColor(ContextCompat.getColor(context, R.color.white))


                }

            }
            // Handing the event to the view's own onTouchEvent keeps normal click handling, so the
            // click listener above still fires after ACTION_UP. The result is true only when v is
            // null.
            v?.onTouchEvent(event) ?: true
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val row = LayoutInflater.from(parent.context).inflate(R.layout.role_item_layout, parent, false)

        return ViewHolder(row, context);
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
