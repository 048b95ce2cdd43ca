package com.zalrilia.cvc.ui.dashboard

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.zalrilia.cvc.R
import com.zalrilia.cvc.databinding.ActivityDashboardBinding
import com.zalrilia.cvc.ui.BindingActivity
import com.zalrilia.cvc.util.IOnBackPressed
import com.zalrilia.cvc.util.enums.UserLevel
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
        binding.lifecycleOwner = this
        // The first screen follows the stored user's level, once the login has stored the user.
        if (savedInstanceState == null) {
            getViewModel<DashboardViewModel>().getUser().observe(this, Observer { users ->
                if (users.isEmpty() || supportFragmentManager.findFragmentById(R.id.frame) != null) return@Observer
                if (users[0]?.userLVL == UserLevel.UC.level) {
                    supportFragmentManager.beginTransaction().add(R.id.frame, LVLDashboardFragment.newInstance()).commit()
                }
            })
        }
    }

    /** Shows the fragment in R.id.frame; Back, or the tag, returns to the screen before it. */
    fun changeFragment(fragment: Fragment, tag: String) {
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
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The screen in R.id.frame may take the back press itself (e.g. to ask before its data is lost). */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.frame)
        if ((current as? IOnBackPressed)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
