package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine wrapper for refreshing the admin license status: launches a
 * coroutine on the injected scope and delegates to
 * [RefreshAdminLicenseTrigger].
 */
class RefreshAdminLicenseStatusAction(

    private val coroutineScope: kotlinx.coroutines.CoroutineScope,

    private val refreshAdminLicenseStatus:
    suspend (Boolean) -> Unit

) : () -> Unit {

    override fun invoke() {

        // Fire and forget: the launched job is not kept, so overlapping calls can run concurrently
        // and each ends with the injected scope.
        coroutineScope.launch {

            RefreshAdminLicenseTrigger(
                refreshAdminLicenseStatus
            )

        }

    }
}
