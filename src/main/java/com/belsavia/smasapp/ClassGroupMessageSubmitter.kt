/*
 * Sends a message, with an optional image, to one class group. It is called as a plain (classId,
 * message, image) callback and launches the send in the given coroutine scope.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClassGroupMessageSubmitter(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isSendingAdminClassGroupMessage: MutableState<Boolean>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val adminClassGroupMessages: MutableState<List<AdminMessageThreadItem>>,
    private val adminClassGroupMessagesClassId: MutableState<String?>,
    private val adminDashboardError: MutableState<String?>,
) : (String, String, Uri?) -> Unit {
    override fun invoke(
        classId: String,
        message: String,
        image: Uri?,
    ) {
        // invoke returns at once. The send runs later in coroutineScope and is tied to that
        // scope's lifetime.
        coroutineScope.launch {
            // The activity, the logout callback and every state holder are passed through
            // unchanged, so sendAdminClassMessage works on the same Compose state the caller
            // observes.
            activity.sendAdminClassMessage(
                message = message,
                attachmentUri = image,
                classId = classId,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                isSendingAdminClassGroupMessage = isSendingAdminClassGroupMessage,
                adminSession = adminSession,
                adminClassGroupMessages = adminClassGroupMessages,
                adminClassGroupMessagesClassId = adminClassGroupMessagesClassId,
                adminDashboardError = adminDashboardError,
            )
        }
    }
}
