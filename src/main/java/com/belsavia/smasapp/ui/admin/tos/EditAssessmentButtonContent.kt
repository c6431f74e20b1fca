/*
 * Supplies a button's row content that shows the fixed text "Edit Assessment".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val EditAssessmentButtonContent: @Composable RowScope.() -> Unit = {
    Text("Edit Assessment")
}
