/*
 * Invoking the action calls the injected print-settings refresher, always passing true.
 */
package com.belsavia.smasapp

internal class AdminPrintSettingsRefreshAction (
    private val refreshAdminPrintSettings: suspend (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        refreshAdminPrintSettings(true)
    }
}
