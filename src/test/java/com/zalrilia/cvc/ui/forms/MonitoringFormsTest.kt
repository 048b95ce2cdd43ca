/*
 * Drives the supervisor, team, transit site and household monitoring forms inside a logged-in
 * DashboardActivity under Robolectric. Each test fills the form's spinners and text fields,
 * answers the checklist screen that follows, and checks the one row written to FormSubmit or the
 * message shown when a required field is missing. open logs in and puts the first form in the
 * dashboard frame, and show swaps in later forms. Both wait until the Indicator count shows that
 * the form's questions have arrived. The dashboard field must be set by open or by the test before
 * any other helper runs.
 */
package com.zalrilia.cvc.ui.forms

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.MainDashboardFragment
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.data.remote.domain.UCModel
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonitoringFormsTest : AppTestSupport() {

    /**
     * Set by open() or directly by a test. Every view helper reads through it, so calling one
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var dashboard: DashboardActivity

    /**
     * Tests compare this with === so that only the exact instance passed to changeFragment counts
     * as shown.
     */
    private fun frame() = dashboard.supportFragmentManager.findFragmentById(R.id.frame)

    /** The form hosted in the dashboard after the user's login, with its questions downloaded and location on. */
    private fun open(form: Fragment, user: String = "field.lhr", password: String = "field123") {
        allowLocation()
        dashboard = logInToDashboard(user, password)
        dashboard.changeFragment(form, "Monitoring")
        // Both conditions must hold: the frame holds this form, and the Indicator count is above
        // zero, meaning questions exist.
        waitUntil { frame() === form && count("Indicator") > 0 }
    }

    /** The next form in the dashboard already open, once its questions are downloaded too. */
    private fun show(form: Fragment) {
        // The count is taken before the swap because after open() it is already above zero. Only a
        // rise past this value shows that the new form's questions arrived.
        val known = count("Indicator")
        dashboard.changeFragment(form, "Monitoring")
        waitUntil { frame() === form && count("Indicator") > known }
    }

    private fun spinner(id: Int) = dashboard.findViewById<Spinner>(id)

    /** Waits for the spinner's list, picks [position] and returns the names it offered. */
    private fun pick(id: Int, position: Int = 1): List<String?> {
        // Entry 0 of each list is a prompt such as "Please Select UC*", so more than one entry
        // means real items are loaded. The default position 1 picks the first real item.
        waitUntil { (spinner(id).adapter?.count ?: 0) > 1 }
        spinner(id).setSelection(position, false)
        waitUntil { true }
        // The adapter is read again after the selection, and the names are mapped per entry type.
        // For the Kasur user's tehsils this gives ["Please Select Tehsil*", "Kasur", "Pattoki"],
        // with the prompt first.
        val items = spinner(id).adapter
        return (0 until items.count).map {
            when (val item = items.getItem(it)) {
                is UCModel.UCModelData -> item.name
                is TahsilModel.TahsilModelData -> item.name
                else -> item.toString()
            }
        }
    }

    private fun type(id: Int, text: String) = dashboard.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        dashboard.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /**
     * These are only the RecyclerView's attached child views, which are the rows laid out on
     * screen, not every adapter item.
     */
    private fun rows(): List<View> {
        val list = dashboard.findViewById<RecyclerView>(R.id.indicator_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens the checklist, answers "Yes" (the first option) to every question shown as a drop-down and submits it. */
    private fun fillChecklist(next: Int): List<CharSequence> {
        click(next)
        waitUntil { frame() is CustomIndicatorFragment && rows().isNotEmpty() }
        // Dropdowns in rows where they are not VISIBLE are left untouched.
        rows().map { it.findViewById<Spinner>(R.id.dropdown) }.filter { it.visibility == View.VISIBLE }
            .forEach { it.setSelection(1, false); waitUntil { true } }
        // The names are read before the submit click, while the checklist rows are still attached.
        val names = rows().map { it.findViewById<TextView>(R.id.medicine_name).text }
        click(R.id.submit_form)
        return names
    }

    /** The saved form's columns by name (the UC is kept by its id). */
    private fun saved(vararg columns: String): List<String?> {
        // Waits for exactly one saved row. The query reads only the first row, and the values come
        // back in the same order as the column names passed in, which are joined with ", " into
        // the SQL.
        waitUntil { count("FormSubmit") == 1 }
        return AppDatabase.getInstance(app).openHelper.readableDatabase
            .query("SELECT ${columns.joinToString()} FROM FormSubmit").use { c ->
                c.moveToFirst(); columns.indices.map { c.getString(it) }
            }
    }

    @Test
    fun supervisorMonitoringTakesTehsilAndUcOfTheDistrictUserAndSavesItsChecklist() {
        // red.kasur is a district user, so the form asks for a tehsil, and the tehsil list is
        // Kasur's.
        open(SupervisorFormFragment.newInstance(), "red.kasur", "red123")
        assertEquals(listOf("Please Select Tehsil*", "Kasur", "Pattoki"), pick(R.id.tehsil))
        assertEquals(listOf("Please Select UC*", "UC-1 Kasur Kot"), pick(R.id.uc))
        pick(R.id.designation_spinner, 1)
        pick(R.id.supervisor_agency, 2)
        type(R.id.superviosr_name, "Asad")
        assertEquals(listOf("Is the registration desk functional?", "Registration staff present"), fillChecklist(R.id.next_btn))
        // The UC is stored by id (34) and the tehsil by code (036001). Designation position 1 is
        // saved as "UCMO", agency position 2 as "WHO", and isSync "0" means not yet synced.
        assertEquals(listOf("2", "Supervisor Monitoring Form", "036001", "34", "UCMO", "WHO", "Asad", "0"),
            saved("FormId", "formName", "tehsilCode", "ucCode", "designationofmonitor", "supervisorAgency", "supervisorName", "isSync"))
        waitUntil { frame() is MainDashboardFragment }
    }

    @Test
    fun teamMonitoringOfTheTehsilUserIsSavedPending() {
        // The default field.lhr user picks no tehsil here, yet tehsilCode 035002 is still saved.
        open(TeamMoniteringFormFragment.newInstance())
        // Position 2 selects "UC-2 Misri Shah", which is saved below as ucCode 33.
        assertEquals(listOf("Please Select UC*", "UC-1 Shadbagh", "UC-2 Misri Shah"), pick(R.id.uc, 2))
        type(R.id.team_no, "12")
        type(R.id.aic_name, "Bilal")
        pick(R.id.day_of_work)
        assertEquals(listOf("Team details", "Are all team members present?", "Children vaccinated today", "Marking done"),
            fillChecklist(R.id.bt_submit))
        assertEquals(listOf("3", "Team Monitoring Form", "035002", "33", "0"),
            saved("FormId", "formName", "tehsilCode", "ucCode", "isSync"))
    }

    @Test
    fun transitSiteMonitoringIsSavedPending() {
        open(TransitSiteFormFragment.newInstance())
        pick(R.id.uc)
        pick(R.id.type_of_post)
        type(R.id.superviosr_name, "Asad")
        type(R.id.post_name, "Thokar")
        type(R.id.name_of_team_member, "Ali")
        type(R.id.name_of_team_member2, "Omar")
        assertEquals(listOf("Is the transit team present?", "Number of team members present", "Transit point remarks"),
            fillChecklist(R.id.bt_submit))
        assertEquals(listOf("4", "SIA Transit Site Monitoring Checklist", "32", "Thokar", "Ali", "Omar"),
            saved("FormId", "formName", "ucCode", "name", "member1", "member2"))
    }

    @Test
    fun householdMonitoringIsSavedPending() {
        open(HouseHoldMonitoringFormFragment.newInstance())
        pick(R.id.uc)
        // Population type position 2 is saved as "Non-HRMP".
        pick(R.id.populationType, 2)
        type(R.id.team_no, "12")
        type(R.id.account_no, "Bilal")
        pick(R.id.day_of_work)
        assertEquals(listOf("Was the house marked?", "Missed children", "Reasons for missed children"), fillChecklist(R.id.bt_submit))
        assertEquals(listOf("6", "HouseHold Monitoring Form", "32", "Non-HRMP"),
            saved("FormId", "formName", "ucCode", "populationType"))
    }

    @Test
    fun monitoringFormsRefuseAnEmptyRequiredField() {
        open(SupervisorFormFragment.newInstance(), "red.kasur", "red123")
        pick(R.id.tehsil)
        pick(R.id.uc)
        pick(R.id.designation_spinner)
        // The supervisor name is left empty, so this click must set the field's error and keep the
        // form in the frame.
        click(R.id.next_btn)
        assertEquals("Please Add Supervisor Name", dashboard.findViewById<EditText>(R.id.superviosr_name).error)
        assertTrue(frame() is SupervisorFormFragment)

        type(R.id.superviosr_name, "Asad")
        click(R.id.next_btn)
        waitUntil { frame() is CustomIndicatorFragment && rows().isNotEmpty() }
        // No checklist dropdown has been answered, so the alert names the first question and
        // nothing is saved.
        click(R.id.submit_form)
        assertTrue(shownAlert { it.titleText == "Please Add Is the registration desk functional?" } != null)
        assertEquals(0, count("FormSubmit"))
    }

    @Test
    fun monitoringFormsDropTheUcOfTheTehsilLeft() {
        open(SupervisorFormFragment.newInstance(), "red.kasur", "red123")
        // A null form means the Supervisor form that open() already shows. Each pair names the
        // button that runs that form's checks.
        for ((form, submit) in listOf(null to R.id.next_btn, TeamMoniteringFormFragment.newInstance() to R.id.bt_submit,
                TransitSiteFormFragment.newInstance() to R.id.bt_submit, HouseHoldMonitoringFormFragment.newInstance() to R.id.bt_submit)) {
            form?.let { show(it) }
            pick(R.id.tehsil)
            pick(R.id.uc)
            // Going back to the prompt at position 0 must empty the UC spinner.
            pick(R.id.tehsil, 0)
            assertEquals(0, spinner(R.id.uc).count)
            pick(R.id.tehsil)
            pick(R.id.uc)
            pick(R.id.tehsil, 2) // Pattoki, which has no UCs
            // With no UCs for Pattoki, the UC layout is hidden, and the submit must still refuse
            // with "Please Select UC".
            waitUntil { dashboard.findViewById<View>(R.id.uc_layout).visibility == View.GONE }
            click(submit)
            assertTrue(shownAlert { it.titleText == "Please Select UC" } != null)
            // The alert is dismissed before the next form's round.
            shownAlert()?.dismiss()
        }
    }

    @Test
    fun monitoringFormsOpenBeforeTheUserIsStored() {
        allowLocation()
        dashboard = logInToDashboard()
        // Deletes the stored user after login. Each show() below still needs the Indicator count
        // to rise for every form.
        AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL("DELETE FROM UserModel")
        listOf(SupervisorFormFragment.newInstance(), TeamMoniteringFormFragment.newInstance(),
            TransitSiteFormFragment.newInstance(), HouseHoldMonitoringFormFragment.newInstance()).forEach { show(it) }
    }
}
