/*
 * Gives a no-argument suspend call that refreshes document settings with true.
 */
package com.belsavia.smasapp

class RefreshDocumentsSettingsTask(
    private val refreshAdminDocumentsSettings: suspend (Boolean) -> Unit
) {
    suspend fun refreshDocumentsSettings() {
        refreshAdminDocumentsSettings(true)
    }
}
