/*
 * Creates a CustomIndicatorViewModel on each Koin invoke by resolving a search API and four DAOs
 * from the stored module definition, in constructor order.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class CustomIndicatorViewModelFactory(
	private val module: ModuleDefinition,
) : Function1<ParameterList, CustomIndicatorViewModel> {
	/**
	 * The parameter list is unused, so callers cannot supply or override any dependency.
	 */
	override fun invoke(parameterList: ParameterList): CustomIndicatorViewModel = CustomIndicatorViewModel(
		module.get<SearchAPI>(),
		module.get<RolesDao>(),
		module.get<IndicatorDao>(),
		module.get<OptionsDao>(),
		module.get<FormSubmitDao>(),
	)
}
