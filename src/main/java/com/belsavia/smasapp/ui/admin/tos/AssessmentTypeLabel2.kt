/*
 * Wraps AssessmentTypeLabel, passing the assessment type string through unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
private fun AssessmentType(assessmentType: String) {
    AssessmentTypeLabel(assessmentType)
}
