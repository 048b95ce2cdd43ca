package com.ozoned.customerapp.Utils

import android.view.View

/** A tap or a long press on a RecyclerView row, with the row's adapter position. */
interface ClickListener {
    fun onClick(view: View, position: Int)

    /**
     * The view may be null here, though RecyclerTouchListener only calls this with a row it found.
     */
    fun onLongClick(view: View?, position: Int)
}
