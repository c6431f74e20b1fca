/*
 * Renders a Dismiss button that is disabled while a busy ID is set.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Reading busyId.value here recomposes the button whenever it changes.
 */
@Composable
private fun DismissDialogContent(onDismiss: () -> Unit, busyId: MutableState<Int?>) =
    Button(onClick = onDismiss, enabled = busyId.value == null) { Text("Dismiss") }
