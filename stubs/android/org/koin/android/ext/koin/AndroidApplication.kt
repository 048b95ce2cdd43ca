// Stands in for Koin 1.0's org.koin.android.ext.koin.androidApplication (Koin 1.0 isn't served here):
// startKoin declares the Application (and it as Context) in the container.
package org.koin.android.ext.koin

import android.app.Application
import org.koin.dsl.context.ModuleDefinition

fun ModuleDefinition.androidApplication(): Application = get()
