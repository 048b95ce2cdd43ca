/*
 * Exercises the fixed-site, M&E survey and kit-station forms that DashboardActivity hosts, each
 * opened through changeFragment with a form_id after logging in with location allowed. Tests fill
 * the place spinners from the stub server's data and walk the indicator pages. They then read the
 * saved row back from FormSubmit with raw SQL, decoding formsList with Gson. Several tests rewrite
 * the stub's data.json into a temp file and restart the server on it before opening the form, to
 * reach empty or nameless server answers. Others call adapters directly to check kept answers,
 * recycled rows and location listeners.
 */
package com.zalrilia.cvc.ui.forms

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.MainDashboardFragment
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.remote.domain.TahsilModel
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.cvc.ui.customIndicators.IndicatorsAdapter
import com.zalrilia.cvc.ui.customIndicators.IndicatorsChildAdapter
import com.zalrilia.cvc.ui.customIndicators.TabIndicatorFragment
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.util.MultiSelectionSpinner.KeyPairBoolData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FixedSiteFormFragmentTest : AppTestSupport() {

    private lateinit var dashboard: DashboardActivity

    private fun frame() = dashboard.supportFragmentManager.findFragmentById(R.id.frame)

    /** The fixed-site form as the dashboard opens it for [formId], with its questions in the database. */
    private fun open(formId: Int, questions: Int, user: String = "field.lhr", password: String = "field123") {
        // Location is allowed before login and before the form opens, so the form starts with it
        // in place.
        allowLocation()
        dashboard = logInToDashboard(user, password)
        // The form reads its id from the form_id argument; the tag is passed as given.
        dashboard.changeFragment(FixedSiteFormFragment.newInstance().apply {
            arguments = Bundle().apply { putInt("form_id", formId) } }, "HouseHold")
        // The wait holds until the Indicator table has exactly the number of questions given for
        // this form, so pages built from it are complete: 12 for form 2, 4 for form 3 and 5 for
        // form 4.
        waitUntil { frame() is FixedSiteFormFragment && count("Indicator") == questions }
    }

    /**
     * view defaults to the whole window; passing a row or page limits the lookup to that subtree,
     * which matters where many rows share the dropdown id.
     */
    private fun pick(id: Int, position: Int, view: View = dashboard.window.decorView) {
        val spinner = view.findViewById<Spinner>(id)
        // Waits until the adapter holds more than position entries, which covers spinners that
        // fill from the server after an earlier choice; false selects without animation.
        waitUntil { (spinner.adapter?.count ?: 0) > position }
        spinner.setSelection(position, false)
        waitUntil { true }
    }

    /**
     * A TahsilModelData entry is shown by its name; any other entry, or one with a null name,
     * falls back to toString.
     */
    private fun label(id: Int, position: Int) = dashboard.findViewById<Spinner>(id).adapter.run {
        (getItem(position) as? TahsilModel.TahsilModelData)?.name ?: getItem(position).toString() }

    private fun click(id: Int, view: View = dashboard.window.decorView) {
        view.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /** Lahore division, Lahore district, Lahore Cantt tehsil. */
    private fun pickPlace() {
        // Positions follow the stub's data; tehsil 2 is checked by label because the UC, area and
        // kit-station lists later depend on it.
        pick(R.id.divison, 1)
        pick(R.id.district, 1)
        pick(R.id.tehsil, 2)
        assertEquals("Lahore Cantt", label(R.id.tehsil, 2))
    }

    private fun titleShown(title: String) = shownAlert { it.titleText == title } != null

    /**
     * Only laid-out children, so a long list can show fewer rows than its adapter holds.
     */
    private fun rows(view: View) = view.findViewById<RecyclerView>(R.id.indicator_recycler_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Reads only the first FormSubmit row, asserts isSync is 0 so the form is still pending, and
     * returns the form id with the answers keyed by formsIndicatorId.
     */
    private fun saved(): Pair<Int, Map<Int?, FormsIndicatorDetailDTO>> =
        AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT FormId, formsList, isSync FROM FormSubmit").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(2))
            val answers: List<FormsIndicatorDetailDTO> =
                Gson().fromJson(it.getString(1), object : TypeToken<List<FormsIndicatorDetailDTO>>() {}.type)
            it.getInt(0) to answers.associateBy { a -> a.formsIndicatorId }
        }

    @Test
    fun surveyOfAnOpenCentreGoesThroughSevenStagesAndIsSavedPending() {
        // Form 2 with its 12 questions.
        open(2, 12)
        pickPlace()
        dashboard.findViewById<TextInputEditText>(R.id.team_no).setText("12")
        pick(R.id.day_of_work, 1)
        pick(R.id.hospital, 1)
        pick(R.id.cvc_opne, 1)
        pick(R.id.nurse_available, 1)
        // With the centre open (cvc_opne at position 1) submit leads to the tabbed indicator pages
        // instead of saving.
        click(R.id.bt_submit)
        waitUntil { frame() is TabIndicatorFragment }

        for (stage in 0 until 7) {
            // Each stage's page is found by the tag f followed by the stage number; it is a lambda
            // because the page's view can be replaced between steps.
            val page = { ((frame() as TabIndicatorFragment).childFragmentManager.findFragmentByTag("f$stage") as CustomIndicatorFragment).view }
            waitUntil { page()?.let { rows(it).isNotEmpty() } == true }
            val first = rows(page()!!)[0]
            // Only stages 0 and 2 answer their first row's drop-down with position 1; the other
            // stages are submitted as shown.
            if (stage == 0 || stage == 2) pick(R.id.dropdown, 1, first)
            click(R.id.submit_form, page()!!)
        }
        waitUntil { count("FormSubmit") == 1 }
        waitUntil { frame() is MainDashboardFragment }
        val (formId, answers) = saved()
        assertEquals(2, formId)
        // Indicators 23 and 124 hold lowercase yes while 201 and 205 hold Yes; indicators the test
        // never answered, such as 202 to 204 and 207 to 210, still appear in the saved list.
        assertEquals("yes", answers[23]!!.indicatorAnswers)
        assertEquals("yes", answers[124]!!.indicatorAnswers)
        assertEquals("Yes", answers[201]!!.indicatorAnswers)
        assertEquals("Yes", answers[205]!!.indicatorAnswers)
        assertTrue(answers.keys.containsAll(listOf(202, 203, 204, 207, 208, 209, 210)))
        // The saved row also carries a visit end date.
        assertEquals(1, count("FormSubmit WHERE VisitEndDate IS NOT NULL"))
    }

    @Test
    fun surveyRefusesMissingFieldsAndSavesAClosedCentreAtOnce() {
        open(2, 12)
        // Submitting with nothing picked stops at the first check, the division.
        click(R.id.bt_submit)
        assertTrue(titleShown("Please Select Division"))
        pickPlace()
        click(R.id.bt_submit)
        // Once the place is set, the next gap is team_no, which gets this error text; each submit
        // stops at the first missing field.
        assertEquals("Please Add Full Name", dashboard.findViewById<EditText>(R.id.team_no).error)
        dashboard.findViewById<TextInputEditText>(R.id.team_no).setText("12")
        pick(R.id.day_of_work, 1)
        pick(R.id.hospital, 1)
        // cvc_opne at position 2 hides the nurse question, and submit saves at once with both 23
        // and 124 answered no.
        pick(R.id.cvc_opne, 2)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.nurse_layout).visibility)
        click(R.id.bt_submit)
        waitUntil { count("FormSubmit") == 1 }
        waitUntil { frame() is MainDashboardFragment }
        val (formId, answers) = saved()
        assertEquals(2, formId)
        assertEquals(listOf("no", "no"), listOf(answers[23]!!.indicatorAnswers, answers[124]!!.indicatorAnswers))
    }

    @Test
    fun kitStationSurveyTakesUcAreaAndStationFromTheServerThenItsChecklistAndPhoto() {
        // Form 3 with 4 questions asks for UC, area and kit station after the place.
        open(3, 4)
        pickPlace()
        pick(R.id.uc, 1)
        assertEquals("UC-1 Shadbagh", label(R.id.uc, 1))
        pick(R.id.area, 1)
        assertEquals("Block A", label(R.id.area, 1))
        pick(R.id.kit_station, 2)
        assertEquals("Kit Station 2", label(R.id.kit_station, 2))
        click(R.id.bt_submit)
        waitUntil { frame() is CustomIndicatorFragment }
        val page = frame()!!.requireView()
        waitUntil { rows(page).size == 4 }
        assertEquals("Please Take Station Picture", page.findViewById<TextView>(R.id.picture_title).text)
        // The row is found by its question text rather than by position.
        pick(R.id.dropdown, 1, rows(page).first { it.findViewById<TextView>(R.id.medicine_name).text == "Are all team members present?" })

        // take_picture starts an activity for result; the test answers it with an 8x8 JPEG written
        // to the cache, passing its path under ImagePicker's file-path extra.
        click(R.id.take_picture)
        val camera = shadowOf(dashboard).nextStartedActivityForResult
        val picture = File(app.cacheDir, "station.jpg")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(dashboard).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, picture.path))

        click(R.id.submit_form)
        waitUntil { count("FormSubmit") == 1 }
        val (formId, answers) = saved()
        assertEquals(3, formId)
        assertEquals("Yes", answers[302]!!.indicatorAnswers)
        AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT TeamId, AreaId, UC, Attachment FROM FormSubmit").use {
            it.moveToFirst()
            // Team, area and UC come from the chosen kit station, area and UC, and the attachment
            // column must be non-empty for the photo.
            assertEquals(listOf("9002", "101", "UC-1 Shadbagh"), listOf(it.getString(0), it.getString(1), it.getString(2)))
            assertTrue(it.getString(3).isNotEmpty())
        }
    }

    @Test
    fun fixedSiteCheckRefusesAUcWithoutAreasOnTheServerAndSavesAClosedSiteAtOnce() {
        // Loads the stub's bundled data, drops the areas of one UC and the kit stations of area
        // 103, and serves the result from a temp file; whatever start(0) returns is passed to
        // pointAppAt so the app uses the new server.
        val data = Gson().fromJson(StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!.reader(), JsonObject::class.java)
        data.getAsJsonArray("areas").removeAll { it.asJsonObject.get("UCCode").asString == "035002002" }
        data.getAsJsonArray("kitStations").removeAll { it.asJsonObject.get("AreaId").asString == "103" }
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        server.stop()
        server = StubServer(file.toPath())
        pointAppAt(server.start(0))

        open(4, 5)
        pickPlace()
        pick(R.id.uc, 2)
        assertEquals("UC-2 Misri Shah", label(R.id.uc, 2))
        // With no areas for that UC the area spinner keeps a single entry, and submit refuses with
        // Please Select Area.
        waitUntil { dashboard.findViewById<Spinner>(R.id.area).adapter.count == 1 }
        click(R.id.bt_submit)
        assertTrue(titleShown("Please Select Area"))

        pick(R.id.uc, 1)
        pick(R.id.area, 1)
        pick(R.id.kit_station, 1)
        // fix_site_open at position 2 saves at once with indicator 1163 as the only answer, set to
        // no.
        pick(R.id.fix_site_open, 2)
        click(R.id.bt_submit)
        waitUntil { count("FormSubmit") == 1 }
        waitUntil { frame() is MainDashboardFragment }
        val (formId, answers) = saved()
        assertEquals(4, formId)
        assertEquals(listOf(1163), answers.keys.toList())
        assertEquals("no", answers[1163]!!.indicatorAnswers)
    }

    @Test
    fun surveyByAnAdministrativeUserAsksNoTeamNumberOrShiftItHides() {
        // Logs in as another user, for whom team_no_layout is hidden; the form saves without a
        // team number or day of work being picked.
        open(2, 12, "red.kasur", "red123")
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.team_no_layout).visibility)
        pickPlace()
        pick(R.id.hospital, 1)
        pick(R.id.cvc_opne, 2)
        click(R.id.bt_submit)
        waitUntil { count("FormSubmit") == 1 }
    }

    @Test
    fun placeListsFollowEachChoiceWhenAnAreaHasNoNameOrTheServerSendsNone() {
        // Nulls the first area's name, drops one UC's areas and two areas' kit stations, and adds
        // one more district, so each place list can be checked as the choice above it changes.
        val data = Gson().fromJson(StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!.reader(), JsonObject::class.java)
        data.getAsJsonArray("areas")[0].asJsonObject.add("Area", JsonNull.INSTANCE)
        data.getAsJsonArray("areas").removeAll { it.asJsonObject.get("UCCode").asString == "035001001" }
        data.getAsJsonArray("kitStations").removeAll { it.asJsonObject.get("AreaId").asString in listOf("103", "104") }
        data.getAsJsonArray("geo").add(JsonParser.parseString("""{"Code": "037", "id": 14, "Name": "Okara", "Type": "District", "ParentCode": "03"}"""))
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        server.stop()
        server = StubServer(file.toPath())
        pointAppAt(server.start(0))
        // shows waits until position exists and has the given label; the local count takes a
        // spinner id and returns its number of entries.
        fun shows(id: Int, position: Int, text: String) =
            waitUntil { dashboard.findViewById<Spinner>(id).adapter.count > position && label(id, position) == text }
        fun count(id: Int) = dashboard.findViewById<Spinner>(id).count

        open(3, 4)
        pickPlace()
        pick(R.id.uc, 1)
        // UC 1 leads to Block B and then to its kit station; UC 2 leads to other areas, where a
        // kit-station list of one entry means none came from the server.
        shows(R.id.area, 1, "Block B")
        pick(R.id.area, 1)
        shows(R.id.kit_station, 1, "Kit Station 3")
        pick(R.id.uc, 2)
        shows(R.id.area, 1, "Railway Colony")
        pick(R.id.area, 1)
        waitUntil { count(R.id.kit_station) == 1 }
        // Another tehsil refills the UC list and leaves areas at one entry; the added district
        // leaves tehsils at one entry, since none were added under it.
        pick(R.id.tehsil, 1)
        shows(R.id.uc, 1, "UC-1 Data Nagar")
        pick(R.id.uc, 1)
        waitUntil { count(R.id.area) == 1 }
        shows(R.id.district, 3, "Okara")
        pick(R.id.district, 3)
        waitUntil { count(R.id.tehsil) == 1 }
    }

    /** The M&E survey of an open centre, at its first stage. */
    private fun startSurvey() {
        // Opens form 2, fills the place and team, picks position 1 in the four survey spinners and
        // submits to reach stage 0 of the tabs.
        open(2, 12)
        pickPlace()
        dashboard.findViewById<TextInputEditText>(R.id.team_no).setText("12")
        listOf(R.id.day_of_work, R.id.hospital, R.id.cvc_opne, R.id.nurse_available).forEach { pick(it, 1) }
        click(R.id.bt_submit)
        waitUntil { frame() is TabIndicatorFragment }
    }

    /**
     * Uses as? so it gives null while the tabs or that page are not up, which lets it sit inside
     * waitUntil.
     */
    private fun page(stage: Int) = ((frame() as? TabIndicatorFragment)?.childFragmentManager?.findFragmentByTag("f$stage") as? CustomIndicatorFragment)?.view

    @Test
    fun surveySubIndicatorKeepsItsAnswerAndARecycledSubRowShowsOnlyItsOwnIndicator() {
        startSurvey()
        // Stage 0 answers its first row; stages 0 and 1 are then submitted to reach stage 2, whose
        // single row has sub-indicators.
        for (stage in 0 until 2) {
            waitUntil { page(stage)?.let { rows(it).isNotEmpty() } == true }
            if (stage == 0) pick(R.id.dropdown, 1, rows(page(0)!!)[0])
            click(R.id.submit_form, page(stage)!!)
        }
        waitUntil { page(2)?.let { rows(it).isNotEmpty() } == true }
        // A changed row is redrawn in a new view, so the parent row is looked up after each choice.
        val parent = { rows(page(2)!!).single() }
        val subRows = { parent().findViewById<RecyclerView>(R.id.rvSubIndicators) }
        val subAnswer = { subRows().getChildAt(0).findViewById<EditText>(R.id.Answer) }
        // Choice 2 shows one sub-row and choice 1 hides them; the wait holds until the single
        // parent row is back and, for choice 2, its sub-row is drawn.
        fun choose(choice: Int) {
            pick(R.id.dropdown, choice, parent())
            waitUntil { rows(page(2)!!).size == 1 && (choice == 1 || subRows().childCount == 1) }
        }
        choose(2)
        // The sub-answer typed while shown must still be there after hiding with choice 1 and
        // showing again with choice 2.
        subAnswer().setText("7")
        choose(1)
        choose(2)
        assertEquals("7", subAnswer().text.toString())
        // A multi-select answer of the sub-indicator, changed once: only its ticked items remain.
        val items = listOf(KeyPairBoolData().apply { id = 1; name = "A" }, KeyPairBoolData().apply { id = 2; name = "B" })
        val rowsAdapter = page(2)!!.findViewById<RecyclerView>(R.id.indicator_recycler_view).adapter as IndicatorsAdapter
        // Calls the multi-select callback for sub-indicator 206 under 205 twice, first with only A
        // ticked and then only B; the saved answer must hold just B followed by a comma.
        for (ticked in listOf(0, 1)) {
            items.forEachIndexed { i, item -> item.isSelected = i == ticked }
            rowsAdapter.onChildMultiDropDownSelected(IndicatorModel(id = 206, parentIndicatorId = 205), 0, items, "")
        }
        val survey = (frame() as TabIndicatorFragment).childFragmentManager.findFragmentByTag("f2") as CustomIndicatorFragment
        assertEquals("B,", survey.saveFormIndicator[0].subIndicatorDetailsDTOs!![0].indicatorAnswers)

        // One holder bound in turn to a drop-down, a number and a text sub-indicator, as scrolling recycles it.
        val subs = listOf(IndicatorModel(id = 91, type = "dropdown"), IndicatorModel(id = 92, type = "edittext"), IndicatorModel(id = 93, type = "edittext"))
        // Three sub-indicators, each paired with an option whose last argument is its id.
        val options = arrayListOf(Option(1, "A", "", 91), Option(2, "N", "Number", 92), Option(3, "T", "text", 93))
        val list = page(2)!!.findViewById<RecyclerView>(R.id.indicator_recycler_view)
        // Built against the live parent adapter and the view holder of the parent row on screen.
        val adapter = IndicatorsChildAdapter(subs, "", dashboard, list.adapter as IndicatorsAdapter,
            list.getChildViewHolder(parent()) as IndicatorsAdapter.MyViewHolder, options, 2)
        // One holder is made and bound to positions 0, 1 and 2 in turn, as recycling would.
        val holder = adapter.onCreateViewHolder(subRows(), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // Bound to 92 the answer field shows; the 5 typed there must stay with 92 once the holder
        // moves to 93, whose field starts empty, takes plain text and hides the drop-down.
        assertEquals(View.VISIBLE, holder.answer.visibility)
        holder.answer.setText("5")
        adapter.onBindViewHolder(holder, 2)
        assertEquals(View.GONE, holder.dropdown.visibility)
        assertEquals("", holder.answer.text.toString())
        assertEquals(InputType.TYPE_CLASS_TEXT, holder.answer.inputType)
        holder.answer.setText("abc")
        // Each sub-indicator's answer list holds only what was typed while the holder was bound to
        // it.
        assertEquals(listOf(listOf("5"), listOf("abc")), listOf(subs[1].answer, subs[2].answer))
    }

    @Test
    fun surveyLeftAfterAReturnStopsAllItsLocationUpdates() {
        startSurvey()
        waitUntil { page(0)?.let { rows(it).isNotEmpty() } == true }
        // Replacing the survey and popping the back stack brings its view back, so it registers
        // location updates again; after formSubmit none of the listeners may remain.
        dashboard.changeFragment(Fragment(), "Other")
        waitUntil { frame() !is TabIndicatorFragment }
        dashboard.supportFragmentManager.popBackStack()
        waitUntil { frame() is TabIndicatorFragment && page(0)?.let { rows(it).isNotEmpty() } == true }
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        assertTrue(locations.locationUpdateListeners.isNotEmpty())
        dashboard.formSubmit()
        waitUntil { frame() is MainDashboardFragment }
        assertEquals(emptyList<Any>(), locations.locationUpdateListeners)
    }

    @Test
    fun kitStationChecklistTakesThePositionOnceLocationIsTurnedOnFromItsDialog() {
        open(3, 4)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is off when the checklist is submitted, so nothing is saved and the app sends a
        // request through an IntentSender.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        pickPlace()
        pick(R.id.uc, 1)
        pick(R.id.area, 1)
        pick(R.id.kit_station, 2)
        click(R.id.bt_submit)
        waitUntil { frame() is CustomIndicatorFragment && rows(frame()!!.requireView()).size == 4 }
        val page = frame()!!.requireView()
        pick(R.id.dropdown, 1, rows(page).first { it.findViewById<TextView>(R.id.medicine_name).text == "Are all team members present?" })
        click(R.id.submit_form)
        assertEquals(0, count("FormSubmit"))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS turned on, the test returns RESULT_CANCELED for that request's code; submitting
        // again then saves with lat 31.541.
        shadowOf(dashboard).callOnActivityResult(shadowOf(dashboard).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        waitUntil { true }
        click(R.id.submit_form)
        waitUntil { count("FormSubmit") == 1 }
        assertEquals(1, count("FormSubmit WHERE lat = '31.541'"))
    }
}
