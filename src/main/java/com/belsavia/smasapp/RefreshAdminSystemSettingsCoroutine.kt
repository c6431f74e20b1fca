/*
 * Starts a system settings refresh with the force flag always set to true.
 */
package com.belsavia.smasapp

suspend fun RefreshAdminSystemSettingsCoroutine(
    refreshAdminSystemSettings: suspend (Boolean) -> Unit
) {
    refreshAdminSystemSettings(true)
}
