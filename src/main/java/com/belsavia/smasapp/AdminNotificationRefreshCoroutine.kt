/*
 * Rebuilds the admin's live notification socket. Any existing client is stopped and cleared first.
 * A new NotificationSocketClient is built and started only when the session holds a non-blank
 * admin username and the current screen is the admin dashboard. Refresh events go to an
 * AdminUpdateHandler, which shares the refresh mutex and the dashboard-group refresh callback.
 * Chat events go to an AdminChatEventHandler, which gets every chat-related state holder plus the
 * thread mutation version counter, so socket events and the UI read and write the same state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.InMemoryCookieJar
import com.belsavia.smasapp.network.NotificationSocketClient
import app.dto.AdminSession
import dto.ChatConversation
import dto.ChatMessage
import dto.ChatRecipient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicLong

internal class AdminNotificationRefreshCoroutine(
    private val adminNotificationServiceRef: MutableState<NotificationSocketClient?>,
    private val adminSession: MutableState<AdminSession?>,
    private val currentScreen: MutableState<Screen>,
    private val activity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val adminRefreshMutex: Mutex,
    private val refreshAdminDashboardGroups: Function3<Any?, Any?, Any?, Any?>,
    private val adminThreadMutationVersion: AtomicLong,
    private val adminChatRecipients: MutableState<List<ChatRecipient>>,
    private val adminActiveConversation: MutableState<ChatConversation?>,
    private val adminUnreadMessageCounts: MutableState<Map<String, Int>>,
    private val adminThreadConversationKey: MutableState<String?>,
    private val adminMessageThread: MutableState<List<ChatMessage>>,
    private val adminDisplayedLatestMessageIds: MutableState<Map<String, Long?>>,
    private val refreshAdminMessages: (Boolean, Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Restart the notification socket for the signed-in admin
        adminNotificationServiceRef.value?.stop()
        // The reference is cleared before the early returns below, so a failed session or screen
        // check leaves no stopped client held in shared state.
        adminNotificationServiceRef.value = null
        var effectiveUsername = adminSession.value?.adminUsername
        // A blank name such as "  " is folded into null, so the single null check on the next line
        // covers both missing and blank usernames.
        if (effectiveUsername.isNullOrBlank()) effectiveUsername = null
        if (effectiveUsername == null) return
        // If this runs while another screen is showing, the old socket stays stopped and none is
        // created until this is invoked again on the dashboard.
        if (currentScreen.value != Screen.AdminDashboard) return
        val service = NotificationSocketClient(
            username = effectiveUsername,
            cookieJar = InMemoryCookieJar,
            onPasswordReset = com.belsavia.smasapp.IgnoreItemAction,
            onLogout = com.belsavia.smasapp.NoOpUnitCallback,
            onRefresh = com.belsavia.smasapp.AdminUpdateHandler(
                activity = activity,
                coroutineScope = coroutineScope,
                adminRefreshMutex = adminRefreshMutex,
                refreshAdminDashboardGroups = refreshAdminDashboardGroups
            ),
            onChatEvent = com.belsavia.smasapp.AdminChatEventHandler(
                scope,
                adminUsername = effectiveUsername,
                activity = activity,
                adminThreadMutationVersion = adminThreadMutationVersion,
                coroutineScope = coroutineScope,
                adminChatRecipients = adminChatRecipients,
                adminActiveConversation = adminActiveConversation,
                adminUnreadMessageCounts = adminUnreadMessageCounts,
                adminThreadConversationKey = adminThreadConversationKey,
                adminMessageThread = adminMessageThread,
                adminDisplayedLatestMessageIds = adminDisplayedLatestMessageIds,
                refreshAdminMessages = refreshAdminMessages
            )
        )
        // The client is stored before start, so a later invocation of this block finds it in the
        // reference and stops it at the top.
        adminNotificationServiceRef.value = service
        service.start()
    }
}
