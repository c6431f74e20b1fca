/*
 * Private composable: an empty, label-less button that calls onDismiss when tapped.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
private fun DismissableContent(onDismiss: () -> Unit) =
    Button(onClick = onDismiss) {}
