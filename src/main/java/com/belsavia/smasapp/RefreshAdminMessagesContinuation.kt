/*
 * Turns the admin-message refresher into a no-argument suspend call that passes false.
 */
package com.belsavia.smasapp

private class RefreshAdminMessagesContinuation(
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        refreshAdminMessages(false)
    }
}
