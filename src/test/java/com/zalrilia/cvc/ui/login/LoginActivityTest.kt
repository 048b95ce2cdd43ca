/*
 * Logs in through LoginActivity's fields and button under Robolectric and checks what a right or a
 * wrong password leaves behind. That covers the started activity, the token and district code in
 * Prefs, the Room tables, and the tehsil and UC lists that view models read from those tables.
 * logIn only clicks, so callers wait for results themselves. loaded turns a paged LiveData into
 * the first list it delivers.
 */
package com.zalrilia.cvc.ui.login

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.DashboardViewModel
import com.zalrilia.cvc.ui.forms.HouseHoldMonitoringViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTestSupport() {

    private fun logIn(user: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.user_name_input).setText(user)
        login.findViewById<EditText>(R.id.password_input).setText(password)
        login.findViewById<Button>(R.id.login_btn).performClick()
        return login
    }

    /**
     * The observer is never removed, and the first delivered list is returned. A null argument
     * throws at list!!.
     */
    private fun <T> loaded(list: LiveData<PagedList<T>>?): List<T> {
        var rows: List<T>? = null
        list!!.observeForever { rows = it }
        waitUntil { rows != null }
        return rows!!
    }

    @Test
    fun rightPasswordStoresTheSessionAndReferenceDataThenOpensDashboard() {
        val login = logIn("field.lhr", "field123")
        var started: Intent? = null
        // Each check polls nextStarted() and keeps the result in started, so the loop ends on the
        // first started activity.
        waitUntil { started = nextStarted(); started != null }
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        // The stored token carries the "Bearer " prefix.
        assertTrue(Prefs.getString(AppConstant.TOKEN, "").startsWith("Bearer "))
        assertEquals("035", Prefs.getString(AppConstant.userDistrictCode, ""))
        // Six UserRoles rows and at least one VaccinationCenter_Table row are expected after
        // login.
        waitUntil { count("UserModel") == 1 && count("UserRoles") == 6 && count("VaccinationCenter_Table") > 0 }
        assertTrue(count("tahsiltable") > 0)

        // Codes nest by prefix: Multan's tehsil 051035 and its UC 051035002 hold Lahore's codes but are not Lahore's.
        login.getViewModel<LoginViewModel>().saveToTahsilAll(listOf(TahsilModel.TahsilModelData("051035", 99, "Shujabad", "Tehsil")))
        login.getViewModel<LoginViewModel>().saveToUCAll(listOf(UCModel.UCModelData("051035002", 99, "UC-2 Shujabad", "UC")))
        // Waits for both inserted rows, one per table, so the sum is 2.
        waitUntil { count("tahsiltable WHERE id = 99") + count("uctable WHERE id = 99") == 2 }
        val lists = login.getViewModel<HouseHoldMonitoringViewModel>()
        // Tehsil 051035 contains "035" but is left out, so the lookup by district "035" is not a
        // plain contains-match.
        assertEquals(listOf("035001", "035002"), loaded(lists.getTahsilList("035", "Tehsil")).map { it.code })
        // Likewise UC 051035002 is excluded from tehsil 035002's UCs.
        assertEquals(listOf("035002001", "035002002"), loaded(lists.getUCList("035002", "UC")).map { it.code })
        assertEquals(3, loaded(login.getViewModel<DashboardViewModel>().getUCName("035")).size)

        // The next launch with that session skips the login screen.
        launch(LoginActivity::class.java)
        // No wait is needed here: the dashboard is started as soon as this launch runs.
        assertEquals(DashboardActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStays() {
        val login = logIn("field.lhr", "wrong")
        waitUntil { shownAlert() != null }
        // The server's message is shown as the alert content.
        assertEquals("The user name or password is incorrect.", shownAlert()!!.contentText)
        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        // A failed login leaves the token empty.
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
    }
}
