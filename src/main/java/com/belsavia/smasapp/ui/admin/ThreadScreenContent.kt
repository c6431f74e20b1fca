/*
 * Passes every parameter through unchanged to ThreadScreen and adds no state or logic of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.AdminMessageThreadItem
import app.dto.ClassInfo

@Composable
internal fun ThreadScreenContent(
    classGroup: ClassInfo,
    adminUsername: String,
    threadMessages: List<AdminMessageThreadItem>,
    messagesClassId: String?,
    draftMessage: String,
    isSendingMessage: Boolean,
    onDraftChange: (String) -> Unit,
    onBack: () -> Unit,
    onSend: (String?) -> Unit,
    modifier: Modifier,
) {
    // draftMessage and isSendingMessage arrive as plain values, not state, so ThreadScreen sees
    // new ones only when the caller recomposes with them.
    ThreadScreen(
        classGroup = classGroup,
        adminUsername = adminUsername,
        threadMessages = threadMessages,
        messagesClassId = messagesClassId,
        draftMessage = draftMessage,
        isSendingMessage = isSendingMessage,
        onDraftChange = onDraftChange,
        onBack = onBack,
        onSend = onSend,
        modifier = modifier,
    )
}
