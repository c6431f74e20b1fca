/*
 * Builds a click handler that calls onDismiss only while busy is false.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

private fun DismissIfIdleAction(
    busy: MutableState<Boolean>,
    onDismiss: () -> Unit,
): () -> Unit = { if (!busy.value) onDismiss() }
