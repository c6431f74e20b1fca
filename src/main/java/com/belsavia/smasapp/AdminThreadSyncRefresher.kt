/*
 * Works as a callback keyed by a recipient id: each call launches a coroutine that builds and runs
 * an AnnouncementDeleteAction. That action gets the shared AtomicLong mutation version, the
 * optional local cache, the message refresh function and the Compose states for the open thread,
 * session, active conversation and dashboard error. Because those states and the counter are
 * shared references, whatever the action writes reaches the same objects the screen reads.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdminThreadSyncRefresher(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val adminThreadMutationVersion: AtomicLong,
    private val localSyncRepository: LocalCacheStore?,
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
    private val adminMessageThread: androidx.compose.runtime.MutableState<app.dto.AdminMessageThreadResponse?>,
    private val adminSession: androidx.compose.runtime.MutableState<SessionState?>,
    private val adminActiveConversation: androidx.compose.runtime.MutableState<app.dto.AdminConversationSummary?>,
    private val adminDashboardError: androidx.compose.runtime.MutableState<String?>
) : (Int) -> Unit {
    /**
     * Returns at once, and any result appears later through the shared states.
     */
    override fun invoke(recipientId: Int) {
        coroutineScope.launch {
            AnnouncementDeleteAction(
                recipientId = recipientId,
                adminThreadMutationVersion = adminThreadMutationVersion,
                localSyncRepository = localSyncRepository,
                refreshAdminMessages = refreshAdminMessages,
                adminMessageThread = adminMessageThread,
                adminSession = adminSession,
                adminActiveConversation = adminActiveConversation,
                adminDashboardError = adminDashboardError
            ).invoke()
        }
    }
}
