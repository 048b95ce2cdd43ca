/*
 * Reports taps and long presses on RecyclerView rows to a ClickListener: each intercepted touch
 * goes through a GestureDetector, and the row under the finger is passed on with its adapter
 * position.
 */
package com.ozoned.customerapp.Utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Hands taps and long presses on the rows of a RecyclerView to a ClickListener. */
class RecyclerTouchListener(context: Context, recyclerView: RecyclerView, private val clickListener: ClickListener) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector report the lifting of a tap, which fires onClick; a
        // scroll or a long press never reaches this.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            recyclerView.findChildViewUnder(e.x, e.y)?.let {
                clickListener.onLongClick(it, recyclerView.getChildAdapterPosition(it))
            }
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) clickListener.onClick(child, rv.getChildAdapterPosition(child))
        // Returning false leaves every event with the RecyclerView and its rows, so scrolling
        // keeps working.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
