/*
 * Returns a no-argument callback that launches refreshAdminMessaging in the given scope and passes
 * both refresh functions through. Each call starts a separate coroutine.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MessagingRefreshHandler(
    scope: CoroutineScope,
    refreshAdminMessages: suspend (Boolean) -> Unit,
    refreshAdminMessagingClasses: suspend () -> Unit
): () -> Unit = {
    scope.launch {
        refreshAdminMessaging(
            refreshAdminMessages = refreshAdminMessages,
            refreshAdminMessagingClasses = refreshAdminMessagingClasses
        )
    }
}
