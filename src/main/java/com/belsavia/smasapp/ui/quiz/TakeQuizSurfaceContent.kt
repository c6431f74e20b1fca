/*
 * Draws a bottom action bar with equal-width REVIEW and SUBMIT buttons on a surface tinted by an
 * animated background colour. The class holds the screen's shared Compose state and passes it to
 * the click actions instead of changing it itself. The review button gets only the review-mode
 * flag. The submit button gets the answers, the remaining time, the submit callback and three
 * submission flags.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.QmsTheme

private class TakeQuizSurfaceContent(
    private val accentColor: Color,
    private val animatedBgColor: State<Color>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val submitQuizAttempt: (Map<Int, Any?>, Int, (Boolean) -> Unit) -> Unit,
    private val answers: SnapshotStateMap<Int, Any?>,
    private val isReviewMode: MutableState<Boolean>,
    private val timeRemainingSeconds: MutableState<Int>,
    private val isSubmitting: MutableState<Boolean>,
    private val showSubmissionAnimation: MutableState<Boolean>,
    private val theme: QmsTheme
) : @Composable AnimatedVisibilityScope.() -> Unit {
    
    
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Reading animatedBgColor.value here makes this content recompose on each colour frame;
        // 0.95 alpha lets a little of the background show through.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = animatedBgColor.value.copy(alpha = 0.95f),
            tonalElevation = 8.dp,
            shadowElevation = 16.dp,
            border = BorderStroke(1.dp, accentColor.copy(alpha = 0.2f))
        ) {
            // navigationBarsPadding keeps the buttons clear of the system navigation bar, and
            // weight(1f) on both buttons splits the width left after the 12 dp gap evenly.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // remember with no keys builds the review action once and keeps it while this call
                // site stays in the composition.
                OutlinedButton(
                    onClick = remember { TakeQuizReviewAction(isReviewMode) },
                    modifier = Modifier.weight(1f).height(56.dp),
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(1.dp, accentColor)
                ) {
                    Text("REVIEW", color = accentColor, fontWeight = FontWeight.Bold)
                }
                
                // The submit action is rebuilt only when the triggered flag, the submit callback
                // or the answers map instance changes; the other holders are passed as state
                // objects, not values.
                Button(
                    onClick = remember(hasTriggeredSubmission, submitQuizAttempt, answers) {
                        TakeQuizSubmitAction(
                            answers,
                            timeRemainingSeconds,
                            submitQuizAttempt,
                            hasTriggeredSubmission,
                            isSubmitting,
                            showSubmissionAnimation
                        )
                    },
                    modifier = Modifier.weight(1f).height(56.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = accentColor
                    )
                ) {
                    // Uses the same theme rule as the start label: white for Sunrise, black
                    // otherwise.
                    Text("SUBMIT", color = if (theme == QmsTheme.Sunrise) Color.White else Color.Black, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
