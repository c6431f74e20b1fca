/*
 * Builds a handler that hides the actions menu, then calls onOpen.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal fun OpenActionsAction(
    onOpen: () -> Unit,
    showActions: MutableState<Boolean>,
): () -> Unit = {
    showActions.value = false
    onOpen()
}
