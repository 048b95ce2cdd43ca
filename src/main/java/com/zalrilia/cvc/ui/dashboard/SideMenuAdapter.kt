/*
 * Shows a fixed list of SideMenuModel rows in a RecyclerView. onCreateViewHolder inflates
 * side_menu_item, and the ViewHolder looks up its title and icon views once. onBindViewHolder then
 * fills those views from the item at the bound position.
 */
package com.zalrilia.cvc.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.cvc.R

class SideMenuAdapter(
    private val items: List<SideMenuModel>,
    var context: Context
) : RecyclerView.Adapter<SideMenuAdapter.ViewHolder>() {

    var selectedPosition = 0

    class ViewHolder(row: View, context: Context) : RecyclerView.ViewHolder(row) {

        var title: TextView? = null
        var icon: ImageView? = null

        /**
         * The lookups run once per inflated row. If the layout lacks either id, that field stays
         * null and onBindViewHolder's safe calls skip it.
         */
        init {
            title = row.findViewById(R.id.item_title)
            icon = row.findViewById(R.id.icon)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title?.text = item.title

        holder.itemView.setOnClickListener {

        }
        holder.icon?.setImageResource(item.logo)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot set to false, the row gets the parent's layout params and RecyclerView
        // attaches it itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.side_menu_item, parent, false)
        return ViewHolder(view, context)
    }

    override fun getItemCount() = items.size
}
