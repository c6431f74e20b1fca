/*
 * Switches the chat to a direct conversation with the chosen recipient. It stores the recipient's
 * username, display name and optional avatar URL, drops any earlier send error and hides the
 * message directory so the conversation view is shown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AnnouncementItem
import kotlin.jvm.functions.Function3

internal class ChatOverlaySelectRecipient(
    private val selectedMessageRecipientUsername: MutableState<String>,
    private val selectedMessageRecipientName: MutableState<String>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val isLoading: MutableState<Boolean>,
    private val sendError: MutableState<String?>,
    private val showMessageDirectory: MutableState<Boolean>
) : Function3<String, String, String?, Unit> {
    override fun invoke(recipientUsername: String, recipientName: String, recipientAvatarUrl: String?) {
        selectedMessageRecipientUsername.value = recipientUsername
        selectedMessageRecipientName.value = recipientName
        selectedMessageRecipientAvatarUrl.value = recipientAvatarUrl
        // The class fields are nulled so that a class conversation and a direct one are never both
        // selected.
        selectedMessageClassId.value = null
        selectedMessageClassName.value = null
        // Emptying the list before setting isLoading means the previous conversation's messages
        // are not shown while the new ones load.
        messages.value = emptyList()
        isLoading.value = true
        sendError.value = null
        showMessageDirectory.value = false
    }
}
