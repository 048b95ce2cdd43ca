/*
 * Supplies Koin with a factory function for DashboardViewModel: each invoke resolves ten
 * dependencies (the search API, the AppDatabase itself and eight DAOs) from the held module
 * definition and passes them in constructor order.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.db.dao.AppStatusDao
import com.zalrilia.cvc.data.db.dao.DashboardStatDao
import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.dashboard.DashboardViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class DashboardViewModelFactory(
	private val module: ModuleDefinition,
) : Function1<ParameterList, DashboardViewModel> {
	/**
	 * Arguments are positional, so reordering the DashboardViewModel constructor means reordering
	 * these get calls to match; parameterList is ignored.
	 */
	override fun invoke(parameterList: ParameterList): DashboardViewModel = DashboardViewModel(
		module.get<SearchAPI>(),
		module.get<RolesDao>(),
		module.get<IndicatorDao>(),
		module.get<OptionsDao>(),
		module.get<UserDao>(),
		module.get<AppDatabase>(),
		module.get<DashboardStatDao>(),
		module.get<FormSubmitDao>(),
		module.get<UCDao>(),
		module.get<AppStatusDao>(),
	)
}
