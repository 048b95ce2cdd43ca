// Stands in for Koin 1.0's org.koin.android.viewmodel.ext.koin.viewModel (Koin 1.0 isn't served here):
// a view model is declared as a factory; getViewModel keeps the made instance in the owner's ViewModelStore.
package org.koin.android.viewmodel.ext.koin

import androidx.lifecycle.ViewModel
import org.koin.dsl.context.Definition
import org.koin.dsl.context.ModuleDefinition

inline fun <reified T : ViewModel> ModuleDefinition.viewModel(
    name: String = "",
    override: Boolean = false,
    noinline definition: Definition<T>,
) = factory(name, override, definition)
