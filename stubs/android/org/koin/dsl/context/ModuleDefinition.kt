// Stands in for Koin 1.0's org.koin.dsl.context (ModuleDefinition, Definition): Koin 1.0 isn't served here.
// A ModuleDefinition is the receiver of module { }: single/factory declare into its context's registry
// under the definition's static return type T, and get<T>() resolves from that registry.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

typealias Definition<T> = (ParameterList) -> T

class ModuleDefinition(
    val path: String = "",
    val createOnStart: Boolean = false,
    val override: Boolean = false,
    val koinContext: KoinContext,
) {
    inline fun <reified T : Any> single(
        name: String = "",
        createOnStart: Boolean = false,
        override: Boolean = false,
        noinline definition: Definition<T>,
    ) = koinContext.instanceRegistry.declare(
        name, T::class, true, createOnStart || this.createOnStart, override || this.override, definition
    )

    inline fun <reified T : Any> factory(
        name: String = "",
        override: Boolean = false,
        noinline definition: Definition<T>,
    ) = koinContext.instanceRegistry.declare(name, T::class, false, false, override || this.override, definition)

    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition(),
    ): T = koinContext.instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))
}
