package com.belsavia.smasapp

/**
 * Wraps the refresh so it can run as a no-argument suspend call, always passing true.
 */
private class RefreshAdminSystemStatusCoroutine(
    private val refreshAdminSystemStatus: suspend (Boolean) -> Unit
) {

    suspend operator fun invoke() {

        refreshAdminSystemStatus(
            true
        )
    }
}
