package com.zalrilia.cvc.ui.login

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.R
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

    @Test
    fun rightPasswordStoresTheSessionAndReferenceDataThenOpensDashboard() {
        logIn("field.lhr", "field123")
        var started: Intent? = null
        waitUntil { started = nextStarted(); started != null }
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        assertTrue(Prefs.getString(AppConstant.TOKEN, "").startsWith("Bearer "))
        assertEquals("035", Prefs.getString(AppConstant.userDistrictCode, ""))
        waitUntil { count("UserModel") == 1 && count("UserRoles") == 6 && count("VaccinationCenter_Table") > 0 }
        assertTrue(count("tahsiltable") > 0)

        // The next launch with that session skips the login screen.
        launch(LoginActivity::class.java)
        assertEquals(DashboardActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStays() {
        val login = logIn("field.lhr", "wrong")
        waitUntil { shownAlert() != null }
        assertEquals("The user name or password is incorrect.", shownAlert()!!.contentText)
        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertEquals("", Prefs.getString(AppConstant.TOKEN, ""))
    }
}
