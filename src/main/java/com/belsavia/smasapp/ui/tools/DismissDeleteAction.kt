package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/**
 * Close the delete confirmation.
 */
internal fun DismissDeleteAction(
    confirmDelete: MutableState<Boolean>,
): () -> Unit = { confirmDelete.value = false }
