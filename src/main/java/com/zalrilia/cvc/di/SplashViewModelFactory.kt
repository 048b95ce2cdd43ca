/*
 * Builds a SplashViewModel for Koin from an AppStatusDao and the search API, both looked up by
 * type in the held module definition.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.dao.AppStatusDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.splash.SplashViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class SplashViewModelFactory(
	private val module: ModuleDefinition,
) : Function1<ParameterList, SplashViewModel> {
	/**
	 * The ParameterList goes unused.
	 */
	override fun invoke(parameterList: ParameterList): SplashViewModel = SplashViewModel(
		module.get<AppStatusDao>(),
		module.get<SearchAPI>(),
	)
}
