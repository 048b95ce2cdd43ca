// Stands in for Koin 1.0's org.koin.androidx.viewmodel.ext.android.getViewModel (Koin 1.0 isn't served here).
// Like Koin 1.0 it asks ViewModelProvider(owner.viewModelStore, factory).get(T::class.java), so the instance
// is stored under the default key and a later ViewModelProviders.of(owner).get(T::class.java) returns it.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    key: String? = null,
    name: String? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition(),
): T = resolveViewModel(this, T::class.java, key, name, parameters)

@PublishedApi
internal fun <T : ViewModel> resolveViewModel(
    owner: LifecycleOwner,
    clazz: Class<T>,
    key: String?,
    name: String?,
    parameters: ParameterDefinition,
): T {
    val storeOwner = owner as? ViewModelStoreOwner
        ?: throw IllegalStateException("${owner.javaClass.name} has no ViewModelStore")
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            modelClass.cast(
                getKoinContext().instanceRegistry.resolve<Any>(
                    InstanceRequest(name ?: "", modelClass.kotlin, null, parameters)
                )
            )!!
    }
    val provider = ViewModelProvider(storeOwner.viewModelStore, factory)
    return if (key == null) provider.get(clazz) else provider.get(key, clazz)
}
