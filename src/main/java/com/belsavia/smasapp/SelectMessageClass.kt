/*
 * Switches the message view to a class conversation when it is called with a class id and a name.
 * It writes only shared Compose state. It clears any direct recipient, stores the class, empties
 * the message list, flags loading, clears the send error and hides the directory.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AnnouncementItem

private class SelectMessageClass(
    private val selectedMessageRecipientUsernameDelegate: MutableState<String?>,
    private val selectedMessageRecipientNameDelegate: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrlDelegate: MutableState<String?>,
    private val selectedMessageClassIdDelegate: MutableState<String?>,
    private val selectedMessageClassNameDelegate: MutableState<String?>,
    private val messagesDelegate: MutableState<List<AnnouncementItem>>,
    private val isLoadingDelegate: MutableState<Boolean>,
    private val sendErrorDelegate: MutableState<String?>,
    private val showMessageDirectoryDelegate: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(classId: String, className: String) {
        // Clearing the recipient avoids leaving a class and a direct recipient selected together;
        // ChatSendAction checks the class id first.
        selectedMessageRecipientUsernameDelegate.value = null
        selectedMessageRecipientNameDelegate.value = null
        selectedMessageRecipientAvatarUrlDelegate.value = null
        selectedMessageClassIdDelegate.value = classId
        selectedMessageClassNameDelegate.value = className
        // The previous conversation's messages are dropped here; nothing in this class resets the
        // loading flag.
        messagesDelegate.value = emptyList()
        isLoadingDelegate.value = true
        sendErrorDelegate.value = null
        showMessageDirectoryDelegate.value = false
    }
}
