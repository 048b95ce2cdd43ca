package com.zalrilia.cvc.ui.forms

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.zalrilia.cvc.ui.vaccination.KitStation
import kotlin.jvm.internal.Ref

/**
 * Here the first argument holds the station labels and the second holds the
 * KitStation.KitStationModel items, the reverse of AreaObserver's order.
 */
internal class KitStationObserver(
    private val list: Ref.ObjectRef<*>,
    private val arealist: Ref.ObjectRef<*>,
    private val adapter: ArrayAdapter<*>
) :
    Observer<List<KitStation.KitStationModel?>?> {
    /**
     * The label list is cleared before the null check, so a null emission throws and leaves the
     * spinner with no labels at all.
     */
    override fun onChanged(it: List<KitStation.KitStationModel?>?) {
        (list.element as MutableList<String?>).clear()
        (arealist.element as MutableList<KitStation.KitStationModel?>).clear()
        (arealist.element as MutableList<KitStation.KitStationModel?>).addAll(it!!.filter { it?.kitStationName != null })
        (list.element as MutableList<String?>)
            .add(0, "Select Station *")
        // An empty list leaves only "Select Station *".
        if (!it!!.isEmpty()) {
            for (element in it) {
                element!!.kitStationName
                    ?.let { it1 -> ((list.element) as MutableList<String?>).add(it1) }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
