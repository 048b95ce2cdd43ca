/*
 * One side-menu row; logo holds a drawable resource id for its icon.
 */
package com.zalrilia.cvc.ui.dashboard

data class SideMenuModel (

    var id: Int,
    var title: String,
    var logo: Int
)
