/*
 * Clears the locally cached admin messages and reloads them, using a shared busy flag so that only
 * one clear runs at a time. The caller gets control back at once, and the work runs in a coroutine
 * launched in the given scope. That coroutine raises the flag, bumps the shared thread mutation
 * counter, empties the cache and asks for a refresh. If any of these steps throws, the session,
 * the active conversation and the thread are reset and an error text is shown. The flag is lowered
 * in every case.
 */
package com.belsavia.smasapp

import app.dto.AdminSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import java.util.concurrent.atomic.AtomicLong

internal class AdminMessageSendHandler private constructor(
    private val coroutineScope: CoroutineScope,
    private val isClearingAdminMessages: MutableState<Boolean>,
    private val adminThreadMutationVersion: AtomicLong,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminMessages: (Boolean, Boolean) -> Unit,
    private val adminSession: MutableState<AdminSession?>,
    private val adminActiveConversation: MutableState<AdminConversation?>,
    private val adminMessageThread: MutableState<List<ChatMessageDto>>,
    private val adminDashboardError: MutableState<String?>,
) : (String) -> Unit {

    override operator fun invoke(text: String) {
        // While a clear is in progress, further calls do nothing.
        if (isClearingAdminMessages.value) return
        coroutineScope.launch {
            isClearingAdminMessages.value = true
            try {
                // The counter moves before the cache is emptied, so it has already changed by the
                // time the refresh starts.
                adminThreadMutationVersion.incrementAndGet()
                localSyncRepository.clearMessageCache()
                // Both flags are passed as true.
                refreshAdminMessages(true, true)
            } catch (e: Exception) {
                // On failure the admin session is dropped along with the conversation and thread,
                // not only the error being shown.
                adminSession.value = null
                adminActiveConversation.value = null
                adminMessageThread.value = emptyList()
                adminDashboardError.value = "Unable to clear messages right now."
            } finally {
                // Runs on success, on failure and on cancellation, so the guard on the earlier
                // line cannot stay stuck.
                isClearingAdminMessages.value = false
            }
        }
    }

    companion object {
        fun newInstance(coroutineScope: CoroutineScope, isClearingAdminMessages: MutableState<Boolean>, adminThreadMutationVersion: AtomicLong, localSyncRepository: LocalCacheStore, refreshAdminMessages: (Boolean, Boolean) -> Unit, adminSession: MutableState<AdminSession?>, adminActiveConversation: MutableState<AdminConversation?>, adminMessageThread: MutableState<List<ChatMessageDto>>, adminDashboardError: MutableState<String?>) = AdminMessageSendHandler(coroutineScope, isClearingAdminMessages, adminThreadMutationVersion, localSyncRepository, refreshAdminMessages, adminSession, adminActiveConversation, adminMessageThread, adminDashboardError)
    }
}
