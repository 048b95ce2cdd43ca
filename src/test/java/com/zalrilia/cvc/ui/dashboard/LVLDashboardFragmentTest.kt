/*
 * Drives the UC-level dashboard under Robolectric against the stub server held by AppTestSupport.
 * The @Before step logs in through LoginActivity and builds DashboardActivity from the intent the
 * login started. It then waits for the one member row the server starts with for the uc code. Each
 * test clicks through the real views and reaches the add-member form via add_ucmo, addAIC or a
 * row's edit button. It then checks both what the screen shows and what server.members(uc) holds.
 * Every helper reads from the dashboard field, so the helpers work only after setup has assigned
 * it.
 */
package com.zalrilia.cvc.ui.dashboard

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.addmember.AddMemberFragment
import com.zalrilia.cvc.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The UC-level user's dashboard: the members of the UC, and adding, deleting and editing them. */
@RunWith(RobolectricTestRunner::class)
class LVLDashboardFragmentTest : AppTestSupport() {

    /**
     * Assigned only in logInAsUCUser, so every helper and test reads it after that setup has run.
     */
    private lateinit var dashboard: DashboardActivity
    /**
     * Code passed to server.members to read what the stub holds for this user's UC; the tests
     * count and inspect those records after each action.
     */
    private val uc = "035002001"

    @Before
    fun logInAsUCUser() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.user_name_input).setText("ucmo.shadbagh")
        login.findViewById<EditText>(R.id.password_input).setText("ucmo123")
        login.findViewById<Button>(R.id.login_btn).performClick()
        // The login starts the dashboard through an intent rather than handing over an activity,
        // so the test polls nextStarted until that intent appears and builds the activity from it,
        // keeping whatever extras the login put on it.
        var started: android.content.Intent? = null
        waitUntil { started = nextStarted(); started != null }
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, started).setup().get()
        // The member list fills after setup returns; one row means the server's starting member is
        // shown, which every test assumes before it acts.
        waitUntil { rows().size == 1 }
    }

    /**
     * Looks up any view in the dashboard's tree; the type the caller asks for decides T, so a
     * wrong type fails with a cast error where the result is used.
     */
    private fun <T : View> view(id: Int): T = dashboard.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Whichever fragment sits in the frame container now; tests compare it with
     * LVLDashboardFragment or AddMemberFragment to see which screen is up.
     */
    private fun screen() = dashboard.supportFragmentManager.findFragmentById(R.id.frame)

    private fun rows(): List<View> {
        // Counts only rows the RecyclerView has laid out as children, not adapter items, and gives
        // an empty list when the list view is absent, as while the add-member form replaces the
        // dashboard.
        val list = dashboard.findViewById<RecyclerView>(R.id.user_list_recycler) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Presses confirm on the alert shown now; the !! makes the test fail with a null-pointer error
     * when no alert is up.
     */
    private fun confirmAlert() = shownAlert()!!.findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

    /** Fills the add-member form, checks the user types, picks the organisation and designation the server offers, and submits. */
    private fun submitMember(first: String, cnic: String, mobile: String, designation: String) {
        // A count above one is taken as the organisations from the server having arrived; the form
        // is filled only after that.
        waitUntil { screen() is AddMemberFragment && view<Spinner>(R.id.orginization).count > 1 }
        // Checks the user-type entries at positions 1 and 2, leaving position 0 out.
        assertEquals(listOf("Administrative", "Technical"), (1..2).map { view<Spinner>(R.id.user_type).getItemAtPosition(it) })
        view<EditText>(R.id.first_name).setText(first)
        view<EditText>(R.id.last_name).setText("Raza")
        view<EditText>(R.id.cnic).setText(cnic)
        view<EditText>(R.id.mobile_no).setText(mobile)
        view<EditText>(R.id.password).setText("pass123")
        view<EditText>(R.id.confirm_password).setText("pass123")
        // Picks position 1 without animation; the wait after it holds until the designation
        // spinner offers the wanted name, so that list is read only once it has changed with this
        // choice.
        view<Spinner>(R.id.orginization).setSelection(1, false)
        waitUntil { (0 until view<Spinner>(R.id.designation).count).any { view<Spinner>(R.id.designation).getItemAtPosition(it) == designation } }
        val designations = view<Spinner>(R.id.designation)
        // Selects the index of the first entry equal to designation; first throws if no entry
        // matches at this point.
        designations.setSelection((0 until designations.count).first { designations.getItemAtPosition(it) == designation }, false)
        // waitUntil with a condition that is already met, so nothing is awaited on the view state;
        // the test relies only on what waitUntil itself does before the submit click.
        waitUntil { true }
        view<Button>(R.id.register_member_btn).performClick()
    }

    @Test
    fun showsTheUCsMembersWithTheirCountersAndDesignationGrid() {
        assertTrue(screen() is LVLDashboardFragment)
        assertEquals("Sara Ali", rows()[0].findViewById<TextView>(R.id.member_name).text.toString())
        // The five counters read by id in this order: total records, UCMO total, registered UCMO,
        // AIC total and registered AIC, as the starting data gives them.
        assertEquals(listOf("1", "1", "0", "3", "1"),
            listOf(R.id.total_record, R.id.total_ucmo, R.id.total_registered_ucmo, R.id.total_AIC, R.id.total_regisrer_aic).map { text(it) })
        val grid = view<RecyclerView>(R.id.designation_stat)
        // Two designation tiles are expected, the first titled UCMO.
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals("UCMO", grid.getChildAt(0).findViewById<TextView>(R.id.designation_title).text.toString())
        assertTrue(view<Button>(R.id.add_ucmo).isClickable)
    }

    @Test
    fun addsAMemberAndDisablesTheFullDesignation() {
        view<Button>(R.id.add_ucmo).performClick()
        // A new CNIC with designation UCMO is expected to be accepted and end in the success
        // alert.
        submitMember("Hamid", "35202-5555555-5", "0333-5555555", "UCMO")
        waitUntil { shownAlert { it.titleText == "Member Added Successfully!" } != null }
        // single fails unless exactly one stored member has the new CNIC, so the add must create
        // one record and no more.
        val added = server.members(uc).single { it.get("cnic").asString == "35202-5555555-5" }
        assertEquals("UCMO", added.get("type").asString)
        // The organisation picked at position 1 is stored with id 1.
        assertEquals("1", added.get("organizationId").asString)
        // After success the dashboard comes back and reloads; two rows means the new member is
        // listed beside the starting one.
        waitUntil { screen() is LVLDashboardFragment && rows().size == 2 }
        assertEquals("1", text(R.id.total_registered_ucmo))
        // With one registered UCMO the add_ucmo button stops being clickable, which the test name
        // reads as the designation being full.
        assertFalse(view<Button>(R.id.add_ucmo).isClickable)
    }

    @Test
    fun refusesAnEmptyRequiredFieldAndShowsTheServersRefusal() {
        view<Button>(R.id.addAIC).performClick()
        // An empty first name is stopped on the form itself: the field shows its error and the
        // server still holds one member.
        submitMember("", "35202-5555555-5", "0333-5555555", "AIC")
        waitUntil { true }
        assertEquals("Please Add First Name", view<EditText>(R.id.first_name).error.toString())
        assertEquals(1, server.members(uc).size)

        // This CNIC is the starting member's, so the server refuses it; the app shows the server's
        // text in an Oops alert and stays on the form.
        submitMember("Hamid", "35202-1234567-1", "0333-5555555", "AIC")
        waitUntil { shownAlert { it.titleText == "Oops..." } != null }
        assertTrue(shownAlert()!!.contentText.contains("CNIC 35202-1234567-1 is already registered."))
        assertEquals(1, server.members(uc).size)
        assertTrue(screen() is AddMemberFragment)
    }

    @Test
    fun deletesAMemberAfterConfirmation() {
        // Delete first asks for confirmation, which confirmAlert presses.
        rows()[0].findViewById<View>(R.id.remove_member).performClick()
        confirmAlert()
        waitUntil { shownAlert { it.titleText == "Deleted Successfully!" } != null }
        // Both the server and the list go empty, and the counters drop to zero.
        assertTrue(server.members(uc).isEmpty())
        waitUntil { rows().isEmpty() }
        assertEquals("0", text(R.id.total_record))
        assertEquals("0", text(R.id.total_regisrer_aic))
    }

    @Test
    fun editOpensTheFormFilledWithTheMemberAndSubmitsIt() {
        // Edit opens the same form filled with the row's member.
        rows()[0].findViewById<View>(R.id.edit_member).performClick()
        waitUntil { screen() is AddMemberFragment && view<Spinner>(R.id.orginization).count > 1 }
        assertEquals("Sara", view<EditText>(R.id.first_name).text.toString())
        assertEquals("35202-1234567-1", view<EditText>(R.id.cnic).text.toString())
        // Submitting with the member's own CNIC updates the record rather than adding one: the
        // server keeps one member with id m-1 and the new first name.
        submitMember("Sarah", "35202-1234567-1", "0300-1234567", "AIC")
        waitUntil { shownAlert { it.titleText == "Member Added Successfully!" } != null }
        val member = server.members(uc).single()
        assertEquals("m-1", member.get("id").asString)
        assertEquals("Sarah", member.get("firstName").asString)
        waitUntil { screen() is LVLDashboardFragment && rows().size == 1 }
        // The row text is polled on its own, since the one row can be present before it shows the
        // new name.
        waitUntil { rows()[0].findViewById<TextView>(R.id.member_name).text.toString() == "Sarah Raza" }
    }
}
