/*
 * Draws a button labelled OK that runs the supplied confirm callback on each click.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ConfirmButtonContent(onConfirm: () -> Unit) {
    Button(onClick = onConfirm) { Text("OK") }
}
