/*
 * Sends the composed chat message, with an optional attachment, as a callable the UI can hold.
 * Each call reads the draft from shared Compose state, clears the text field, then launches a
 * coroutine. The coroutine uses the class-message endpoint when a class is selected and the direct
 * chat endpoint otherwise. On success the returned announcement is merged into the shown list and
 * cached, and the attachment selection is cleared. Failures go to the shared error state.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.belsavia.smasapp.network.RetrofitClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatSendAction(
    private val coroutineScope: CoroutineScope,
    private val textDelegate: MutableState<String>,
    private val selectedAttachmentUriDelegate: MutableState<Uri?>,
    private val activity: MainActivity?,
    private val username: String,
    private val activeInstructorUsername: String?,
    private val announcementsLoad: MessagesAnnouncementsLoad,
    private val selectedMessageClassIdDelegate: MutableState<String?>,
    private val selectedMessageRecipientUsernameDelegate: MutableState<String?>,
    private val studentFeedCache: LocalSyncRepository,
    private val messagesDelegate: MutableState<List<AnnouncementItem>>,
    private val sendErrorDelegate: MutableState<String?>,
    private val selectedAttachmentNameDelegate: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val text = textDelegate.value.trim()
        // Whitespace-only text with no attachment does nothing, but an attachment alone is enough
        // to send.
        if (text.isEmpty() && selectedAttachmentUriDelegate.value == null) return
        val uri = selectedAttachmentUriDelegate.value
        // The field is cleared before the request runs, so a failed send leaves it empty while the
        // attachment stays selected.
        textDelegate.value = ""
        coroutineScope.launch {
            // Temporary copy of the attachment, removed once the send finishes.
            var tempFile: File? = null
            try {
                val part = if (uri != null && activity != null) {
                    val res = createChatAttachmentPart(activity, uri)
                    tempFile = res.second
                    res.first
                } else null
                // A null or blank class id routes to direct chat, where a blank recipient is sent
                // as null.
                val classId = selectedMessageClassIdDelegate.value?.trim().orEmpty()
                val response = if (classId.isNotBlank()) {
                    RetrofitClient.getInstance().sendStudentClassMessage(
                        classId = classId,
                        message = text.toPlainRequestBody(),
                        file = part,
                    )
                } else {
                    RetrofitClient.getInstance().sendChat(
                        message = text.toPlainRequestBody(),
                        recipientUsername = selectedMessageRecipientUsernameDelegate.value?.takeUnless { it.isBlank() }?.toPlainRequestBody(),
                        username = username.toPlainRequestBody(),
                        adminUsername = activeInstructorUsername?.toPlainRequestBody(),
                        file = part,
                    )
                }
                if (!response.isSuccessful) {
                    sendErrorDelegate.value = "Failed to send: ${response.code()}"
                } else {
                    announcementsLoad.invalidate()
                    response.body()?.announcement?.let { incoming ->
                        val item = normalizeAnnouncementForUi(incoming)
                        val messages = messagesDelegate.value
                        val idx = messages.indexOfFirst { it.id == item.id }
                        // An existing id is replaced in place, otherwise the item is prepended:
                        // with [a, b], item b gives [a, b'] and item c gives [c, a, b].
                        val next = if (idx >= 0) messages.toMutableList().also { it[idx] = item } else listOf(item) + messages
                        messagesDelegate.value = next
                        // The cache key uses a null class id for direct chat.
                        studentFeedCache.replaceStudentMessages(username, classId.ifBlank { null }, messagesDelegate.value)
                    }
                    sendErrorDelegate.value = null
                    selectedAttachmentUriDelegate.value = null
                    selectedAttachmentNameDelegate.value = null
                }
            } catch (e: Exception) {
                // Exceptions from attachment preparation land here too.
                sendErrorDelegate.value = "Network error: ${e.localizedMessage}"
            } finally {
                // Runs on success and failure, removing the copy either way.
                tempFile?.delete()
            }
        }
    }
}
