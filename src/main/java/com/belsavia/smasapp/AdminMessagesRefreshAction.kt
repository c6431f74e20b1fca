package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * Click handler taking a message id and the new pinned flag. Each call launches a separate
 * PinAnnouncementCoroutine in coroutineScope, so repeated clicks can run at the same time.
 */
internal class AdminMessagesRefreshAction(val coroutineScope: CoroutineScope, val adminThreadMutationVersion: AtomicLong, val localSyncRepository: LocalCacheStore, val refreshAdminMessages: suspend (Boolean) -> Unit, val adminMessageThreadState: MutableState<*>, val adminSessionState: MutableState<*>, val adminActiveConversationState: MutableState<*>, val adminDashboardErrorState: MutableState<*>) : (Int, Boolean) -> Unit {
    override fun invoke(messageId: Int, pinned: Boolean) {
        // The shared mutation counter and state holders are passed by reference, so the coroutine
        // works on the live screen state.
        coroutineScope.launch(
            block = PinAnnouncementCoroutine(messageId, pinned, adminThreadMutationVersion, localSyncRepository, refreshAdminMessages, adminMessageThreadState, adminSessionState, adminActiveConversationState, adminDashboardErrorState)
        )
    }
}
