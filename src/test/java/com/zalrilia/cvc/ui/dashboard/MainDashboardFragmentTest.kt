/*
 * Checks the main dashboard a field user lands on after logInToDashboard: the header, the grid of
 * role buttons that open forms, sync with its pending and total counters, and logout from the side
 * menu. A pending form is written straight to the Room database, and the stub server is stopped
 * and restarted, so that sync meets both failure and success. Taps on list rows are made from raw
 * touch events. Each test calls open first, which assigns dashboard and waits for
 * MainDashboardFragment; the helpers all read from that activity.
 */
package com.zalrilia.cvc.ui.dashboard

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.getCurrentDateTime
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.ui.forms.FormSubmitModel
import com.zalrilia.cvc.ui.forms.SupervisorFormFragment
import com.zalrilia.cvc.ui.forms.TransitSiteFormFragment
import com.zalrilia.cvc.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainDashboardFragmentTest : AppTestSupport() {

    /**
     * Set only by open; every helper needs it, so each test calls open before anything else.
     */
    private lateinit var dashboard: DashboardActivity

    private fun frame() = dashboard.supportFragmentManager.findFragmentById(R.id.frame)

    private fun text(id: Int) = dashboard.findViewById<TextView>(id).text.toString()

    private fun open() {
        dashboard = logInToDashboard()
        waitUntil { frame() is MainDashboardFragment }
    }

    /** A tap on a row of the list, as a finger gives it. */
    private fun tap(list: RecyclerView, position: Int) {
        // A holder exists only once the adapter has bound that position, so the wait comes before
        // the lookup.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The touch lands at the row's centre, in the list's coordinates, since a child's left and
        // top are relative to its parent.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point make one tap for listeners that
        // watch touch events, which a plain performClick on the row would not reach.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { true }
    }

    /**
     * Stores one form with isSync left at its default and the current time as its end date; the
     * caller runs this on its own thread and joins it, keeping the database write off the test's
     * thread.
     */
    private fun savePendingForm() = AppDatabase.getInstance(app).submitFormDao.insert(
        FormSubmitModel().apply { formId = 1; formName = "CVC Form"; visitEndDate = getCurrentDateTime() })

    /**
     * Presses sync and confirms the Are you sure? alert; the outcome alert is left for the caller
     * to check.
     */
    private fun confirmSync() {
        dashboard.findViewById<android.view.View>(R.id.sync_data).performClick()
        waitUntil { shownAlert { it.titleText == "Are you sure?" } != null }
        shownAlert { it.titleText == "Are you sure?" }!!.findViewById<android.view.View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        waitUntil { true }
    }

    @Test
    fun fieldDashboardShowsTheUserAndOneButtonPerRoleThatOpensItsForm() {
        open()
        // The header fills once the user's data loads, so the name is polled and the other header
        // fields are read after it.
        waitUntil { text(R.id.header_name) == "Imran Qureshi" }
        assertEquals("Tehsil", text(R.id.header_level))
        assertEquals("Technical", text(R.id.header_type))
        // The city is compared with whatever Prefs hold rather than a fixed name.
        assertEquals(Prefs.getString(AppConstant.CITYNAME, ""), text(R.id.header_city))
        assertEquals("0", text(R.id.form_to_sync))

        val roles = dashboard.findViewById<RecyclerView>(R.id.forms_button_recycler)
        // Six role buttons; tapping position 1 opens the supervisor form and position 3 the
        // transit-site form.
        waitUntil { roles.adapter?.itemCount == 6 }
        tap(roles, 1)
        assertTrue(frame() is SupervisorFormFragment)
        // formSubmit brings back the dashboard with a new view tree, so the button list is looked
        // up again for the second tap.
        dashboard.formSubmit()
        waitUntil { frame() is MainDashboardFragment }
        tap(dashboard.findViewById(R.id.forms_button_recycler), 3)
        assertTrue(frame() is TransitSiteFormFragment)
    }

    @Test
    fun syncSendsThePendingFormsAndTheCountersFollow() {
        open()
        Thread { savePendingForm() }.apply { start(); join() }
        waitUntil { text(R.id.form_to_sync) == "1" }

        // With the server stopped, sync ends in the Error alert and the form stays counted as
        // pending.
        server.stop()
        confirmSync()
        waitUntil { shownAlert { it.titleText == "Error" } != null }
        assertEquals("1", text(R.id.form_to_sync))

        // Restarting on the same port lets the app reach the server at the address it already has;
        // the form is then sent, moving one from to-sync to total.
        server.start(port)
        confirmSync()
        waitUntil { text(R.id.form_to_sync) == "0" && text(R.id.total_count) == "1" }
        assertEquals(1, server.submittedForms().size)

        // A second sync with nothing pending must report Data Already Sync rather than send again.
        dashboard.findViewById<android.view.View>(R.id.sync_data).performClick()
        waitUntil { shownAlert { it.titleText == "Are you sure?" } != null }
        shownAlert { it.titleText == "Are you sure?" }!!.findViewById<android.view.View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        waitUntil { shownAlert { it.titleText == "Data Already Sync" } != null }
    }

    @Test
    fun logoutAsksThenClearsTheSessionAndReturnsToLogin() {
        open()
        // The menu button opens the side list, in which position 1 is logout.
        dashboard.findViewById<android.view.View>(R.id.menu_button).performClick()
        tap(dashboard.findViewById(R.id.side_menu_recycler), 1)
        waitUntil { shownAlert { it.titleText == "Logout" } != null }
        shownAlert { it.titleText == "Logout" }!!.findViewById<android.view.View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        waitUntil { nextStarted()?.component?.className == LoginActivity::class.java.name }
        // Logout empties the token and the UserModel and FormSubmit tables; the table counts are
        // polled rather than read once.
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
        waitUntil { count("UserModel") == 0 && count("FormSubmit") == 0 }
    }
}
