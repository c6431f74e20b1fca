/*
 * Sends a message, with an optional file, to a class group as an educator. It first shows a
 * placeholder message in the thread so the user sees it at once. On success it reloads the class
 * messages and merges them in place of the placeholder. On failure it removes the placeholder and
 * sets the dashboard error, or logs out on an unauthorized status. A finally block always deletes
 * any temporary attachment copy and clears the sending flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import android.net.Uri
import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.removeAndMerge
import com.belsavia.smasapp.ui.admin.toAdminMessageThreadItem
import com.belsavia.smasapp.ui.common.TermsConsent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun MainActivity.sendAdminClassMessage(
    message: String,
    attachmentUri: Uri?,
    classId: String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isSendingAdminClassGroupMessage: MutableState<Boolean>,
    adminSession: MutableState<AdminMobileSession?>,
    adminClassGroupMessages: MutableState<List<AdminMessageThreadItem>>,
    adminClassGroupMessagesClassId: MutableState<String?>,
    adminDashboardError: MutableState<String?>
) {
    // Returning here happens before the sending flag is set, so no state changes if terms are not
    // accepted.
    if (!TermsConsent.ensureAccepted("educator")) return
    isSendingAdminClassGroupMessage.value = true
    val fallbackUser = adminSession.value?.adminUsername?.ifBlank { null } ?: "admin"
    // Negative id marks the locally added message until the server list replaces it
    val optimisticId = -(System.currentTimeMillis() % 1000000L).toInt()
    val nowText = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    // If reading the display name throws or yields null, the placeholder shows "Attachment".
    val attachmentName = attachmentUri?.let { uri ->
        runCatching { getDisplayName(uri) }.getOrNull() ?: "Attachment"
    }
    adminClassGroupMessages.value = adminClassGroupMessages.value + AdminMessageThreadItem(
        id = optimisticId,
        message = message,
        date_created = nowText,
        sender_username = fallbackUser,
        attachment_name = attachmentName
    )
    // Shared failure path: takes the placeholder out of the thread and puts the text into the
    // dashboard error.
    fun removeOptimisticAndToast(msg: String) {
        adminClassGroupMessages.value = adminClassGroupMessages.value.filterNot { it.id == optimisticId }
        adminDashboardError.value = msg
    }
    // Declared outside try so the finally block can delete the copy on every path.
    var tempAttachmentFile: File? = null
    try {
        val filePart = attachmentUri?.let { uri ->
            copyAttachment(uri).also { tempAttachmentFile = it.second }.first
        }
        val sendResp = AdminApiClient.getAdminApiService().sendEducatorClassMessage(
            classId = classId,
            message = message.toPlainRequestBody(),
            file = filePart
        )
        val sendBody = sendResp.body()
        if (!sendResp.isSuccessful || sendBody == null || !sendBody.success) {
            if (isUnauthorizedStatus(sendResp.code())) {
                // On unauthorized, the placeholder is removed without setting an error, then the
                // logout runs.
                adminClassGroupMessages.value = adminClassGroupMessages.value.filterNot { it.id == optimisticId }
                forceAdminSessionExpiredLogout(null)
                return
            }
            removeOptimisticAndToast(
                sendBody?.message ?: "Message send failed (${sendResp.code()})"
            )
            return
        }
        val refreshResp = AdminApiClient.getAdminApiService().listEducatorMessages(classId)
        val refreshBody = refreshResp.body()
        // The refresh applies only if the thread on screen still belongs to this class, so
        // switching classes mid-send does not overwrite the other list. If the refresh fails, the
        // placeholder stays.
        if (refreshResp.isSuccessful && refreshBody != null && refreshBody.success &&
            adminClassGroupMessagesClassId.value == classId) {
            val latest = refreshBody.messages.orEmpty().map { it.toAdminMessageThreadItem() }
            adminClassGroupMessages.value = removeAndMerge(optimisticId, latest, adminClassGroupMessages.value)
        }
    } catch (e: Exception) {
        removeOptimisticAndToast(e.localizedMessage ?: "Unable to send class message.")
    } finally {
        // The finally block also runs after the early returns above, so the flag is always
        // cleared.
        tempAttachmentFile?.delete()
        isSendingAdminClassGroupMessage.value = false
    }
}
