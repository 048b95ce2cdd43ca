/*
 * Opens the splash screen, shows a "Please Wait..." progress dialog and decides where to go next.
 * When the device is online, it asks SplashViewModel for the version check and reacts to its
 * one-shot events. "1" opens the login screen and "2" opens the download link for the newer build.
 * When offline, it skips the check and goes straight to login.
 */
package com.zalrilia.cvc.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalrilia.cvc.R
import com.zalrilia.cvc.databinding.ActivitySplashBinding
import com.zalrilia.cvc.ui.BindingActivity
import com.zalrilia.cvc.ui.login.LoginActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.isOnline
import com.ozoned.customerapp.Utils.progressDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BindingActivity<ActivitySplashBinding>() {

    override val layoutResId: Int get() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = getViewModel()
        binding.lifecycleOwner = this
        // viewModel is lateinit, so it must be set here before the online branch reads it, or that
        // read would throw.
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        val mProgressDailog = progressDialog(this, "Please Wait...", "").show()

        if (isOnline(this)) {
            viewModel.getAppStatus(this)
            viewModel.uiEventLiveData.observe(this, Observer<Pair<String, Int>>
            {
                // first is null-safe; a null or any code other than "1" or "2" does nothing and
                // leaves the dialog showing.
                when (it?.first) {
                    // App is up to date
                    "1" -> {

                        mProgressDailog.dismiss()
                        // Splash is not finished on this path, so Back from login can return here.
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    // User chose to download the new version
                    "2" -> {
                        // Any exception from starting the view intent is caught and ignored.
                        try {
                            mProgressDailog.dismiss()
                            // finish() only marks the activity to close, so the startActivity call
                            // below still runs with this context.
                            finish()
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://downloads.example/Upload/CVCSurvey(${viewModel.newversion}).apk")
                                )
                            )
                        } catch (e: Exception) {

                        }
                    }
                }
            })
        } else {
            mProgressDailog.dismiss()
            startActivity(Intent(this, LoginActivity::class.java))
        }

    }


    lateinit var viewModel: SplashViewModel


}
