/*
 * Draws the quiz top bar as composable content. It has a close button, a title and status column,
 * and a timer while the quiz is live. Every value comes from MutableState holders owned by the
 * caller and is read inside composition, so any change to them redraws the bar. The bar writes
 * back only to the exit-dialog flag, the timeout auto-submit state and the remaining-seconds
 * value.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.QuizData
import app.ui.modifier.topBarInsets

private class QuizContentLambda(
    private val animatedBgColor: State<Color>,
    private val quizData: QuizData,
    private val hasStartedTimeoutAutoSubmit: MutableState<Boolean>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val timeoutAutoSubmitCountdown: MutableState<Int>,
    private val showTimeoutAutoSubmitDialog: MutableState<Boolean>,
    private val showExitDialog: MutableState<Boolean>,
    private val topBarTextColor: Color,
    private val accentColor: Color,
    private val isReviewMode: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val quizStarted: MutableState<Boolean>,
    private val hasPendingServerSync: MutableState<Boolean>,
    private val timeRemainingSeconds: MutableState<Int?>
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p0: Composer, p1: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(animatedBgColor.value)
                .topBarInsets()
                .heightIn(min = 64.dp)
                .padding(
                    start = 4.dp,
                    top = 6.dp,
                    end = 12.dp,
                    bottom = 6.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This only sets the flag. The bar itself draws no dialog.
            IconButton(onClick = { showExitDialog.value = true }) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = topBarTextColor)
            }
            // weight(1f) gives this column whatever width is left after the close button and any
            // timer, so the title is the part that gets cut short.
            Column(modifier = Modifier.weight(1f).padding(start = 4.dp, end = 8.dp)) {
                // Scale factor for the title font, reset whenever the title changes
                val titleScale = remember(quizData.title) { mutableStateOf(1f) }
                // Each layout that overflows two lines multiplies the scale by 0.9, which triggers
                // another layout. The size shrinks until the title fits, for example 16sp, then
                // 14.4sp, then 12.96sp. The ellipsis covers what still overflows.
                Text(
                    text = quizData.title,
                    color = topBarTextColor,
                    fontSize = (titleScale.value * 16).sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = (titleScale.value * 20).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { result ->
                        if (result.hasVisualOverflow) titleScale.value *= 0.9f
                    }
                )
                // A status appears only while the quiz is running: not in review, not submitting,
                // and started. It shows the offline wording while a server sync is pending,
                // otherwise "Saved".
                val statusText = if (!isReviewMode.value && !isSubmitting.value && quizStarted.value) {
                    if (hasPendingServerSync.value) "Offline · answers saved on this phone" else "Saved"
                } else null
                // A blank instruction is dropped. So "Answer all" with "Saved" gives "Answer all ·
                // Saved", and a blank instruction with no status gives an empty line. The red tint
                // applies only when the offline status is actually shown.
                Text(
                    text = listOfNotNull(quizData.quizInstruction.takeIf { it.isNotBlank() }, statusText).joinToString(" · "),
                    color = if (hasPendingServerSync.value && statusText != null) Color(0xFFE57373) else accentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // This uses the same three conditions as statusText, so the timer and the status
            // appear and disappear together.
            if (!isReviewMode.value && !isSubmitting.value && quizStarted.value) {
                QuizTimer(
                    quizData.serverNowMs,
                    quizData.deadlineMs,
                    {
                        // The first lambda starts the timeout auto-submit only once. It does
                        // nothing if a submission was already triggered, so a repeated call cannot
                        // restart the countdown or reopen the dialog.
                        if (!hasStartedTimeoutAutoSubmit.value && !hasTriggeredSubmission.value) {
                            hasStartedTimeoutAutoSubmit.value = true
                            // The auto-submit countdown always starts from 5.
                            timeoutAutoSubmitCountdown.value = 5
                            showTimeoutAutoSubmitDialog.value = true
                        }
                    },
                    { seconds -> timeRemainingSeconds.value = seconds.toInt() }
                )
            }
        }
    }

}
