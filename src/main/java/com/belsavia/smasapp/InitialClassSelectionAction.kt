/*
 * Applies a class preselection passed in from outside to the messaging state. It clears any
 * direct-message recipient and targets that class's group chat under a derived display name. It
 * also clears the send error and hides the message directory. Nothing changes unless the signal is
 * positive and the trimmed class id is non-blank.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

internal class InitialClassSelectionAction (
    private val initialSelectedClassId: String?,
    private val initialSelectedClassSignal: Int,
    private val enrolledClasses: List<ClassSummary>,
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val sendError: MutableState<String?>,
    private val showMessageDirectory: MutableState<Boolean>
) {
    suspend operator fun invoke () {
        val incomingClassId = initialSelectedClassId?.trim()
        if (initialSelectedClassSignal <= 0 || incomingClassId.isNullOrBlank()) return

        // The lookup uses the trimmed id. An id missing from enrolledClasses still selects the
        // chat, only under a generic name.
        val targetClass = enrolledClasses.firstOrNull { it.classId == incomingClassId }
        selectedMessageRecipientUsername.value = null
        selectedMessageRecipientName.value = null
        selectedMessageRecipientAvatarUrl.value = null
        selectedMessageClassId.value = incomingClassId
        // Example: a blank className, subject "Math" and section "B" give "Math • B". With no
        // section the result is just "Math".
        selectedMessageClassName.value = if (targetClass != null) {
            val title = targetClass.className.ifBlank { targetClass.subject }
            if (targetClass.section.isNullOrBlank()) {
                title
            } else {
                "$title • ${targetClass.section}"
            }
        } else {
            "Class Group Chat"
        }
        sendError.value = null
        showMessageDirectory.value = false
    }
}
