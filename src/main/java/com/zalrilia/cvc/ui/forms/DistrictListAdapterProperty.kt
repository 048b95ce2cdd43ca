package com.zalrilia.cvc.ui.forms

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Exposes the fragment's districtListAdapter as a mutable property reference that can be read or
 * assigned. The set method casts its value to TahsilDropDownAdapter and throws on any other value.
 */
internal class DistrictListAdapterProperty(fragment: FixedSiteFormFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FixedSiteFormFragment::class.java,
        "districtListAdapter",
        "getDistrictListAdapter()Lcom/zalrilia/cvc/ui/forms/TahsilDropDownAdapter;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as FixedSiteFormFragment).districtListAdapter
    }

    override fun set(value: Any?) {
        (receiver as FixedSiteFormFragment).districtListAdapter = value as TahsilDropDownAdapter
    }
}
