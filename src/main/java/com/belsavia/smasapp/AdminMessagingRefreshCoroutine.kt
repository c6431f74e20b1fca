/*
 * Refreshes admin messages with true, then messaging classes, strictly in sequence.
 */
package com.belsavia.smasapp

internal suspend fun refreshAdminMessaging(
    refreshAdminMessages: suspend (Boolean) -> Unit,
    refreshAdminMessagingClasses: suspend () -> Unit
) {
    refreshAdminMessages(true)
    refreshAdminMessagingClasses()
}
