/*
 * Composable for the add-to-exam button's fixed label, called inside a Row.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.AddToExamButtonLabel() {
    Text("Add to Exam")
}
