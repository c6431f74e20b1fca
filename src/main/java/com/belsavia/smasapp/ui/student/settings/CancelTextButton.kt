/*
 * Supplies a plain "Cancel" text label with no click handling of its own.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CancelTextButton() = Text("Cancel")
