// Stands in for Koin 1.0's org.koin.core.instance (InstanceRequest, InstanceRegistry): Koin 1.0 isn't served
// here. The registry holds the definitions of one KoinContext: singles are made once, when first asked for;
// factories on every request. A definition is found by the class it was declared under (and its name).
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

data class InstanceRequest(
    val name: String,
    val clazz: KClass<*>,
    val scope: Scope?,
    val parameters: ParameterDefinition,
)

class InstanceRegistry {
    private class Bean(val single: Boolean, val createOnStart: Boolean, val definition: (org.koin.core.parameter.ParameterList) -> Any?) {
        var created = false
        var instance: Any? = null
    }

    private val beans = LinkedHashMap<Pair<String, KClass<*>>, Bean>()

    @PublishedApi
    internal fun declare(
        name: String, clazz: KClass<*>, single: Boolean, createOnStart: Boolean, override: Boolean,
        definition: (org.koin.core.parameter.ParameterList) -> Any?,
    ) = synchronized(this) {
        val key = name to clazz
        check(override || key !in beans) { "Koin: a definition for ${describe(name, clazz)} already exists" }
        beans[key] = Bean(single, createOnStart, definition)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> resolve(request: InstanceRequest): T = synchronized(this) {
        // An unknown definition throws IllegalStateException here, where Koin 1.0 throws
        // NoBeanDefFoundException.
        val bean = beans[request.name to request.clazz]
            ?: throw IllegalStateException("Koin: no definition found for ${describe(request.name, request.clazz)}")
        if (!bean.single) return bean.definition(request.parameters())!! as T
        if (!bean.created) {
            bean.instance = bean.definition(request.parameters())
            bean.created = true
        }
        bean.instance!! as T
    }

    /** Makes the singles declared with createOnStart = true. */
    internal fun createOnStart() {
        val eager = synchronized(this) { beans.filter { it.value.single && it.value.createOnStart }.keys.toList() }
        eager.forEach { (name, clazz) -> resolve<Any>(InstanceRequest(name, clazz, null, org.koin.core.parameter.emptyParameterDefinition())) }
    }

    private fun describe(name: String, clazz: KClass<*>) =
        clazz.java.name + if (name.isEmpty()) "" else " named '$name'"
}
