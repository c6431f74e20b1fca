/*
 * Turns message sending into a three-argument callback. Each call launches a coroutine in the
 * given scope and hands the message, the optional conversation key and the optional attachment URI
 * to adminMessageSender, along with every dependency the handler holds. The handler keeps no state
 * of its own. The cache store, the mutation-version counter, the callbacks and the Compose state
 * holders are shared with adminMessageSender, which works with them. Calls return at once, and
 * cancelling the scope cancels any send still running.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * The callbacks are held as star-projected FunctionN types, so this class cannot invoke them and
 * only passes them on.
 */
internal class SendAdminMessageHandler(
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val adminThreadMutationVersion: AtomicLong,
    private val mainActivity: MainActivity,
    private val refreshAdminMessages: Function2<*, *, *>,
    private val loadAdminMessageThread: Function3<*, *, *, *>,
    private val forceAdminSessionExpiredLogout: Function1<*, *>,
    private val refreshAdminSyncSnapshot: Function1<*, *>,
    private val showAdminSuccessToast: Function1<*, *>,
    private val isSendingAdminMessage: MutableState<Any?>,
    private val adminSession: MutableState<Any?>,
    private val adminThreadConversationKey: MutableState<Any?>,
    private val adminActiveConversation: MutableState<Any?>,
    private val adminMessageThread: MutableState<Any?>,
    private val adminDashboardError: MutableState<Any?>
) : (String, String?, android.net.Uri?) -> Unit {
    /**
     * A null conversationKey or attachmentUri is forwarded unchanged, with no check here.
     */
    override fun invoke(message: String, conversationKey: String?, attachmentUri: android.net.Uri?) {
        coroutineScope.launch {
                        // The arguments must stay in this order to match the parameter list of
                        // adminMessageSender.
                        adminMessageSender(localSyncRepository, message, conversationKey, attachmentUri, adminThreadMutationVersion, mainActivity, refreshAdminMessages, loadAdminMessageThread, forceAdminSessionExpiredLogout, refreshAdminSyncSnapshot, showAdminSuccessToast, isSendingAdminMessage, adminSession, adminThreadConversationKey, adminActiveConversation, adminMessageThread, adminDashboardError)
                    }
    }
}
