/*
 * Composable button content that renders the fixed label Cancel.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CancelButtonContent() { Text("Cancel") }
