package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * Click handler taking a message id and the new pinned flag. Each call launches a separate
 * pinAnnouncement in coroutineScope, so repeated clicks can run at the same time.
 */
internal class AdminMessagesRefreshAction(val coroutineScope: CoroutineScope, val adminThreadMutationVersion: AtomicLong, val localSyncRepository: LocalCacheStore, val refreshAdminMessages: suspend (Boolean) -> Unit, val adminMessageThreadState: MutableState<List<AdminMessageThreadItem>>, val adminSessionState: MutableState<AdminMobileSession?>, val adminActiveConversationState: MutableState<String?>, val adminDashboardErrorState: MutableState<String?>) : (Int, Boolean) -> Unit {
    override fun invoke(messageId: Int, pinned: Boolean) {
        // The shared mutation counter and state holders are passed by reference, so the coroutine
        // works on the live screen state.
        coroutineScope.launch {
            pinAnnouncement(messageId, pinned, adminThreadMutationVersion, localSyncRepository, refreshAdminMessages, adminMessageThreadState, adminSessionState, adminActiveConversationState, adminDashboardErrorState)
        }
    }
}
