/*
 * Lets a no-argument UI callback start the suspend settings refresh by launching
 * RefreshAdminSystemSettingsCoroutine in the given scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminSystemSettingsRefresher(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminSystemSettings: suspend (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            RefreshAdminSystemSettingsCoroutine(
                refreshAdminSystemSettings = refreshAdminSystemSettings
            )
        }
    }
}
