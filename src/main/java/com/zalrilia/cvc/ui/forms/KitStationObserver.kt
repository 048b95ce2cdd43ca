/*
 * Rebuilds a label list and a station list from each observed batch of kit stations and then
 * refreshes the adapter. Only stations with a kitStationName are kept, and the labels follow a
 * leading prompt.
 */
package com.zalrilia.cvc.ui.forms

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.zalrilia.cvc.ui.vaccination.KitStation
import kotlin.jvm.internal.Ref

internal class KitStationObserver(
    private val list: Ref.ObjectRef<*>,
    private val stationList: Ref.ObjectRef<*>,
    private val adapter: ArrayAdapter<*>
) :
    Observer<List<KitStation.KitStationModel?>?> {
    /**
     * A null list makes stations!! throw. The prompt sits at index 0, so label i+1 matches
     * stationList[i]. For example, three named stations give four labels.
     */
    override fun onChanged(stations: List<KitStation.KitStationModel?>?) {
        (list.element as MutableList<String?>).clear()
        (stationList.element as MutableList<KitStation.KitStationModel?>).clear()
        (stationList.element as MutableList<KitStation.KitStationModel?>).addAll(stations!!.filter { it?.kitStationName != null })
        (list.element as MutableList<String?>)
            .add(0, "Select Station *")
        // An empty list leaves only "Select Station *".
        if (!stations.isEmpty()) {
            for (element in stations) {
                element!!.kitStationName
                    ?.let { name -> ((list.element) as MutableList<String?>).add(name) }
            }
        }
        // This runs after both lists are rebuilt, so the adapter redraws from the finished data.
        adapter.notifyDataSetChanged()
    }

}
