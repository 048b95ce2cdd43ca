/*
 * Gives Koin a function that builds a LoginViewModel from the search API and seven DAOs, each
 * fetched by type from the stored module definition.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.RolesDao
import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.login.LoginViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Invoke ignores its ParameterList and constructs a new view model on every call; because values
 * are passed positionally, argument order must track the LoginViewModel constructor.
 */
internal class LoginViewModelFactory(
	private val module: ModuleDefinition,
) : Function1<ParameterList, LoginViewModel> {
	// Dependencies are resolved from the module's own Koin context.
	override fun invoke(parameterList: ParameterList): LoginViewModel = LoginViewModel(
		module.get<SearchAPI>(),
		module.get<UserDao>(),
		module.get<RolesDao>(),
		module.get<UCDao>(),
		module.get<TahsilDao>(),
		module.get<IndicatorDao>(),
		module.get<OptionsDao>(),
		module.get<VacCenterDao>(),
	)
}
