/*
 * Runs the login screen: a button tap asks LoginViewModel to log in, and the view model's
 * uiEventLiveData reports back with pairs whose second value 1 swaps this screen for the
 * dashboard. An existing session with loaded data skips the screen right after setup.
 */
package com.zalrilia.cvc.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalrilia.cvc.R
import com.zalrilia.cvc.databinding.ActivityLoginBinding
import com.zalrilia.cvc.ui.BindingActivity
import com.zalrilia.cvc.ui.dashboard.DashboardActivity
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.isLogin
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BindingActivity<ActivityLoginBinding>() {

    lateinit var viewModel: LoginViewModel

    override val layoutResId: Int
        get() = R.layout.activity_login


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = getViewModel<LoginViewModel>()
        binding.lifecycleOwner = this

        // The observer and the click handler below both go through this instance.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        // Only code 1 acts; any other code or a null pair is ignored, and the string half is
        // unused here.
        viewModel.uiEventLiveData.observe(this,Observer<Pair<String,Int>>{ data ->
            when(data?.second)
            {
                1 -> {finish()
                    startActivity(Intent(this,DashboardActivity::class.java))}
            }
        })


        binding.root.findViewById<Button>(R.id.login_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A new dialog is created on each tap and handed to the view model together with
                // this activity.
                viewModel.doLogin(progressDialog(this@LoginActivity,"Please Wait...",""),this@LoginActivity)
            }
        })

        // Skip the login screen when a session exists and the data has already been loaded
        if(isLogin() && Prefs.getString(AppConstant.IsDataLoaded,"") == "1")
        {
            finish()
            startActivity(Intent(this,DashboardActivity::class.java))
        }
    }


}
