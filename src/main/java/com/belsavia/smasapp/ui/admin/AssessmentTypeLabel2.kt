/*
 * Wraps an assessment type string as row content that shows it as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AssessmentTypeLabel2(
    private val assessmentType: String,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(assessmentType)
    }
}
