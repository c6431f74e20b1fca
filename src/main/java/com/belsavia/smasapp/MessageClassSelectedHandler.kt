/*
 * Switches the message target from a single person to a whole class when a class is picked, then
 * clears any earlier send error and closes the directory.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class MessageClassSelectedHandler(
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val sendError: MutableState<String?>,
    private val showMessageDirectory: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(classId: String, className: String) {
        // The three recipient fields are nulled first, so after this call only the class fields
        // describe the target.
        selectedMessageRecipientUsername.value = null
        selectedMessageRecipientName.value = null
        selectedMessageRecipientAvatarUrl.value = null
        selectedMessageClassId.value = classId
        selectedMessageClassName.value = className
        sendError.value = null
        showMessageDirectory.value = false
    }
}
