// Stands in for Koin 1.0's org.koin.core.parameter (ParameterList, ParameterDefinition, emptyParameterDefinition):
// Koin 1.0 isn't served here, and newer Koin has another API. Only what the app's di/ classes use.
package org.koin.core.parameter

/** The values handed to a definition when an instance is asked for; the app's definitions ignore them. */
class ParameterList(vararg val values: Any?)

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
