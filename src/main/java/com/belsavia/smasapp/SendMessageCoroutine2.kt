/*
 * Queues an outgoing student message optimistically. After the consent and input checks it appends
 * a pending entry with a negative id, marks sending, clears the composer fields, then launches
 * PerformLoginCoroutine on the given scope with the captured values and that pending id. Values
 * are read before the fields are cleared, so the launched work still sees the original text and
 * attachment.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.TermsConsent
import com.belsavia.smasapp.ui.student.messages.StudentPendingMessage
import com.belsavia.smasapp.ui.student.messages.buildConversationKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SendMessageCoroutine2(
    coroutineScope: CoroutineScope,
    text: MutableState<String>,
    isSendingMessage: MutableState<Boolean>,
    selectedAttachmentUri: MutableState<Uri?>,
    selectedAttachmentName: MutableState<String?>,
    selectedMessageRecipientUsername: MutableState<String>,
    selectedMessageClassId: MutableState<String>,
    context: Context,
    pendingMessages: MutableState<List<StudentPendingMessage>>,
    sendError: MutableState<String?>,
    activity: MainActivity,
    username: String,
    activeInstructorUsername: String,
    announcementsLoad: AnnouncementsLoad,
    studentFeedCache: LocalCacheStore,
    messages: MutableState<List<Message>>,
) {
    // Stops before touching any state when TermsConsent.ensureAccepted returns false.
    if (!TermsConsent.ensureAccepted("student")) return
    val trimmedText = text.value.trim()
    // Blocks a second send while one is in flight, and drops whitespace-only text with no
    // attachment; an attachment alone is enough to send.
    if (isSendingMessage.value || (trimmedText.isEmpty() && selectedAttachmentUri.value == null)) return
    val attachmentUri = selectedAttachmentUri.value
    val attachmentName = selectedAttachmentName.value
    val recipient = selectedMessageRecipientUsername.value
    val selectedClassId = selectedMessageClassId.value
    val classLabel = buildConversationKey(recipient, selectedClassId)
    // Temporary negative id for the optimistic pending entry
    val rawId = (System.currentTimeMillis() % 1000000L).toInt()
    // Example: millis ending in 123456 gives -123456; a remainder of 0 maps to -1, so ids stay
    // within -999999 to -1.
    val pendingId = -(if (rawId < 1) 1 else rawId)
    // A failed or null MIME lookup counts as not an image; " Image/PNG " qualifies after trim and
    // lowercase.
    val hasImageAttachment = attachmentUri?.let { uri ->
        runCatching { context.contentResolver.getType(uri) }
            .getOrNull()
            ?.trim()
            ?.lowercase()
            ?.startsWith("image/") == true
    } ?: false
    // The name falls back to "Attachment" only when an attachment exists, and the inline URI is
    // set only for image attachments.
    pendingMessages.value = pendingMessages.value + StudentPendingMessage(
        id = pendingId,
        recipient = classLabel,
        text = trimmedText,
        attachmentName = attachmentUri?.let { attachmentName ?: "Attachment" },
        inlineImageUri = attachmentUri?.takeIf { hasImageAttachment }?.toString(),
    )
    // Set before launching so a repeat call during the send is stopped by the guard above.
    isSendingMessage.value = true
    sendError.value = null
    text.value = ""
    selectedAttachmentUri.value = null
    selectedAttachmentName.value = null
    // Launched on the passed scope rather than the receiver, so this function returns once the
    // message is queued.
    coroutineScope.launch {
        PerformLoginCoroutine(
            attachmentUri = attachmentUri,
            activity = activity,
            trimmedText = trimmedText,
            username = username,
            activeInstructorUsername = activeInstructorUsername,
            announcementsLoad = announcementsLoad,
            classLabel = classLabel,
            attachmentName = attachmentName,
            selectedMessageClassId = selectedMessageClassId,
            selectedMessageRecipientUsername = selectedMessageRecipientUsername,
            studentFeedCache = studentFeedCache,
            messages = messages,
            sendError = sendError,
            pendingMessages = pendingMessages,
            pendingId = pendingId,
            isSendingMessage = isSendingMessage,
            text = text,
            selectedAttachmentUri2 = selectedAttachmentUri,
            selectedAttachmentName = selectedAttachmentName,
        )
    }
}
