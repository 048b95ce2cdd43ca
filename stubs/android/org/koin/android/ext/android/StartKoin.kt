// Stands in for Koin 1.0's start-up in org.koin.android.ext.android (Koin 1.0 isn't served here): startKoin
// builds one KoinContext from the modules and makes it the current one; starting again replaces it (each
// test's Application gets a fresh container and fresh singles).
package org.koin.android.ext.android

import android.app.Application
import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.module.Module

@Volatile
private var current: KoinContext? = null

fun startKoin(application: Application, modules: List<Module>): KoinContext {
    val context = KoinContext()
    context.instanceRegistry.declare("", Application::class, true, false, false) { application }
    context.instanceRegistry.declare("", Context::class, true, false, false) { application }
    modules.forEach { it(context) }
    current = context
    context.instanceRegistry.createOnStart()
    return context
}

/** The container of the last startKoin; throws when none is started. */
fun getKoinContext(): KoinContext =
    current ?: throw IllegalStateException("Koin is not started: call startKoin(application, modules) first")
