package com.zalrilia.cvc.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.ozoned.customerapp.Utils.ClickListener
import com.ozoned.customerapp.Utils.RecyclerTouchListener
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.cvc.R
import com.zalrilia.cvc.databinding.ActivityDashboardBinding
import com.zalrilia.cvc.ui.BindingActivity
import com.zalrilia.cvc.ui.login.LoginActivity
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.enums.UserLevel
import com.zalrilia.cvc.util.ioThread
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Hosts the dashboard and the screens it opens in R.id.frame, under the toolbar that the
 * fragments show and hide.
 */
class DashboardActivity : BindingActivity<ActivityDashboardBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_dashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding expressions over LiveData update only once a lifecycle owner is set.
        binding.lifecycleOwner = this
        sideMenu()
        // The first screen follows the stored user's level, once the login has stored the user.
        if (savedInstanceState == null) {
            // With an empty list the user is not stored yet, so this waits for the next emission.
            // Once a fragment sits in the frame, later emissions do nothing.
            getViewModel<DashboardViewModel>().getUser().observe(this, Observer { users ->
                if (users.isEmpty() || supportFragmentManager.findFragmentById(R.id.frame) != null) return@Observer
                // Only the UC level gets LVLDashboardFragment. Any other level, or a null first
                // user, gets MainDashboardFragment.
                val dashboard = if (users[0]?.userLVL == UserLevel.UC.level) LVLDashboardFragment.newInstance()
                else MainDashboardFragment.newInstance()
                // Added without a back stack entry, so popping the whole back stack leaves it in
                // place.
                supportFragmentManager.beginTransaction().add(R.id.frame, dashboard).commit()
            })
        }
    }

    /** The drawer's menu: back to the dashboard, or log out. */
    private fun sideMenu() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        findViewById<ImageButton>(R.id.menu_button).setOnClickListener { drawer.openDrawer(GravityCompat.START) }
        val items = listOf(
            SideMenuModel(1, getString(R.string.menu_dashboard), R.drawable.side_menu_dashboard),
            SideMenuModel(2, getString(R.string.menu_logout), R.drawable.side_menu_logout)
        )
        val recycler = findViewById<RecyclerView>(R.id.side_menu_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = SideMenuAdapter(items, this)
        recycler.addOnItemTouchListener(RecyclerTouchListener(this, recycler, object : ClickListener {
            override fun onClick(view: View, position: Int) {
                drawer.closeDrawers()
                // The menu acts on the item id, not the row position.
                when (items[position].id) {
                    // The dashboard entry reuses formSubmit to clear the back stack.
                    1 -> formSubmit()
                    2 -> logout()
                }
            }

            override fun onLongClick(view: View?, position: Int) {}
        }))
    }

    /** Asks, then ends the session: the stored token and data go, and the login screen opens. */
    private fun logout() {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Logout")
            .setContentText("Are you sure you want to logout?")
            .setConfirmText("Yes")
            .setCancelText("No")
            .setCancelClickListener(DashboardLogoutDismissListener)
            .setConfirmClickListener {
                it.dismissWithAnimation()
                // Prefs are cleared before LoginActivity starts, so it starts with nothing stored.
                Prefs.clear()
                val viewModel = getViewModel<DashboardViewModel>()
                // The view model is fetched before the block, so the block touches only the view
                // model, which may outlive this activity.
                ioThread { viewModel.clearDb() }
                // This activity is finished, so Back from the login screen does not return to the
                // dashboard.
                finish()
                startActivity(Intent(this, LoginActivity::class.java))
            }.show()
    }

    /** Shows the fragment in R.id.frame; Back, or the tag, returns to the screen before it. */
    fun changeFragment(fragment: Fragment, tag: String) {
        // replace removes the current screen. Back pops to it again. The tag names both the
        // fragment and its back stack entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun loadHeaderData(name: String, city: String, userLevel: String, userType: String) {
        findViewById<TextView>(R.id.header_name).text = name
        findViewById<TextView>(R.id.header_city).text = city
        findViewById<TextView>(R.id.header_level).text = userLevel
        findViewById<TextView>(R.id.header_type).text = userType
    }

    /** A form was saved: back to the dashboard. */
    fun formSubmit() {
        // A null name with INCLUSIVE pops every entry, leaving only the dashboard added in
        // onCreate.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The screen in R.id.frame may take the back press itself (e.g. to ask before its data is lost). */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.frame)
        // Only a fragment that returns true keeps the press. A null result, another fragment type
        // or false falls back to the default handling.
        if ((current as? IOnBackPressed)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
