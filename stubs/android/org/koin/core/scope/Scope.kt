// Stands in for Koin 1.0's org.koin.core.scope.Scope (Koin 1.0 isn't served here): the app only passes null of this type.
package org.koin.core.scope

class Scope(val id: String)
