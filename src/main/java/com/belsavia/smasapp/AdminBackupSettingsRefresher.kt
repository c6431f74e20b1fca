/*
 * Adapts the backup-settings refresh into a coroutine block that takes a scope and always calls
 * the refresh with true.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

private class AdminBackupSettingsRefresher(
    private val refreshAdminBackupSettings: suspend (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshAdminBackupSettings(true)
    }
}
