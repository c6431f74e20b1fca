/*
 * Send button for a reason text. It stays disabled while the reason is blank. When clicked, it
 * runs ReasonSendAction with onSend and the reason state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember

@androidx.compose.runtime.Composable
private fun ReasonSendContent(
    onSend: (String) -> Unit,
    reason: androidx.compose.runtime.MutableState<String>
) {
    // Keyed on onSend, so recomposition reuses one handler until onSend changes.
    val onClick: () -> Unit = remember(onSend) {
        ReasonSendAction(
            onSend,
            reason
        )
    }
    val enabled = reason.value.isNotBlank()
    TextButton(
        onClick = onClick,
        enabled = enabled,
        content = ReasonSendLabel
    )
}
