/*
 * Composable content that renders the fixed Delete label as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val DeleteLabelContent: @Composable () -> Unit = { Text("Delete") }
