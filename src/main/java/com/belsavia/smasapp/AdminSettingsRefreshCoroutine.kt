/*
 * Suspending wrapper that asks for an admin settings refresh, always passing true.
 */
package com.belsavia.smasapp

internal class AdminSettingsRefreshCoroutine(
    private val refreshAdminSettingsInfo: suspend (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        refreshAdminSettingsInfo(true)
    }
}
