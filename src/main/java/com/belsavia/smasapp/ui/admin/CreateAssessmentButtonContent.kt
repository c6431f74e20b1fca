/*
 * Row-scoped button content showing the fixed text "Create Assessment". It holds no state, so one
 * shared instance serves every button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CreateAssessmentButtonContent: @Composable (RowScope.() -> Unit) = {
    Text("Create Assessment")
}
