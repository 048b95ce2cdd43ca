/*
 * Click listener for a SweetAlertDialog button that only dismisses the dialog with its animation.
 */
package com.zalrilia.cvc.ui.dashboard

import cn.pedant.SweetAlert.SweetAlertDialog

internal object DashboardLogoutDismissListener : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sDialog: SweetAlertDialog) {
        sDialog.dismissWithAnimation()
    }
}
