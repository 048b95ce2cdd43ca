/*
 * Serves as a Koin factory function that builds a HouseHoldViewModel whenever the module invokes
 * it. Each call fetches six dependencies by type from the module context's instance registry and
 * passes them straight to the constructor; nothing is cached between calls.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.AppDatabase
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.forms.HouseHoldViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Provides a [HouseHoldViewModel] with all dependencies resolved from the Koin graph.
 */
internal class HouseHoldViewModelDefinition(
    private val module: ModuleDefinition,
) : (ParameterList) -> HouseHoldViewModel {

    /**
     * The supplied parameters are never read, so callers cannot override any dependency through
     * them.
     */
    override fun invoke(parameters: ParameterList): HouseHoldViewModel {
        // The registry is read on every call rather than stored, so each build uses whatever the
        // context holds at that moment.
        val instanceRegistry = module.koinContext.instanceRegistry
        // Argument order must match the constructor. Each empty name picks the default unnamed
        // binding, and the database itself is resolved alongside the DAOs.
        return HouseHoldViewModel(
            instanceRegistry.resolve(
                InstanceRequest("", SearchAPI::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", UserDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", IndicatorDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", OptionsDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", VacCenterDao::class, null, emptyParameterDefinition())
            ),
        )
    }
}
