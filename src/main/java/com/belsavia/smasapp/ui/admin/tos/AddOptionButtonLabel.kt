/*
 * Renders the fixed "+ Add Option" text for a button label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable internal fun AddOptionButtonLabel() { Text("+ Add Option") }
