/*
 * Stateless composable label that always shows the text "Edit assessment".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val EditAssessmentLabel: @Composable (() -> Unit) = {
    Text("Edit assessment")
}
