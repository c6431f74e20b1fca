/*
 * Renders a Cancel text button whose click clears the pending-archive state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

@Composable
private fun DismissArchiveButton(
    assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>
) {
    // Keyed on the state object, so the same handler instance is reused across recompositions
    // until a different state is passed in.
    val onClick = remember(assessmentPendingArchive) { ClearPendingArchiveButtonLambda(assessmentPendingArchive) }
    TextButton(onClick = onClick) { Text("Cancel") }
}
