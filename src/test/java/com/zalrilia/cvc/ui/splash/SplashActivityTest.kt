/*
 * Launches SplashActivity under Robolectric against the test server and checks its three outcomes.
 * A matching version goes to LoginActivity. Another version shows an update alert whose confirm
 * button opens the APK download. No network, or an unreachable version service, goes straight to
 * LoginActivity with no dialog left showing.
 */
package com.zalrilia.cvc.ui.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Button
import com.zalrilia.cvc.AppTestSupport
import com.zalrilia.cvc.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTestSupport() {

    @Test
    fun sameVersionOpensLogin() {
        launch(SplashActivity::class.java)
        var started: Intent? = null
        waitUntil { started = nextStarted(); started != null }
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun otherVersionAsksForUpdateAndOpensItsDownload() {
        // The server now reports 1.0.2, which differs from the app's version, so the splash must
        // stop at the alert instead of opening login.
        server.setAppVersion("1.0.2")
        launch(SplashActivity::class.java)
        waitUntil { shownAlert() != null }
        val dialog = shownAlert()!!
        assertEquals("Version Update (1.0.2)", dialog.titleText)
        assertNull(nextStarted())

        // The confirm button belongs to the SweetAlert dialog, so its id comes from that library's
        // R.
        dialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        waitUntil { true }
        val download = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, download.action)
        // The download URL embeds the reported version in the APK file name.
        assertEquals("https://downloads.example/Upload/CVCSurvey(1.0.2).apk", download.data.toString())
    }

    @Test
    fun offlineOrFailedCheckOpensLoginWithoutSpinner() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so it can be restored for the second half of the test.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch(SplashActivity::class.java)
        // Offline, LoginActivity is started during launch itself, without any wait.
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Online, but the version service can't be reached.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Stopping the server makes the version request fail while the device still counts as
        // online.
        server.stop()
        launch(SplashActivity::class.java)
        var started: Intent? = null
        waitUntil { started = nextStarted(); started != null }
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
