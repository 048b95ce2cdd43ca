package com.zalrilia.cvc.ui.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel

/**
 * Spinner adapter of divisions, districts and tehsils: each row shows the name and getItem gives
 * the TahsilModelData back. The list is the caller's, which refills it and notifies.
 */
class TahsilDropDownAdapter(val context: Context, var items: List<TahsilModel.TahsilModelData>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): TahsilModel.TahsilModelData = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)) as TextView
        view.text = items[position].name
        return view
    }
}
