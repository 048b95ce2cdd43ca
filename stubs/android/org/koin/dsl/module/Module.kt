// Stands in for Koin 1.0's org.koin.dsl.module (module, Module): Koin 1.0 isn't served here. A Module is a
// function that, given the container, declares its definitions there and returns its ModuleDefinition.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

typealias Module = (KoinContext) -> ModuleDefinition

fun module(
    path: String = "",
    createOnStart: Boolean = false,
    override: Boolean = false,
    definition: ModuleDefinition.() -> Unit,
): Module = { context -> ModuleDefinition(path, createOnStart, override, context).apply(definition) }
