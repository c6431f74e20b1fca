/*
 * Refreshes the admin system status, always passing true to the supplied refresh function.
 */
package com.belsavia.smasapp

internal class RefreshAdminSystemStatusCoroutine(
    private val refreshAdminSystemStatus: suspend (Boolean) -> Unit
) {

    suspend operator fun invoke() {

        refreshAdminSystemStatus(
            true
        )
    }
}
