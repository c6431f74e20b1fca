/*
 * Turns the suspend backup-settings refresh into a plain callback that launches it with true in
 * the given scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class BackupSettingsRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminBackupSettings: suspend (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { refreshAdminBackupSettings(true) }
    }
}
