/*
 * Sends one admin message and shows it in the open thread at once, before the server replies.
 * invoke checks terms consent, builds a local item with a negative id, adds it to the thread list
 * when that thread is on screen, and uploads the message through the admin API. handleResponse
 * then swaps that local item for the server copy or removes it. handleFailure either drops it, for
 * attachments, or queues the text for later sync. Each change to the shared thread list increments
 * adminThreadMutationVersion, and isSendingAdminMessage stays true from the consent check until
 * the finally block.
 */
package com.belsavia.smasapp

import android.net.Uri
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.matchesThread
import com.belsavia.smasapp.ui.admin.partitionByNonNegativeId
import com.belsavia.smasapp.ui.admin.threadKey
import com.belsavia.smasapp.ui.admin.toAdminMessageThreadItem
import com.belsavia.smasapp.ui.common.TermsConsent
import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import app.dto.AnnouncementItem
import app.dto.ApiResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import androidx.compose.runtime.MutableState
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Holds the message, recipient and optional attachment to send, plus the Compose state and
 * callbacks that the send updates.
 */
class AdminMessageSender(
    private val localSyncRepository: LocalCacheStore,
    private val message: String,
    private val recipientUsername: String?,
    private val attachmentUri: Uri?,
    private val adminThreadMutationVersion: AtomicLong,
    private val activity: MainActivity,
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
    private val loadAdminMessageThread: suspend (String?, Boolean) -> Unit,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val isSendingAdminMessage: MutableState<Boolean>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val adminThreadConversationKey: MutableState<String?>,
    private val adminActiveConversation: MutableState<String?>,
    private val adminMessageThread: MutableState<List<AdminMessageThreadItem>>,
    private val adminDashboardError: MutableState<String?>
) {
    suspend operator fun invoke() {
        // If consent is not accepted, it returns before any state changes, so the sending flag is
        // never set.
        if (!TermsConsent.ensureAccepted("educator")) return
        isSendingAdminMessage.value = true

        // The sender falls back to "admin" for display, while sessionUsername becomes empty when
        // there is no session; only sessionUsername is used as the cache key.
        val senderUsername = adminSession.value?.adminUsername?.takeUnless { it.isBlank() } ?: "admin"
        val sessionUsername = adminSession.value?.adminUsername?.trim().orEmpty()
        // Negative id marks the optimistic local entry until the server returns the stored message
        val tempId = -(System.currentTimeMillis() % 1_000_000).toInt()
        // Used only as the sync uuid when the message is queued offline.
        val clientUuid = UUID.randomUUID().toString()
        // The same text becomes date_created in both the local item and the queued payload.
        val nowText =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        // attachment_name becomes "Attachment" if the display-name lookup throws or returns null.
        val optimistic = AdminMessageThreadItem(
            id = tempId,
            message = message,
            date_created = nowText,
            sender_username = senderUsername,
            recipient_username = recipientUsername.orEmpty(),
            is_private = !recipientUsername.isNullOrBlank(),
            attachment_name = attachmentUri?.let { runCatching { activity.getDisplayName(it) }.getOrNull() ?: "Attachment" }
        )
        // The local item is shown only if the message belongs to the thread on screen; otherwise
        // the later filterNot calls on tempId have nothing to remove.
        if (
            matchesThread(
                eventRecipient = recipientUsername,
                activeThreadKey = adminThreadConversationKey.value,
                selectedRecipientKey = adminActiveConversation.value
            )
        ) {
            adminMessageThread.value = partitionByNonNegativeId(adminMessageThread.value + optimistic) { it.date_created }
            adminThreadMutationVersion.incrementAndGet()
            // Saves the thread, local item included, to the cache under sessionUsername.
            localSyncRepository.replaceAdminThread(sessionUsername, recipientUsername, adminMessageThread.value)
        }

        // Declared outside both try blocks so that finally can delete the copied file whether the
        // send succeeds or throws.
        var tempFile: File? = null
        try {
            // Any exception from copying the attachment, building the bodies or making the call
            // goes to handleFailure, and finally still runs afterwards.
            try {
                // Convert attachment if present
                var attachment: MultipartBody.Part? = null
                if (attachmentUri != null) {
                    val (part, file) = activity.copyAttachment(attachmentUri)
                    tempFile = file
                    attachment = part
                }

                // Create text body
                val messageBody = message.toPlainRequestBody()
                // A null recipient is sent below as an empty part, so the recipient field is
                // always present.
                val recipientBody = if (recipientUsername != null) {
                    recipientUsername.toPlainRequestBody()
                } else {
                    null
                }

                // Send broadcast (an empty recipient part is the broadcast to all)
                val response = AdminApiClient.getAdminApiService().sendAdminMobileBroadcast(
                    message = messageBody,
                    recipientUsername = recipientBody ?: "".toPlainRequestBody(),
                    file = attachment
                )

                // Because the call returns a Retrofit Response, HTTP error statuses arrive here
                // instead of as exceptions.
                handleResponse(response, sessionUsername, tempId)
            } catch (e: Exception) {
                handleFailure(e, optimistic, senderUsername, sessionUsername, tempId, clientUuid)
            }
        } finally {
            tempFile?.delete()
            // Cleared even when handleFailure throws.
            isSendingAdminMessage.value = false
        }
    }

    private suspend fun handleResponse(
        response: Response<ApiResponse>,
        sessionUsername: String,
        tempId: Int
    ) {
        val body = response.body()
        val httpResponse = response.raw()

        // Success needs both a 2xx status and body.success == true; a 2xx with success false goes
        // to the branches below.
        if (httpResponse.isSuccessful && body?.success == true) {
            val serverMessage = body.announcement?.toAdminMessageThreadItem()
            // If the server returned no announcement, or the user has moved to another thread,
            // only the local item is removed and the cache is not rewritten.
            if (serverMessage == null || threadKey(recipientUsername) != adminThreadConversationKey.value) {
                adminMessageThread.value = adminMessageThread.value.filterNot { it.id == tempId }
                adminThreadMutationVersion.incrementAndGet()
            } else {
                val remaining = adminMessageThread.value.filterNot { it.id == tempId }
                // If an item with the server id is already listed, it is replaced in place so the
                // message appears only once.
                val existingIndex = remaining.indexOfFirst { it.id == serverMessage.id }
                adminMessageThread.value = if (existingIndex >= 0) {
                    remaining.toMutableList().also { it[existingIndex] = serverMessage }
                } else {
                    partitionByNonNegativeId(remaining + serverMessage) { it.date_created }
                }
                adminThreadMutationVersion.incrementAndGet()
                localSyncRepository.replaceAdminThread(sessionUsername, recipientUsername, adminMessageThread.value)
            }
            // Refresh runs on every success, but the thread is reloaded only when there was no
            // server message to merge.
            refreshAdminMessages(false)
            if (serverMessage == null) {
                loadAdminMessageThread(recipientUsername, false)
            }
        } else if (activity.isUnauthorizedStatus(httpResponse.code)) {
            adminMessageThread.value = adminMessageThread.value.filterNot { it.id == tempId }
            adminThreadMutationVersion.incrementAndGet()
            forceAdminSessionExpiredLogout(null)
        } else {
            adminMessageThread.value = adminMessageThread.value.filterNot { it.id == tempId }
            adminThreadMutationVersion.incrementAndGet()
            // The error text is chosen in order: the body message, then the raw error body, then
            // e.g. "Message send failed (500)".
            adminDashboardError.value = body?.message ?: response.errorBody()?.string() ?: "Message send failed (${httpResponse.code})"
        }
    }

    /**
     * Runs only when an exception was thrown, not when the server returned an error status.
     */
    private suspend fun handleFailure(
        e: Exception,
        optimistic: AdminMessageThreadItem,
        senderUsername: String,
        sessionUsername: String,
        tempId: Int,
        clientUuid: String
    ) {
        // Attachment messages are never queued, so a failure removes the local item and shows the
        // error.
        if (attachmentUri != null) {
            adminMessageThread.value = adminMessageThread.value.filterNot { it.id == tempId }
            adminThreadMutationVersion.incrementAndGet()
            adminDashboardError.value = e.localizedMessage ?: "Unable to send attachment message."
        } else {
            // Text-only messages are queued as an "insert" keyed by clientUuid, and the payload
            // matches the local item's fields.
            localSyncRepository.enqueueMutation(
                entityType = "announcement",
                entitySyncUuid = clientUuid,
                operation = "insert",
                payload = mapOf(
                    "kind" to "admin_broadcast",
                    "message" to message,
                    "recipient_username" to recipientUsername,
                    "sender_username" to senderUsername,
                    "date_created" to optimistic.date_created
                )
            )
            // This check uses threadKey rather than matchesThread; the local item is added only if
            // it is not already listed, which avoids a duplicate of the one invoke may have
            // inserted.
            if (threadKey(recipientUsername) == adminThreadConversationKey.value) {
                val existing = adminMessageThread.value
                if (existing.isEmpty() || existing.none { it.id == tempId }) {
                    adminMessageThread.value = partitionByNonNegativeId(adminMessageThread.value + optimistic) { it.date_created }
                }
                adminThreadMutationVersion.incrementAndGet()
                localSyncRepository.replaceAdminThread(sessionUsername, recipientUsername, adminMessageThread.value)
            }
            // The sync snapshot is refreshed before the toast reports that the message is queued.
            refreshAdminSyncSnapshot()
            showAdminSuccessToast("Message queued for sync.")
        }
    }
}
