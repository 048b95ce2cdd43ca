// Stands in for Koin 1.0's org.koin.core.KoinContext (Koin 1.0 isn't served here): one container, built by
// org.koin.android.ext.android.startKoin, holding the registry of all definitions.
package org.koin.core

import org.koin.core.instance.InstanceRegistry

class KoinContext(val instanceRegistry: InstanceRegistry = InstanceRegistry())
