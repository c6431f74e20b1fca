package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine wrapper for refreshing the admin devices: launches a
 * coroutine on the injected scope and delegates to
 * [RefreshAdminDevicesTrigger].
 */
class RefreshAdminDevicesAction(

    private val coroutineScope: kotlinx.coroutines.CoroutineScope,

    private val refreshAdminDevices:
    suspend (Boolean) -> Unit

) : () -> Unit {

    override fun invoke() {

        // Returns at once; the refresh runs later on the injected scope, so it is cancelled with
        // that scope and callers cannot await it.
        coroutineScope.launch {

            RefreshAdminDevicesTrigger(
                refreshAdminDevices
            )

        }

    }
}
