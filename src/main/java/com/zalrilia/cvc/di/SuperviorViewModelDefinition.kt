package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.forms.SuperviorViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Provides a [SuperviorViewModel] with all dependencies resolved from the Koin graph.
 *
 * Holds a reference to the [ModuleDefinition] so that the
 * [org.koin.core.instance.InstanceRegistry] can resolve dependencies by type.
 */
internal class SuperviorViewModelDefinition(
    private val module: ModuleDefinition,
) : (ParameterList) -> SuperviorViewModel {

    /**
     * The incoming parameters are ignored; only type-based lookups are made.
     */
    override fun invoke(parameters: ParameterList): SuperviorViewModel {
        // Taken from the module's context on each call, not cached.
        val instanceRegistry = module.koinContext.instanceRegistry
        // Order must match the SuperviorViewModel constructor. Empty name and parameters select
        // the default binding, and each argument throws if that binding is of another type.
        return SuperviorViewModel(
            instanceRegistry.resolve(
                InstanceRequest("", SearchAPI::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", UserDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", UCDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", TahsilDao::class, null, emptyParameterDefinition())
            ),
        )
    }
}
