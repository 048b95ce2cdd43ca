/*
 * Walks the household form: a field user with location allowed opens HouseHoldFormFragment, names
 * a team, picks a centre and moves on to a CustomIndicatorFragment checklist. That checklist's
 * questions and options come from the stub server and are stored in the Indicator and Options
 * tables. Helpers find checklist rows by question text and reach into a row's drop-down, sub-rows,
 * generated fields, multi-select and date picker. The photo is answered through the shadow
 * activity result. The saved FormSubmit row is read back with raw SQL, and other tests check
 * refusals and an empty question list.
 */
package com.zalrilia.cvc.ui.forms

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.MainDashboardFragment
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.util.MultiSelectionSpinner.MultiSpinnerSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HouseHoldFormFragmentTest : AppTestSupport() {

    private lateinit var dashboard: DashboardActivity

    private fun frame() = dashboard.supportFragmentManager.findFragmentById(R.id.frame)

    /** The household form as the dashboard's start_survey opens it, for a field user with location on. */
    private fun openHouseHold() {
        allowLocation()
        dashboard = logInToDashboard()
        dashboard.changeFragment(HouseHoldFormFragment.newInstance(), "HouseHoold")
        waitUntil { frame() is HouseHoldFormFragment }
    }

    /** Picks the first centre of the user's district and a team, then Next. */
    private fun startChecklist() {
        // The centre list fills from the server; choosing position 1 stores centre id 1 in Prefs,
        // which is awaited before Next, and the saved row later holds the same CenterId.
        dashboard.findViewById<EditText>(R.id.aicName).setText("Team 7")
        val centres = dashboard.findViewById<Spinner>(R.id.populationType)
        waitUntil { (centres.adapter?.count ?: 0) > 1 }
        centres.setSelection(1, false)
        waitUntil { Prefs.getString(AppConstant.centerId, "") == "1" }
        click(R.id.bt_submit_household)
        waitUntil { frame() is CustomIndicatorFragment }
    }

    private fun click(id: Int) {
        dashboard.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /**
     * Defaults to the checklist; passing a row's rvSubIndicators lists its sub-rows instead,
     * counting only laid-out children.
     */
    private fun rows(list: RecyclerView = dashboard.findViewById(R.id.indicator_recycler_view)) =
        (0 until list.childCount).map { list.getChildAt(it) }

    private fun row(name: String): View = rows().first { it.findViewById<TextView>(R.id.medicine_name).text == name }

    /**
     * Keeps sub-rows whose parent view is visible and returns their question texts, so hidden
     * sub-rows are left out.
     */
    private fun subRows(row: View) = rows(row.findViewById(R.id.rvSubIndicators))
        .filter { (it.parent as View).visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.medicine_name).text }

    private fun select(row: View, position: Int) {
        row.findViewById<Spinner>(R.id.dropdown).setSelection(position, false)
        waitUntil { true }
    }

    /** The n-th field the row built for its options. */
    private fun field(row: View, n: Int = 0) =
        (row.findViewById<LinearLayout>(R.id.edittext_layout).getChildAt(n) as LinearLayout).getChildAt(0) as EditText

    private fun titleShown(title: String) = shownAlert { it.titleText == title } != null

    @Test
    fun formQuestionsComeFromTheServerIntoTheChecklist() {
        openHouseHold()
        // No indicators are stored until Next fetches them; afterwards there are 8 indicators and
        // 11 options for the 7 rows shown.
        assertEquals(0, count("Indicator"))
        startChecklist()
        waitUntil { rows().size == 7 }
        assertEquals(8, count("Indicator"))
        assertEquals(11, count("Options"))
        assertNull(shownAlert { it.contentText == "NO Form Indicator Found!" })
        assertEquals(listOf("Household details", "Was the household visited?", "Children under 5", "Vaccines given",
            "Visit date", "Respondent", "Check the finger marks of every child"),
            rows().map { it.findViewById<TextView>(R.id.medicine_name).text })
        val visited = row("Was the household visited?").findViewById<Spinner>(R.id.dropdown).adapter
        // This drop-down shows the Please Select Value* prompt at position 0, followed by the
        // server's options.
        assertEquals(listOf("Please Select Value*", "Yes", "No"), (0 until visited.count).map { (visited.getItem(it) as Option).label })
    }

    @Test
    fun withoutQuestionsOnTheServerTheChecklistSaysSo() {
        val data = Gson().fromJson(StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!.reader(), JsonObject::class.java)
        // Removes every indicator of form 1 and every one that has a parent, so the checklist gets
        // none and says so.
        data.getAsJsonArray("indicators").removeAll { it.asJsonObject.get("FormId")?.asInt == 1 || it.asJsonObject.has("ParentIndicatorId") }
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        server.stop()
        server = StubServer(file.toPath())
        pointAppAt(server.start(0))

        openHouseHold()
        startChecklist()
        waitUntil { shownAlert { it.contentText == "NO Form Indicator Found!" } != null }
        assertEquals(0, count("Indicator"))
        assertTrue(rows().isEmpty())
    }

    @Test
    fun householdVisitIsSavedAsPendingWithItsAnswersPictureAndPosition() {
        openHouseHold()
        // Next with no centre is refused, and the form stays on screen.
        click(R.id.bt_submit_household)
        assertTrue(titleShown("Please Select Center"))
        assertTrue(frame() is HouseHoldFormFragment)
        val centres = dashboard.findViewById<Spinner>(R.id.populationType)
        waitUntil { (centres.adapter?.count ?: 0) > 1 }
        // Calls the listener directly with a null view and position 0, so the fragment must take
        // both before the real choice in startChecklist.
        centres.onItemSelectedListener!!.onItemSelected(centres, null, 0, 0)   // the platform may pass no row view

        startChecklist()
        waitUntil { rows().size == 7 }
        val visited = row("Was the household visited?")
        // No at position 2 shows the single sub-question; its first sub-row is answered with
        // position 1, later saved as Locked under indicator 11.
        select(visited, 2)
        waitUntil { subRows(row("Was the household visited?")) == listOf("Reason not visited") }
        select(rows(row("Was the household visited?").findViewById(R.id.rvSubIndicators))[0], 1)
        // 3 in the first field of the children question, saved under 13.
        field(row("Children under 5")).setText("3")
        // Opens the multi-select dialog and ticks items 0 and 2; the saved answer lists their
        // names, each followed by a comma.
        row("Vaccines given").findViewById<MultiSpinnerSearch>(R.id.multipleItemSelectionSpinner).performClick()
        val vaccines = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(vaccines).clickOnItem(0)
        shadowOf(vaccines).clickOnItem(2)
        vaccines.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Types digits into the date picker's inner field; the saved answer is checked only for
        // containing Jun 15.
        row("Visit date").findViewById<EditText>(com.mikhaellopez.lazydatepicker.R.id.edit_lazy_date_picker_real).setText("06152024")
        field(row("Respondent"), 0).setText("03001234567")

        click(R.id.take_picture)
        val camera = shadowOf(dashboard).nextStartedActivityForResult
        // The camera is asked for with ACTION_IMAGE_CAPTURE, and the test answers with an 8x8 JPEG
        // path.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val picture = File(app.cacheDir, "desk.jpg")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(dashboard).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, picture.path))

        click(R.id.submit_form)
        waitUntil { count("FormSubmit") == 1 }
        waitUntil { frame() is MainDashboardFragment }

        AppDatabase.getInstance(app).openHelper.readableDatabase.query(
            "SELECT FormId, CenterId, Inspector, formName, Attachment, AttachmentType, lat, isSync, formsList FROM FormSubmit").use {
            it.moveToFirst()
            assertEquals(5, it.getInt(0))
            assertEquals("1", it.getString(1))
            assertEquals("Team 7", it.getString(2))
            assertEquals("HouseHold Form", it.getString(3))
            assertTrue(it.getString(4).isNotEmpty())
            // AttachmentType must be one of four desk names, checked as a set rather than a single
            // value.
            assertTrue(it.getString(5) in listOf("Registration Desk", "Screening Desk", "Vaccination Desk", "Center Desk"))
            assertEquals("31.541", it.getString(6))
            assertEquals(0, it.getInt(7))
            val answers: List<FormsIndicatorDetailDTO> =
                Gson().fromJson(it.getString(8), object : TypeToken<List<FormsIndicatorDetailDTO>>() {}.type)
            val byId = answers.associateBy { a -> a.formsIndicatorId }
            assertEquals("No", byId[11]!!.indicatorAnswers)
            assertEquals("Locked", byId[11]!!.subIndicatorDetailsDTOs!!.single().indicatorAnswers)
            assertEquals("3", byId[13]!!.indicatorAnswers)
            assertEquals("Measles,OPV,", byId[14]!!.indicatorAnswers)
            assertTrue(byId[15]!!.indicatorAnswers!!.contains("Jun 15"))
            assertEquals("03001234567", byId[16]!!.indicatorAnswers)
        }
    }

    @Test
    fun checklistRefusesMissingAnswersKeepsNumberLimitsAndShowsSubQuestionsForTheirAnswer() {
        openHouseHold()
        startChecklist()
        waitUntil { rows().size == 7 }
        click(R.id.submit_form)
        // The first missing answer is named in the alert title.
        assertTrue(titleShown("Please Add Was the household visited?"))

        select(row("Was the household visited?"), 2)
        waitUntil { subRows(row("Was the household visited?")) == listOf("Reason not visited") }
        // Switching back to Yes hides the sub-indicator list.
        select(row("Was the household visited?"), 1)
        waitUntil { row("Was the household visited?").findViewById<View>(R.id.rvSubIndicators).visibility == View.GONE }

        val children = field(row("Children under 5"))
        // 25 is refused, leaving the field empty, while 12 is kept.
        children.setText("25")
        assertEquals("", children.text.toString())
        children.setText("12")
        assertEquals("12", children.text.toString())

        click(R.id.submit_form)
        // With the answers given, the missing picture is named with the fragment's
        // selectedAttachmentType, and nothing is saved.
        val desk = (frame() as CustomIndicatorFragment).selectedAttachmentType
        assertTrue(titleShown("Please Take $desk Picture"))
        assertEquals(0, count("FormSubmit"))
    }
}
