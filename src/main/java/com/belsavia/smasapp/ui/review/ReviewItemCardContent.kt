/*
 * Lays out one reviewed quiz question as a padded column. It holds a header row with the
 * question-number badge and type, the question text, and an optional scoring note for
 * multiple-select items. Next comes a box with the user's answer and earned score, tinted by the
 * caller's statusColor, and a second box in a fixed color only when an expected answer is present.
 * Every value comes straight from the QuizReviewItem. The function keeps no state and decides
 * nothing beyond those two visibility checks.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ReviewItemCardContent(
    item: QuizReviewItem,
    colors: ColorScheme,
    isMultipleSelect: Boolean,
    statusColor: Color
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = colors.primary.copy(alpha = 0.1f)
            ) {
                // The value returned by QuestionNumberLabel is invoked at once, and the trailing
                // () is what runs it inside the badge Surface.
                QuestionNumberLabel(item, colors)()
            }
            // Padding of 4.dp on each side gives the empty Spacer an 8.dp width, which is the gap
            // between the badge and the type text.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            Text(item.questionType, color = colors.onSurface.copy(alpha = 0.65f), style = MaterialTheme.typography.labelSmall)
        }
        Text(item.questionText, color = colors.onSurface, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
        // Shown only when the caller flags the item as multiple select.
        if (isMultipleSelect) {
            Text("Note: Each wrong choice cancels one correct choice.", color = colors.onSurface.copy(alpha = 0.62f), fontSize = 10.sp, style = MaterialTheme.typography.labelSmall)
        }
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(statusColor.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                .border(1.dp, statusColor.copy(alpha = 0.2f), RoundedCornerShape(10.dp))
                .padding(12.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Your Answer", color = colors.onSurface.copy(alpha = 0.7f), fontWeight = FontWeight.Bold)
                Text(item.userAnswerText, color = statusColor, fontWeight = FontWeight.Bold)
                Text(item.earnedDisplay, color = colors.onSurface.copy(alpha = 0.7f), fontSize = 12.sp)
            }
        }
        // A null, empty or whitespace-only answer such as "  " hides the whole expected-answer
        // box.
        val expectedAnswer = item.correctAnswerText
        if (!expectedAnswer.isNullOrBlank()) {
            // A fixed color constant is used for the fill, border and text, unaffected by the
            // theme or by statusColor.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(Color(0xFF2E9F5B).copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                    .border(1.dp, Color(0xFF2E9F5B).copy(alpha = 0.2f), RoundedCornerShape(10.dp))
                    .padding(12.dp)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("Expected Answer", color = colors.onSurface.copy(alpha = 0.7f), fontWeight = FontWeight.Bold)
                    Text(item.correctAnswerText, color = Color(0xFF2E9F5B), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
