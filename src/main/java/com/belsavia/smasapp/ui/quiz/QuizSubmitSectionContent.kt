/*
 * Draws the review-step action row: a Back to Edit button that leaves review mode and a Submit
 * button that starts a single submission. Both buttons split the width equally at 56 dp tall, with
 * 12 dp between them, and the row is padded clear of the navigation bar. All state comes in as
 * shared MutableStates, so flipping them here updates whichever screens read them.
 */
package com.belsavia.smasapp.ui.quiz

import com.belsavia.smasapp.Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun QuizSubmitSectionContent(
    accentColor: Color,
    hasTriggeredSubmission: MutableState<Boolean>,
    submitQuizAttempt: (Map<String, String>, Long, Boolean) -> Unit,
    answers: SnapshotStateMap<String, String>,
    isReviewMode: MutableState<Boolean>,
    timeRemainingSeconds: MutableState<Long>,
    isSubmitting: MutableState<Boolean>,
    showSubmissionAnimation: MutableState<Boolean>,
    theme: Theme
) {
    Row(
        Modifier.padding(16.dp).navigationBarsPadding().fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        OutlinedButton(
            onClick = { isReviewMode.value = false },
            modifier = Modifier.weight(1f, fill = true).height(56.dp),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, accentColor)
        ) { Text("Back to Edit", color = accentColor) }

        Button(
            onClick = {
                if (!hasTriggeredSubmission.value) {
                    // The guard flag is set before anything else, so a second tap finds it already
                    // true and cannot submit twice.
                    hasTriggeredSubmission.value = true
                    isSubmitting.value = true
                    showSubmissionAnimation.value = true
                    // answers.toMap() gives the callback a separate copy, so later edits to the
                    // state map do not change what was submitted; the seconds remaining go with
                    // it, and the last argument is always false on this path.
                    submitQuizAttempt(answers.toMap(), timeRemainingSeconds.value, false)
                }
            },
            modifier = Modifier.weight(1f, fill = true).height(56.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor)
        ) { Text("Submit") }
    }
}
