/*
 * Shows a list of DesignationStat rows in a RecyclerView using designation_stat_layout. Each
 * ViewHolder looks up its three TextViews once when it is created. onBindViewHolder then fills
 * them from the item at the bound position.
 */
package com.zalrilia.cvc.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrilia.cvc.R

class DesignationStatAdapter(
    private var items: List<DesignationStat>,
    var context: Context,
) : RecyclerView.Adapter<DesignationStatAdapter.ViewHolder>() {
    var selectedPosition = 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.title?.text = model.title
        // A null count is shown as the text "null", since toString on a nullable Int returns
        // "null".
        holder.total?.text = model.total.toString()
        holder.registered?.text = model.registered.toString()
        holder.itemView.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView
        // attaches the view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.designation_stat_layout, parent, false)
        return ViewHolder(itemView, context)
    }

    override fun getItemCount(): Int {
        // items is private and is not reassigned in this class, so the count stays fixed at
        // construction.
        return items.size
    }

    class ViewHolder(row: View, context: Context) : RecyclerView.ViewHolder(row) {
        /**
         * Nullable, because findViewById returns null when the layout lacks the id.
         */
        var title: TextView?
        var total: TextView?
        var registered: TextView?

        init {
            title = row.findViewById(R.id.designation_title)
            total = row.findViewById(R.id.total)
            registered = row.findViewById(R.id.registered)
        }
    }

}
