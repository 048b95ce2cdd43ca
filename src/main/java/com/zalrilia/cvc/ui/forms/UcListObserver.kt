/*
 * Rebuilds the stored UC list and its label list from each observed batch and then refreshes the
 * adapter. The labels start with a prompt at index 0.
 */
package com.zalrilia.cvc.ui.forms

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.zalrilia.cvc.data.remote.domain.NewUCModel
import kotlin.jvm.internal.Ref

internal class UcListObserver(
    private val ucList: Ref.ObjectRef<*>,
    private val list: Ref.ObjectRef<*>,
    private val adapter: ArrayAdapter<*>
) : Observer<List<NewUCModel.NewUCData?>?> {
    override fun onChanged(ucs: List<NewUCModel.NewUCData?>?) {
        (ucList.element as MutableList<NewUCModel.NewUCData?>).clear()
        (ucList.element as MutableList<NewUCModel.NewUCData?>).addAll(ucs!!)
        (list.element as MutableList<String?>).clear()
        (list.element as MutableList<String?>)
            .add(0, "Select UC *")
        if (!ucs.isEmpty()) {
            for (element in ucs) {
                element!!.ucName
                    ?.let { name -> ((list.element) as MutableList<String?>).add(name) }
            }
        }
        // This runs after both lists are rebuilt, so the adapter redraws from the finished data.
        adapter.notifyDataSetChanged()
    }
}
