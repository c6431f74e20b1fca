/*
 * Sends a student's message, optionally with an attachment, either to a class or to a direct chat,
 * and then updates local state. On success it invalidates the messages feed cache. If the user is
 * still viewing the same conversation, it also inserts or replaces the returned announcement and
 * saves the list to the local cache. In every outcome, the finally block removes the pending
 * placeholder for tempId and clears the sending flag. Unless the send succeeded, it also puts the
 * text and attachment back into the draft.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.messages.StudentPendingMessage
import com.belsavia.smasapp.ui.student.messages.buildConversationKey
import com.belsavia.smasapp.ui.student.messages.resolveDraft
import app.dto.AnnouncementItem
import java.io.File
import okhttp3.MultipartBody

internal suspend fun sendMessageCoroutine(
    attachmentUri: Uri?,
    activity: MainActivity?,
    msgText: String,
    username: String,
    activeInstructorUsername: String?,
    announcementsLoad: AnnouncementsLoader,
    sendConversationKey: String,
    attachmentName: String?,
    selectedMessageClassId: MutableState<String?>,
    selectedMessageRecipientUsername: MutableState<String?>,
    studentFeedCache: LocalCacheStore,
    messages: MutableState<List<AnnouncementItem>>,
    sendError: MutableState<String?>,
    pendingMessages: MutableState<List<StudentPendingMessage>>,
    tempId: Int,
    isSendingMessage: MutableState<Boolean>,
    text: MutableState<String>,
    selectedAttachmentUri: MutableState<Uri?>,
    selectedAttachmentName: MutableState<String?>
) {
    // Declared outside try so that finally can delete the copied attachment file even when the
    // request throws.
    var tempFile: File? = null
    // Stays true on exceptions and non-success responses; only a successful response sets it to
    // false.
    var shouldRestoreDraft = true
    try {
        var fileUpload: MultipartBody.Part? = null
        // With no activity, the request goes out with no file part.
        if (attachmentUri != null && activity != null) {
            val pair = activity.copyAttachment(attachmentUri)
            tempFile = pair.second
            fileUpload = pair.first
        }

        // A class id that is non-blank after trimming routes to the class endpoint; null or blank
        // falls through to direct chat, so "  " trims to blank and sends as chat.
        val resolvedClassId = selectedMessageClassId.value?.trim().orEmpty()
        val response = if (resolvedClassId.isNotBlank()) {
            ApiClient.getService().sendStudentMessage(
                classId = resolvedClassId,
                message = createTextBody(msgText),
                image = fileUpload
            )
        } else {
            // A blank recipient becomes null, so no receiver part is sent.
            val resolvedReceiver = selectedMessageRecipientUsername.value?.takeIf { it.isNotBlank() }
            val adminKey = activeInstructorUsername
            ApiClient.getService().sendStudentChat(
                message = createTextBody(msgText),
                receiverUsername = resolvedReceiver?.let(::createTextBody),
                username = createTextBody(username),
                adminKey = adminKey?.let(::createTextBody),
                image = fileUpload
            )
        }

        // Success is judged by the raw HTTP status, not by whether a body was parsed.
        if (response.raw().isSuccessful) {
            shouldRestoreDraft = false
            announcementsLoad.invalidateMessagesFeedCache()
            // Compares against the conversation selected now; if the user switched conversations
            // while sending, the visible list is left alone.
            val isSameConversation = sendConversationKey == buildConversationKey(
                recipientUsername = selectedMessageRecipientUsername.value,
                classId = selectedMessageClassId.value
            )
            val announcement = response.body()?.announcement
            if (announcement != null && isSameConversation) {
                val normalizedAnnouncement = normalizeAnnouncement(announcement)
                // An entry with the same id is replaced rather than duplicated; a new message is
                // put at the front.
                val existingIndex = messages.value.indexOfFirst { it.id == normalizedAnnouncement.id }
                messages.value = if (existingIndex >= 0) {
                    messages.value.toMutableList().apply {
                        this[existingIndex] = normalizedAnnouncement
                    }
                } else {
                    listOf(normalizedAnnouncement) + messages.value
                }
                // A blank class id is stored as null, which matches the direct-chat case.
                studentFeedCache.saveMessages(
                    username,
                    resolvedClassId.ifBlank { null },
                    messages.value
                )
            }
            sendError.value = null
        } else {
            sendError.value = "Failed to send: ${response.raw().message}"
        }
    } catch (e: Exception) {
        // Any exception, including one from copying the attachment, ends here with the draft
        // restored.
        sendError.value = "Network error: ${e.localizedMessage}"
    } finally {
        tempFile?.delete()
        pendingMessages.value = pendingMessages.value.filterNot { it.tempId == tempId }
        isSendingMessage.value = false
        if (shouldRestoreDraft) {
            text.value = resolveDraft(text.value, msgText)
            // The attachment is put back only if the user has not picked another one in the
            // meantime.
            if (attachmentUri != null && selectedAttachmentUri.value == null) {
                selectedAttachmentUri.value = attachmentUri
                selectedAttachmentName.value = attachmentName
            }
        }
    }
}
