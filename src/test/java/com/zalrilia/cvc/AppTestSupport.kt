package com.zalrilia.cvc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import cn.pedant.SweetAlert.SweetAlertDialog
import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.di.BASE_URL_KEY
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.zalrilia.cvc.ui.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * Runs the app against the replacement server on a free local port: the base URL setting of the
 * manifest is pointed at it before the app's first request.
 */
abstract class AppTestSupport {

    protected val app: CVCApplication get() = RuntimeEnvironment.getApplication() as CVCApplication
    protected lateinit var server: StubServer
    protected var port = 0

    @Before
    fun startServer() {
        server = StubServer()
        // Port 0 lets the server choose a free port, and start returns the one it chose.
        port = server.start(0)
        // This runs before any activity is launched, so the very first request already goes to
        // this port.
        pointAppAt(port)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    protected fun pointAppAt(port: Int) {
        // This edits the meta-data held by Robolectric's package manager, which is where the app
        // reads BASE_URL_KEY.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString(BASE_URL_KEY, "http://127.0.0.1:$port/api/")
    }

    /** Location permission granted and a GPS position, as a device in the field has them. */
    protected fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A last known position lets code that reads it get a fix without waiting for updates.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.541; longitude = 74.337 })
    }

    /** Lets the main looper (its clock too, so views get laid out), the IO threads and the server work until [done] holds. */
    protected fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        // The limit is in real time. Each round gives the main looper 20 ms and then sleeps 20 ms,
        // so the background threads and the server can answer.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        // This fails the test instead of hanging when done never holds.
        throw AssertionError("timed out")
    }

    /** The next activity the app started, if any. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    protected fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /** Logs in through LoginActivity and opens the dashboard it starts, once the centres are stored. */
    protected fun logInToDashboard(user: String = "field.lhr", password: String = "field123"): DashboardActivity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.user_name_input).setText(user)
        login.findViewById<EditText>(R.id.password_input).setText(password)
        login.findViewById<Button>(R.id.login_btn).performClick()
        var started: Intent? = null
        // Robolectric only records the activity the login starts. The intent is caught here and
        // built by hand below.
        waitUntil { started = nextStarted(); started != null }
        waitUntil { count("VaccinationCenter_Table") > 0 }
        // The dashboard is built from the login's own intent, so it receives the same extras.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, started).setup().get()
        waitUntil { dashboard.supportFragmentManager.findFragmentById(R.id.frame) != null }
        return dashboard
    }

    /** The shown app dialog (an alert, not the progress spinner) that [match] picks. */
    protected fun shownAlert(match: (SweetAlertDialog) -> Boolean = { true }): SweetAlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<SweetAlertDialog>().lastOrNull { it.isShowing && match(it) }

    protected fun count(table: String): Int =
        AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
            // COUNT(*) always returns one row, so moveToFirst needs no check.
            it.moveToFirst(); it.getInt(0)
        }
}
