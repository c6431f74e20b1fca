/*
 * Works as a no-argument send callback: each call launches a coroutine in the given scope and
 * builds a SendMessageCoroutine2 with all of the launcher's state. The message text, sending flag,
 * attachment uri and name, recipient, class id, pending and sent message lists, and send error are
 * MutableState references. Whatever the coroutine writes therefore reaches the same state the
 * compose UI reads. The scope itself is passed along too, so work started from inside can outlive
 * this call.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SendMessageLauncher(
    private val coroutineScope: CoroutineScope,
    private val text: MutableState<String>,
    private val isSendingMessage: MutableState<Boolean>,
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val selectedAttachmentName: MutableState<String?>,
    private val selectedMessageRecipientUsername: MutableState<String>,
    private val selectedMessageClassId: MutableState<String>,
    private val context: Context,
    private val pendingMessages: MutableState<List<AdminMessageEntryResponse>>,
    private val sendError: MutableState<String?>,
    private val activity: MainActivity,
    private val username: String,
    private val activeInstructorUsername: String,
    private val announcementsLoad: AnnouncementsLoader,
    private val studentFeedCache: LocalCacheStore,
    private val messages: MutableState<List<AdminMessageEntryResponse>>
) : () -> Unit {
    /**
     * The launcher does not check isSendingMessage before launching, so a repeated tap starts
     * another coroutine.
     */
    override fun invoke() {
        // States are passed as objects, not as .value, so the coroutine reads the current text and
        // attachment when it runs.
        coroutineScope.launch { SendMessageCoroutine2(
            coroutineScope = coroutineScope,
            text = text,
            isSendingMessage = isSendingMessage,
            selectedAttachmentUri = selectedAttachmentUri,
            selectedAttachmentName = selectedAttachmentName,
            selectedMessageRecipientUsername = selectedMessageRecipientUsername,
            selectedMessageClassId = selectedMessageClassId,
            context = context,
            pendingMessages = pendingMessages,
            sendError = sendError,
            activity = activity,
            username = username,
            activeInstructorUsername = activeInstructorUsername,
            announcementsLoad = announcementsLoad,
            studentFeedCache = studentFeedCache,
            messages = messages
        ) }
    }
}
