package com.belsavia.smasapp.ui.admin.tos

import layout.RowScope
import material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label for the edit-assessment button.
 */
private val EditAssessmentButtonContent: @Composable RowScope.() -> Unit = {
    Text("Edit Assessment")
}
