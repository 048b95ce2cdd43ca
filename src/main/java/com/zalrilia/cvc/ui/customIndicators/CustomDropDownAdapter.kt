package com.zalrilia.cvc.ui.customIndicators

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.Option

/**
 * Spinner adapter of an indicator's options: each row shows the option's label and getItem gives
 * the Option back. The callers always pass flag false.
 */
class CustomDropDownAdapter(val context: Context, var options: List<Option>, val flag: Boolean) : BaseAdapter() {

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): Option = options[position]

    /**
     * The id is the position, so it changes when options is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused. The cast needs spinner_item's root to be a TextView.
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)) as TextView
        view.text = options[position].label
        return view
    }
}
