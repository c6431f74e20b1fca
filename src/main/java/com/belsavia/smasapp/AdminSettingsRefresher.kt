/*
 * Each call launches AdminSettingsRefreshCoroutine with the settings-refresh function in a new
 * coroutine of the given scope, without waiting for it.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminSettingsRefresher(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminSettingsInfo: suspend (showToast: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = { AdminSettingsRefreshCoroutine(refreshAdminSettingsInfo)() })
    }
}
