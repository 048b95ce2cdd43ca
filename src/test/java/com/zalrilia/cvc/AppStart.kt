/*
 * Walks the app by hand from SplashActivity. After each looper step it takes the next intent the
 * app started, builds that activity and repeats. It stops when 100 passes in a row bring no new
 * screen. The last activity built, and every dialog still showing, is then printed as text and
 * saved as a PNG.
 */
package com.zalrilia.cvc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zalrilia.cvc.ui.login.LoginActivity
import com.zalrilia.cvc.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start (README): the replacement server on a free local port, then the launcher,
 * SplashActivity, following each screen the app opens. With -Dcvc.login=user:password the login
 * screen is filled in and sent. Prints the screen it reaches and writes its picture to
 * app/target/start/. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart : AppTestSupport() {

    @Test
    fun start() {
        var current: Activity = launch(SplashActivity::class.java)
        // Without the property, split gives one empty part, so the size check below skips the
        // login. A password containing ':' gives more than two parts and skips it too.
        val login = System.getProperty("cvc.login", "").split(":")
        // Each quiet pass sleeps 30 ms of real time, so at least three seconds with no new screen
        // end the walk.
        var quiet = 0
        while (quiet < 100) {
            // With a condition that is always true, waitUntil runs one 20 ms step of the main
            // looper and returns.
            waitUntil { true }
            val next = nextStarted()
            // An intent with no component names an action instead of a class, so it is printed and
            // counts as a quiet pass.
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
                // A new screen resets the count, so the walk goes on as long as the app keeps
                // opening screens.
                quiet = 0
                if (current is LoginActivity && login.size == 2) {
                    current.findViewById<EditText>(R.id.user_name_input).setText(login[0])
                    current.findViewById<EditText>(R.id.password_input).setText(login[1])
                    current.findViewById<Button>(R.id.login_btn).performClick()
                }
            } else {
                next?.let { println("The app asks the system to open: ${it.action} ${it.data}") }
                quiet++
                Thread.sleep(30)
            }
        }
        println("== Screen: ${current.javaClass.simpleName}")
        printTexts(current.window.decorView)
        val out = File("target/start").apply { mkdirs() }
        save(current.window.decorView, File(out, "screen.png"))
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEachIndexed { i, dialog ->
            println("== Dialog")
            printTexts(dialog.window!!.decorView)
            save(dialog.window!!.decorView, File(out, "dialog-$i.png"))
        }
        println("Pictures: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped along with all their children.
        if (!view.isShown) return
        // EditText is checked before TextView because an EditText is also a TextView. An empty
        // field prints its hint in brackets.
        when (view) {
            is EditText -> println("[${view.text.ifEmpty { view.hint ?: "" }}]")
            is TextView -> if (view.text.isNotBlank()) println(view.text)
            is ViewGroup -> (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
        }
    }

    private fun save(view: View, file: File) {
        // A view that was never laid out has zero size, and createBitmap rejects zero, so each
        // side is at least one pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
