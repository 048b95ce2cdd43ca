/*
 * Registers the app's screen ViewModels with Koin, so each is built on request and has its
 * constructor arguments supplied by Koin lookups.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.ui.addmember.AddMemberViewModel
import com.zalrilia.cvc.ui.forms.HouseHoldMonitoringViewModel
import com.zalrilia.cvc.ui.forms.TeamMonitoringViewModel
import com.zalrilia.cvc.ui.forms.TransitSiteViewModel
import com.zalrilia.cvc.ui.search.SearchViewModel
import org.koin.android.viewmodel.ext.koin.viewModel
import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

/**
 * Each get() resolves one constructor argument by its expected type, so a dependency missing from
 * the loaded Koin modules causes a failure when that ViewModel is created.
 */
val viewModelModule: (KoinContext) -> ModuleDefinition = module {
    viewModel { AddMemberViewModel(get(), get(), get(), get(), get()) }

    viewModel { HouseHoldMonitoringViewModel(get(), get(), get(), get()) }

    viewModel { TeamMonitoringViewModel(get(), get(), get(), get()) }

    viewModel { TransitSiteViewModel(get(), get(), get(), get()) }

    viewModel { SearchViewModel(get(), get()) }
}
