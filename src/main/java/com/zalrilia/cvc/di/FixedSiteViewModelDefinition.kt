package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.dao.FormSubmitDao
import com.zalrilia.cvc.data.db.dao.IndicatorDao
import com.zalrilia.cvc.data.db.dao.OptionsDao
import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.db.dao.VacCenterDao
import com.zalrilia.cvc.data.remote.api.SearchAPI
import com.zalrilia.cvc.ui.forms.FixedSiteViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Provides a [FixedSiteViewModel] with all dependencies resolved from the Koin graph.
 */
internal class FixedSiteViewModelDefinition(
    private val module: ModuleDefinition,
) : (ParameterList) -> FixedSiteViewModel {

    /**
     * Called by Koin each time a FixedSiteViewModel is requested; the supplied parameters are
     * ignored, so every dependency must already be registered in the graph or resolution fails
     * here.
     */
    override fun invoke(
        parameters: ParameterList
    ): FixedSiteViewModel {
        // The registry comes from the module's context at call time rather than being captured at
        // construction, so definitions registered after this object was built are still visible.
        val instanceRegistry = module.koinContext.instanceRegistry
        // Argument order must match the FixedSiteViewModel constructor exactly. Each request uses
        // an empty name, no scope and empty parameters, so it resolves the default unnamed binding
        // for the type. Resolution fails at runtime if another type is bound under that key.
        return FixedSiteViewModel(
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
            instanceRegistry.resolve(
                InstanceRequest("", IndicatorDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", OptionsDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", VacCenterDao::class, null, emptyParameterDefinition())
            ),
            instanceRegistry.resolve(
                InstanceRequest("", FormSubmitDao::class, null, emptyParameterDefinition())
            ),
        )
    }
}
