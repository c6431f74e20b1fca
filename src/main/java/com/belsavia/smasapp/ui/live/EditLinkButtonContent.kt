package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.TextButton

fun EditLinkButtonContent(
    editingLinkState: MutableState<Boolean>,
): @Composable () -> Unit = {
    // The click only clears the editing flag. The label is the cancel text.
    TextButton(onClick = ClearEditingLinkAction(editingLinkState), content = { CancelTextButtonContent() })
}
