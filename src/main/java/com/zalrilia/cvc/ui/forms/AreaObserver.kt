/*
 * Rebuilds two shared lists from each observed batch of area data and then refreshes the adapter.
 * arealist receives the entries that have an area, and list receives a prompt followed by their
 * names.
 */
package com.zalrilia.cvc.ui.forms

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.zalrilia.cvc.ui.vaccination.AreaModel
import kotlin.jvm.internal.Ref

internal class AreaObserver(
    private val arealist: Ref.ObjectRef<*>,
    private val list: Ref.ObjectRef<*>,
    private val adapter: ArrayAdapter<*>
) :
    Observer<List<AreaModel.AreaData?>?> {
    /**
     * A null list makes areas!! throw. The prompt sits at index 0, so label i+1 in list matches
     * arealist[i]. For example, two named areas give three labels, and the label at index 2 is
     * arealist[1].
     */
    override fun onChanged(areas: List<AreaModel.AreaData?>?) {
        (arealist.element as MutableList<AreaModel.AreaData?>).clear()
        (arealist.element as MutableList<AreaModel.AreaData?>).addAll(areas!!.filter { it?.area != null })
        (list.element as MutableList<String?>).clear()
        (list.element as MutableList<String?>)
            .add(0, "Select Area *")
        // Entries whose area is null get no label and are left out of arealist, so label positions
        // stay in step with it.
        if (!areas.isEmpty()) {
            for (element in areas) {
                element!!.area?.let { area ->
                    ((list.element) as MutableList<String?>).add(
                        area
                    )
                }
            }
        }
        // This runs last, after both lists are fully rebuilt, so the adapter redraws from the
        // finished data.
        adapter.notifyDataSetChanged()
    }

}
